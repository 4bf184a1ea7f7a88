/*
 * Turns incoming URIs or destination strings into screen navigation. A destination is handed to
 * the access-check service together with a state subject. An observer subscribed in the
 * constructor receives each resulting Navigation and passes it to NavigationRouter with the
 * attached activity, fragment manager and session storage. attach must run before handleUri has
 * any effect, because handleUri returns early while either reference is null.
 */
package cz.zenrorio.sportnectcities.main;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.newapi.domain.Navigation;
import cz.zenrorio.sportnectcities.core.newapi.service.AccessCheckService;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

import io.reactivex.disposables.Disposable;

import java.net.MalformedURLException;
import java.net.URL;
import cz.zenrorio.sportnectcities.core.util.NavigationRouter;

public class DeepLinkRouter {

    private SessionStorage appState;
    private AccessCheckService navigationService;
    private StateSubject<Navigation> navigationSubject;
    private Activity activity;
    private FragmentManager fragmentManager;
    private Disposable disposable;

    public DeepLinkRouter(SessionStorage appState, AccessCheckService navigationService) {
        this.navigationService = navigationService;
        this.appState = appState;
        navigationSubject = new StateSubject<>();
        // The single subscription is made here and kept in disposable; every result the service
        // pushes into navigationSubject after a navigateTo call reaches NavigationObserver.onNext.
        disposable = navigationSubject.subscribeDataObserverReplay(new NavigationObserver(), false);
    }

    public void handleUri(Uri uri) {
        // Without an attached activity and fragment manager the link is dropped, not queued for
        // later.
        if(activity == null || fragmentManager == null) return;

        // The link is rebuilt from scheme, host, port and path only
        URL url = null;
        // A null uri leaves url null, so the final check skips navigation.
        if (uri != null) {
            try {
                // Only scheme, host, port and path are kept, so the query string, fragment and
                // user info never reach navigateTo(); the port stays with its host (-1: none).
                url = new URL(uri.getScheme(), uri.getHost(), uri.getPort(), uri.getPath());
            } catch (MalformedURLException e) {
                // A malformed link, such as one with a scheme URL does not know, is only logged;
                // url stays null and nothing navigates.
                e.printStackTrace();
            }
        }
        if (url != null && !TextUtils.isEmpty(url.toString())) {
            navigateTo(url.toString());
        }
    }

    /**
     * Unlike handleUri, this has no attach check; the result is routed with whatever activity is
     * attached when it is emitted.
     */
    public void navigateTo(String destination) {
        navigationService.execute(navigationSubject, destination);
    }

    public void attach(Activity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public class NavigationObserver extends SilentObserver<Navigation> {
        @Override
        public void onNext(Navigation screen) {
            // Reads the activity and fragment manager at emission time, so a later attach call
            // redirects later navigations.
            NavigationRouter.navigate(activity, DeepLinkRouter.this.fragmentManager, appState, screen);
        }
    }


}
