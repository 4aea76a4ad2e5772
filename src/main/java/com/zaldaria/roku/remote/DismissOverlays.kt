/*
 * Builds a handler that, when invoked, closes the premium screen and the search dialog if either
 * is open.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

fun dismissOverlays(
    showPremiumScreen: MutableState<Boolean>,
    showSearchDialog: MutableState<Boolean>
) = {
    if (showPremiumScreen.value) showPremiumScreen.value = false
    if (showSearchDialog.value) showSearchDialog.value = false
}
