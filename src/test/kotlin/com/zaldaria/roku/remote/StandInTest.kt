package com.zaldaria.roku.remote

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.zaldaria.roku.remote.remote.model.Device
import com.zaldaria.roku.remote.remote.utils.DevicePref
import com.zaldaria.roku.remote.standin.StandInRokuDevice
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import java.net.DatagramSocket

/**
 * Screen tests against the stand-in device on 127.0.0.1:8060, whose discovery answers on a free
 * port that the app's discovery settings point at.
 */
abstract class StandInTest {

    @get:Rule
    val rule = createEmptyComposeRule()

    val context = RuntimeEnvironment.getApplication()
    /**
     * Binding to port 0 picks a free UDP port. The socket is closed and the number handed on.
     */
    private val discoveryPort = DatagramSocket(0).use { it.localPort }
    /**
     * HTTP runs on 8060, and discovery replies come on discoveryPort.
     */
    val tv = StandInRokuDevice(8060, discoveryPort)

    @Before
    fun startStandIn() {
        tv.start()
        // The app's discovery reads these properties, so they are set before any screen starts.
        System.setProperty("roku.discovery.address", "127.0.0.1")
        System.setProperty("roku.discovery.port", discoveryPort.toString())
        // process-wide state the app keeps between screens
        MyUtils.billingManager = null
        MyUtils.REMOTE_REWARDED = true
    }

    @After
    fun stopStandIn() {
        tv.stop()
        System.clearProperty("roku.discovery.address")
        System.clearProperty("roku.discovery.port")
    }

    fun text(id: Int) = context.getString(id)

    /** Saves the stand-in as the connected device, as tapping its card does. */
    fun connectStandIn() = DevicePref(context).saveConnectedDevice(Device().apply {
        host = "http://127.0.0.1:8060"
        serialNumber = "X01234567890"
        userDeviceName = "Living Room TV"
        supportsPrivateListening = "true"
    })

    fun <A : Activity> ActivityScenario<A>.activity(): A {
        lateinit var found: A
        // onActivity runs synchronously on the main thread, so `found` is set before the return.
        onActivity { found = it }
        return found
    }

    /** The saved devices, read the way MainActivity reads them. */
    fun savedDevices(scenario: ActivityScenario<MainActivity>) =
        ViewModelProvider(scenario.activity())[DevicesViewModel::class.java].allDevicesList.value

    /** Lets the main thread run what other threads posted until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // This runs the main-thread work that other threads posted before the condition is
            // checked.
            rule.waitForIdle()
            if (condition()) return
            // Fails the test once 15 s have passed without the condition holding.
            assertTrue("still waiting after 15 s", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
