/*
 * Builds the lazy grid content that shows one AddedChannel per channel and launches the channel
 * through the activity on tap. For non-premium users with rewarded mode on, taps also drive the
 * activity's shared COUNT. When COUNT is 5 or more, the tap shows a rewarded ad, and the launch
 * happens only in the ad callback. Otherwise the tap raises COUNT and launches at once. Starting
 * from 0, taps one to five launch directly and leave COUNT at 5, so the sixth tap is the one that
 * shows the ad.
 */
package com.zaldaria.roku.remote

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import com.zaldaria.roku.remote.components.AddedChannel
import com.zaldaria.roku.remote.remote.utils.CommandHelper
import com.zaldaria.roku.remote.remote.utils.DevicePref
import com.zaldaria.roku.remote.remote_ecp.model.Channel
import com.zaldaria.roku.remote.utils.MyUtils

internal class ChannelsGridContent(
    val channels: List<Channel>,
    val activity: RemoteControlActivity,
    val columnScope: ColumnScope
) : Function1<LazyGridScope, Unit> {
    override fun invoke(gridScope: LazyGridScope) {
        with(gridScope) {
            items(
                items = channels,
                itemContent = { channel ->

                    val commandHelper = with(activity) {
                        // The helper is created on the first item composed and cached on the
                        // activity, so every later item reuses that one instance.
                        if (this.commandHelper == null) {
                            this.commandHelper = CommandHelper(DevicePref(this))
                        }
                        this.commandHelper!!
                    }
                    AddedChannel(
                        modifier = with(columnScope) {
                            // The weight is taken from the enclosing ColumnScope passed in, not
                            // from the grid cell.
                            Modifier.weight(
                                1f
                            )
                        },
                        name = channel.title,
                        icon = Uri.parse(
                            commandHelper.getIconURL(channel.id),
                        ).toString(),
                        onClick = {
                            if (!MyUtils.IS_PREMIUM && MyUtils.REMOTE_REWARDED && activity.COUNT >= 5) {
                                // Counter resets before the ad shows and again once it is
                                // watched, so the next five taps launch without an ad.
                                with(activity) {
                                    COUNT = 0
                                    showRewardedAd {
                                        COUNT = 0
                                        performChannelLaunch(channel.id)
                                    }
                                }
                            } else {
                                // When the user is premium or rewarded mode is off, COUNT is left
                                // untouched.
                                if (!MyUtils.IS_PREMIUM && MyUtils.REMOTE_REWARDED) with(activity) {
                                    COUNT += 1
                                }
                                activity.performChannelLaunch(channel.id)
                            }
                        }
                    )
                }
            )
        }
    }
}
