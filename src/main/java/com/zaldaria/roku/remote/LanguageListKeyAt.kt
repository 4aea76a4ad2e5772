/*
 * Maps a lazy-list index to the stable key that the caller derives from that item.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.model.MyLanguage

class LanguageListKeyAt(
    private val key: (MyLanguage) -> Any,
    private val items: List<MyLanguage>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
