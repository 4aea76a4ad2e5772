package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

/**
 * Starts the view model's collection of all devices; getAllDevices returns at once.
 */
suspend fun loadAllDevices(viewModel: DevicesViewModel) {
    viewModel.getAllDevices()
}
