/*
 * Coroutine body for launch that closes the given drawer; close() suspends until the drawer's
 * closing animation finishes.
 */
package com.zaldaria.roku.remote

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

internal class CloseDrawerBlock(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
