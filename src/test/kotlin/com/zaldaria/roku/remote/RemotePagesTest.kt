/*
 * Checks the other tabs of RemoteControlActivity: the channel list and launching, the ad gate on
 * launches, a four-step guide, screen mirroring, and the premium overlay. Tabs are chosen through
 * tab(), which fires a bottom-bar item's click action by index. Results are read from the device
 * server's received paths, the image loader's memory cache, the log, and the shadowed toasts and
 * intents. MyUtils.IS_PREMIUM is process-wide, so the test that changes it sets it back to false
 * in a finally block.
 */
package com.zaldaria.roku.remote

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import coil.imageLoader
import com.zaldaria.roku.remote.utils.MyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RemotePagesTest : StandInTest() {

    private fun launch(): RemoteControlActivity {
        connectStandIn()
        return ActivityScenario.launch(RemoteControlActivity::class.java).activity()
    }

    /**
     * True when at least one node shows exactly this text. Fetching nodes instead of asserting on
     * them lets waitFor poll without failing.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Taps a tab of the bottom bar: the four lowest selectable nodes. */
    private fun tab(index: Int) {
        // The bar items share one top edge, so the stable sort keeps their tree order. Taking the
        // last four drops any selectable nodes higher on the screen.
        val tabs = rule.onAllNodes(isSelectable()).fetchSemanticsNodes().sortedBy { it.boundsInRoot.top }.takeLast(4)
        // Invokes the node's semantics click action on the UI thread instead of sending a touch.
        rule.runOnUiThread { tabs[index].config.getOrNull(SemanticsActions.OnClick)!!.action!!() }
    }

    private fun tapNetflix(times: Int) {
        // Counting from the current size makes earlier traffic irrelevant. The wait ends once each
        // tap has produced one path.
        val before = tv.received().size
        repeat(times) { rule.onNodeWithText("Netflix").performClick() }
        waitFor { tv.received().size == before + times }
    }

    /**
     * Counts log lines under the tag AdUtils that mention "rewarded". The assertions treat this
     * count as the number of rewarded ads shown.
     */
    private fun rewardedAds() = ShadowLog.getLogsForTag("AdUtils").count { it.msg.contains("rewarded") }

    @Test
    fun channelsShowWithTheirIconsAndATapLaunches() {
        launch()
        tab(1)
        waitFor { shown("Netflix") && shown("YouTube") && shown("Hulu") }
        // Icon URLs are the host plus /query/icon/ plus the channel id. The test waits until the
        // image loader has cached all three, which shows the icons were fetched.
        val icons = listOf("12", "837", "2285").map { "http://127.0.0.1:8060/query/icon/$it" }
        waitFor { context.imageLoader.memoryCache!!.keys.map { it.key }.containsAll(icons) }
        rule.onNodeWithText("YouTube").performClick()
        waitFor { tv.received() == listOf("launch/837") }
    }

    @Test
    fun everySixthTapWaitsForTheRewardedAdUnlessPremium() {
        MyUtils.IS_PREMIUM = false
        val activity = launch()
        tab(1)
        waitFor { shown("Netflix") }
        // the ad resets the count: five free taps follow it
        tapNetflix(11)
        // Taps one to five are free, the sixth waits for the ad, which resets the count, and five
        // more follow. So all 11 launch, one ad shows and COUNT ends at 5.
        assertEquals(List(11) { "launch/12" }, tv.received())
        assertEquals(1, rewardedAds())
        assertEquals(5, activity.COUNT)

        // at the same count a premium user launches straight away
        MyUtils.IS_PREMIUM = true
        try {
            // From COUNT 5, six more taps would pass the ad point, yet the ad count must stay at
            // 1.
            tapNetflix(6)
            assertEquals(1, rewardedAds())
        } finally {
            MyUtils.IS_PREMIUM = false
        }
    }

    @Test
    fun stepsGoForwardBackAndStartOver() {
        launch()
        tab(2)
        // step(n) holds when exactly one of the step labels 1 to 4 is shown and that label is n.
        fun step(n: Int) = waitFor { (1..4).filter { shown(context.getString(R.string.step, it)) } == listOf(n) }
        step(1)
        rule.onNodeWithText(text(R.string.next)).performClick()
        step(2)
        rule.onNodeWithContentDescription(text(R.string.previous)).performClick()
        step(1)
        // Three Next presses from step 1 reach step 4, where Done returns to step 1.
        repeat(3) { rule.onNodeWithText(text(R.string.next)).performClick() }
        step(4)
        rule.onNodeWithText(text(R.string.done)).performClick()
        step(1)
    }

    @Test
    fun mirroringOpensCastSettingsOrSaysItCannot() {
        launch()
        tab(3)
        rule.onNodeWithText(text(R.string.connect)).performClick()
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(context).nextStartedActivity.action)

        // With checkActivities on, starting an activity that no installed activity handles throws,
        // so the same tap now takes the not-found toast path.
        shadowOf(context).checkActivities(true)
        rule.onNodeWithText(text(R.string.connect)).performClick()
        assertEquals(text(R.string.screen_mirroring_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun premiumOpensOverTheRemoteAndBackClosesIt() {
        val activity = launch()
        rule.onNodeWithContentDescription(text(R.string.get_premium_now)).performClick()
        waitFor { shown(text(R.string.premium_screen_title)) }
        // Back is dispatched on the UI thread. It must close only the overlay and leave the
        // activity running.
        rule.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        waitFor { !shown(text(R.string.premium_screen_title)) }
        assertTrue(!activity.isFinishing)
    }
}
