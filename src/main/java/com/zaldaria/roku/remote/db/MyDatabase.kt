/*
 * Room database holding only the MyDevice table, at schema version 3, exposing its DAO.
 */
package com.zaldaria.roku.remote.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [MyDevice :: class], version = 3, exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {
    abstract val dao: MyDao
}
