package com.zaldaria.roku.remote.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Applies a language tag such as "en-GB" or "ar" to the context's resources (and the app's),
     * so strings read afterwards come in that language and the layout follows its direction.
     */
    fun setLocale(context: Context, code: String) {
        val locale = Locale.forLanguageTag(code)
        // The default locale changes for the whole process, including numbers and dates formatted
        // with it.
        Locale.setDefault(locale)
        // Both resource sets are updated because context may be an activity whose resources differ
        // from the application's.
        for (resources in listOf(context.resources, context.applicationContext.resources)) {
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
