/*
 * Applies a channel-load result: a non-null list replaces the shared Compose state, which triggers
 * recomposition, and null is treated as a failed load.
 */
package com.zaldaria.roku.remote

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.zaldaria.roku.remote.remote_ecp.model.Channel

internal class ChannelsLoadedHandler(
    private val channels: MutableState<List<Channel>>,
    private val activity: RemoteControlActivity,
) : Function1<List<Channel>?, Unit> {

    override fun invoke(result: List<Channel>?) {
        if (result != null) channels.value = result
        else {
            Toast.makeText(activity,
                activity.getString(R.string.make_sure_device_is_on),
                Toast.LENGTH_SHORT
            ).show()
            // Finishing right after the toast means no remote screen stays open without channel
            // data.
            activity.finish()
        }
    }
}
