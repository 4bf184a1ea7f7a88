package cz.zenrorio.sportnectcities;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.di.AppComponent;
import cz.zenrorio.sportnectcities.core.di.AppModule;
import cz.zenrorio.sportnectcities.core.di.CoreModule;
import cz.zenrorio.sportnectcities.core.di.DaggerAppComponent;
import cz.zenrorio.sportnectcities.core.di.NetworkModule;
import cz.zenrorio.sportnectcities.core.rx.LatestItemChannel;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.util.LanguagePrefs;
import cz.sportnect.R;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Builds the app component once per process and starts what runs for the whole process: the
 * saved language, the OpenSans font on every inflated text view and the watch on the backend's
 * online status.
 */
public class SportApplication extends Application {

    SessionStorage storage;
    LatestItemChannel repository;
    ThrowableChannel sessionStore;

    private AppComponent appComponent;
    private Tracker tracker;

    public static SportApplication get(Context context) {
        return (SportApplication) context.getApplicationContext();
    }

    public static SportApplication from(Context context) {
        return get(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LanguagePrefs.applySavedLanguage(this);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/OpenSans.ttf")
                        .setFontAttrId(io.github.inflationx.calligraphy3.R.attr.fontPath)
                        .build()))
                .build());
        appComponent = DaggerAppComponent.builder()
                .applicationModule(new AppModule(this))
                .sessionModule(new CoreModule(this))
                .networkModule(new NetworkModule(this))
                .build();
        appComponent.inject(this);
        // BaseActivity observes the status on every screen; the value comes only while observed.
        appComponent.getCoreService().startObserving();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent getComponent() {
        return getAppComponent();
    }

    /**
     * The Google Analytics tracker of the app's property, made on first use.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return tracker;
    }
}
