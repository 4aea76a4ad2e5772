/*
 * Click handler: if the device menu is open, the click only closes it; otherwise it runs the
 * supplied action.
 */
package com.zaldaria.roku.remote.components

import androidx.compose.runtime.MutableState

internal class AddedDeviceClick(
    private val showDeviceMenu: MutableState<Boolean>,
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        if (showDeviceMenu.value) {
            showDeviceMenu.value = false
        } else {
            onClick()
        }
    }
}
