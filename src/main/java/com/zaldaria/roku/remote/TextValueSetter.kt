/*
 * Writes each new string into the shared MutableState, so composables that read that text
 * recompose.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class TextValueSetter(
    private val textValue: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        textValue.value = newText
    }
}
