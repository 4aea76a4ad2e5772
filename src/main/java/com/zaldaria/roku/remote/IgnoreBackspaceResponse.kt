/*
 * Response callback that discards both the success result and any error, so a failed request
 * passes silently.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback

class IgnoreBackspaceResponse()
    : ResponseCallback<Void> {

    override fun onSuccess(result: Void?) {
    }

    override fun onError(e: Exception) {
    }
}
