/*
 * Renders the main screen by calling MainScreen on the activity with the view model.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.Composable

import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

@Composable
fun MainContent(
    activity: MainActivity,
    viewModel: DevicesViewModel
) {
    activity.MainScreen(viewModel)
}
