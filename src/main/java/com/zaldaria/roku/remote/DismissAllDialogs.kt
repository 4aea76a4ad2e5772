/*
 * Closes every overlay tracked by the five shared flags, clearing each flag only if it is set. The
 * add-device screen also stops the activity's scanning before its flag is cleared.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class DismissAllDialogs(
    private val showDeleteDialog: MutableState<Boolean>,
    private val showRenameDialog: MutableState<Boolean>,
    private val showDialog: MutableState<Boolean>,
    private val showPremiumScreen: MutableState<Boolean>,
    private val showAddDeviceScreen: MutableState<Boolean>,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        if (showDeleteDialog.value){
            showDeleteDialog.value = false
        }

        if (showRenameDialog.value){
            showRenameDialog.value = false
        }

        if (showDialog.value){
            showDialog.value = false
        }

        if (showPremiumScreen.value){
            showPremiumScreen.value = false
        }

        if (showAddDeviceScreen.value){
            // Scanning is stopped only when the add-device screen was open, and before its flag
            // goes false.
            activity.stopScanning()
            showAddDeviceScreen.value = false
        }
    }
}
