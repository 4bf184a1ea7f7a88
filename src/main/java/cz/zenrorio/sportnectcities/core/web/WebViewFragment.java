package cz.zenrorio.sportnectcities.core.web;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.core.di.AppComponent;

/**
 * A page of the web site shown as it is: the links it asks to open load in the same view, with no
 * access check. Closing it goes back to the previous screen.
 */
public class WebViewFragment extends BaseWebFragment {

    /**
     * The keys match the ones BaseWebFragment.onCreate reads. showHomeButton is always true here.
     */
    public static WebViewFragment newInstance(String url, String webInterface, String fragmentLabel) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("webInterface", webInterface);
        args.putString("fragmentLabel", fragmentLabel);
        args.putBoolean("showHomeButton", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(AppComponent appComponent) {
        WebComponentImpl.builder().appComponent(appComponent).build().injectWebViewFragment(this);
    }

    @Override
    protected void onCloseRequested(String data) {
        // The data is ignored. The manager is null while the fragment is not attached.
        // popBackStack runs asynchronously and does nothing on an empty back stack.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }
}
