/*
 * Forwards each invocation unchanged to the wrapped showPremium callback.
 */
package com.zaldaria.roku.remote

private class AddNewDeviceShowPremium(private val showPremium: () -> Unit) : () -> Unit {
                override fun invoke() { showPremium() }
            }
