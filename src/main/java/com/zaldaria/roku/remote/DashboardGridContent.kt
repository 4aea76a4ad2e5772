/*
 * Fills a lazy grid with one AddedDevice card per saved device, reading the device list from
 * observed state each time the grid content is built. Each card gets its own delete, rename and
 * connect handlers built for that device. The delete and rename handlers share the selected-device
 * state, and each one also gets its own dialog flag.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zaldaria.roku.remote.components.AddedDevice
import com.zaldaria.roku.remote.db.MyDevice

internal class DashboardGridContent(
    private val allDevices: State<List<MyDevice>>,
    private val selectedDevice: MutableState<MyDevice>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showRenameDialog: MutableState<Boolean>,
    private val activity: MainActivity
) : Function1<LazyGridScope, Unit> {


    override fun invoke(gridScope: LazyGridScope) {
        // Read once so the item count, the content types and the item content all index the same
        // list snapshot.
        val devices = allDevices.value
        gridScope.items(
            devices.size,
            contentType = ItemContentTypeLambda(NullContentType, devices),
            itemContent = { pos ->
                val device = devices[pos]
                AddedDevice(
                    device,
                    DeleteDeviceClick(
                        selectedDevice,
                        device,
                        showDeleteDialog
                    ),
                    RenameDeviceClick(
                        selectedDevice,
                        device,
                        showRenameDialog
                    ),
                    ConnectDeviceClick(
                        activity,
                        device
                    )
                )
            }
        )
    }

}
