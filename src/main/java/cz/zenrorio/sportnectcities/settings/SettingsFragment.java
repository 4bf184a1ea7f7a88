/*
 * Preference-based settings screen that builds its own SettingsComponent in onCreate, loads
 * preferences from XML and wires click listeners that either start activities directly or delegate
 * to SettingsViewModel. The view model exposes named StateSubjects, "credentialsDeleteLoadable"
 * and "threadLoadable", which the fragment subscribes to in order to show snackbars or open a chat
 * thread. A session channel subscription finishes the activity when login becomes disabled.
 * Injection must come before anything that touches viewModel or session, and the XML must be
 * loaded before the findPreference calls. viewModel.start and stop bracket the fragment's life,
 * and onResume re-registers the credential callback.
 */
package cz.zenrorio.sportnectcities.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cz.zenrorio.sportnectcities.SportApplication;
import cz.zenrorio.sportnectcities.chat.ChatActivity;
import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.SilentObserver;
import cz.zenrorio.sportnectcities.core.actions.ToggleValue;
import cz.zenrorio.sportnectcities.core.enums.WebPageType;
import cz.zenrorio.sportnectcities.core.di.ApplicationInjector;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.newapi.domain.Thread;
import cz.zenrorio.sportnectcities.core.newapi.service.LogoutService;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;
import cz.zenrorio.sportnectcities.core.util.FriendshipHelper;
import cz.zenrorio.sportnectcities.core.util.LanguagePrefs;
import cz.zenrorio.sportnectcities.core.util.ShareUtils;
import cz.zenrorio.sportnectcities.core.util.SnackbarUtils;
import cz.zenrorio.sportnectcities.core.util.UrlBuilder;
import cz.zenrorio.sportnectcities.core.web.WebViewActivity;
import cz.zenrorio.sportnectcities.tutorial.TutorialActivity;
import cz.sportnect.R;

import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import cz.zenrorio.sportnectcities.core.util.NotificationHelper;

