/*
 * Hides the search dialog by setting its shared visibility state to false.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class SearchDialogCloseAction(
    private val showSearchDialog: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showSearchDialog.value = false
    }
}
