/*
 * Opens the languages screen from the drawer by launching a coroutine that closes the drawer and
 * then setting the shared visibility flag.
 */
package com.zaldaria.roku.remote

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowLanguagesClick(
    private val scope: CoroutineScope,
    private val showLanguagesScreen: MutableState<Boolean>,
    private val drawerState: DrawerState,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the flag is set while the drawer is still closing, not after
        // it has finished.
        scope.launch(block = ShowLanguagesCloseDrawerBlock(drawerState))
        showLanguagesScreen.value = true
    }
}
