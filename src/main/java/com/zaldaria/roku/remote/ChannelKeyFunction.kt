/*
 * Adapts a per-channel key lambda into the index-based lookup a lazy list calls.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.remote_ecp.model.Channel

private class ChannelKeyFunction(private val key: (Channel) -> Any, private val items: List<Channel>) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
