/*
 * Text-change handler that copies each new string into the shared MutableState.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class RenameDeviceNameChanged(val textValue: MutableState<String> ): (String) -> Unit {
    override fun invoke(newText: String) {
        textValue.value = newText
    }
}
