/*
 * Holds whether drawer gestures are enabled, starting false, as a read-only flow changed only
 * through setGesturesEnabled.
 */
package com.zaldaria.roku.remote.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DrawerStateViewModel : ViewModel() {
    private val _gesturesEnabled = MutableStateFlow(false)
    val gesturesEnabled: StateFlow<Boolean> = _gesturesEnabled.asStateFlow()

    /**
     * Setting an unchanged value notifies no collectors.
     */
    fun setGesturesEnabled(enabled: Boolean) { _gesturesEnabled.value = enabled }
}
