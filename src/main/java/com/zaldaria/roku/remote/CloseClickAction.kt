/*
 * Wraps a close callback as a Function0 that forwards each invocation.
 */
package com.zaldaria.roku.remote

internal class CloseClickAction(
    private val onCloseClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onCloseClick()
    }
    
}
