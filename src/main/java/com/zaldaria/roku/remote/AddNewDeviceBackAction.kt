/*
 * Function object that forwards each invocation to the wrapped back callback.
 */
package com.zaldaria.roku.remote

private class AddNewDeviceBackAction(private val onBackClick: () -> Unit) : () -> Unit {
                override fun invoke() = onBackClick()
            }
