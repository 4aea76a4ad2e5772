/*
 * Click handler that first records which device to delete in selectedDevice, then sets
 * showDeleteDialog so the dialog opens on that device.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.db.MyDevice

class DeleteDeviceClick(
    private val selectedDevice: MutableState<MyDevice>,
    private val device: MyDevice,
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedDevice.value = device
        showDeleteDialog.value = true
    }
}
