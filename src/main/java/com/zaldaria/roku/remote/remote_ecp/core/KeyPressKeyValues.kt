package com.zaldaria.roku.remote.remote_ecp.core

/**
 * Remote keys; value is the key name ECP expects after keypress/.
 */
enum class KeyPressKeyValues(val value: String) {
    /**
     * Each value goes into the path unchanged; a constant can be renamed freely, but changing its
     * value changes the key sent.
     */
    HOME("Home"),
    REV("Rev"),
    FWD("Fwd"),
    PLAY("Play"),
    SELECT("Select"),
    LEFT("Left"),
    RIGHT("Right"),
    DOWN("Down"),
    UP("Up"),
    BACK("Back"),
    INFO("Info"),
    BACKSPACE("Backspace"),
    VOLUME_DOWN("VolumeDown"),
    VOLUME_MUTE("VolumeMute"),
    VOLUME_UP("VolumeUp"),
    POWER_OFF("PowerOff"),
    POWER_ON("PowerOn")
}
