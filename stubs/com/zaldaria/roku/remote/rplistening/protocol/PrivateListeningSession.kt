/*
 * Stand-in for private listening, the audio session that streams a Roku device's sound to the
 * phone: no audio is received here. connect opens a session object for the device's address and
 * reports it; disconnect closes it.
 */
package com.zaldaria.roku.remote.rplistening.protocol

class PrivateListeningSession private constructor(val ip: String) {

    var isOpen = true
        private set

    companion object {
        fun connect(ip: String, listener: ConnectionListener) {
            listener.onConnected(PrivateListeningSession(ip))
        }

        fun disconnect(session: PrivateListeningSession?) {
            session?.isOpen = false
        }
    }
}

interface ConnectionListener {
    fun onConnected(newSession: PrivateListeningSession)

    fun onFailure(error: Throwable)
}
