package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

/**
 * Suspends until the view model's getAllDevices returns; it must be called from a coroutine.
 */
suspend fun loadAllDevices(viewModel: DevicesViewModel) {
    viewModel.getAllDevices()
}
