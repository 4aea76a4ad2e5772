/*
 * Describes one stored device as a single Room row that kotlinx serialization can also encode and
 * decode; the table name is a top-level constant so the entity and the DAO query use the same
 * name.
 */
package com.zaldaria.roku.remote.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * deviceId is the primary key and must be set by the caller; every other field is a nullable
 * string defaulting to empty.
 */
@Serializable
@Entity(tableName = tableName)
data class MyDevice(
    @PrimaryKey(autoGenerate = false)
    var deviceId:String="",
    var customName:String?="",
    var host:String?="",
    var udn:String?="",
    var serialNumber:String?="",
    var vendorName:String?="",
    var modelNumber:String?="",
    var modelName:String?="",
    var wifiMac:String?="",
    var ethernetMac:String?="",
    var networkType:String?="",
    var userDeviceName:String?="",
    var softwareVersion:String?="",
    var softwareBuild:String?="",
    var secureDevice:String?="",
    var language:String?="",
    var country:String?="",
    var locale:String?="",
    var timeZone:String?="",
    var timeZoneOffset:String?="",
    var powerMode:String?="",
    var supportsSuspend:String?="",
    var supportsFindRemote:String?="",
    var supportsAudioGuide:String?="",
    var developerEnabled:String?="",
    var keyedDeveloperId:String?="",
    var searchEnabled:String?="",
    var voiceSearchEnabled:String?="",
    var notificationsEnabled:String?="",
    var notificationsFirstUse:String?="",
    var supportsPrivateListening:String?="",
    var headphonesConnected:String?="",
    var deviceIsTv:String?="",
    var deviceIsStick:String?="",
)

const val tableName = "MyDevice"
