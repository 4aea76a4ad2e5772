package com.zaldaria.roku.remote.remote.utils

import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback
import com.zaldaria.roku.remote.remote_ecp.core.KeyPressKeyValues
import com.zaldaria.roku.remote.remote_ecp.model.Channel
import com.zaldaria.roku.remote.remote_ecp.model.Device
import com.zaldaria.roku.remote.remote_ecp.request.KeyPressRequest
import com.zaldaria.roku.remote.remote_ecp.request.LaunchAppRequest
import com.zaldaria.roku.remote.remote_ecp.request.QueryAppsRequest
import com.zaldaria.roku.remote.remote_ecp.request.QueryDeviceInfoRequest
import java.net.URLEncoder

/**
 * Sends commands to the connected device. The host is read on every call, so a newly connected
 * device is used at once; with none connected the requests fail through onError.
 */
class CommandHelper(private val devicePref: DevicePref) {

    /**
     * With no device connected this is "", and a path like "/query/apps" is rejected by URL, so
     * the request's onError fires.
     */
    private val host: String
        get() = devicePref.getConnectedDevice()?.host.orEmpty()

    /**
     * Only builds the string; with no device connected it is a bare path.
     */
    fun getIconURL(channelId: String): String = "$host/query/icon/$channelId"

    fun keyPress(key: KeyPressKeyValues, callback: ResponseCallback<Void>) {
        KeyPressRequest(host, key.value).sendAsync(callback)
    }

    /**
     * Types one character on the device; URLEncoder writes a space as "+", ECP wants "%20".
     */
    fun literal(character: String, callback: ResponseCallback<Void>) {
        // Example: " " becomes "%20" and "&" becomes "%26"; a typed "+" is already "%2B", so the
        // replace leaves it alone.
        val encoded = URLEncoder.encode(character, "UTF-8").replace("+", "%20")
        KeyPressRequest(host, "Lit_$encoded").sendAsync(callback)
    }

    fun launchChannel(channelId: String, callback: ResponseCallback<Void>) {
        LaunchAppRequest(host, channelId).sendAsync(callback)
    }

    fun queryChannels(callback: ResponseCallback<List<Channel>>) {
        QueryAppsRequest(host).sendAsync(callback)
    }

    fun queryDeviceInfo(callback: ResponseCallback<Device>) {
        QueryDeviceInfoRequest(host).sendAsync(callback)
    }
}
