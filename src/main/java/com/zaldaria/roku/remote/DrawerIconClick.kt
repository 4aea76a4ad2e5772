/*
 * Wraps the given callback so that a drawer icon click simply forwards to it.
 */
package com.zaldaria.roku.remote

class DrawerIconClick(
    private val onDrawerIconClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDrawerIconClick()
    }
}
