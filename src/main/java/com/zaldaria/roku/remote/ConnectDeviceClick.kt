/*
 * Click handler for a stored device: it saves the device as the connected one in DevicePref,
 * converted by MyUtils.fromMyDevice, then opens RemoteControlActivity.
 */
package com.zaldaria.roku.remote

import android.content.Intent
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.remote.utils.DevicePref
import com.zaldaria.roku.remote.utils.MyUtils

class ConnectDeviceClick(
    private val activity: MainActivity,
    private val device: MyDevice
) : () -> Unit {
    override fun invoke() {
        try {
            // Both the conversion and the save sit inside the try, so an exception from either one
            // is swallowed.
            DevicePref(activity).saveConnectedDevice(MyUtils.fromMyDevice(device))
        } catch (e: Exception){
            // the remote screen is opened even if saving the device fails
        }
        activity.startActivity(Intent(activity, RemoteControlActivity::class.java))
    }
}
