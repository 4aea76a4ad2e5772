/*
 * Keeps one connected device on disk as a set of string values in a private SharedPreferences file
 * and rebuilds a Device from them. saveConnectedDevice writes every Device property under its own
 * key and commits once. getConnectedDevice reads the values back and returns null unless a
 * non-empty serial number is stored. clearDevice wipes the file. Only one device is held at a
 * time, because each save writes the same keys again. The constructor dereferences its Context
 * with !!, so passing null throws at construction.
 */
package com.zaldaria.roku.remote.remote.utils

import android.content.Context
import android.content.SharedPreferences
import com.zaldaria.roku.remote.remote.model.Device

class DevicePref(context: Context?) {

    /**
     * Public and nullable, but init always assigns it. Every method's !! can only fail if outside
     * code sets this to null.
     */
    var pref: SharedPreferences?
    var editor: SharedPreferences.Editor?
    var _context: Context?

    private val PREF_NAME = "OzRemokuSp"
    /**
     * Only read in init, so changing it after construction has no effect on the file already
     * opened.
     */
    var PRIVATE_MODE = Context.MODE_PRIVATE

    /**
     * Each key stores one Device property. Renaming a key strands data saved under the old name,
     * and getConnectedDevice then returns "" for that field.
     */
    private val HOST = "host"
    private val UDN = "udn"
    /**
     * Besides holding a field, this key decides whether getConnectedDevice reports a saved device
     * at all.
     */
    private val SERIAL_NUMBER = "serial_number"
    private val DEVICE_ID = "device_id"
    private val VENDOR_NAME = "vendor_name"
    private val MODEL_NUMBER = "model_number"
    private val MODEL_NAME = "model_name"
    private val WIFI_MAC = "wifi_mac"
    private val ETHERNET_MAC = "ethernet_mac"
    private val NETWORK_TYPE = "network_type"
    private val USER_DEVICE_NAME = "user_device_name"
    private val SOFTWARE_VERSION = "software_version"
    private val SOFTWARE_BUILD = "software_build"
    private val SECURE_DEVICE = "secure_device"
    private val LANGUAGE = "language"
    private val COUNTRY = "country"
    private val LOCALE = "locale"
    private val TIME_ZONE = "time_zone"
    private val TIME_ZONE_OFFSET = "time_zone_offset"
    private val POWER_MODE = "power_mode"
    private val SUPPORTS_SUSPEND = "supports_suspend"
    private val SUPPORTS_FIND_REMOTE = "supports_find_remote"
    private val SUPPORTS_AUDIO_GUIDE = "supports_audio_guide"
    private val DEVELOPER_ENABLED = "developer_enabled"
    private val KEYED_DEVELOPER_ID = "keyed_developer_id"
    private val SEARCH_ENABLED = "search_enabled"
    private val VOICE_SEARCH_ENABLED = "voice_search_enabled"
    private val NOTIFICATIONS_ENABLED = "notifications_enabled"
    private val NOTIFICATIONS_FIRST_USE = "notifications_first_use"
    private val SUPPORTS_PRIVATE_LISTENING = "supports_private_listening"
    private val HEADPHONES_CONNECTED = "headphones_connected"
    private val IS_TV = "is_tv"
    private val IS_STICK = "is_stick"
    private val CUSTOM_USER_DEVICE_NAME = "custom_user_device_name"

    init {
        _context = context
        // Both context and the returned preferences are force-unwrapped here, so a null Context
        // fails immediately rather than on first use.
        pref = context!!.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        // One editor is kept for the object's lifetime and shared by clearDevice and
        // saveConnectedDevice; each commits before it returns.
        editor = pref!!.edit()
    }

    fun clearDevice() {
        // clear removes every key in the PREF_NAME file, not only the device keys listed above.
        // commit writes synchronously on the calling thread.
        editor!!.clear().commit()
    }

