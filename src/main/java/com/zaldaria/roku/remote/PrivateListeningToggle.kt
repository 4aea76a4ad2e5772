/*
 * Toggles a private listening session held on the activity. An existing session is disconnected
 * and cleared. Otherwise a connection to ip starts, but only when the activity reports a connected
 * device. Without a connected device, or with a null device, a toast is shown and the activity
 * closes.
 */
package com.zaldaria.roku.remote

import android.widget.Toast
import com.zaldaria.roku.remote.remote.model.Device
import com.zaldaria.roku.remote.rplistening.protocol.PrivateListeningSession

class PrivateListeningToggle(
    private val activity: RemoteControlActivity,
    private val device: Device?,
    private val ip: String
) : Function0<Unit> {

    override fun invoke() {
        // COUNT is reset to 5 on every press, before any session work.
        activity.`COUNT` = 5
        try {
            if (activity.session != null) {
                PrivateListeningSession.disconnect(activity.session)
                activity.session = null
            } else {
                if (activity.isDeviceConnected() && device != null) {
                    // toBoolean is true only for "true" in any letter case, so other text or a
                    // null flag skips the connect silently.
                    if (device.supportsPrivateListening?.toBoolean() == true) {
                        // Nothing here assigns activity.session after connecting; results go to
                        // the listener passed in.
                        PrivateListeningSession.connect(
                            ip, SessionConnectionListener(activity)
                        )
                    }
                } else {
                    Toast.makeText(
                        activity, activity.getString(R.string.connect_device), Toast.LENGTH_SHORT
                    ).show()
                    activity.finish()
                }
            }
        } catch (e: Exception) {
            // A failed connect or disconnect leaves no session behind and tells the user.
            activity.session = null
            Toast.makeText(
                activity, activity.getString(R.string.connection_failed), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
