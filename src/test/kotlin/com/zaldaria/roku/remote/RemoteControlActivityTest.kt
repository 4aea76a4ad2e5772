/*
 * Drives RemoteControlActivity through Compose semantics and Robolectric shadows, and checks what
 * reaches the local device server in `tv`, which logs each keypress or launch path it gets. Most
 * tests follow the same order. They save that server as the connected device in launch(), act on
 * the screen with press() or gestures, and then compare the full ordered list of received paths in
 * awaitReceived(). The server answers on other threads, so results are polled rather than read at
 * once. The last test launches without a saved device to cover both ways the screen closes.
 */
package com.zaldaria.roku.remote

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RemoteControlActivityTest : StandInTest() {

    /**
     * The device must be saved before the launch, because the last test shows that the activity
     * finishes at once when nothing is saved.
     */
    private fun launch(): ActivityScenario<RemoteControlActivity> {
        connectStandIn()
        return ActivityScenario.launch(RemoteControlActivity::class.java)
    }

    /**
     * Scrolls the node into view before clicking it, so buttons below the visible part of the
     * screen can be pressed too.
     */
    private fun press(description: String) =
        rule.onNodeWithContentDescription(description).performScrollTo().performClick()

    /**
     * Polls until the received list equals paths exactly, with order and count included. On
     * timeout it asserts the same equality, so the failure shows the expected and actual lists
     * instead of the bare timeout message from waitFor.
     */
    private fun awaitReceived(vararg paths: String) {
        try {
            waitFor { tv.received() == paths.toList() }
        } catch (e: Throwable) {
            assertEquals(paths.toList(), tv.received())
        }
    }

    @Test
    fun keysReachTheDevice() {
        launch()
        val keys = listOf("Up", "Down", "Left", "Right", "Back", "Home", "Info", "Rev", "Play", "Fwd", "VolumeDown", "VolumeMute", "VolumeUp")
        keys.forEach { press(it) }
        rule.onNodeWithText(text(R.string.ok)).performClick()
        // Select is appended because OK is pressed after all the other keys. The 13 keys plus
        // Select make 14 expected paths, each prefixed with keypress/.
        awaitReceived(*(keys + "Select").map { "keypress/$it" }.toTypedArray())
    }

    @Test
    fun touchpadSwipesMoveAndATapSelects() {
        launch()
        rule.onNodeWithText(text(R.string.touchpad)).performClick()
        // strokes across the pad, around its centred hint
        val pad = rule.onNodeWithText(text(R.string.swipe_to_move_tap_to_select)).performScrollTo()
        // Each pair is half a stroke: the swipe runs from centre minus the pair to centre plus it.
        // So (120, 0) moves right, (-120, 0) left, (0, -60) up and (0, 60) down, which matches the
        // expected order Right, Left, Up, Down.
        for ((dx, dy) in listOf(120f to 0f, -120f to 0f, 0f to -60f, 0f to 60f)) {
            pad.performTouchInput { swipe(center - Offset(dx, dy), center + Offset(dx, dy)) }
        }
        pad.performTouchInput { click() }
        // the tap counts once no second tap can follow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitReceived("keypress/Right", "keypress/Left", "keypress/Up", "keypress/Down", "keypress/Select")
    }

    @Test
    fun typedTextArrivesAsCharactersAndDeletionsAsBackspaces() {
        launch()
        press(text(R.string.type_here))
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput("a")
        // a paste that repeats the earlier text is sent whole
        field.performTextInput("ab")
        field.performTextInput(" ")
        // The space is sent URL-encoded as %20. After the three inputs the field holds "aab ",
        // four characters.
        val typed = arrayOf("keypress/Lit_a", "keypress/Lit_a", "keypress/Lit_b", "keypress/Lit_%20")
        awaitReceived(*typed)
        // two characters cut at once, then the rest
        field.performTextReplacement("aa")
        field.performTextClearance()
        // Replacing "aab " with "aa" removes two characters, and clearing removes the last two, so
        // one backspace per removed character gives four in all.
        awaitReceived(*typed, *Array(4) { "keypress/Backspace" })
    }

    @Test
    fun voiceResultIsTyped() {
        val activity = launch().activity()
        press(text(R.string.search_through_voice))
        // The voice button must start a speech-recognition request. The test checks that request's
        // action and then feeds a result back on the same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("hi you"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        // The recognised phrase is typed one literal per character, with the space sent as %20,
        // just as typed text is.
        awaitReceived("keypress/Lit_h", "keypress/Lit_i", "keypress/Lit_%20", "keypress/Lit_y", "keypress/Lit_o", "keypress/Lit_u")
    }

    @Test
    fun powerOffWaitsForConfirmationWhileOnAndPowerOnOtherwise() {
        launch()
        // While the device reports power on, the power button only opens a confirmation dialog.
        // The empty received list shows that nothing is sent before the positive button is tapped.
        press(text(R.string.power_off))
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(tv.received().isEmpty())
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitReceived("keypress/PowerOff")
        // After PowerOff the server reports the DisplayOff power mode, so a second press sends
        // PowerOn without any dialog being confirmed.
        press(text(R.string.power_off))
        awaitReceived("keypress/PowerOff", "keypress/PowerOn")
    }

    @Test
    fun privateListeningOpensThenClosesItsSession() {
        val activity = launch().activity()
        press(text(R.string.private_listening))
        val session = activity.session!!
        assertEquals("127.0.0.1", session.ip)
        assertTrue(session.isOpen)
        press(text(R.string.private_listening))
        assertNull(activity.session)
        assertFalse(session.isOpen)
    }

    @Test
    fun closesWithoutADeviceToTalkTo() {
        // connectStandIn is not called here, so no device is saved, and the activity shows a toast
        // and finishes during the launch.
        val unsaved = ActivityScenario.launch(RemoteControlActivity::class.java).activity()
        assertEquals(text(R.string.connect_device), ShadowToast.getTextOfLatestToast())
        assertTrue(unsaved.isFinishing)

        // With the server stopped, the saved device cannot be reached. The activity only finishes
        // once it finds this out, so the test waits for it.
        tv.stop()
        val unreachable = launch().activity()
        waitFor { unreachable.isFinishing }
        assertEquals(text(R.string.make_sure_device_is_on), ShadowToast.getTextOfLatestToast())
    }
}
