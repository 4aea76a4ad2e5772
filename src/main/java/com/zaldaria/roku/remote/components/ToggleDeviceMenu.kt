/*
 * Flips the shared device-menu visibility flag, opening a closed menu and closing an open one.
 */
package com.zaldaria.roku.remote.components

import androidx.compose.runtime.MutableState

internal class ToggleDeviceMenu(
    private val showDeviceMenu: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showDeviceMenu.value = !showDeviceMenu.value
    }
}
