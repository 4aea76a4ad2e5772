package com.zaldaria.roku.remote.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = tableName)
data class MyDevice (
        @PrimaryKey(autoGenerate = false)
        val serialNumber: String,
        val deviceName: String,
        val commands: String,
        val date: Long,
)

/**
 * Shared by the entity and the DAO query so the table name stays in one place.
 */
const val tableName = "MyDevice"
