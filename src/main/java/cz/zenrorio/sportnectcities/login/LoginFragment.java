/*
 * Shows the login screen in a WebView. It loads the given URL, hides the toolbar, moves new-window
 * requests into a secondary WebView, and below Android O fills the login form with stored
 * credentials through a page function. When the close event delivers a registration payload with
 * both a user and an auth response, it stores them through AuthSessionStore. Then, on the UI
 * thread, it either asks for an email or emits a ToggleValue, and finally restores the main chrome
 * and opens the profile. Dependencies, including the AuthSessionStore, come from LoginComponent in
 * inject().
 */
package cz.zenrorio.sportnectcities.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.fasterxml.jackson.core.type.TypeReference;

import org.json.JSONObject;

import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.actions.ToggleValue;
import cz.zenrorio.sportnectcities.core.newapi.domain.LoginCredentials;
import cz.zenrorio.sportnectcities.core.newapi.domain.RegistrationResponse;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebJsEventEntity;
import cz.zenrorio.sportnectcities.core.util.JsonMapper;
import cz.zenrorio.sportnectcities.core.web.BaseWebFragment;
import cz.zenrorio.sportnectcities.forceemail.ForceEmailActivity;
import cz.zenrorio.sportnectcities.main.MainActivityBase;
import cz.sportnect.R;

public class LoginFragment extends BaseWebFragment {

    /**
     * Set by LoginComponent through LoginFragmentInjectors during inject(); onCloseRequested
     * relies on it having been set.
     */
    AuthSessionStore loginManager;

    /**
     * Handles new-window requests by showing the new window in secondaryWebView and hiding
     * primaryWebView; LoginWebViewClient swaps them back.
     */
    private class ChromeClient extends WebChromeClient {
        @Override
        public void onCloseWindow(WebView window) {
            Log.d("onCloseWindow", "called");
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The secondary view gets its own LoginWebViewClient, so the authorize-URL switch and
            // the credential fill also apply inside the new window.
            webBinding.secondaryWebView.setWebViewClient(new LoginWebViewClient());
            WebSettings settings = webBinding.secondaryWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSavePassword(true);
            settings.setSaveFormData(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(getContext().getCacheDir().getPath());
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Handing the view to the transport and sending resultMsg lets the WebView load the
            // new window there; returning true reports that a window was created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(webBinding.secondaryWebView);
            resultMsg.sendToTarget();
            webBinding.secondaryWebView.setVisibility(View.VISIBLE);
            webBinding.primaryWebView.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Values go into the fragment arguments, which Android keeps across fragment recreation.
     */
    public static LoginFragment newInstance(String url, String webInterface,
                                            int fragmentLabelResource) {
        LoginFragment fragment = new LoginFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putString("webInterface", webInterface);
        arguments.putInt("fragmentLabelResource", fragmentLabelResource);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void setupToolbar(ActionBar actionBar) {
        super.setupToolbar(actionBar);
        actionBar.hide();
    }

    /**
     * Acts only under MainActivityBase: it shows the action bar that setupToolbar hid, clears the
     * back stack, opens the profile and hides the keyboard.
     */
    protected void showMainChrome(BaseActivity activity) {
        if (activity instanceof MainActivityBase) {
            MainActivityBase mainActivity = (MainActivityBase) activity;

            ActionBar supportActionBar = mainActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.show();
            }

            mainActivity.popAllBackStack();
            mainActivity.openProfile();

            mainActivity.hideKeyboard();
        }
    }

    /**
     * 8026 is the same request code that onActivityResult checks; the email screen starts only
     * when the stored user email is empty.
     */
    protected void requestForceEmail(Activity activity) {
        if (activity != null && TextUtils.isEmpty(router.getUserEmail())) {
            ForceEmailActivity.start(activity, activity.getString(cz.sportnect.R.string.force_email_activity_title), 8026);
        }
    }

    public class LoginWebViewClient extends PageLoadClient {

        public LoginWebViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // When navigation reaches the authorize URL, the new window is hidden and the primary
            // view shown again; returning false lets the WebView load the URL itself in every
            // case.
            if (url.contains("amazoncognito.com/oauth2/authorize")) {
                webBinding.secondaryWebView.setVisibility(View.GONE);
                webBinding.primaryWebView.setVisibility(View.VISIBLE);
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, final String url) {
            super.onPageFinished(webView, url);

            // Autofill runs only below Android O, the same versions for which AuthSessionStore
            // stores credentials.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return;
            }

            if (router == null) return;

            LoginCredentials loginCredentials = router.getLoginCredentials();

            if (loginCredentials == null) return;

            String loginUrl = getString(cz.sportnect.R.string.login_url);
            Uri pageUri = Uri.parse(url);
            Uri loginUri = Uri.parse(loginUrl);

            // The host comparison ignores case but the contains test does not, so the page URL
            // must include the login URL text exactly; a login URL with no host never matches.
            if (loginUri.getHost() != null && loginUri.getHost().equalsIgnoreCase(pageUri.getHost())
                    && TextUtils.equals(loginUri.getScheme(), pageUri.getScheme())
                    && url.contains(loginUrl)) {

                String username = loginCredentials.getEmail();
                String password = loginCredentials.getPassword();

                // values are quoted as JS string literals so quotes in them cannot break the script
                webView.evaluateJavascript("javascript:{window.fillLoginForm(" + JSONObject.quote(username) + ", " + JSONObject.quote(password) + ")};",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                //do nothing
                            }
                        });
            }

        }
    }

