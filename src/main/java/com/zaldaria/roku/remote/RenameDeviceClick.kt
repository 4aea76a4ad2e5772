package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.db.MyDevice

/**
 * Records the device to rename, then opens the rename dialog.
 */
class RenameDeviceClick(
    private val selectedDevice: MutableState<MyDevice>,
    private val device: MyDevice,
    private val showRenameDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Must come before the flag, because RenameDevice copies from selectedDevice.
        selectedDevice.value = device
        showRenameDialog.value = true
    }
}
