/*
 * Renders one row of a lazy language list by looking up the language at the given index and
 * drawing it as selected when its code matches the shared selection. A 10 dp gap follows each row.
 * Tapping a row runs a LanguageSelectHandler that writes that row's code into the same state, so
 * every row recomposes against the new selection.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaldaria.roku.remote.components.LanguageItem
import com.zaldaria.roku.remote.model.MyLanguage

class LanguageListItemContent(
    private val languages: List<MyLanguage>,
    private val selectedLanguage: MutableState<String>,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index comes from the lazy list and must lie within languages, or this lookup throws.
        val language = languages[index]
        LanguageItem(
            data = language,
            isSelected = selectedLanguage.value == language.code,
            onClick = LanguageSelectHandler(selectedLanguage, language)
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
}
