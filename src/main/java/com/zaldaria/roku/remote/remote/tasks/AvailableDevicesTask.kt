package com.zaldaria.roku.remote.remote.tasks

import android.content.Context
import android.net.wifi.WifiManager
import com.zaldaria.roku.remote.remote.model.Device
import com.zaldaria.roku.remote.remote_ecp.request.QueryDeviceInfoRequest
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.concurrent.Callable

/**
 * One SSDP scan for Roku devices: returns each device that answered and whose device-info could
 * be read, with host set. Blocks for the listening window, so run it off the main thread.
 */
class AvailableDevicesTask(context: Context) : Callable<List<Device>> {

    /**
     * Taken from the application context so the task holds no activity that may be destroyed while
     * it runs.
     */
    private val wifi =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    override fun call(): List<Device> {
        // Without the lock many phones drop the multicast replies to save power.
        val lock = wifi.createMulticastLock("roku-discovery")
        // The lock is acquired before any packet is sent and released in finally, so a scan that
        // throws still lets it go.
        lock.acquire()
        try {
            // Device-info requests run one after another on this thread, each with up to 5 s to
            // connect and 5 s to read, after the 1.5 s window.
            return discoverHosts().mapNotNull { host ->
                try {
                    Device.fromDevice(QueryDeviceInfoRequest(host).send()).also { it.host = host }
                } catch (e: Exception) {
                    // A device that does not answer device-info is left out
                    null
                }
            }
        } finally {
            lock.release()
        }
    }

    /**
     * Sends one M-SEARCH and returns the distinct LOCATIONs heard within the window, without the
     * trailing slash.
     */
    private fun discoverHosts(): Set<String> {
        // Settings so runs and tests can point discovery at this machine
        val address = InetAddress.getByName(System.getProperty("roku.discovery.address", "239.255.255.250"))
        // A non-numeric port property throws NumberFormatException before any socket is opened.
        val port = System.getProperty("roku.discovery.port", "1900").toInt()
        val hosts = LinkedHashSet<String>()
        DatagramSocket().use { socket ->
            val search = M_SEARCH.toByteArray()
            // Only one request is sent; a device whose reply is lost is missing from this scan.
            socket.send(DatagramPacket(search, search.size, address, port))
            val end = System.currentTimeMillis() + WINDOW_MS
            // Longer replies are cut to 2048 bytes; the buffer is reused and only reply.length
            // bytes are read each time.
            val buffer = ByteArray(2048)
            while (true) {
                val left = end - System.currentTimeMillis()
                if (left <= 0) break
                // The time left becomes the receive timeout, so the loop ends with the window even
                // while replies keep coming; left > 0 rules out 0, which would wait forever.
                socket.soTimeout = left.toInt()
                val reply = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(reply)
                } catch (e: SocketTimeoutException) {
                    break
                }
                String(reply.data, 0, reply.length).lines()
                    .firstOrNull { it.startsWith("LOCATION:", ignoreCase = true) }
                    ?.let { hosts += it.substringAfter(':').trim().trimEnd('/') }
            }
        }
        return hosts
    }

    companion object {
        /**
         * Each scan listens this many milliseconds after sending.
         */
        private const val WINDOW_MS = 1500L
        /**
         * CRLF line ends and the blank line close the header; ST asks only devices offering
         * roku:ecp to answer.
         */
        private const val M_SEARCH = "M-SEARCH * HTTP/1.1\r\n" +
            "Host: 239.255.255.250:1900\r\n" +
            "Man: \"ssdp:discover\"\r\n" +
            "ST: roku:ecp\r\n\r\n"
    }
}
