/*
 * Runs OnboardingActivity under Robolectric through the first-launch pages, the premium offer, ad
 * flags read from a database file and the offline retry. First-launch and premium state sit in
 * PrefManager and MyUtils. resetFlags clears the file property and restores the MyUtils ad flags
 * after each test, so one test's values do not leak into the next.
 */
package com.zaldaria.roku.remote

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.utils.PrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest : StandInTest() {

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Takes the next started intent and returns its class name, or null when nothing was started.
     */
    private fun started() = shadowOf(context).nextStartedActivity?.component?.className

    @After
    fun resetFlags() {
        System.clearProperty("firebase.database.file")
        MyUtils.SHOW_ADMOB = true
        MyUtils.SHOW_APP_LOVIN = false
        MyUtils.REMOTE_BANNER = true
        MyUtils.HOME_REWARDED = true
    }

    @Test
    fun firstLaunchWalksThroughOnboardingToPremiumThenMain() {
        ActivityScenario.launch(OnboardingActivity::class.java)
        // Each of the three pages must show its title before Next is pressed; after the third Next
        // comes the premium screen.
        for (title in listOf(R.string.onboarding1_title, R.string.onboarding2_title, R.string.onboarding3_title)) {
            waitFor { shown(text(title)) }
            rule.onNodeWithText(text(R.string.next)).performClick()
        }
        waitFor { shown(text(R.string.premium_screen_title)) }
        // By the time the premium screen shows, the first launch is already recorded as done.
        assertFalse(PrefManager(context).isFirstLaunch)
        // no store here: no plans, and nothing makes the user premium
        assertTrue(MyUtils.billingManager!!.productsList.value.isEmpty())
        rule.onNodeWithContentDescription(text(R.string.cancel)).performClick()
        assertEquals(MainActivity::class.java.name, started())
        // Cancel leads to MainActivity without making the user premium in either place the flag is
        // kept.
        assertFalse(MyUtils.IS_PREMIUM || PrefManager(context).isPremium)
    }

    @Test
    fun laterLaunchesOfferPremiumUnlessBought() {
        PrefManager(context).setFirstLaunchDone()
        val scenario = ActivityScenario.launch(OnboardingActivity::class.java)
        waitFor { shown(text(R.string.premium_screen_title)) }
        // the update check ran once, not again when the screen changed
        assertEquals(1, ShadowLog.getLogsForTag("OnboardingActivity").size)
        // Back on the premium screen also leads to MainActivity.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        assertEquals(MainActivity::class.java.name, started())
        scenario.close()

        PrefManager(context).setPremium(true)
        // With premium stored, the premium screen is skipped and MainActivity starts directly.
        ActivityScenario.launch(OnboardingActivity::class.java)
        waitFor { started() == MainActivity::class.java.name }
        assertFalse(shown(text(R.string.premium_screen_title)))
    }

    @Test
    fun onlyBooleanAdFlagsFromTheDatabaseCount() {
        val file = File.createTempFile("database", ".json")
        // remote_banner holds a string, so it is ignored and keeps its true default. The three
        // booleans override SHOW_ADMOB, SHOW_APP_LOVIN and HOME_REWARDED, and REMOTE_REWARDED,
        // absent from the file, comes out true.
        file.writeText("""{"ads": {"show_admob": false, "show_app_lovin": true, "remote_banner": "no", "home_rewarded": false}}""")
        System.setProperty("firebase.database.file", file.path)
        ActivityScenario.launch(OnboardingActivity::class.java)
        // SHOW_ADMOB turning false shows the file was read, so the other flags are checked only
        // after it.
        waitFor { !MyUtils.SHOW_ADMOB }
        assertEquals(listOf(false, true, true, false, true), with(MyUtils) {
            listOf(SHOW_ADMOB, SHOW_APP_LOVIN, REMOTE_BANNER, HOME_REWARDED, REMOTE_REWARDED)
        })
    }

    @Test
    fun offlineTheCheckWarnsAndRunsAgainUntilConnected() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = manager.activeNetworkInfo
        // With no active network the check fails and shows the network_error toast.
        shadowOf(manager).setActiveNetworkInfo(null)
        // the check repeats on the main thread until a network is back: back after the second warning
        thread {
            val end = System.currentTimeMillis() + 15_000
            // The helper thread restores the network after the second toast, or after 15 seconds
            // at the latest, so the test cannot hang.
            while (ShadowToast.shownToastCount() < 2 && System.currentTimeMillis() < end) Thread.sleep(1)
            shadowOf(manager).setActiveNetworkInfo(online)
        }
        ActivityScenario.launch(OnboardingActivity::class.java)
        // launch returns only once the retries let the activity start, by which time at least two
        // warnings have shown.
        assertTrue(ShadowToast.shownToastCount() >= 2)
        assertEquals(text(R.string.network_error), ShadowToast.getTextOfLatestToast())
        // Back online, onboarding continues to its first page.
        waitFor { shown(text(R.string.onboarding1_title)) }
    }
}
