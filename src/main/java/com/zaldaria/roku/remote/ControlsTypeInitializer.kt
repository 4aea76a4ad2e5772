/*
 * Supplies a fresh Compose integer state, starting at 0, on each call.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ControlsTypeInitializer : Function0<MutableState<Int>> {

    override fun invoke() = mutableStateOf(0)
}
