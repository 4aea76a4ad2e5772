/*
 * Closes the device menu before running the delete action, so the menu is hidden whatever the
 * action does next.
 */
package com.zaldaria.roku.remote.components

import androidx.compose.runtime.MutableState

internal class DeviceMenuDeleteClick(
    private val showDeviceMenu: MutableState<Boolean>,
    private val onDeleteClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        showDeviceMenu.value = false
        onDeleteClick()
    }
}
