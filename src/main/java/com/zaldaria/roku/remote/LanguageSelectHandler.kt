/*
 * Row click callback that records this row's language code as the current selection without saving
 * it; LanguageConfirmHandler does the saving.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

import com.zaldaria.roku.remote.model.MyLanguage

internal class LanguageSelectHandler(
    private val selectedLanguage: MutableState<String>,
    private val language: MyLanguage,
) : () -> Unit {
    override fun invoke() {
        selectedLanguage.value = language.code
    }
}
