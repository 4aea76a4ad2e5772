/*
 * Wraps a close callback as a function object that forwards each invocation.
 */
package com.zaldaria.roku.remote

class RenameDeviceCloseAction(val onCloseClick: () -> Unit): () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}
