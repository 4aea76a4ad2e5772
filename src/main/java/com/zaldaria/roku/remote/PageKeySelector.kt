/*
 * Returns its argument unchanged, the same mapping as PageIndexSelector.
 */
package com.zaldaria.roku.remote

internal object PageKeySelector : (Int) -> Int {
    override fun invoke(page: Int): Int {
        return page
    }
}
