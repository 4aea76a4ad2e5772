/*
 * Callback that sets the add-device screen flag to true; calling it again changes nothing further.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

internal class ShowAddDeviceScreenAction(
    private val showAddDeviceScreen: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showAddDeviceScreen.value = true
    }
    
}
