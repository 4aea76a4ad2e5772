package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.db.MyDevice

/**
 * Records the device to rename, then opens the rename dialog.
 */
class RenameDeviceClick(
    private val cDevice: MutableState<MyDevice>,
    private val device: MyDevice,
    private val showRenameDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Must come before the flag, because RenameDevice copies from cDevice.
        cDevice.value = device
        showRenameDialog.value = true
    }
}
