/*
 * Suspending contract for adding, removing, changing and observing saved devices, which keeps the
 * DAO out of callers' reach.
 */
package com.zaldaria.roku.remote.db

import kotlinx.coroutines.flow.Flow

interface Repository {
        suspend fun insert(myDevice: MyDevice)
        suspend fun delete(myDevice: MyDevice)
        suspend fun update(myDevice: MyDevice)
        suspend fun getAllDevices(): Flow<List<MyDevice>>
}
