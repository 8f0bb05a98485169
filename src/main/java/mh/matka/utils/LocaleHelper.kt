/*
 * Builds a context whose configuration uses the given language code. It also makes that code the
 * JVM default locale, so later default-locale formatting follows it.
 */
package mh.matka.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a context so its resources resolve in the given language code ("en", "hi", ...).
 */
object LocaleHelper {

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
