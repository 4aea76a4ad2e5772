/*
 * Turns a per-device span rule into an index-based span function, passing the grid's span scope
 * through so the rule can read it.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.zaldaria.roku.remote.db.MyDevice

class ItemSpanLambda(
    private val span: LazyGridItemSpanScope.(MyDevice) -> GridItemSpan,
    private val items: List<MyDevice>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(spanScope, items[index])
}
