package com.zaldaria.roku.remote.remote.tasks

import com.zaldaria.roku.remote.remote.model.Device
import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback
import com.zaldaria.roku.remote.remote_ecp.model.Device as EcpDevice

/**
 * Hands a device-info reply on as the app's Device; null stays null and errors pass through.
 */
class ResponseCallbackWrapper(private val callback: ResponseCallback<Device>) :
    ResponseCallback<EcpDevice> {

    override fun onSuccess(data: EcpDevice?) {
        // Converted on whatever thread delivers onSuccess; a null reply is passed on as null, not
        // as an empty Device.
        callback.onSuccess(data?.let { Device.fromDevice(it) })
    }

    override fun onError(exception: Exception) {
        callback.onError(exception)
    }
}
