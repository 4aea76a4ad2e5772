/*
 * Callback that raises a shared dialog flag by setting it to true.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val showDialog: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showDialog.value = true
    }
    
}
