package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.rplistening.protocol.ConnectionListener
import com.zaldaria.roku.remote.rplistening.protocol.PrivateListeningSession

/**
 * Keeps the activity's private listening session in step with the connection result.
 */
class SessionConnectionListener(
    private val activity: RemoteControlActivity
) : ConnectionListener {

    /**
     * Stores the session opened by the protocol so the next toggle disconnects it.
     */
    override fun onConnected(newSession: PrivateListeningSession) = with(activity) {
        session = newSession
    }

    /**
     * On failure any stored session is disconnected and cleared, so the next toggle tries to
     * connect again; if none exists, nothing happens.
     */
    override fun onFailure(error: Throwable) = with(activity) {
        if (session != null) {
            PrivateListeningSession.disconnect(session)
            session = null
        }
    }
}
