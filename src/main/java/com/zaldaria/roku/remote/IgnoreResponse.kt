/*
 * Drops every response and exception, so callers get no feedback either way.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback

class IgnoreResponse()
    : ResponseCallback<Void> {

    override fun onSuccess(result: Void?) {
    }

    override fun onError(e: Exception) {
    }
}
