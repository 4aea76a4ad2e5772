/*
 * Implements ResponseCallback for tests: it stores whichever data or exception arrives and flags
 * completion. await() polls that flag for up to 10 s and idles the main looper between checks, so
 * callbacks posted there run on the test thread.
 */
package com.zaldaria.roku.remote.remote_ecp

import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * Records one callback's outcome; await() idles the paused main looper until it has run.
 */
class Outcome<T> : ResponseCallback<T> {
    var data: T? = null
    var error: Exception? = null
    private var done = false

    override fun onSuccess(data: T?) {
        this.data = data
        done = true
    }

    override fun onError(exception: Exception?) {
        error = exception
        done = true
    }

    fun await(): Outcome<T> {
        val end = System.currentTimeMillis() + 10_000
        while (!done) {
            assertTrue("no callback within 10 s", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return this
    }
}
