/*
 * Base for content screens that inflate a data-bound layout, wire pull-to-refresh to a loading
 * counter and collect Rx subscriptions in one CompositeDisposable. onCreate builds the counter,
 * the composite and the screenConfig load subscription. onCreateView finds the swipe and
 * empty-message views. onResume subscribes to viewModel errors, and onPause drops that
 * subscription and cancels the refresh task. Subclasses register StateSubject streams through the
 * track methods. Once the view exists, the action bar is set up and a Firestore promo banner may
 * appear as a dialog.
 */
package cz.zenrorio.sportnectcities.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import cz.zenrorio.sportnectcities.chat.ChatUnreadCounter;
import cz.zenrorio.sportnectcities.core.BindingConsumer;
import cz.zenrorio.sportnectcities.core.LoadingCounter;
import cz.zenrorio.sportnectcities.core.Pausable;
import cz.zenrorio.sportnectcities.core.Refreshable;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.SwipeRefreshObserver;
import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.multiitemlist.ListPlaceholder;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskManager;
import cz.zenrorio.sportnectcities.core.network.NetworkTaskService;
import cz.zenrorio.sportnectcities.core.newapi.service.Api2Service;
import cz.zenrorio.sportnectcities.core.rx2.ExceptionRegistry;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.PromoBannerPrefs;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.widget.SpareMessageView;
import cz.zenrorio.sportnectcities.di.ConfirmMessageDialog;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.main.DeepLinkRouter;
import cz.zenrorio.sportnectcities.main.PromoDialog;
import cz.sportnect.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContentFragment extends BaseFragment implements Refreshable {

    protected ViewDataBinding binding;

    /**
     * Counts in-flight loads registered through trackLoaderRequest and drives contentLoader, which
     * initLoader subscribes to it.
     */
    protected LoadingCounter taskScheduler;
    /**
     * The single screenConfig subscription made by loadData; each call replaces it rather than
     * adding another.
     */
    protected Disposable loadDisposable;
    /**
     * viewModel subscription made in each onResume and removed again in onPause.
     */
    protected Disposable resumeDisposable;

    protected SwipeRefreshObserver contentLoader;
    protected NetworkTaskManager networkTasks;

    protected AnalyticsTracker configManager;

    protected SessionStorage router;

    protected ChatUnreadCounter chatManager;

    protected SwipeRefreshLayout swipeRefresh;
    protected SpareMessageView emptyMessageView;

    protected CompositeDisposable disposables;

    /**
     * -1 means no icon was read, and setupActionBar then leaves the layout's icon as it is.
     */
    private int iconRes = -1;

    /**
     * Observers from trackLifecycleRequest: Pausable ones get resume and pause calls along with
     * the fragment, and BindingConsumer ones get notifyBindingChanged.
     */
    private List<Pausable> lifecycleObservers = new ArrayList<>();
    private List<BindingConsumer> bindingObservers = new ArrayList<>();

    /**
     * Static, so shared by every instance: while one auth-in-progress dialog is up, further ones
     * from any fragment are suppressed until its button is pressed.
     */
    private static boolean authErrorShown;

    /**
     * Package-private so ContentFragmentSetters can assign it; the promo dialog's call-to-action
     * uses it.
     */
    DeepLinkRouter mainNavigator;

    /**
     * Last value accepted by setEmptyState; starts at 0.
     */
    protected int emptyState = 0;

    protected abstract int getLayoutId();

    /**
     * Subclasses return the consumer for screenConfig data; the default null makes loadData
     * subscribe nothing.
     */
    protected Consumer createLoadConsumer() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate injects dependencies, so screenConfig is set before initLoader subscribes
        // to it.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            iconRes = args.getInt("iconRes");
        }

        taskScheduler = new LoadingCounter();


        // The composite must exist before initLoader, because loadData adds its subscription to
        // it.
        initDisposables();
        // contentLoader is created here, before onCreateView, so setupSwipeRefresh can hand it the
        // refresh layout.
        initLoader();
    }

    @Override
    public void reloadContent() {
        // override
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // findViews reads from binding, so binding must be assigned first.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        findViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the views and collaborators below are nulled, so their
        // callbacks stop before those references go.
        disposeSubscriptions();

        bindingObservers.clear();
        lifecycleObservers.clear();

        FragmentManager fragmentManager = getChildFragmentManager();
        // popBackStack is asynchronous, so the count does not shrink during the loop and one pop
        // is queued per entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
            fragmentManager.popBackStack();
        }

        if (swipeRefresh != null) {
            // Drops the listener, which would otherwise still call refreshContent on this
            // fragment.
            swipeRefresh.setOnRefreshListener(null);
        }
        binding = null;
        swipeRefresh = null;
        emptyMessageView = null;
        chatManager = null;
        networkTasks = null;
        router = null;

        screenConfig = null;

        disposeSubscriptions();

        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = null;
        resumeDisposable = null;

        clearLoadDisposable();

        super.onDestroy();
    }

    protected void initDisposables() {
        // Reuses a live composite; a new one is made only when none exists or the old one was
        // disposed, as after disposeSubscriptions.
        if (disposables != null && !disposables.isDisposed()) return;
        disposables = new CompositeDisposable();
    }

    /**
     * Receives errors from a stream and does nothing with them.
     */
    public class IgnoreErrorObserver extends SilentObserver<Throwable> {
        @Override
        public void onNext(Throwable value) {
        }
    }

    /**
     * On error, shows the cannot-get-data placeholder and moves to empty state 1, but only when
     * the layout contains the empty view.
     */
    public class EmptyStateObserver extends SilentObserver<Throwable> {
        @Override
        public void onNext(Throwable value) {
            if (emptyMessageView != null) {
                emptyMessageView.setEmptyMessage(ListPlaceholder.ERROR_CANNOT_GET_DATA);
                setEmptyState(1);
            }
        }
    }

    protected void findViews() {
        // Both views are optional: findViewById returns null when the layout lacks the id, and
        // later code checks for null.
        setupSwipeRefresh(swipeRefresh = (SwipeRefreshLayout) binding.getRoot().findViewById(R.id.swipe_refresh));
        emptyMessageView = (SpareMessageView) binding.getRoot().findViewById(R.id.content_empty);
    }

    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * Replaces the default title with a custom view holding an icon and the text from getLabel.
     */
    protected void setupActionBar(ActionBar actionBar) {
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());

        View view = inflateActionBarView(actionBar, R.layout.themetaic_action_bar);
        // Null when the fragment has no activity or no inflater.
        if (view == null) return;

        ImageView iconView = (ImageView) view.findViewById(R.id.action_bar_icon);
        TextView titleView = (TextView) view.findViewById(R.id.action_bar_title);

        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
        }

        titleView.setText(getLabel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes Pausable observers before the error subscription is made.
        notifyLifecycleStarted();
        if (viewModel != null) {
            // A new subscription on each resume; onPause removes it, so at most one is active
            // while the fragment is resumed.
            resumeDisposable = viewModel.subscribe(new AuthErrorConsumer());
            disposables.add(resumeDisposable);
        }
    }

    public class AuthErrorConsumer implements Consumer<Throwable> {

        @Override
        public void accept(Throwable value) throws Exception {
            // Only AuthInProgressException from the API is handled here; other errors pass through
            // with no effect.
            if (value != null && value instanceof Api2Service.AuthInProgressException) {
                if (!authErrorShown) {
                    authErrorShown = true;
                    final ConfirmMessageDialog dialog = ConfirmMessageDialog.newInstanceWithResIds(R.string.error, R.string.auth_in_progress_error, R.string.ok);
                    dialog.show(getFragmentManager(), "errorAuthInProgressDialog");
                    dialog.setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Clearing the shared flag lets the next such error show a dialog
                            // again.
                            authErrorShown = false;
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPause() {
        if (resumeDisposable != null) {
            // CompositeDisposable.remove also disposes the subscription it removes.
            disposables.remove(resumeDisposable);
        }

        clearRefreshState();
        // Pauses the Pausable observers, mirroring notifyLifecycleStarted in onResume.
        notifyLifecycleDestroyed();

        if (networkTasks != null) {
            // Cancels the NetworkTaskService task tagged for content refresh when the screen
            // pauses.
            networkTasks.cancelTask("refreshContentTaskTag", NetworkTaskService.class);
        }

        super.onPause();
    }

    /**
     * Each track method subscribes an observer to one facet of a StateSubject and adds the result
     * to disposables, so all of them end with disposeSubscriptions. They need disposables to
     * exist, i.e. after onCreate and before onDestroy.
     */
    protected void trackRequestObserver(StateSubject stateSubject, DisposableObserver observer) {
        disposables.add(stateSubject.subscribeEmpty(observer));
    }

    protected void trackRequestRetry(StateSubject stateSubject, DisposableObserver observer) {
        disposables.add(stateSubject.subscribeErrorObserver(observer));
    }

    protected void trackRequestConsumer(StateSubject stateSubject, Consumer consumer) {
        disposables.add(stateSubject.subscribeData(consumer));
    }

    protected void trackLifecycleRequest(StateSubject stateSubject, DisposableObserver observer) {
        disposables.add(stateSubject.subscribeDataObserver(observer));

        // BindingConsumer wins: an observer that also implements Pausable is kept only for binding
        // updates, never for pause and resume.
        if (observer instanceof BindingConsumer) {
            bindingObservers.add((BindingConsumer) observer);
        } else if (observer instanceof Pausable) {
            lifecycleObservers.add((Pausable) observer);
        }
    }

    protected void trackLoaderRequest(StateSubject stateSubject) {
        // Feeds the subject's loading state into the counter that drives contentLoader.
        disposables.add(taskScheduler.bindLoading(stateSubject));
    }

    protected void trackRequestFinal(StateSubject stateSubject, DisposableObserver observer) {
        disposables.add(stateSubject.subscribeLoading(observer));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the host to AppCompatActivity; the toolbar is set up only when the host has a
        // support action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            setupToolbar(actionBar);
        }

        // The banner fetch runs after view creation, for the placement returned by
        // getPromoPlacement.
        loadBanners();
    }

    protected void initLoader() {
        loadData(createLoadConsumer());

        // The loader observes taskScheduler; a subclass returning null from createContentLoader
        // gets no refresh spinner wiring.
        contentLoader = createContentLoader();
        if (contentLoader != null) {
            taskScheduler.subscribe(contentLoader);
        }
    }

    protected SwipeRefreshObserver createContentLoader() {
        return new SwipeRefreshObserver();
    }

    protected void loadBanners() {
        // The value -1 is forwarded unchanged as statusOfParty to
        // PromoBannerPrefs.findPromoBanner.
        loadBannersForPlacement(-1, getPromoPlacement());
    }

    protected ScreenType getPromoPlacement() {
        // NONE makes loadBannersForPlacement return without querying Firestore; subclasses
        // override this to opt in.
        return ScreenType.NONE;
    }

    private void showPromoDialog(@Nullable DocumentSnapshot document) {
        // Null means no banner matched, so no dialog is shown.
        if (document == null) return;

        Boolean canBeIgnored = document.getBoolean("canBeIgnored");
	    final String description = document.getString("description");
	    final String link = document.getString("link");
	    final String photo = document.getString("photo");
        String title = document.getString("title");
	    final String promoId = document.getId();
        
        // The dialog needs a support fragment manager, so nothing is shown when the context is not
        // an AppCompatActivity.
        AppCompatActivity activity = getContext() instanceof AppCompatActivity ? (AppCompatActivity) getContext() : null;
        if (activity != null) {
            // A missing canBeIgnored field counts as false.
            PromoDialog promoDialog = PromoDialog.createWithIgnored(title, description, photo, ScreenType.OTHER.getCode(), canBeIgnored != null ? canBeIgnored : false);
            promoDialog.show(activity.getSupportFragmentManager(), "promoDialogTag");
            promoDialog.setOnCtaClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
	                // Builds the target from the base URL plus the banner's link field and routes
	                // it through mainNavigator.
	                mainNavigator.navigateTo(UrlBuilder.baseUrl(getContext()) + link);
                }
            });
            promoDialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked stores the banner id in preferences and unchecked removes it, so the
                    // stored entry follows the checkbox.
                    if (isChecked) {
                        PromoBannerPrefs.addPromoBanner(getContext(), promoId);
                    } else {
                        PromoBannerPrefs.removePromoBanner(getContext(), promoId);
                    }
                }
            });
        }
    }

	protected void loadBannersForPlacement(final int statusOfParty, final ScreenType placement) {
		// Screens whose placement is NONE skip the network call entirely.
		if (placement == ScreenType.NONE) return;

		FirebaseFirestore firestore = FirebaseFirestore.getInstance();
		// Reads the whole banners collection. Once the task completes, findPromoBanner picks the
		// document for this placement and status from it, possibly none.
		firestore.collection("banners")
				.get()
				.addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
					@Override
					public void onComplete(@NonNull Task<QuerySnapshot> task) {
						showPromoDialog(PromoBannerPrefs.findPromoBanner(getContext(), task, placement, statusOfParty));
					}
				});
    }

    public void refreshContent() {
        // Swipe gestures end up here; subclasses override reloadContent to do the actual work.
        reloadContent();
    }

    protected void setRefreshing(boolean show) {
        // No-op when the layout has no swipe view.
        if (swipeRefresh == null) return;
        swipeRefresh.setRefreshing(show);
    }

    protected void setupToolbar(ActionBar actionBar) {
        setupActionBar(actionBar);
    }

    protected void setupSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
        if (swipeRefresh != null) {
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshContent();
                }
            });

            if (contentLoader != null) {
                // Lets the loader toggle this layout's spinner as the loading count changes.
                contentLoader.setRefreshLayout(swipeRefresh);
            }
        }
    }

    protected void resetScroll(View view) {
        if (view == null) return;
        View scrollView = view.findViewById(R.id.nested_scroll_view);

        if (scrollView != null) {
            // Sends the nested scroll view, if the layout has one, synthetic ACTION_DOWN events at
            // position 0,0 through its normal touch handling.
            scrollView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, 0, 0, 0));
            scrollView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, 0, 0, 0));
        }
    }

	protected void clearRefreshState() {
        // Stops the spinner and its animation so it is not left showing when the fragment pauses
        // mid-refresh.
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
            swipeRefresh.destroyDrawingCache();
            swipeRefresh.clearAnimation();
        }
    }

	protected void disposeSubscriptions() {
        if (disposables != null) {
            // After disposing, the field is nulled, so initDisposables builds a fresh composite if
            // one is needed again.
            disposables.dispose();
            disposables = null;
        }
    }

    protected void notifyLifecycleDestroyed() {
        for (Pausable lifecycleObserver : lifecycleObservers) {
            lifecycleObserver.pause();
        }
    }

    protected void notifyLifecycleStarted() {
        for (Pausable lifecycleObserver : lifecycleObservers) {
            lifecycleObserver.resume();
        }
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setRouter(SessionStorage router) {
        this.router = router;
    }

    public void setConfigManager(AnalyticsTracker configManager) {
        this.configManager = configManager;
    }

    public void setNetworkTasks(NetworkTaskManager networkTasks) {
        this.networkTasks = networkTasks;
    }

    public void setChatManager(ChatUnreadCounter chatManager) {
        this.chatManager = chatManager;
    }

    /**
     * Updates only when the value changes and the empty view exists; if the view is missing, the
     * value is not recorded either. State 1 puts the view in state 2, state 2 puts it in state 0,
     * and any other value is stored without touching the view. Example: calling setEmptyState(1)
     * twice changes the view once.
     */
    public void setEmptyState(int emptyState) {

        if (this.emptyState != emptyState && emptyMessageView != null) {

            this.emptyState = emptyState;

            if (emptyState == 1) {
                emptyMessageView.setState(2);
            } else if (emptyState == 2) {
                emptyMessageView.setState(0);
            }

        }
    }

    protected void notifyBindingChanged(ViewDataBinding binding) {
        for (BindingConsumer bindingObserver : bindingObservers) {
            // Passes the binding to each BindingConsumer added by trackLifecycleRequest.
            bindingObserver.bind(binding);
        }
    }

    protected void loadData(Consumer consumer) {
        // Keeps at most one screenConfig subscription: the previous one is removed and disposed
        // first.
        clearLoadDisposable();

        if (consumer != null) {
            // screenConfig must already be set, which injection in BaseFragment.onCreate provides.
            loadDisposable = screenConfig.subscribe(consumer);
            disposables.add(loadDisposable);
        }
    }

    /**
     * Hook called by ContentFragmentSetters.setScreenAction; the base class does nothing with the
     * action.
     */
    public void onScreenAction(ExceptionRegistry action) {
        
    }

    protected void clearLoadDisposable() {
        if (loadDisposable != null) {
            disposables.remove(loadDisposable);
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    protected void setActionBarTitle(String title) {
        // Changes the title only inside a custom action bar view such as the one
        // inflateActionBarView installs; otherwise it does nothing.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity == null) return;
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) return;

        View view = actionBar.getCustomView();
        if (view == null) return;

        TextView titleView = (TextView) view.findViewById(R.id.action_bar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Nullable
    protected View inflateActionBarView(ActionBar actionBar, final int layout) {
        // These flags are applied even when the method then returns null for lack of an activity.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        Activity activity = getActivity();
        if (activity == null) return null;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) return null;

        // Inflated without a parent, so the layout params come from setCustomView below.
        View view = inflater.inflate(layout, null);
        view.setVisibility(View.VISIBLE);
        actionBar.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        actionBar.show();

        return view;
    }
}
