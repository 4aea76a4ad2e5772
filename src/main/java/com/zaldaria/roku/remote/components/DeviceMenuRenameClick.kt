/*
 * Hides the device menu first and then starts the rename action, in the same order as the delete
 * handler.
 */
package com.zaldaria.roku.remote.components

import androidx.compose.runtime.MutableState

internal class DeviceMenuRenameClick(
    private val showDeviceMenu: MutableState<Boolean>,
    private val onRenameClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        showDeviceMenu.value = false
        onRenameClick()
    }
}
