/*
 * Wraps a back-press callback as a no-argument function object and forwards each call unchanged.
 */
package com.zaldaria.roku.remote

internal class BackClickHandler(
    private val onBackClick: () -> Unit,
) : () -> Unit {
    override fun invoke() = onBackClick()
}
