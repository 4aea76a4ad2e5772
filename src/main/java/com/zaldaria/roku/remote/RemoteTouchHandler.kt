/*
 * Passes touch events to a gesture detector while a device is connected; otherwise it shows a
 * short toast asking the user to connect.
 */
package com.zaldaria.roku.remote

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.Toast
import com.zaldaria.roku.remote.utils.GestureListener

internal class RemoteTouchHandler(
    private val activity: RemoteControlActivity
) : Function1<MotionEvent, Unit> {
    override fun invoke(event: MotionEvent) {
        with(activity) {

            if (isDeviceConnected()) {
                // The detector is built on the first connected touch and stored on the activity,
                // so later events reuse it; GestureListener receives the activity for both
                // arguments.
                if (gestureDetector == null)
                    gestureDetector = GestureDetector(
                        this,
                        GestureListener(
                            this,
                            this
                        )
                    )
                gestureDetector!!.onTouchEvent(event)
            } else
                Toast.makeText(
                    this,
                    getString(R.string.make_sure_device_connected),
                    Toast.LENGTH_SHORT
                ).show()
        }
    }
}
