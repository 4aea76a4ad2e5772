/*
 * Composable entry that renders the remote screen with the current channel list, but only while
 * preferences hold a connected device.
 */
package com.zaldaria.roku.remote

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.remote.utils.DevicePref
import com.zaldaria.roku.remote.remote_ecp.model.Channel

internal class RemoteControlContent(
    private val pref: DevicePref,
    private val activity: RemoteControlActivity,
    private val channels: MutableState<List<Channel>>
) {

    @Composable
    operator fun invoke() {

        // Re-checked on each recomposition: a null device shows a short toast and finishes the
        // activity instead of rendering anything.
        if (pref.getConnectedDevice() != null) {
            activity.RemoteScreen(channels.value)
        } else {
            Toast.makeText(activity, activity.getString(R.string.connect_device), Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
