/*
 * Click handler that sets the shared flag to true so the add-device screen is shown.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class ShowAddDeviceScreen(
    private val showAddDeviceScreen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAddDeviceScreen.value = true
    }
}
