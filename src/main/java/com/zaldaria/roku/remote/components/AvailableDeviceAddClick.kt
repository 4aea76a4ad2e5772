/*
 * Wraps a plain click lambda in a named Function0 that forwards to it directly.
 */
package com.zaldaria.roku.remote.components

internal class AvailableDeviceAddClick(
    private val onClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() = onClick()
}
