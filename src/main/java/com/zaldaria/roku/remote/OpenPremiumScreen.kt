/*
 * Returns a lambda that sets the premium screen flag to shown each time it runs.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

fun openPremiumScreen(
    showPremiumScreen: MutableState<Boolean>
) = {
    showPremiumScreen.value = true
}
