/*
 * Closes a dialog by setting the shared showDialog state to false.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class AddNewDeviceHideDialog(private val showDialog: MutableState<Boolean>): ()->Unit {
            override fun invoke() {showDialog.value=false}
        }
