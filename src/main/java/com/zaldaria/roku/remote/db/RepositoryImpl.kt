/*
 * Forwards each Repository call to the DAO, running it on the IO dispatcher so callers on the main
 * thread are not blocked.
 */
package com.zaldaria.roku.remote.db

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RepositoryImpl @Inject constructor(
        private val dao: MyDao
) : Repository {
        override suspend fun insert(myDevice: MyDevice) = withContext(Dispatchers.IO){
                dao.insert(myDevice)
        }

        override suspend fun delete(myDevice: MyDevice) = withContext(Dispatchers.IO){
                dao.delete(myDevice)
        }

        override suspend fun update(myDevice: MyDevice) = withContext(Dispatchers.IO){
                dao.update(myDevice)
        }

        /**
         * withContext only covers building the Flow; Room runs the query itself whenever the Flow
         * is collected.
         */
        override suspend fun getAllDevices(): Flow<List<MyDevice>> = withContext(Dispatchers.IO){
               dao.getAllDevices()
        }
}