    /**
     * Every property is stored as a string, including flag-like ones such as isTv. A device whose
     * serialNumber is null or "" can still be saved, but getConnectedDevice will then return null
     * for it.
     */
    fun saveConnectedDevice(device: Device) {
        editor!!.putString(HOST, device.host)
        editor!!.putString(UDN, device.udn)
        editor!!.putString(SERIAL_NUMBER, device.serialNumber)
        editor!!.putString(DEVICE_ID, device.deviceId)
        editor!!.putString(VENDOR_NAME, device.vendorName)
        editor!!.putString(MODEL_NUMBER, device.modelNumber)
        editor!!.putString(MODEL_NAME, device.modelName)
        editor!!.putString(WIFI_MAC, device.wifiMac)
        editor!!.putString(ETHERNET_MAC, device.ethernetMac)
        editor!!.putString(NETWORK_TYPE, device.networkType)
        editor!!.putString(USER_DEVICE_NAME, device.userDeviceName)
        editor!!.putString(SOFTWARE_VERSION, device.softwareVersion)
        editor!!.putString(SOFTWARE_BUILD, device.softwareBuild)
        editor!!.putString(SECURE_DEVICE, device.secureDevice)
        editor!!.putString(LANGUAGE, device.language)
        editor!!.putString(COUNTRY, device.country)
        editor!!.putString(LOCALE, device.locale)
        editor!!.putString(TIME_ZONE, device.timeZone)
        editor!!.putString(TIME_ZONE_OFFSET, device.timeZoneOffset)
        editor!!.putString(POWER_MODE, device.powerMode)
        editor!!.putString(SUPPORTS_SUSPEND, device.supportsSuspend)
        editor!!.putString(SUPPORTS_FIND_REMOTE, device.supportsFindRemote)
        editor!!.putString(SUPPORTS_AUDIO_GUIDE, device.supportsAudioGuide)
        editor!!.putString(DEVELOPER_ENABLED, device.developerEnabled)
        editor!!.putString(KEYED_DEVELOPER_ID, device.keyedDeveloperId)
        editor!!.putString(SEARCH_ENABLED, device.searchEnabled)
        editor!!.putString(VOICE_SEARCH_ENABLED, device.voiceSearchEnabled)
        editor!!.putString(NOTIFICATIONS_ENABLED, device.notificationsEnabled)
        editor!!.putString(NOTIFICATIONS_FIRST_USE, device.notificationsFirstUse)
        editor!!.putString(SUPPORTS_PRIVATE_LISTENING, device.supportsPrivateListening)
        editor!!.putString(HEADPHONES_CONNECTED, device.headphonesConnected)
        editor!!.putString(IS_TV, device.isTv)
        editor!!.putString(IS_STICK, device.isStick)
        editor!!.putString(CUSTOM_USER_DEVICE_NAME, device.customUserDeviceName)
        // The single commit applies all of the batched puts together and blocks until they are
        // written, so a reader never sees a half-updated record.
        editor!!.commit()
    }

    fun getConnectedDevice(): Device? {

        // The "" default means a missing key and an empty stored value are treated the same way,
        // as no saved device.
        val serialNumber = pref!!.getString(SERIAL_NUMBER, "")

        // A stored serial number marks that a device has been saved
        if (serialNumber != null && serialNumber.isNotEmpty()) {
            // Each getString below falls back to "". A record missing some keys therefore yields
            // empty strings in those fields rather than nulls.
            val device = Device()
            device.host = pref!!.getString(HOST, "")
            device.udn = pref!!.getString(UDN, "")
            device.serialNumber = serialNumber
            device.deviceId = pref!!.getString(DEVICE_ID, "")
            device.vendorName = pref!!.getString(VENDOR_NAME, "")
            device.modelNumber = pref!!.getString(MODEL_NUMBER, "")
            device.modelName = pref!!.getString(MODEL_NAME, "")
            device.wifiMac = pref!!.getString(WIFI_MAC, "")
            device.ethernetMac = pref!!.getString(ETHERNET_MAC, "")
            device.networkType = pref!!.getString(NETWORK_TYPE, "")
            device.userDeviceName = pref!!.getString(USER_DEVICE_NAME, "")
            device.softwareVersion = pref!!.getString(SOFTWARE_VERSION, "")
            device.softwareBuild = pref!!.getString(SOFTWARE_BUILD, "")
            device.secureDevice = pref!!.getString(SECURE_DEVICE, "")
            device.language = pref!!.getString(LANGUAGE, "")
            device.country = pref!!.getString(COUNTRY, "")
            device.locale = pref!!.getString(LOCALE, "")
            device.timeZone = pref!!.getString(TIME_ZONE, "")
            device.timeZoneOffset = pref!!.getString(TIME_ZONE_OFFSET, "")
            device.powerMode = pref!!.getString(POWER_MODE, "")
            device.supportsSuspend = pref!!.getString(SUPPORTS_SUSPEND, "")
            device.supportsFindRemote = pref!!.getString(SUPPORTS_FIND_REMOTE, "")
            device.supportsAudioGuide = pref!!.getString(SUPPORTS_AUDIO_GUIDE, "")
            device.developerEnabled = pref!!.getString(DEVELOPER_ENABLED, "")
            device.keyedDeveloperId = pref!!.getString(KEYED_DEVELOPER_ID, "")
            device.searchEnabled = pref!!.getString(SEARCH_ENABLED, "")
            device.voiceSearchEnabled = pref!!.getString(VOICE_SEARCH_ENABLED, "")
            device.notificationsEnabled = pref!!.getString(NOTIFICATIONS_ENABLED, "")
            device.notificationsFirstUse = pref!!.getString(NOTIFICATIONS_FIRST_USE, "")
            device.supportsPrivateListening = pref!!.getString(SUPPORTS_PRIVATE_LISTENING, "")
            device.headphonesConnected = pref!!.getString(HEADPHONES_CONNECTED, "")
            device.isTv = pref!!.getString(IS_TV, "")
            device.isStick = pref!!.getString(IS_STICK, "")
            device.customUserDeviceName = pref!!.getString(CUSTOM_USER_DEVICE_NAME, "")
            return device
        }

        // This is reached before any save, after clearDevice, or when the saved device had an
        // empty serial number.
        return null
    }
}
