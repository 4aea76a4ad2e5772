/*
 * Room generates the SQL access for MyDevice rows; writes are blocking calls, while reads come
 * back as a Flow.
 */
package com.zaldaria.roku.remote.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface MyDao {

    /**
     * A device whose deviceId already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(myDevice: MyDevice)

    @Delete
    fun delete(myDevice: MyDevice)

    @Update
    fun update(myDevice: MyDevice)

    @Query("SELECT * FROM $tableName ORDER BY date DESC")
    fun getAllDevices() : Flow<List<MyDevice>>
}
