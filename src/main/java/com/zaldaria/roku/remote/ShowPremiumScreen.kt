/*
 * Click handler that sets the shared flag to show the premium screen.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class ShowPremiumScreen(
    private val showPremiumScreen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPremiumScreen.value = true
    }
}
