/*
 * Common base for the app's screens. Its onCreate sets the layout from getLayoutId, injects
 * dependencies from the application component, renews the subscription holder and, if a status
 * monitor was injected, opens the downtime screen whenever that monitor reports OFFLINE.
 * Subscriptions added through addDisposable are disposed in onDestroy. Each onResume asks the chat
 * counter, when present, to make sure it is connected for the stored session.
 */
package cz.zenrorio.sportnectcities.core.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.OnlineStatusMonitor;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.SubscriptionHolder;
import cz.zenrorio.sportnectcities.core.di.ApplicationInjector;
import cz.zenrorio.sportnectcities.core.rx.EventChannel;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.systemdowntime.SystemDowntimeActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements ApplicationInjector {

	protected ThrowableChannel appComponent;

	protected LatestItemChannel navigator;

	protected EventChannel presenter;

	protected SessionStorage sessionContext;
	protected ChatUnreadCounter chatManager;
	protected OnlineStatusMonitor connectionMonitor;

	/**
	 * Subscriptions from addDisposable gather here; onCreate renews the holder and onDestroy
	 * disposes it.
	 */
	protected SubscriptionHolder disposables = new SubscriptionHolder();

	@LayoutRes
	protected abstract int getLayoutId();

	protected void addDisposable(Disposable d) {
		disposables.add(d);
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Every activity context passes through ViewPump before the framework uses it, so views
		// inflate through its interceptors (the app font).
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	private class ConnectionObserver implements Observer<OnlineStatusMonitor.Status> {

		@Override
		public void onChanged(OnlineStatusMonitor.Status status) {
			// Locks on the injected monitor; this observer is registered only when that monitor is
			// non-null, so the lock target is never null here.
			synchronized (connectionMonitor) {
				handleConnectionState(status);
			}
		}
	}

	protected void handleConnectionState(OnlineStatusMonitor.Status status) {
		if (status == OnlineStatusMonitor.Status.OFFLINE) {
			SystemDowntimeActivity.start(this);
		}
	}

	protected void initContentView() {
		int layoutId = getLayoutId();
		setContentView(layoutId);
	}

	public void setAppComponent(ThrowableChannel appComponent) {
		this.appComponent = appComponent;
	}

	public void setPresenter(EventChannel presenter) {
		this.presenter = presenter;
	}

	public void setNavigator(LatestItemChannel navigator) {
		this.navigator = navigator;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// A canceled result for request code 8029 closes this activity as well; every other result
		// goes to the default handling.
		if (requestCode == 8029 && resultCode == Activity.RESULT_CANCELED) {
			finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout is inflated before inject runs, so injected fields are still unset inside
		// getLayoutId and setContentView.
		initContentView();
		inject(SportApplication.from(this).getComponent());
		disposables.renew();
		// The status is observed with this activity as lifecycle owner, so updates stop reaching
		// it once it is destroyed.
		if (connectionMonitor != null) {
			connectionMonitor.getStatus().observe(this, new ConnectionObserver());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		disposables.dispose();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (chatManager != null) {
			chatManager.ensureConnected(sessionContext);
		}
	}

}
