/*
 * Returns the constant count of 4 each time it is invoked.
 */
package com.zaldaria.roku.remote

internal object RemotePageCount
    : Function0<Int> {

    override fun invoke(): Int = 4
}
