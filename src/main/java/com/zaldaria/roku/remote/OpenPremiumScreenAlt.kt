/*
 * Returns a lambda that sets the same premium screen flag to true when invoked.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

fun openPremiumScreenAlt(
    showPremiumScreen: MutableState<Boolean>
) = {
    showPremiumScreen.value = true
}
