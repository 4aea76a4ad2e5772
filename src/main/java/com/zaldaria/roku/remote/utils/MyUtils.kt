/*
 * Holds app-wide settings in a companion object: ad and premium flags, page links, share text, a
 * shared billing manager reference, and two converters between the network model Device and the
 * stored MyDevice. Callers use the converters to move a device between the two shapes, with
 * toMyDevice building MyDevice through its constructor and fromMyDevice filling a fresh Device
 * field by field. The var flags live only in memory, so each one returns to its initial value
 * whenever the process starts again.
 */
package com.zaldaria.roku.remote.utils

import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.remote.model.Device

class MyUtils {
    companion object {

        /**
         * Switches that choose which ad network is used, with AdMob on and AppLovin off at start.
         */
        var SHOW_ADMOB = true
        var SHOW_APP_LOVIN = false

        /**
         * Per-placement ad toggles for the remote banner and the rewarded ads on the home and
         * remote screens.
         */
        var REMOTE_BANNER = true
        var HOME_REWARDED = true
        var REMOTE_REWARDED = true

        val PRIVACY_POLICY_URL = "https://tvremote.example/roku-remote/privacy-policy"
        val TERMS_CONDITIONS_URL = "https://tvremote.example/roku-remote/terms-conditions"
        val ABOUT_US_URL = "https://tvremote.example/roku-remote/about-us"
        /**
         * Ends in "id=", so a package name must be appended to form a full store link.
         */
        val PLAYSTORE_URL = "https://play.google.com/store/apps/details?id="
        val APP_SHARE_TEXT = "Check out the Roku Remote App I'm using to control my Remoku device remotely. Install now to get explore more features."

        /**
         * Premium state held in memory only, starting as false in every new process until code
         * assigns it.
         */
        var IS_PREMIUM = false
        /**
         * Null until some code assigns a BillingManager, so readers must handle the null case.
         */
        var billingManager: BillingManager? = null

        /**
         * Arguments are passed by position, so their order must match the MyDevice constructor
         * exactly; a new field added to both classes in different orders would silently land in
         * the wrong slot.
         */
        fun toMyDevice(device: Device): MyDevice {
            val modelName: String = device.modelName
            val userDeviceName: String = device.userDeviceName
            return MyDevice(
                device.deviceId,
                // Falls back to the model name when the device has no user-given name
                if (userDeviceName.isEmpty()) modelName else userDeviceName,
                device.host,
                device.udn,
                device.serialNumber,
                device.vendorName,
                device.modelNumber,
                device.modelName,
                device.wifiMac,
                device.ethernetMac,
                device.networkType,
                device.userDeviceName,
                device.softwareVersion,
                device.softwareBuild,
                device.secureDevice,
                device.language,
                device.country,
                device.locale,
                device.timeZone,
                device.timeZoneOffset,
                device.powerMode,
                device.supportsSuspend,
                device.supportsFindRemote,
                device.supportsAudioGuide,
                device.developerEnabled,
                device.keyedDeveloperId,
                device.searchEnabled,
                device.voiceSearchEnabled,
                device.notificationsEnabled,
                device.notificationsFirstUse,
                device.supportsPrivateListening,
                device.headphonesConnected,
                device.isTv,
                device.isStick
            )
        }

        /**
         * Builds the Device through its no-argument constructor and setters, copying each field;
         * two source fields have different names on the two classes.
         */
        fun fromMyDevice(myDevice: MyDevice): Device {
            val device = Device()
            device.host = myDevice.host
            device.udn = myDevice.udn
            device.serialNumber = myDevice.serialNumber
            device.deviceId = myDevice.deviceId
            device.vendorName = myDevice.vendorName
            device.modelNumber = myDevice.modelNumber
            device.modelName = myDevice.modelName
            device.wifiMac = myDevice.wifiMac
            device.ethernetMac = myDevice.ethernetMac
            device.networkType = myDevice.networkType
            device.userDeviceName = myDevice.userDeviceName
            device.softwareVersion = myDevice.softwareVersion
            device.softwareBuild = myDevice.softwareBuild
            device.secureDevice = myDevice.secureDevice
            device.language = myDevice.language
            device.country = myDevice.country
            device.locale = myDevice.locale
            device.timeZone = myDevice.timeZone
            device.timeZoneOffset = myDevice.timeZoneOffset
            device.powerMode = myDevice.powerMode
            device.supportsSuspend = myDevice.supportsSuspend
            device.supportsFindRemote = myDevice.supportsFindRemote
            device.supportsAudioGuide = myDevice.supportsAudioGuide
            device.developerEnabled = myDevice.developerEnabled
            device.keyedDeveloperId = myDevice.keyedDeveloperId
            device.searchEnabled = myDevice.searchEnabled
            device.voiceSearchEnabled = myDevice.voiceSearchEnabled
            device.notificationsEnabled = myDevice.notificationsEnabled
            device.notificationsFirstUse = myDevice.notificationsFirstUse
            device.supportsPrivateListening = myDevice.supportsPrivateListening
            device.headphonesConnected = myDevice.headphonesConnected
            // MyDevice stores these flags as deviceIsTv and deviceIsStick, while Device names them
            // isTv and isStick.
            device.isTv = myDevice.deviceIsTv
            device.isStick = myDevice.deviceIsStick
            // customName is copied into customUserDeviceName, a field that toMyDevice does not
            // read.
            device.customUserDeviceName = myDevice.customName
            return device
        }
    }
}
