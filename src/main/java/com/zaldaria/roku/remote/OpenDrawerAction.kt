/*
 * Opens the drawer on invoke. Because DrawerState.open suspends while it animates, the call runs
 * in a coroutine launched on the given scope.
 */
package com.zaldaria.roku.remote

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenDrawerAction(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            drawerState.open()
        }
    }
}
