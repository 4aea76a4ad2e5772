/*
 * Function object whose invoke forwards straight to the supplied close callback.
 */
package com.zaldaria.roku.remote

class RenameDeviceCloseButtonAction(val onCloseClick: () -> Unit): () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}
