/*
 * Sets the shared premium-screen flag to true, the same effect ShowPremiumScreen has.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class ShowPremiumScreenAlt(
    private val showPremiumScreen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showPremiumScreen.value = true
    }
}
