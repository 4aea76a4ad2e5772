/*
 * Returns the given page number unchanged, for any Int input.
 */
package com.zaldaria.roku.remote

internal object PageIndexSelector : (Int) -> Int {
    override fun invoke(page: Int): Int {
        return page
    }
}
