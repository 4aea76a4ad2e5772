/*
 * Holds a stored composable lambda that simply draws SwitchThumbKnob.
 */
package com.zaldaria.roku.remote.components

import androidx.compose.runtime.Composable

object SwitchThumb {

    internal val content: @Composable () -> Unit = {
        SwitchThumbKnob()
    }
}
