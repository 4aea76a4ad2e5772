/*
 * Keeps an observable list of stored devices and passes insert, update and delete requests to the
 * repository, each on a new coroutine on the IO dispatcher in viewModelScope. The list stays empty
 * until getAllDevices starts collecting.
 */
package com.zaldaria.roku.remote.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.db.Repository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DevicesViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val _allDevicesList = MutableStateFlow<List<MyDevice>>(emptyList())
    val allDevicesList = _allDevicesList.asStateFlow()


    /**
     * Each call starts another collection that runs until the ViewModel is cleared.
     */
    fun getAllDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getAllDevices().collectLatest {
                // Replaces the current value; an equal list is not re-sent to collectors.
                _allDevicesList.tryEmit(it)
            }
        }
    }

    fun updateDevice(myDevice: MyDevice) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.update(myDevice)
        }
    }

    fun insertDevice(myDevice: MyDevice) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(myDevice)
        }
    }

    fun deleteDevice(myDevice: MyDevice) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.delete(myDevice)
        }
    }

}
