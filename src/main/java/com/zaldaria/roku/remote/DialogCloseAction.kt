/*
 * Function object whose every invoke calls the close callback it was given.
 */
package com.zaldaria.roku.remote

class DialogCloseAction(
    private val onCloseClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCloseClick()
    }
}
