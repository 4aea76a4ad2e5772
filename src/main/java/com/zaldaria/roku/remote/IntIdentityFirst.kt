/*
 * Identity function on Int: each invoke returns its argument unchanged.
 */
package com.zaldaria.roku.remote

object IntIdentityFirst : (Int) -> Int {
    override fun invoke(value: Int) = value
}
