package com.zaldaria.roku.remote.remote_ecp.model

/**
 * The reply to query/device-info; each property holds the text of the element of the same
 * (hyphenated) name, or null when the device did not send it.
 */
class Device {
    /**
     * All properties start null and QueryDeviceInfoRequest sets every one, so null after parsing
     * means the element was absent. Names are camelCase forms of the element names, as
     * serialNumber for serial-number.
     */
    var udn: String? = null
    var serialNumber: String? = null
    var deviceId: String? = null
    var vendorName: String? = null
    var modelNumber: String? = null
    var modelName: String? = null
    var wifiMac: String? = null
    var ethernetMac: String? = null
    var networkType: String? = null
    var userDeviceName: String? = null
    var softwareVersion: String? = null
    var softwareBuild: String? = null
    var secureDevice: String? = null
    var language: String? = null
    var country: String? = null
    var locale: String? = null
    var timeZone: String? = null
    var timeZoneOffset: String? = null
    var powerMode: String? = null
    var supportsSuspend: String? = null
    var supportsFindRemote: String? = null
    var supportsAudioGuide: String? = null
    var developerEnabled: String? = null
    var keyedDeveloperId: String? = null
    var searchEnabled: String? = null
    var voiceSearchEnabled: String? = null
    var notificationsEnabled: String? = null
    var notificationsFirstUse: String? = null
    var supportsPrivateListening: String? = null
    var headphonesConnected: String? = null
    /**
     * These compile to isTv() and isStick(), the getters the app's Device copies from.
     */
    var isTv: String? = null
    var isStick: String? = null
}
