package cz.zenrorio.sportnectcities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationBarView;

import io.reactivex.functions.Consumer;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.activity.BaseActivity;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.newapi.service.FcmSubscribeService;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.rx.LatestValueChannel;
import cz.zenrorio.sportnectcities.core.util.FragmentTransactions;
import cz.zenrorio.sportnectcities.core.util.KeyboardUtils;
import cz.zenrorio.sportnectcities.core.widget.BadgeImageView;
import cz.zenrorio.sportnectcities.core.widget.BottomBarView;
import cz.zenrorio.sportnectcities.forceemail.EmailGate;
import cz.zenrorio.sportnectcities.integrations.analytics.AnalyticsTracker;
import cz.zenrorio.sportnectcities.login.LoginFragment;
import cz.zenrorio.sportnectcities.notifications.NotificationBadgeManager;
import cz.zenrorio.sportnectcities.remote.config.RemoteConfigManager;
import cz.zenrorio.sportnectcities.settings.SettingsActivity;
import cz.sportnect.R;
import cz.zenrorio.sportnectcities.viewmodel.GuideFragment;
import cz.zenrorio.sportnectcities.profile.ProfileFragment;
import cz.zenrorio.sportnectcities.core.util.ThematicFragments;
import cz.zenrorio.sportnectcities.chat.threads.ThreadsFragment;


/**
 * The main screen: a toolbar, the content container every screen is put in and the bottom bar
 * that switches among the top screens (home, events, clubs, places, the user's own area).
 */
public abstract class MainActivityBase extends BaseActivity {


    /** The settings screen's request: a new language or the logout comes back with it. */
    static final int SETTINGS_REQUEST = 8031;

    /** Back stack name of the login screen that a login prompt opened. */
    private static final String LOGIN_ENTRY = "loginRequired";

    RemoteConfigManager remoteConfig;
    NotificationBadgeManager notificationBadge;
    LatestValueChannel latestValue;
    LogoutService logoutService;
    DeepLinkRouter router;
    AnalyticsTracker analytics;
    DeepLinkRouter deepLinks;
    EmailGate emailGate;
    FcmSubscribeService fcmSubscribe;

    /**
     * The bottom bar is assigned in onCreate. getBottomBar() returns null before then.
     */
    private BottomBarView bottomBar;
    private BadgeImageView pusherIcon;
    private int unreadMessages;

