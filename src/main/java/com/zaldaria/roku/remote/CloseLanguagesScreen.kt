/*
 * Hides the languages screen by clearing a shared Compose flag; calling it while the screen is
 * already hidden changes nothing.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

internal class CloseLanguagesScreen(
    private val showLanguagesScreen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (showLanguagesScreen.value) {
            showLanguagesScreen.value = false
        }
    }
}
