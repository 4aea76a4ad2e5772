/*
 * Sets showDialog to false only when it is currently true, so an already hidden dialog gets no
 * state write.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class AddNewDeviceHideDialogIfShown(private val showDialog: MutableState<Boolean>): ()->Unit {
            override fun invoke() {
                if (showDialog.value) {
                    showDialog.value=false
                }
            }
        }
