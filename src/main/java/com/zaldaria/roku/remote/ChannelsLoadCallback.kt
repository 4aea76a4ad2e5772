package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.remote_ecp.model.Channel

/**
 * Passes the channel query's result to onLoadFinished without changing it.
 */
internal class ChannelsLoadCallback(
    private val onLoadFinished: (List<Channel>?) -> Unit
) : Function1<List<Channel>?, Unit> {

    // A null list is passed on unchanged; the receiver treats it as a failed load
    override fun invoke(channels: List<Channel>?) {
        onLoadFinished(channels)
    }
}
