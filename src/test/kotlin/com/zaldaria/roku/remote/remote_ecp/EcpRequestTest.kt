/*
 * Tests the ECP request classes directly. It covers parsing device-info into the app's Device
 * through ResponseCallbackWrapper, and turning connection failures and HTTP errors into an
 * IOException passed to onError. It also covers XML parsing of partial and malformed replies. The
 * server in `tv` runs on port 8060 with discovery off (port 0), and each async request reports
 * through an Outcome that await() blocks on.
 */
package com.zaldaria.roku.remote.remote_ecp

import com.zaldaria.roku.remote.remote.model.Device
import com.zaldaria.roku.remote.remote.tasks.ResponseCallbackWrapper
import com.zaldaria.roku.remote.remote_ecp.request.KeyPressRequest
import com.zaldaria.roku.remote.remote_ecp.request.LaunchAppRequest
import com.zaldaria.roku.remote.remote_ecp.request.QueryAppsRequest
import com.zaldaria.roku.remote.remote_ecp.request.QueryDeviceInfoRequest
import com.zaldaria.roku.remote.standin.StandInRokuDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class EcpRequestTest {

    private val tv = StandInRokuDevice(8060, 0)

    @Before
    fun start() = tv.start()

    @After
    fun stop() = tv.stop()

    @Test
    fun deviceInfoArrivesThroughTheWrapper() {
        // This is set before the query so the reply carries false; otherwise the server reports
        // true.
        tv.setSupportsPrivateListening(false)
        val device = Outcome<Device>().also {
            // The wrapper hands the Outcome the app's Device model rather than the parsed ECP
            // type.
            QueryDeviceInfoRequest("http://127.0.0.1:8060").sendAsync(ResponseCallbackWrapper(it))
        }.await().data!!
        assertEquals("Living Room TV", device.userDeviceName)
        assertEquals("Stand-in 4K TV", device.modelName)
        assertEquals("X01234567890", device.serialNumber)
        assertEquals("PowerOn", device.powerMode)
        assertEquals("false", device.supportsPrivateListening)
        assertEquals("true", device.isTv)
        // not in the stand-in's reply
        assertEquals("", device.ethernetMac)
    }

    @Test
    fun failuresTakeOnError() {
        // Binding port 0 and closing the socket gives a port that is likely no longer listening,
        // so the connection is refused.
        val closed = ServerSocket(0).use { it.localPort }
        val unreachable = Outcome<Void>().also {
            KeyPressRequest("http://127.0.0.1:$closed", "Up").sendAsync(it)
        }.await()
        assertTrue(unreachable.error is IOException)
        // unknown channel: HTTP 404
        val unknown = Outcome<Void>().also {
            // 999 is not one of the server's channels, so the server answers 404, and that must
            // also arrive as an IOException.
            LaunchAppRequest("http://127.0.0.1:8060", "999").sendAsync(it)
        }.await()
        assertTrue(unknown.error is IOException)
    }

    @Test
    fun xmlParsingRules() {
        val info = QueryDeviceInfoRequest("").parse(
            "<device-info><udn>u-1</udn><is-tv>true</is-tv></device-info>".byteInputStream()
        )
        assertEquals("u-1", info.udn)
        assertEquals("true", info.isTv)
        // Elements absent from the XML stay null after parsing.
        assertNull(info.modelName)
        assertNull(info.userDeviceName)
        // fromDevice copies the present values and turns those nulls into empty strings.
        val kept = Device.fromDevice(info)
        assertEquals("u-1", kept.udn)
        assertEquals("", kept.modelName)
        assertEquals("", kept.userDeviceName)

        val apps = QueryAppsRequest("").parse(
            ("<apps><app id=\"12\" type=\"appl\" version=\"4.1.218\">Netflix</app>" +
                "<app id=\"tvinput.hdmi1\">HDMI 1</app></apps>").byteInputStream()
        )
        assertEquals(listOf("12", "tvinput.hdmi1"), apps.map { it.id })
        assertEquals(listOf("Netflix", "HDMI 1"), apps.map { it.title })
        // Attributes missing from an app element come out null, and the list keeps the XML's
        // order.
        assertEquals(listOf("appl", null), apps.map { it.type })
        assertEquals(listOf("4.1.218", null), apps.map { it.version })

        // Both parsers get the same truncated document and must throw. If either one returns, the
        // AssertionError thrown next is not caught by the Exception handler and fails the test.
        for (parse in listOf(QueryDeviceInfoRequest("")::parse, QueryAppsRequest("")::parse)) {
            try {
                parse("<apps><app id=\"12\">Netflix</apps".byteInputStream())
                throw AssertionError("malformed XML was accepted")
            } catch (e: Exception) {
                assertTrue(e !is AssertionError)
            }
        }
    }
}