    /** The request code of a login prompt whose login screen is open, 0 when there is none. */
    private int pendingLoginRequest;
    /**
     * The redirect always travels with pendingLoginRequest, and the two are cleared together.
     */
    private Bundle pendingLoginRedirect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void inject(AppComponent appComponent) {
        MainComponent.builder().appComponent(appComponent).build().injectObserver(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        bottomBar = findViewById(R.id.bottom_bar);
        bottomBar.setOnItemSelectedListener(new BottomBarListener());
        bottomBar.setOnItemReselectedListener(new BottomBarReselectListener());

        // The router is attached in onCreate, before MainActivity can route a link through it
        // after the splash.
        deepLinks.attach(this, getSupportFragmentManager());

        // Without a chat manager the unread count stays 0 and the badge stays hidden.
        if (chatManager != null) {
            addDisposable(chatManager.subscribeUnreadCount(new UnreadCountConsumer()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The badge polls the unread notifications only for a signed-in user.
        if (SessionStorage.isLoggedIn(sessionContext)) {
            notificationBadge.start(false);
        } else {
            notificationBadge.stop();
        }
    }

    @Override
    protected void onPause() {
        // Polling is stopped before super.onPause(), so it only runs while the screen is in the
        // foreground. onResume decides again each time.
        notificationBadge.stop();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up in the toolbar acts as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public BottomBarView getBottomBar() {
        return bottomBar;
    }

    /**
     * The home screen (the guide) as the only screen, with its bottom bar item selected.
     */
    public void openStartScreen() {
        bottomBar.setVisibility(View.VISIBLE);
        bottomBar.selectItem(R.id.nav_home, false);
        showTopScreen(createStartScreen());
    }

    public void openMessenger() {
        Fragment fragment = ThreadsFragment.newInstance(getString(R.string.messenger), null, null);
        showScreen(fragment);
    }

    /**
     * The signed-in user's profile; without a session the login screen. After a login that a login
     * prompt asked for, the result goes to the screen that asked instead.
     */
    public void openProfile() {
        // A pending prompt's result goes first. The pending code is only delivered once the user
        // is actually signed in.
        if (pendingLoginRequest != 0 && SessionStorage.isLoggedIn(sessionContext)) {
            deliverLoginResult();
            return;
        }
        bottomBar.selectItem(R.id.nav_login, false);
        if (SessionStorage.isLoggedIn(sessionContext)) {
            showTopScreen(ProfileFragment.newInstance(R.string.my_profile));
        } else {
            showTopScreen(createLoginScreen());
        }
    }

    /** The settings of the signed-in user (SettingsActivity), started for its result. */
    public void openSettings() {
        SettingsActivity.start(this, SETTINGS_REQUEST);
    }

    public void openNotifications() {
        showScreen(ThematicFragments.createNotificationsFragment());
    }

    /**
     * Opens the login screen for a login prompt; once the user is signed in, the request code and
     * the prompt's extras (under "bundle") come back through onActivityResult.
     */
    public void openLogin(int requestCode, @Nullable Bundle redirect) {
        pendingLoginRequest = requestCode;
        pendingLoginRedirect = redirect;
        // The screen goes through showScreen's transaction path, not showTopScreen, so the pending
        // request set just above is kept. It is added to the back stack as LOGIN_ENTRY so
        // popAllBackStack can pop down to the screen below it.
        FragmentTransactions.replaceFragmentTransaction(getSupportFragmentManager(), createLoginScreen(),
                R.id.content_container, LOGIN_ENTRY, true, true);
    }

    /**
     * Pops every screen above the top screen; while a login prompt's login screen is open, only
     * that login screen and what it opened, so the screen that asked for the login is back.
     */
    public void popAllBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (pendingLoginRequest != 0) {
            // The pop is inclusive, so the login screen and everything above it go.
            fragmentManager.popBackStack(LOGIN_ENTRY, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // A null name with the inclusive flag empties the whole back stack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * The logo shows the signed-in user's unread message count as a badge.
     */
    public void initPusherManagerIcon(View view) {
        // Any view that is not a BadgeImageView clears the icon, so no badge is shown.
        pusherIcon = view instanceof BadgeImageView ? (BadgeImageView) view : null;
        updatePusherIcon();
    }

    public void openPusherManager() {
        openMessenger();
    }

    public void initNotificationManagerIcon(View view) {
        notificationBadge.attachBadgeView(view);
    }

    /**
     * A screen opened from the home screen is in place: the action bar that the home screen hides
     * comes back.
     */
    public void onSetupComplete() {
        onContentFragmentChanged();
    }

    public void onContentFragmentChanged() {
        hideKeyboard();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    /** A screen on top of the current one; Back returns to it. */
    protected void showScreen(Fragment fragment) {
        FragmentTransactions.replaceFragmentTransaction(getSupportFragmentManager(), fragment,
                R.id.content_container, null, true, true);
        onContentFragmentChanged();
    }

    /** A top screen: it replaces every screen in the container. */
    protected void showTopScreen(Fragment fragment) {
        // Any top screen ends a pending login prompt, because the screen that asked is popped with
        // the rest.
        pendingLoginRequest = 0;
        pendingLoginRedirect = null;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops and commits run in the order they are queued, so this pop happens before the
        // replace below.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransactions.replaceFragmentTransaction(fragmentManager, fragment, R.id.content_container, null, false, true);
    }

    /** The screen in the content container, or null. */
    @Nullable
    protected Fragment getContentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** The guide (viewmodel.GuideFragment): its tiles open the thematic screens. */
    private Fragment createStartScreen() {
        return GuideFragment.newInstance();
    }

    private Fragment createLoginScreen() {
        return LoginFragment.newInstance(getString(R.string.login_url), WebPageType.REGISTRATION.getName(), R.string.log_in);
    }

    private void deliverLoginResult() {
        int requestCode = pendingLoginRequest;
        // The key "bundle" is what MainActivity reads back for the plus-function request code.
        Intent data = new Intent();
        if (pendingLoginRedirect != null) {
            data.putExtra("bundle", pendingLoginRedirect);
        }
        // The fields are cleared before delivering, so an openProfile call made from inside the
        // result does not deliver the result again.
        pendingLoginRequest = 0;
        pendingLoginRedirect = null;
        // The login screen's pop has to be done before the screen that asked gets the result.
        getSupportFragmentManager().executePendingTransactions();
        // This goes through MainActivity's own routing: some codes are handled there, and the rest
        // go to the screen in the content container.
        onActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    private void updatePusherIcon() {
        if (pusherIcon != null) {
            // At 0 the badge is hidden instead of showing "0".
            pusherIcon.setBadgeVisible(unreadMessages > 0);
            pusherIcon.setBadge(unreadMessages);
        }
    }

    private class BottomBarListener implements NavigationBarView.OnItemSelectedListener {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.nav_home) {
                showTopScreen(createStartScreen());
            } else if (id == R.id.nav_events) {
                showTopScreen(ThematicFragments.createEventsFragment());
            } else if (id == R.id.nav_clubs) {
                showTopScreen(ThematicFragments.createClubsFragment());
            } else if (id == R.id.nav_places) {
                showTopScreen(ThematicFragments.createPlacesFragment());
            } else if (id == R.id.nav_login) {
                // A tap on the tab means the user's own area, not a prompt's result, so the
                // pending code is dropped before openProfile runs.
                pendingLoginRequest = 0;
                openProfile();
            } else {
                return false;
            }
            // This runs for every handled item. Returning false leaves the selection unchanged.
            onContentFragmentChanged();
            return true;
        }
    }

    /** The user's own area tapped again while signed in opens the settings. */
    private class BottomBarReselectListener implements NavigationBarView.OnItemReselectedListener {
        @Override
        public void onNavigationItemReselected(@NonNull MenuItem item) {
            if (item.getItemId() == R.id.nav_login && SessionStorage.isLoggedIn(sessionContext)) {
                openSettings();
            }
        }
    }

    private class UnreadCountConsumer implements Consumer<Integer> {
        @Override
        public void accept(Integer count) {
            unreadMessages = count;
            updatePusherIcon();
        }
    }
}
