/*
 * Sets the shared showPremiumScreen state to false when called as a no-argument function.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class DismissPremiumScreen(
    private val showPremiumScreen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPremiumScreen.value = false
    }
}
