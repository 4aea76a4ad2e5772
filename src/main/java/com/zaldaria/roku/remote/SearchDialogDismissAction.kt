/*
 * Hides the search dialog on dismissal, with the same effect as the close action.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class SearchDialogDismissAction(
    private val showSearchDialog: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showSearchDialog.value = false
    }
}
