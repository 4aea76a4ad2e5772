/*
 * Response callback that runs the given action only on success, while errors are dropped without
 * any notice.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback

class RunOnSuccess(
    private val onSuccessCallback: () -> Unit
) : ResponseCallback<Void> {

    override fun onSuccess(result: Void?) {
        onSuccessCallback()
    }

    override fun onError(e: Exception) {
    }
}
