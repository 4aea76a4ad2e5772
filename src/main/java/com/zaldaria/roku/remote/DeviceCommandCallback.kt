/*
 * Converts a fetched device into the remote model and passes it to onDeviceReady, tagged with this
 * callback's host; a null result or a failure shows a toast on the activity.
 */
package com.zaldaria.roku.remote

import android.widget.Toast

import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback
import com.zaldaria.roku.remote.remote_ecp.model.Device
import com.zaldaria.roku.remote.remote.model.Device as RemoteDevice

class DeviceCommandCallback(
    private val host: String,
    private val onDeviceReady: (device: RemoteDevice) -> Unit,
    private val activity: MainActivity
) : ResponseCallback<Device> {
    override fun onSuccess(data: Device?) {
        if (data != null) {
            RemoteDevice.fromDevice(data).apply {
                // The host given at construction replaces whatever fromDevice produced, and is set
                // before onDeviceReady runs.
                this.host = this@DeviceCommandCallback.host
                onDeviceReady(this)
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.unable_to_fetch_data),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Every exception gets the same long toast.
     */
    override fun onError(ex: Exception) {
        Toast.makeText(activity, activity.getString(R.string.connection_failed), Toast.LENGTH_LONG)
            .show()
    }
}
