package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.rplistening.protocol.ConnectionListener
import com.zaldaria.roku.remote.rplistening.protocol.PrivateListeningSession

/**
 * Keeps the activity's private listening session in step with the connection result.
 */
private class SessionConnectionListener(
    private val activity: RemoteControlActivity
) : ConnectionListener {
    override fun onConnected(newSession: PrivateListeningSession) = with(activity) {
        session = newSession
    }

    override fun onFailure(error: Throwable) = with(activity) {
        // On failure, any existing session is disconnected and cleared; if none exists, nothing
        // happens.
        if (session != null) {
            PrivateListeningSession.disconnect(session)
            session = null
        }
    }
}
