package com.zaldaria.roku.remote.remote_ecp.request

import com.zaldaria.roku.remote.remote_ecp.core.EcpRequest
import java.io.InputStream

/**
 * POST launch/<id>: starts the channel with that id.
 */
class LaunchAppRequest(url: String, channelId: String) :
    EcpRequest<Void?>(url, "POST", "launch/$channelId") {

    /**
     * The reply body is ignored; success is the 2xx status checked in send().
     */
    override fun parse(body: InputStream): Void? = null
}
