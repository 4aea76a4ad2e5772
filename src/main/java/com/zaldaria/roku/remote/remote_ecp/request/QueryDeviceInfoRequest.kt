/*
 * Builds the GET query/device-info request and turns its XML reply into a Device. send() fetches
 * the body and parse() reads it through xml(), then copies each named element's text into the
 * matching Device property. Elements the reply lacks leave their property null.
 */
package com.zaldaria.roku.remote.remote_ecp.request

import com.zaldaria.roku.remote.remote_ecp.core.EcpRequest
import com.zaldaria.roku.remote.remote_ecp.model.Device
import java.io.InputStream

/**
 * GET query/device-info.
 */
class QueryDeviceInfoRequest(url: String) : EcpRequest<Device>(url, "GET", "query/device-info") {

    /**
     * Malformed XML throws from xml() before any field is set, and send() passes that exception to
     * its caller.
     */
    override fun parse(body: InputStream): Device {
        val root = xml(body)
        // The text of the first element with this name, or null when the device left it out
        fun text(name: String): String? = root.getElementsByTagName(name).item(0)?.textContent
        // The helper closes over root and searches all descendants by tag name, so nesting depth
        // does not matter, and with duplicates only the first counts. Each of the 32 assignments
        // below runs its own search of the tree.
        return Device().apply {
            // An element that is present but empty yields "" rather than null; only a missing
            // element gives null.
            udn = text("udn")
            serialNumber = text("serial-number")
            deviceId = text("device-id")
            vendorName = text("vendor-name")
            modelNumber = text("model-number")
            modelName = text("model-name")
            wifiMac = text("wifi-mac")
            ethernetMac = text("ethernet-mac")
            networkType = text("network-type")
            userDeviceName = text("user-device-name")
            softwareVersion = text("software-version")
            softwareBuild = text("software-build")
            secureDevice = text("secure-device")
            language = text("language")
            country = text("country")
            locale = text("locale")
            timeZone = text("time-zone")
            timeZoneOffset = text("time-zone-offset")
            powerMode = text("power-mode")
            supportsSuspend = text("supports-suspend")
            supportsFindRemote = text("supports-find-remote")
            supportsAudioGuide = text("supports-audio-guide")
            developerEnabled = text("developer-enabled")
            keyedDeveloperId = text("keyed-developer-id")
            searchEnabled = text("search-enabled")
            voiceSearchEnabled = text("voice-search-enabled")
            notificationsEnabled = text("notifications-enabled")
            notificationsFirstUse = text("notifications-first-use")
            supportsPrivateListening = text("supports-private-listening")
            headphonesConnected = text("headphones-connected")
            isTv = text("is-tv")
            isStick = text("is-stick")
        }
    }
}
