package cz.zenrorio.sportnectcities.core.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.newapi.domain.Navigation;
import cz.zenrorio.sportnectcities.databinding.WebViewBinding;
import cz.sportnect.R;
import cz.zenrorio.sportnectcities.core.util.NavigationRouter;

/**
 * A page of the web site in a web view. The page talks back through a JavaScript interface named
 * after the page type ("webInterface" argument, see WebPageType): its onCloseRequested(data)
 * reaches {@link #onCloseRequested(String)}.
 */
public abstract class BaseWebFragment extends BaseContentFragment {

    protected String url;
    protected String webInterface;
    protected boolean showHomeButton = true;

    protected WebViewBinding webBinding;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            webInterface = args.getString("webInterface");
            showHomeButton = args.getBoolean("showHomeButton", true);
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        webBinding = (WebViewBinding) binding;
        setupWebView(webBinding.primaryWebView);
        loadPage();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (webBinding != null) {
            webBinding.primaryWebView.stopLoading();
            webBinding.secondaryWebView.stopLoading();
        }
        webBinding = null;
        super.onDestroyView();
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return showHomeButton;
    }

    /** Loads the page once the view exists; subclasses may load it later. */
    protected void loadPage() {
        refresh();
    }

    /** Loads the page again. */
    public void refresh() {
        if (webBinding != null && !TextUtils.isEmpty(url)) {
            webBinding.primaryWebView.loadUrl(url);
        }
    }

    @Override
    public void reloadContent() {
        refresh();
        setRefreshing(false);
    }

    protected void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportMultipleWindows(true);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createChromeClient());
        if (!TextUtils.isEmpty(webInterface)) {
            webView.addJavascriptInterface(new PageInterface(), webInterface);
        }
    }

    @NonNull
    protected WebViewClient createWebViewClient() {
        return new PageLoadClient();
    }

    protected WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }

    /** A URL that the page asks the app to open; plain pages show it in place. */
    protected void openInApp(String url) {
        if (webBinding != null && !TextUtils.isEmpty(url)) {
            webBinding.primaryWebView.loadUrl(url);
        }
    }

    /** The page is done, with the given data (a JSON document or, for navigation pages, a URL). */
    protected abstract void onCloseRequested(String data);

    /** A navigation page names where to go next. */
    protected void handleNavigation(String target) {
        openInApp(target);
    }

    /**
     * Ends the hosting activity with RESULT_OK, the page's data under "jsonData" and the extras
     * the activity was started with under "bundle".
     */
    protected void finishWithResult(String data) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent result = new Intent();
        result.putExtra("jsonData", data);
        Bundle extras = activity.getIntent().getBundleExtra("bundle");
        if (extras != null) {
            result.putExtra("bundle", extras);
        }
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /** Shows the progress while a page loads. */
    public class PageLoadClient extends WebViewClient {

        public PageLoadClient() {
            super();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (webBinding != null) {
                webBinding.progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webBinding != null) {
                webBinding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    /** The result of the access check: NavigationRouter opens the screen it names. */
    public class NavigationObserver extends SilentObserver<Navigation> {
        @Override
        public void onNext(Navigation navigation) {
            Activity activity = getActivity();
            if (!(activity instanceof FragmentActivity)) {
                return;
            }
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            NavigationRouter.navigate(activity, fragmentManager, router, navigation);
        }
    }

    /** What the page calls as window.&lt;webInterface&gt;.onCloseRequested(data). */
    public class PageInterface {
        @JavascriptInterface
        public void onCloseRequested(final String data) {
            // The web view calls this on its own thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    BaseWebFragment.this.onCloseRequested(data);
                }
            });
        }
    }
}
