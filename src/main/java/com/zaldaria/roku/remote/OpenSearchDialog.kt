/*
 * Returns a lambda that, when run, marks the search dialog as shown.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

fun openSearchDialog(
    showSearchDialog: MutableState<Boolean>
) = {
    showSearchDialog.value = true
}
