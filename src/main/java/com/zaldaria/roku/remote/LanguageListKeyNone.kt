/*
 * Key function that returns null for every item, so no custom key is given.
 */
package com.zaldaria.roku.remote

object LanguageListKeyNone : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
