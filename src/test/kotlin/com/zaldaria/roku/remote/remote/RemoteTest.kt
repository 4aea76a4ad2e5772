/*
 * Exercises the app's non-UI device layer against the local ECP server in `tv`. It covers SSDP
 * discovery through AvailableDevicesTask, and CommandHelper sending keypresses, literals, launches
 * and queries. The server's HTTP port is fixed at 8060, while discovery uses a free UDP port. The
 * app reads the discovery address and port from system properties, which the scan test sets and
 * stop() clears after every test. Each CommandHelper reads the connected device that helper()
 * saves first, and replies come back through Outcome callbacks that await() waits on.
 */
package com.zaldaria.roku.remote.remote

import com.zaldaria.roku.remote.remote.model.Device
import com.zaldaria.roku.remote.remote.tasks.AvailableDevicesTask
import com.zaldaria.roku.remote.remote.utils.CommandHelper
import com.zaldaria.roku.remote.remote.utils.DevicePref
import com.zaldaria.roku.remote.remote_ecp.Outcome
import com.zaldaria.roku.remote.remote_ecp.core.KeyPressKeyValues
import com.zaldaria.roku.remote.remote_ecp.model.Channel
import com.zaldaria.roku.remote.remote_ecp.model.Device as EcpDevice
import com.zaldaria.roku.remote.standin.StandInRokuDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.DatagramSocket
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class RemoteTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Binding to port 0 gets a free port from the OS, and the socket is released at once so the
     * server can bind that port in start().
     */
    private val discoveryPort = DatagramSocket(0).use { it.localPort }
    private val tv = StandInRokuDevice(8060, discoveryPort)

    @Before
    fun start() = tv.start()

    @After
    fun stop() {
        tv.stop()
        System.clearProperty("roku.discovery.address")
        System.clearProperty("roku.discovery.port")
    }

    @Test
    fun scanFindsTheStandIn() {
        System.setProperty("roku.discovery.address", "127.0.0.1")
        System.setProperty("roku.discovery.port", discoveryPort.toString())
        // call() runs the scan on the test thread and returns the devices that answered on the
        // configured address and port.
        val found = AvailableDevicesTask(context).call()
        assertEquals(listOf("http://127.0.0.1:8060"), found.map { it.host })
        assertEquals("Living Room TV", found[0].userDeviceName)
    }

    private fun helper() = CommandHelper(DevicePref(context).apply {
        saveConnectedDevice(Device().apply {
            host = "http://127.0.0.1:8060"
            serialNumber = "X01234567890"
        })
    })

    @Test
    fun commandsReachTheDeviceInOrder() {
        val commands = helper()
        // One callback per command, so each result can be checked separately.
        val outcomes = List(6) { Outcome<Void>() }
        commands.keyPress(KeyPressKeyValues.UP, outcomes[0])
        commands.keyPress(KeyPressKeyValues.SELECT, outcomes[1])
        commands.literal("a", outcomes[2])
        commands.literal(" ", outcomes[3])
        commands.launchChannel("12", outcomes[4])
        commands.keyPress(KeyPressKeyValues.POWER_OFF, outcomes[5])
        // Every outcome is awaited before received() is read, so all six requests have been
        // answered. The next assertion also requires that they arrived in the order they were
        // sent.
        outcomes.forEach { assertNull(it.await().error) }
        assertEquals(
            listOf("keypress/Up", "keypress/Select", "keypress/Lit_a", "keypress/Lit_%20",
                "launch/12", "keypress/PowerOff"),
            tv.received()
        )
        // Launching channel 12 makes it the server's active channel.
        assertEquals("12", tv.activeChannel())
        val info = Outcome<EcpDevice>().also { commands.queryDeviceInfo(it) }.await().data!!
        // The PowerOff keypress set the server's power mode to DisplayOff, which device-info now
        // reports.
        assertEquals("DisplayOff", info.powerMode)
    }

    @Test
    fun channelsAndIcons() {
        val commands = helper()
        val channels = Outcome<List<Channel>>().also { commands.queryChannels(it) }.await().data!!
        assertEquals(listOf("12", "837", "2285"), channels.map { it.id })
        assertEquals(listOf("Netflix", "YouTube", "Hulu"), channels.map { it.title })

        val url = commands.getIconURL("12")
        // The icon URL is built from the saved host without any request. Fetching that URL must
        // then return a PNG with status 200.
        assertEquals("http://127.0.0.1:8060/query/icon/12", url)
        val icon = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, icon.responseCode)
        assertEquals("image/png", icon.contentType)
        icon.disconnect()
    }
}
