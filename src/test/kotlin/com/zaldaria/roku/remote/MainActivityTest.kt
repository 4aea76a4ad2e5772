/*
 * Drives MainActivity through Compose semantics under Robolectric. It covers scanning and saving,
 * manual connect with its one-device limit, the card menu, opening the remote, the premium screen,
 * the drawer links and the language switch. launchWith seeds Room through the activity's
 * DevicesViewModel and waits until every device is saved, so each test starts from a known list.
 */
package com.zaldaria.roku.remote

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.remote.utils.DevicePref
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.utils.PrefManager
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StandInTest() {

    /**
     * Returns true when at least one node with exactly this text is in the semantics tree; unlike
     * an assertion it can be polled by waitFor until text appears or disappears.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun launchWith(vararg devices: MyDevice): ActivityScenario<MainActivity> {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val viewModel = ViewModelProvider(scenario.activity())[DevicesViewModel::class.java]
        devices.forEach { viewModel.insertDevice(it) }
        // Waits until the saved count matches, so tests never race the inserts; with no devices it
        // returns at once.
        waitFor { savedDevices(scenario).size == devices.size }
        return scenario
    }

    /**
     * Each call takes the oldest started intent not yet read, so successive calls check launches
     * in order and null means nothing more was started.
     */
    private fun nextStarted(): Intent? = shadowOf(context).nextStartedActivity

    @Test
    fun scanListsTheStandInAndATapSavesIt() {
        val scenario = launchWith()
        rule.onNodeWithText(text(R.string.add_device)).performClick()
        waitFor { shown("Living Room TV") }
        // one scan each five seconds, however often the list redraws
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { tv.searches() >= 2 }
        // The pause gives any surplus scan time to register, so the exact count of 2 rules out
        // extra scans.
        Thread.sleep(300)
        assertEquals(2, tv.searches())
        rule.onNodeWithText("Living Room TV").performClick()
        waitFor { savedDevices(scenario).isNotEmpty() }
        // The found device is saved as its base URL on port 8060, the form EcpRequest builds paths
        // on.
        assertEquals("http://127.0.0.1:8060", savedDevices(scenario)[0].host)
        waitFor { !shown(text(R.string.select_device)) }
    }

    @Test
    fun scanningEndsWithTheActivity() {
        val scenario = launchWith()
        rule.onNodeWithText(text(R.string.add_device)).performClick()
        waitFor { shown("Living Room TV") }
        // Closing the activity must cancel the pending periodic scan; a next scheduled time of
        // zero means the main looper has nothing queued.
        scenario.close()
        // no next scan is left waiting on the main thread
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun manualConnectNeedsAnAddressAndPremiumForASecondDevice() {
        val scenario = launchWith()
        rule.onNodeWithText(text(R.string.connect_manually)).performClick()
        rule.onNodeWithText(text(R.string.connect)).performClick()
        // An empty address is refused with a toast, and nothing is saved.
        assertEquals(text(R.string.please_enter_ip), ShadowToast.getTextOfLatestToast())

        rule.onNode(hasSetTextAction()).performTextInput("127.0.0.1")
        rule.onNodeWithText(text(R.string.connect)).performClick()
        waitFor { savedDevices(scenario).isNotEmpty() }
        assertEquals("http://127.0.0.1:8060", savedDevices(scenario)[0].host)
        // The saved name comes from the device's reply, not from the typed address.
        assertEquals("Living Room TV", savedDevices(scenario)[0].customName)

        // without premium a second device opens the premium screen instead
        rule.onNodeWithText(text(R.string.add_device)).performClick()
        rule.onNodeWithText(text(R.string.connect_manually)).performClick()
        rule.onNode(hasSetTextAction()).performTextInput("127.0.0.1")
        rule.onNodeWithText(text(R.string.connect)).performClick()
        waitFor { shown(text(R.string.premium_screen_title)) }
        // The refused second attempt must not add a row.
        assertEquals(1, savedDevices(scenario).size)
    }

    @Test
    fun cardMenuRenamesAndDeletes() {
        val scenario = launchWith(MyDevice(deviceId = "a", customName = "kitchen tv"))
        // The menu button's content description is the two labels joined with " / ".
        val menu = text(R.string.rename) + " / " + text(R.string.delete)
        // The stored name "kitchen tv" shows as "Kitchen Tv", so the card capitalises each word
        // for display.
        waitFor { shown("Kitchen Tv") }
        // with the menu open a tap on the card only closes it
        rule.onNodeWithContentDescription(menu).performClick()
        rule.onNodeWithText("Kitchen Tv").performClick()
        assertFalse(shown(text(R.string.rename)))
        // The menu closing while no activity starts shows the tap was used up closing it.
        assertNull(nextStarted())

        rule.onNodeWithContentDescription(menu).performClick()
        rule.onNodeWithText(text(R.string.rename)).performClick()
        assertFalse(shown(text(R.string.delete)))
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNodeWithText(text(R.string.done)).performClick()
        // Pressing Done with the field cleared is refused with a toast, and the name is kept.
        assertEquals(text(R.string.please_enter_name), ShadowToast.getTextOfLatestToast())
        rule.onNode(hasSetTextAction()).performTextInput("bedroom")
        rule.onNodeWithText(text(R.string.done)).performClick()
        waitFor { shown("Bedroom") }

        rule.onNodeWithContentDescription(menu).performClick()
        rule.onNodeWithText(text(R.string.delete)).performClick()
        assertFalse(shown(text(R.string.rename)))
        // Delete asks for confirmation first; only Yes removes the row, after which the empty-list
        // screen offers manual connect again.
        rule.onNodeWithText(text(R.string.yes)).performClick()
        waitFor { savedDevices(scenario).isEmpty() && shown(text(R.string.connect_manually)) }
    }

    @Test
    fun tappingACardConnectsAndOpensTheRemote() {
        launchWith(MyDevice(deviceId = "a", customName = "Living Room TV", host = "http://127.0.0.1:8060", serialNumber = "X1"))
        waitFor { shown("Living Room TV") }
        rule.onNodeWithText("Living Room TV").performClick()
        // Tapping stores the device as the connected one before starting RemoteControlActivity.
        assertEquals("http://127.0.0.1:8060", DevicePref(context).getConnectedDevice()!!.host)
        assertEquals(RemoteControlActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun premiumCardOpensThePremiumScreen() {
        launchWith()
        rule.onNodeWithText(text(R.string.roku_remote_premium)).performClick()
        waitFor { shown(text(R.string.premium_screen_title)) }
        rule.onNodeWithContentDescription(text(R.string.cancel)).performClick()
        waitFor { !shown(text(R.string.premium_screen_title)) }
    }

    @Test
    fun drawerItemsOpenTheirPagesTheSwitchAndTheLanguages() {
        // Haptic feedback is stored as on beforehand, so the switch must start on.
        PrefManager(context).setHapticFeedback(true)
        launchWith()
        fun tap(id: Int) = rule.onNodeWithText(text(id)).performSemanticsAction(SemanticsActions.OnClick)
        val store = MyUtils.PLAYSTORE_URL + context.packageName
        // Each drawer entry must start one activity whose data is its listed URL. Feedback and
        // more apps both open the store page, while rate us uses the market: scheme.
        for ((item, url) in listOf(
            R.string.terms_conditions to MyUtils.TERMS_CONDITIONS_URL,
            R.string.privacy_policy to MyUtils.PRIVACY_POLICY_URL,
            R.string.about_us to MyUtils.ABOUT_US_URL,
            R.string.feedback to store,
            R.string.rate_us to "market://details?id=${context.packageName}",
            R.string.more_apps to store
        )) {
            tap(item)
            assertEquals(url, nextStarted()!!.dataString)
        }
        tap(R.string.share)
        // Share goes through a chooser, so the text sits in the wrapped intent under EXTRA_INTENT.
        val shared = nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(MyUtils.APP_SHARE_TEXT + "\n\n" + store, shared.getStringExtra(Intent.EXTRA_TEXT))

        // the switch shows the stored flag and stores each change
        rule.onNode(isToggleable()).assertIsOn().performClick()
        // One click flips the stored flag from true to false.
        assertFalse(PrefManager(context).isHapticFeedback())

        tap(R.string.language)
        waitFor { shown(text(R.string.save)) }
    }

    @Test
    fun savedLanguageShowsAfterTheRestart() {
        launchWith()
        rule.onNodeWithText(text(R.string.language)).performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Arabic").performClick()
        rule.onNodeWithText(text(R.string.save)).performClick()
        // Saving stores the tag "ar" and restarts the app at OnboardingActivity.
        assertEquals("ar", PrefManager(context).locale)
        val restart = nextStarted()!!
        assertEquals(OnboardingActivity::class.java.name, restart.component!!.className)

        // The expected text comes from a context with an Arabic configuration. It must differ from
        // "Next", so the final assertion cannot pass with the default strings.
        val arabic = Configuration(context.resources.configuration).apply { setLocale(Locale("ar")) }
        val next = context.createConfigurationContext(arabic).getString(R.string.next)
        assertNotEquals("Next", next)
        val onboarding = ActivityScenario.launch<OnboardingActivity>(restart)
        // The restarted activity picks up the saved language by itself.
        assertEquals(next, onboarding.activity().getString(R.string.next))
    }
}
