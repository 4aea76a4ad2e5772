/*
 * Applies a rename from the dialog: it copies the selected device with customName set to the
 * entered name, passes the copy to the view model's updateDevice, then closes the dialog.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

class RenameDevice(
    private val viewModel: DevicesViewModel,
    private val selectedDevice: MutableState<MyDevice>,
    private val showRenameDialog: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.updateDevice(selectedDevice.value.copy(customName = name))
        showRenameDialog.value = false
    }
}
