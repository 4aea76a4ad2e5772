/*
 * Click handler that closes the rename dialog by clearing its shared flag.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class HideRenameDialog(
    private val showRenameDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showRenameDialog.value = false
    }
}
