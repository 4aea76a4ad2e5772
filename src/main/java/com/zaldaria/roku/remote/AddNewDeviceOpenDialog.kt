/*
 * Shows the dialog by setting the shared showDialog state to true.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class AddNewDeviceOpenDialog(private val showDialog: MutableState<Boolean>): ()->Unit {
            override fun invoke() {
                showDialog.value=true
            }
        }
