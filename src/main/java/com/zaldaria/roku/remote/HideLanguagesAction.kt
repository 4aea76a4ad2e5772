/*
 * On invoke, sets the shared languages flag to false, which recomposes any composables that read
 * it.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class HideLanguagesAction(
    private val showLanguagesScreen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showLanguagesScreen.value = false
    }
}
