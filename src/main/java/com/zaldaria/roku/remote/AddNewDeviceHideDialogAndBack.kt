/*
 * Hides the dialog by clearing showDialog, then runs the back callback, so the dialog is already
 * down before navigation starts.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class AddNewDeviceHideDialogAndBack(
            private val showDialog: MutableState<Boolean>,
            private val onBackClick: () -> Unit) : () -> Unit {
            override fun invoke() {
                showDialog.value=false
                onBackClick()
            }
        }
