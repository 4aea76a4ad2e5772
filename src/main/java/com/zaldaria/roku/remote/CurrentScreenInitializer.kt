/*
 * Creates a new observable Compose integer state that starts at 0 each time it is invoked.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CurrentScreenInitializer
    : Function0<MutableState<Int>> {

    override fun invoke(): MutableState<Int> =
        mutableStateOf(0)
}
