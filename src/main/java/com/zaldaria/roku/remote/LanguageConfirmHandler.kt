/*
 * Applies the chosen language by saving its code to preferences, switching the locale, and then
 * restarting into onboarding.
 */
package com.zaldaria.roku.remote

import android.content.Intent

import androidx.compose.runtime.MutableState

import com.zaldaria.roku.remote.utils.LocaleHelper
import com.zaldaria.roku.remote.utils.PrefManager

internal class LanguageConfirmHandler(
    private val pref: PrefManager,
    private val selectedLanguage: MutableState<String>,
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        pref.locale = selectedLanguage.value
        LocaleHelper.setLocale(activity, selectedLanguage.value)
        // A fresh activity is started so its UI is built under the new locale; finishAffinity then
        // closes this activity and the others of its task affinity beneath it.
        activity.startActivity(Intent(activity, OnboardingActivity::class.java))
        activity.finishAffinity()
    }
}
