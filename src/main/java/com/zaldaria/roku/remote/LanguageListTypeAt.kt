/*
 * Maps a lazy-list index to the content type that the caller computes for that language item.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.model.MyLanguage

class LanguageListTypeAt(
    private val contentType: (MyLanguage) -> Any?,
    private val items: List<MyLanguage>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
