/*
 * Adapts a per-device content type function into the index-based form that lazy lists expect.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.db.MyDevice

class ItemContentTypeLambda(
    private val contentType: (MyDevice) -> Any?,
    private val items: List<MyDevice>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
