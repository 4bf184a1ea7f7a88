package app.locale

import java.util.Locale

/**
 * Interface defining methods to manage locale settings.
 */
interface LocaleSettings {

    /**
     * When disabled, callers should not apply the stored locale.
     */
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)

    fun setLocale(locale: Locale)

    /**
     * Returns locale.
     */
    fun getLocale(): Locale
}