public class SettingsFragment extends PreferenceFragment
        implements ApplicationInjector, SettingsHost
{
    /**
     * Assigned by SettingsFragmentInjector.setViewModel during inject; it is protected so that
     * class can write it directly.
     */
    protected SettingsViewModel viewModel;
    protected SettingsComponent component;
    /**
     * Injected from AppComponent.getSessionStorage; read to decide whether the delete-login row is
     * shown and to build the profile URL.
     */
    protected SessionStorage credentialStore;
    /**
     * Set through setSession and subscribed once in onCreate.
     */
    protected LatestItemChannel session;



    /**
     * Assigned first in setupPreferences, because the setup methods that remove rows go through
     * it.
     */
    private PreferenceScreen screen;
    /**
     * Kept so the click handler can remove this same row later through
     * removeDeleteLoginPreference.
     */
    private Preference deleteLoginPreference;

    /**
     * Runs last in onCreate, after viewModel.start, and subscribes one observer to success and one
     * to failure of a credential deletion.
     */
    private void observeCredentialsDelete()
    {
        StateSubject loadable = viewModel.getView("credentialsDeleteLoadable");
        loadable.subscribeDataObserver(new CredentialsDeleteSuccessObserver());
        loadable.subscribeErrorObserver((DisposableObserver) new CredentialsDeleteFailedObserver());
    }

    private void setupDeleteSavedLogin()
    {
        deleteLoginPreference = findPreference("settings_delete_saved_login");
        deleteLoginPreference.setOnPreferenceClickListener(new Preference
                .OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                // Deletion is requested and the row is hidden immediately, without waiting for the
                // result; the outcome arrives later through observeCredentialsDelete.
                viewModel.deleteSavedLogin();
                removeDeleteLoginPreference();
                return false;
            }
        });

        // Hides the row from the start when no credentials are saved.
        if (!credentialStore.hasCredentials()) removeDeleteLoginPreference();
    }

    private void setupFeedback()
    {
        Preference preference = findPreference("settings_feedback");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                // The conversation result goes to "threadLoadable", where ThreadLoadedConsumer
                // opens the chat.
                viewModel.sendMessage(FriendshipHelper.sentinelCode);
                return true;
            }
        });
    }

    private void setupPreferences()
    {
        // Must run before the setup calls, because several of them remove rows from screen.
        screen = (PreferenceScreen) findPreference("settings_preference_screen");

        setupProfileEdit();
        setupNotifications();
        setupNews();
        setupTutorial();
        setupShare();
        setupRate();
        setupFeedback();
        setupDeleteSavedLogin();
        setupLogout();
        setupLanguage();
    }

    /**
     * When the language setting is disabled the row is removed from the screen, but its value and
     * listener are still set.
     */
    private void setupLanguage()
    {
        ListPreference languagePreference = (ListPreference) findPreference("settings_language");

        if (!getResources().getBoolean(R.bool.language_settings_enabled)) {
            screen.removePreference(languagePreference);
        }
        languagePreference.setValue(LanguagePrefs.getSavedLanguage(getActivity()));

        languagePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
        {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o)
            {
                // Saves the language, then finishes the activity with RESULT_OK and a
                // "languageChange" extra set to true for the calling activity.
                if (o instanceof String) {
                    LanguagePrefs.setLanguage(getActivity(), (String) o);

                    Intent data = new Intent();
                    data.putExtra("languageChange", true);
                    Activity activity = getActivity();
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                }

                // Returning true lets the ListPreference store the new value.
                return true;
            }
        });
    }

    private void setupLogout()
    {
        Preference preference = findPreference("settings_logout");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                // The fragment does not watch the logout result; the only code here that closes
                // the screen is LoginStateConsumer.
                viewModel.logout();
                return true;
            }
        });
    }

    /**
     * Opens the same market page as the rate row.
     */
    private void setupNews()
    {
        Preference preference = findPreference("settings_news");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                // Returns false while detached, because openMarketPage needs an activity.
                if (getActivity() == null) return false;
                openMarketPage();
                return true;
            }
        });
    }

    private void setupNotifications()
    {
        Preference preference = findPreference("settings_notifications");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                NotificationHelper.openNotificationSettings(getActivity());
                return true;
            }
        });
    }

    private void openMarketPage()
    {
        Uri uri = Uri.parse("market://details?id=" +
                getActivity().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the user's profile page in WebViewActivity, using a URL from UrlBuilder.adminMeUrl and
     * the credential store, titled with R.string.my_profile.
     */
    private void setupProfileEdit()
    {
        Preference preference = findPreference("settings_profile_edit");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                if (getActivity() == null) return false;

                Intent intent = WebViewActivity.createIntent(
                        getActivity(),
                        UrlBuilder.adminMeUrl(getActivity(), credentialStore),
                        getString(R.string.my_profile), WebPageType.NAVIGATION.getName());

                getActivity().startActivity(intent);
                return true;
            }
        });
    }

    private void setupRate()
    {
        Preference preference = findPreference("settings_rate");

        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                if (getActivity() == null) return false;
                openMarketPage();
                return true;
            }
        });
    }

    private void removeDeleteLoginPreference()
    {
        screen.removePreference(deleteLoginPreference);
    }

    /**
     * Shares a Play Store web link built from the package name.
     */
    private void setupShare()
    {
        Preference preference = findPreference("settings_share");
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
        {
            @Override
            public boolean onPreferenceClick(Preference preference)
            {
                if (getActivity() == null) return false;
                ShareUtils.share("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName(),
                        getActivity());
                return true;
            }
        });
    }

    /**
     * Unlike the other setup methods, this one tolerates a missing row; when show_tutorial is
     * false the row is removed from the screen instead of being given a listener.
     */
    private void setupTutorial()
    {
        Preference preference = findPreference("settings_tutorial");
        if (preference == null) return;

        if (getResources().getBoolean(R.bool.show_tutorial)) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    TutorialActivity.start(getActivity());
                    return true;
                }
            });
        }
        else {
            screen.removePreference(preference);
        }
    }

    /**
     * injectFragment assigns viewModel, so injectViewModel must follow it, or null would be passed
     * in.
     */
    @Override
    public void inject(AppComponent appComponent)
    {
        component = DaggerSettingsComponent.settingsComponentBuilder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build();
        component.injectFragment(this);
        component.injectViewModel(viewModel);
    }

    /**
     * Removes the list dividers once the view exists; if there is no view, nothing is changed.
     */
    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        View view = getView();

        if (view != null)
        {
            ListView list = (ListView) view.findViewById(android.R.id.list);
            list.setDivider(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection comes first, because every line below uses viewModel or session.
        inject(SportApplication.get(getActivity()).getAppComponent());

        // The XML is loaded before setupPreferences, which finds rows by key.
        addPreferencesFromResource(R.xml.fragment_settings);
        viewModel.start();
        // The subscription is handed to the view model's disposables instead of being held by the
        // fragment.
        viewModel.addDisposable(session.subscribe(new LoginStateConsumer()));
        viewModel
                .getView("threadLoadable")
                .subscribeData(new ThreadLoadedConsumer());
        setupPreferences();
        observeCredentialsDelete();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the view model started in onCreate.
        viewModel.stop();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registers a fresh CredentialsCallback with the CredentialSaver on every resume.
        viewModel.refreshSession();
    }

    @Override
    public void onViewCreated(View view, @androidx.annotation.Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    // The fragment does not use the injected logout service itself.
    public void setService(LogoutService service) {}

    /**
     * Called by SettingsFragmentInjector with the LatestItemChannel from AppComponent.getStore().
     */
    public void setSession(LatestItemChannel session)
    {
        this.session = session;
    }

    /**
     * Shows a red snackbar with the failure text for any error from the credential deletion.
     */
    public class CredentialsDeleteFailedObserver extends SilentObserver<Exception>
    {
        @Override
        public void onNext(Exception exception)
        {
            SnackbarUtils.showSnackbarWithColor(getView(), getString(R.string.credentials_deleted_failed),
                    R.color.red, -1);
        }
    }

    /**
     * Only true shows the success snackbar and false is ignored; a null value would throw when
     * unboxed.
     */
    public class CredentialsDeleteSuccessObserver extends SilentObserver<Boolean>
    {
        @Override
        public void onNext(Boolean bool)
        {
            if (bool)
            {
                SnackbarUtils.showSnackbar(getView(), getString(R.string.credentials_deleted_success), -1);
            }
        }
    }

    /**
     * Opens the chat only when the host is an AppCompatActivity and a thread was returned, passing
     * R.id.nav_login, the thread slug and the thread name.
     */
    public class ThreadLoadedConsumer implements Consumer<Thread>
    {
        @Override
        public void accept(Thread thread) throws Exception
        {
            if (!(getActivity() instanceof AppCompatActivity)) return;
            if (thread == null) return;

            ChatActivity.openThread(getActivity(),
                    R.id.nav_login, thread.getSlug(), thread.getThreadName());
        }
    }

    /**
     * A non-null ToggleValue that is not enabled finishes the activity with RESULT_OK and no
     * "languageChange" extra; enabled or null values are ignored.
     */
    public class LoginStateConsumer implements Consumer<ToggleValue>
    {
        @Override
        public void accept(ToggleValue toggleValue) throws Exception
        {
            if (toggleValue != null && !toggleValue.isEnabled())
            {
                Activity activity = getActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }
    }
}
