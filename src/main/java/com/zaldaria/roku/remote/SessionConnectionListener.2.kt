package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.rplistening.protocol.ConnectionListener
import com.zaldaria.roku.remote.rplistening.protocol.PrivateListeningSession

class SessionConnectionListener(
    private val activity: RemoteControlActivity
) : ConnectionListener {

    /**
     * Stores the session opened by the protocol so the next toggle disconnects it.
     */
    override fun `onConnected`(`newSession`: PrivateListeningSession) {
        activity.session = newSession
    }

    /**
     * On failure any stored session is disconnected and cleared, so the next toggle tries to
     * connect again.
     */
    override fun `onFailure`(`error`: Throwable) {
        if (activity.session != null) {
            PrivateListeningSession.disconnect(activity.session)
            activity.session = null
        }
    }
}
