package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

private class DashboardDeleteDevice(
                                private val viewModel: DevicesViewModel,
                                private val selectedDevice: MutableState<MyDevice>,
                                private val showDeleteDialog: MutableState<Boolean>,): ()->Unit {
                                /**
                                 * Deletes whichever device selectedDevice holds when invoked, not
                                 * when built, then closes the dialog, so it must be set before
                                 * confirmation.
                                 */
                                override fun invoke() {
                                    viewModel.deleteDevice(selectedDevice.value)
                                    showDeleteDialog.value = false
                                }
                            }
