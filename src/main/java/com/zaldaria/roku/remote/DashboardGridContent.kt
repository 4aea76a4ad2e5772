package com.zaldaria.roku.remote

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zaldaria.roku.remote.components.AddedDevice
import com.zaldaria.roku.remote.db.MyDevice

/**
 * Builds the device grid; each card gets delete, rename and open actions bound to its own device.
 */
internal class DashboardGridContent(
    private val allDevices: State<List<MyDevice>>,
    private val cDevice: MutableState<MyDevice>,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showRenameDialog: MutableState<Boolean>,
    private val activity: MainActivity
) : Function1<LazyGridScope, Unit> {


    override fun invoke(lgs: LazyGridScope) {
        // Read once so the count, content types and item lambdas all index the same snapshot;
        // reading the state again inside itemContent could see a shorter list after a delete.
        val filterDevices = allDevices.value
        // Only contentType is passed, so items have no keys and are tracked by position.
        lgs.items(
            filterDevices.size,
            contentType = ItemContentTypeLambda(NullContentType, filterDevices),
            itemContent = { pos ->
                val device = filterDevices[pos]
                AddedDevice(
                    device,
                    DeleteDeviceClick(
                        cDevice,
                        device,
                        showDeleteDialog
                    ),
                    RenameDeviceClick(
                        cDevice,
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
