/*
 * Callback that does nothing, for places that need a handler but no action.
 */
package com.zaldaria.roku.remote

internal object LanguagesScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
