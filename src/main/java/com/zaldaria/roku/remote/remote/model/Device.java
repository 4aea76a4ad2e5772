package com.zaldaria.roku.remote.remote.model;

/**
 * A device as the app keeps it: the device-info fields plus the base URL it answers on and the
 * name the user gave it. Every field is non-null, "" when unknown.
 */
public class Device {

    /** Base URL such as "http://192.168.1.20:8060", without a trailing slash. */
    public String host = "";
    /**
     * The fields below mirror the device-info reply one for one; flags such as isTv keep the
     * reply's text and are not booleans.
     */
    public String udn = "";
    public String serialNumber = "";
    public String deviceId = "";
    public String vendorName = "";
    public String modelNumber = "";
    public String modelName = "";
    public String wifiMac = "";
    public String ethernetMac = "";
    public String networkType = "";
    public String userDeviceName = "";
    public String softwareVersion = "";
    public String softwareBuild = "";
    public String secureDevice = "";
    public String language = "";
    public String country = "";
    public String locale = "";
    public String timeZone = "";
    public String timeZoneOffset = "";
    public String powerMode = "";
    public String supportsSuspend = "";
    public String supportsFindRemote = "";
    public String supportsAudioGuide = "";
    public String developerEnabled = "";
    public String keyedDeveloperId = "";
    public String searchEnabled = "";
    public String voiceSearchEnabled = "";
    public String notificationsEnabled = "";
    public String notificationsFirstUse = "";
    public String supportsPrivateListening = "";
    public String headphonesConnected = "";
    public String isTv = "";
    public String isStick = "";
    /** Name set by the user in the app; not part of device-info. */
    public String customUserDeviceName = "";

    /**
     * Copies every device-info field; host and customUserDeviceName stay "" for the caller to set.
     */
    public static Device fromDevice(com.zaldaria.roku.remote.remote_ecp.model.Device d) {
        // A new Device starts with every field "", so a field not copied below stays "" rather
        // than null.
        Device device = new Device();
        // Each getter returns null when the device left that element out; orEmpty keeps this
        // class's non-null rule.
        device.udn = orEmpty(d.getUdn());
        device.serialNumber = orEmpty(d.getSerialNumber());
        device.deviceId = orEmpty(d.getDeviceId());
        device.vendorName = orEmpty(d.getVendorName());
        device.modelNumber = orEmpty(d.getModelNumber());
        device.modelName = orEmpty(d.getModelName());
        device.wifiMac = orEmpty(d.getWifiMac());
        device.ethernetMac = orEmpty(d.getEthernetMac());
        device.networkType = orEmpty(d.getNetworkType());
        device.userDeviceName = orEmpty(d.getUserDeviceName());
        device.softwareVersion = orEmpty(d.getSoftwareVersion());
        device.softwareBuild = orEmpty(d.getSoftwareBuild());
        device.secureDevice = orEmpty(d.getSecureDevice());
        device.language = orEmpty(d.getLanguage());
        device.country = orEmpty(d.getCountry());
        device.locale = orEmpty(d.getLocale());
        device.timeZone = orEmpty(d.getTimeZone());
        device.timeZoneOffset = orEmpty(d.getTimeZoneOffset());
        device.powerMode = orEmpty(d.getPowerMode());
        device.supportsSuspend = orEmpty(d.getSupportsSuspend());
        device.supportsFindRemote = orEmpty(d.getSupportsFindRemote());
        device.supportsAudioGuide = orEmpty(d.getSupportsAudioGuide());
        device.developerEnabled = orEmpty(d.getDeveloperEnabled());
        device.keyedDeveloperId = orEmpty(d.getKeyedDeveloperId());
        device.searchEnabled = orEmpty(d.getSearchEnabled());
        device.voiceSearchEnabled = orEmpty(d.getVoiceSearchEnabled());
        device.notificationsEnabled = orEmpty(d.getNotificationsEnabled());
        device.notificationsFirstUse = orEmpty(d.getNotificationsFirstUse());
        device.supportsPrivateListening = orEmpty(d.getSupportsPrivateListening());
        device.headphonesConnected = orEmpty(d.getHeadphonesConnected());
        // isTv and isStick are Kotlin properties with an is prefix, so their JVM getters keep the
        // names isTv() and isStick().
        device.isTv = orEmpty(d.isTv());
        device.isStick = orEmpty(d.isStick());
        // host and customUserDeviceName are still "" here; AvailableDevicesTask sets host right
        // after this call.
        return device;
    }

    /** A missing element stays "" so callers can read names without null checks. */
    private static String orEmpty(String value) {
        // Any non-null value, blank or not, is kept as it is.
        return value == null ? "" : value;
    }
}
