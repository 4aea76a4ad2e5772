/*
 * Calls stopScanning on the activity and only then sets showAddDeviceScreen to false, so closing
 * the add-device screen this way always comes with a call to stopScanning.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class DashboardStopScanningAndHideAdd(
                        private val activity: MainActivity,
                        private val showAddDeviceScreen: MutableState<Boolean>) : () -> Unit {
                        override fun invoke() {
                            activity.stopScanning()
                            showAddDeviceScreen.value = false
                        }
                    }
