/*
 * Initial-value factory for the selected-language state, seeded from the locale stored in
 * preferences so the list opens on the saved choice.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.zaldaria.roku.remote.utils.PrefManager

internal class SelectedLanguageInit(
    private val pref: PrefManager,
) : () -> MutableState<String> {
    override fun invoke() = mutableStateOf(pref.locale)
}