    @Override
    public void refresh() {
        // Reloads only the primary view; anything shown in the secondary view is left as it is.
        if (webBinding != null && webBinding.primaryWebView != null) {
            webBinding.primaryWebView.loadUrl(url);
        }
    }

    @Override
    public void inject(AppComponent appComponent) {
        // A new component is built on each call, so each inject gets its own cached
        // AuthSessionStore.
        LoginInjector injector = LoginComponent.builder()
                .appComponent(appComponent)
                .build();

        injector.injectLoginFragment(this);

        // Runs after injectLoginFragment, so loginManager is already set; this call changes
        // nothing on it.
        injector.injectAuthSession(loginManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code used in requestForceEmail; a cancelled result or any other
        // result does nothing.
        if (requestCode == 8026 && resultCode == Activity.RESULT_OK) {
            if (getActivity() != null) {
                screenConfig.emit(new ToggleValue(true));
            }
        }
    }

    @Override
    protected void onCloseRequested(String data) {

        WebJsEventEntity<RegistrationResponse> entity = JsonMapper.fromJsonEntity(data, new TypeReference<WebJsEventEntity<RegistrationResponse>>() {
        });

        // Any missing piece (entity, data, user or auth response) aborts before anything is
        // stored; login credentials may be null, which saveCredentials ignores.
        if (entity == null || entity.getData() == null || entity.getData().getUser() == null ||
                entity.getData().getAuthResponse() == null) return;

        //set auth response, user and credentials
        loginManager.saveAuthResponse(entity.getData().getAuthResponse());
        loginManager.saveUser(entity.getData().getUser());
        loginManager.saveCredentials(entity.getData().getLoginCredentials());

        // Storage has already happened even when the host is not a BaseActivity; only the UI
        // follow-up is skipped.
        if (!(getActivity() instanceof BaseActivity)) return;
        final BaseActivity baseActivity = (BaseActivity) getActivity();

        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty email starts the email screen instead of emitting; ToggleValue(true)
                // then comes from onActivityResult once that screen returns OK.
                if (TextUtils.isEmpty(router.getUserEmail())) {
                    requestForceEmail(baseActivity);
                } else {
                    screenConfig.emit(new ToggleValue(true));
                }

                // Runs in both branches, so the main chrome is restored even while the email
                // screen is opening.
                showMainChrome(baseActivity);
            }
        });
    }

    @NonNull
    @Override
    protected WebViewClient createWebViewClient() {
        // The primary view uses the same client class as new windows, so the autofill and the
        // authorize-URL switch behave alike in both.
        return new LoginWebViewClient();
    }

    @Override
    protected WebChromeClient createChromeClient() {
        return new ChromeClient();
    }
}
