package com.zaldaria.roku.remote.components

import androidx.compose.runtime.Composable

object ComposableSingletonsAppComponentsKt {

    /**
     * Kept as a single stored lambda so every use refers to the same instance.
     */
    internal val lambda1: @Composable () -> Unit = {
        ComposableSingletonsAppComponentsKt1()
    }
}
