/*
 * Coroutine body that ShowLanguagesClick launches; it suspends while closing the drawer, doing the
 * same work as CloseDrawerBlock.
 */
package com.zaldaria.roku.remote

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope

internal class ShowLanguagesCloseDrawerBlock(
    private val drawerState: DrawerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
