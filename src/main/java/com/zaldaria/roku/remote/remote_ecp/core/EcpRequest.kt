package com.zaldaria.roku.remote.remote_ecp.core

import android.os.Handler
import android.os.Looper
import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback
import org.w3c.dom.Element
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import javax.xml.parsers.DocumentBuilderFactory

/**
 * One ECP call: a `method` request to `path` under the device's base URL ("http://<ip>:8060").
 */
abstract class EcpRequest<T>(
    private val url: String,
    private val method: String,
    private val path: String
) {

    /**
     * Turns the reply body into the result.
     */
    abstract fun parse(body: InputStream): T

    /**
     * The root element of an XML reply; malformed XML throws.
     */
    protected fun xml(body: InputStream): Element =
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body).documentElement

    /**
     * Blocking call; throws IOException on a network failure or a non-2xx status.
     */
    fun send(): T {
        val connection = URL("$url/$path").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (method == "POST") {
                // ECP commands carry no body; an empty one still sends Content-Length: 0.
                connection.doOutput = true
                connection.outputStream.close()
            }
            // Reading the status sends the request and waits for the reply; a timeout or refused
            // connection throws here.
            val status = connection.responseCode
            // Only 2xx replies are parsed; any other status becomes an IOException that names the
            // path.
            if (status !in 200..299) throw IOException("HTTP $status for $path")
            return connection.inputStream.use { parse(it) }
        } finally {
            // Runs on success and on every throw, parse errors included.
            connection.disconnect()
        }
    }

    /**
     * Runs send() on the shared worker and reports the outcome on the main thread.
     */
    fun sendAsync(callback: ResponseCallback<T & Any>) {
        WORKER.execute {
            // Both outcomes are posted, so onSuccess and onError always run on the main thread.
            val main = Handler(Looper.getMainLooper())
            try {
                val result = send()
                // For commands without a body result is null, and onSuccess receives null.
                main.post { callback.onSuccess(result) }
            } catch (e: Exception) {
                main.post { callback.onError(e) }
            }
        }
    }

    companion object {
        /**
         * Applied to connect and to read, so one request can take about 10 s before failing.
         */
        private const val TIMEOUT_MS = 5000

        /**
         * One thread for every request, so keypresses reach the TV in the order they were sent.
         */
        private val WORKER = Executors.newSingleThreadExecutor()
    }
}
