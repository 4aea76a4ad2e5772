/*
 * Returns an edit callback that passes non-empty text to sendWord only while a device is
 * connected.
 */
package com.zaldaria.roku.remote

fun searchTextChanged(activity: RemoteControlActivity) = { it: String ->
    if (activity.isDeviceConnected() && it.isNotEmpty()) {
        activity.sendWord(it)
    }
}
