/*
 * Click callback that starts a coroutine in the supplied scope to close the drawer, so a plain,
 * non-suspending UI event can drive the suspending close().
 */
package com.zaldaria.roku.remote

import androidx.compose.material3.DrawerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CloseDrawerLauncher(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        scope.launch(block = CloseDrawerBlock(drawerState))
    }
}
