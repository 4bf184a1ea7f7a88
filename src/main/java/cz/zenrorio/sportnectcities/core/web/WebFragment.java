/*
 * Hosts a web page and checks in-app link requests through WebPresenter before navigating, then
 * decides how to close itself. Every static factory funnels into createWithArguments, which packs
 * the URL, label, icon, web interface name and home-button flag into the arguments Bundle. inject
 * has to run before initLoader, because initLoader subscribes NavigationObserver to the
 * presenter's check-url subject. openInApp pushes URLs into that same subject through checkUrl.
 */
package cz.zenrorio.sportnectcities.core.web;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;

public class WebFragment extends BaseWebFragment {
    WebPresenter presenter;

    public static WebFragment newInstance(String url) {
        // Uses the OTHER interface name, no label and a shown home button.
        return newInstanceWithInterface(url, WebPageType.OTHER.getName(), null);
    }

    public static WebFragment newInstanceWithIcon(String url, int labelRes, int iconRes, String webInterface) {
        return createWithArguments(url, labelRes, iconRes, null, webInterface, true);
    }

    public static WebFragment newInstanceWithInterface(String url, String webInterface, String fragmentLabel) {
        return createWithArguments(url, 0, 0, fragmentLabel, webInterface, true);
    }

    public static WebFragment newInstanceWithHomeButton(String url, String webInterface, String fragmentLabel, boolean calledFromHome) {
        return createWithArguments(url, 0, 0, fragmentLabel, webInterface, calledFromHome);
    }

    public static WebFragment createWithArguments(String url, int labelRes, int iconRes, String fragmentLabel, String webInterface, boolean showHomeButton) {
        WebFragment fragment = new WebFragment();

        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("fragmentLabelResource", labelRes);
        args.putString("fragmentLabel", fragmentLabel);
        args.putInt("iconRes", iconRes);
        args.putString("webInterface", webInterface);
        args.putBoolean("showHomeButton", showHomeButton);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initLoader() {
        presenter.getView(WebPresenter.CHECK_URL_LABLE).subscribeDataObserver(new NavigationObserver());
    }

    @Override
    public void inject(AppComponent appComponent) {
        WebInjector injector = WebComponentImpl.builder().appComponent(appComponent).build();
        // Fragment injection sets the presenter field, so it must come first; injectPresenter then
        // receives that instance rather than null.
        injector.injectFragment(this);
        injector.injectPresenter(presenter);
    }

    @Override
    protected void openInApp(String url) {
        presenter.checkUrl(url);
    }

    @Override
    protected void onCloseRequested(String itemId) {
        // Navigation pages hand the item id to handleNavigation. Otherwise a WebViewActivity host
        // gets the id as its result, and any other host just pops the back stack.
        if (WebPageType.NAVIGATION.getName().equals(webInterface)) {
            handleNavigation(itemId);
        } else {
            if(getActivity() instanceof WebViewActivity ) {
                finishWithResult(itemId);
            } else {
                FragmentManager fragmentManager = getFragmentManager();
                // getFragmentManager returns null when the fragment is not attached, and then
                // nothing happens.
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        }
    }
}
