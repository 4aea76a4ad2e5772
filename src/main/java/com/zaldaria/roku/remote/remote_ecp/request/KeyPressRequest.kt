package com.zaldaria.roku.remote.remote_ecp.request

import com.zaldaria.roku.remote.remote_ecp.core.EcpRequest
import java.io.InputStream

/**
 * POST keypress/<key>; key goes into the path as given, so the caller URL-encodes it.
 */
class KeyPressRequest(url: String, key: String) : EcpRequest<Void?>(url, "POST", "keypress/$key") {

    /**
     * The reply body is not read, so the result is always null.
     */
    override fun parse(body: InputStream): Void? = null
}
