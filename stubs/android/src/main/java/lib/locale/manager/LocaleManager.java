/*
 * Stand-in for the outside locale library's LocaleManager, whose code is not in the tree and
 * which no registry serves. Only the member the app calls: setLocale makes the language the
 * default locale and the locale of the context's resources (and of the application's).
 */
package lib.locale.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleManager {

    private static final LocaleManager instance = new LocaleManager();

    private LocaleManager() {
    }

    public static LocaleManager getInstance() {
        return instance;
    }

    public void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context application = context.getApplicationContext();
        if (application != null && application.getResources() != context.getResources()) {
            apply(application.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
