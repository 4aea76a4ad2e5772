/*
 * Fills a lazy list with one row per device in availableDevices, labelled with the user-given name
 * or, when that name is empty, the model name. Tapping a row either opens the premium prompt or
 * saves the device and goes back.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.components.AvailableDevice
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

internal class AddNewDeviceList(
            private val availableDevices: MutableState<List<com.zaldaria.roku.remote.remote.model.Device>>,
            private val viewModel: DevicesViewModel,
            private val onBackClick: () -> Unit,
            private val showPremium: () -> Unit
        ) : (LazyListScope) -> Unit {
            override fun invoke(listScope: LazyListScope) {
                listScope.items(availableDevices.value) { device ->
                    AvailableDevice(
                        device.userDeviceName.ifEmpty { device.modelName }
                    ) {
                        // A non-premium user who already has at least one saved device is sent to
                        // the premium prompt. A premium user, or anyone saving a first device,
                        // goes straight to insertion.
                        if (!(MyUtils.IS_PREMIUM) && viewModel.allDevicesList.value.isNotEmpty())
                        {
                            showPremium()
                        }
                        else {
                            viewModel.insertDevice(MyUtils.toMyDevice(device))
                            onBackClick()
                        }
                    }
                }
            }
        }
