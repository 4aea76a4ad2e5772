package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.remote.model.Device

/**
 * Replaces the available-devices list with the found devices (when non-null and non-empty).
 *
 * @property availableDevices Mutable list state to update.
 */
private class AddNewDeviceAvailableDevicesUpdater(
    private val availableDevices: MutableState<List<Device>>
) : (List<Device>?) -> Unit {
        /**
         * A null or empty scan result leaves the previous list in place, so an empty scan never
         * clears devices already shown.
         */
        override fun invoke(devices: List<Device>?) {
            if (!devices.isNullOrEmpty()) {
                availableDevices.value = devices
            }
        }
    }
