package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

private class DashboardDeleteDevice(
                                private val viewModel: DevicesViewModel,
                                private val cDevice: MutableState<MyDevice>,
                                private val showDeleteDialog: MutableState<Boolean>,): ()->Unit {
                                /**
                                 * Deletes whichever device cDevice holds when invoked, not when
                                 * built, then closes the dialog, so it must be set before
                                 * confirmation.
                                 */
                                override fun invoke() {
                                    viewModel.deleteDevice(cDevice.value)
                                    showDeleteDialog.value = false
                                }
                            }
