/*
 * Adapts a per-channel span lambda into the index-based form lazy grids call.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zaldaria.roku.remote.remote_ecp.model.Channel

private class ChannelSpanFunction(private val span: LazyGridItemSpanScope.(Channel) -> GridItemSpan, private val items: List<Channel>) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * The index is read straight from items, so it must come from this same list or the lookup
     * throws.
     */
    override fun invoke(spanScope: LazyGridItemSpanScope, index: Int) = span(spanScope, items[index])
}
