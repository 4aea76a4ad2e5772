/*
 * Runs the app's entry screen: a gradient splash with the icon, a one-time read of ad switches
 * from the Firebase "ads" node into MyUtils, and a Play update check. The update check ends in a
 * callback only when no flexible update is offered and a network is connected. That callback picks
 * the onboarding pages on first launch, the premium screen for users who are not premium, or
 * MainActivity. Two Compose flags, showOnboarding and showPremium, choose which layer shows;
 * OnboardingScreen sets showPremium through its callback after its last page. A BillingManager
 * kept in MyUtils is created here if absent, and its product list feeds PremiumScreen.
 */
package com.zaldaria.roku.remote

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zaldaria.roku.remote.components.MyButton
import com.zaldaria.roku.remote.model.OnboardItem
import com.zaldaria.roku.remote.premium.PremiumScreen
import com.zaldaria.roku.remote.ui.theme.RokuRemoteTheme
import com.zaldaria.roku.remote.ui.theme.black900
import com.zaldaria.roku.remote.ui.theme.grey900
import com.zaldaria.roku.remote.ui.theme.white
import com.zaldaria.roku.remote.utils.BillingManager
import com.zaldaria.roku.remote.utils.LocaleHelper
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.utils.PrefManager

class OnboardingActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so whatever it sets is in place before any composable or dialog
        // calls getString.
        LocaleHelper.setLocale(this, PrefManager(this).locale)
        setContent {
            // Both flags are held with remember, so they survive recomposition but start again at
            // false if the activity is recreated.
            val showOnboarding = remember { mutableStateOf(false) }
            val showPremium = remember { mutableStateOf(false) }

            RokuRemoteTheme {

                // The ad flags are read and the update check runs once, when this content first
                // enters composition, not again on each recomposition.
                LaunchedEffect(true) {
                    // A single-value listener reads the node once and is not kept live. The read
                    // is asynchronous, so checkUpdate below starts at once and navigation can
                    // happen before these flags arrive.
                    FirebaseDatabase.getInstance().reference.child("ads").addListenerForSingleValueEvent(object :
                        ValueEventListener {
                        override fun onDataChange(snapshot: DataSnapshot) {
                            // If the "ads" node is absent, every MyUtils flag keeps its current
                            // value. For each child, a null result also leaves the flag unchanged.
                            if (snapshot.exists()) {
                                if (snapshot.hasChild("show_admob")) {
                                    val value =
                                        snapshot.child("show_admob").getValue(Boolean::class.java)
                                    value?.let { MyUtils.SHOW_ADMOB = it }
                                }
                                if (snapshot.hasChild("show_app_lovin")) {
                                    val value =
                                        snapshot.child("show_app_lovin").getValue(Boolean::class.java)
                                    value?.let { MyUtils.SHOW_APP_LOVIN = it }
                                }
                                if (snapshot.hasChild("remote_banner")) {
                                    val value =
                                        snapshot.child("remote_banner").getValue(Boolean::class.java)
                                    value?.let { MyUtils.REMOTE_BANNER = it }
                                }
                                if (snapshot.hasChild("home_rewarded")) {
                                    val value =
                                        snapshot.child("home_rewarded").getValue(Boolean::class.java)
                                    value?.let { MyUtils.HOME_REWARDED = it }
                                }
                                if (snapshot.hasChild("remote_rewarded")) {
                                    val value =
                                        snapshot.child("remote_rewarded").getValue(Boolean::class.java)
                                    value?.let { MyUtils.REMOTE_REWARDED = it }
                                }
                            }
                        }

                        override fun onCancelled(error: DatabaseError) {
                        }
                    })

                    // Nothing in this lambda runs on the update-dialog path, because checkUpdate
                    // only calls goNext when no flexible update is offered.
                    checkUpdate {
                        // Decision order: first launch shows onboarding; otherwise a non-premium
                        // user gets the premium layer over the splash; a premium user goes
                        // straight to MainActivity. Each check builds a new PrefManager.
                        if (!PrefManager(this@OnboardingActivity).isFirstLaunch) {
                            if (!PrefManager(this@OnboardingActivity).isPremium) {
                                showPremium.value = true
                            } else {
                                startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                                finish()
                            }
                        } else {
                            showOnboarding.value = true
                        }
                    }
                }

                // The handler is enabled only while the premium layer is up. There, back opens
                // MainActivity instead of leaving; otherwise default back handling applies.
                BackHandler(showPremium.value) {
                    if (showPremium.value) {
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }

                // False shows the gradient splash with the icon while the update check runs; true
                // swaps in the onboarding screens.
                AnimatedContent(
                    targetState = showOnboarding.value,
                ) {
                    // OnboardingScreen raises showPremium through its callback. The premium layer
                    // then slides in over the onboarding pages, which stay composed beneath it.
                    if (it) {
                        OnboardingScreen { showPremium.value = true }
                    } else {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.verticalGradient(
                                        listOf(grey900, black900)
                                    )), contentAlignment = Alignment.Center) {
                            Image(
                                painter = painterResource(id = R.drawable.app_icon),
                                contentDescription = "",
                                modifier = Modifier.size(125.dp)
                            )
                        }
                    }
                }

                // This check runs on every recomposition, but it creates a manager only when none
                // exists, so one made earlier is reused. Assigning here guarantees the !! on the
                // next line finds a value.
                if(MyUtils.billingManager == null){
                    MyUtils.billingManager = BillingManager(this@OnboardingActivity)
                }
                // Collection runs only while the activity lifecycle is at least STARTED, and it
                // pauses when the activity is in the background.
                val productsList = MyUtils.billingManager!!.productsList.collectAsStateWithLifecycle(this@OnboardingActivity.lifecycle)
                // Both lambdas return the full width as the offset, so the screen enters from the
                // right edge and leaves to the right edge.
                AnimatedVisibility(visible = showPremium.value, enter = slideInHorizontally {
                    it
                }, exit = slideOutHorizontally {
                    it
                }) {
                    // Declared after the splash/onboarding content in the same scope, so it is
                    // drawn on top of them. Its last argument is the callback that leaves for
                    // MainActivity.
                    PremiumScreen(
                        this@OnboardingActivity,
                        productList = productsList.value
                    ) {
                        startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Shows a dialog the user cannot dismiss by back or by touching outside. Its only exits are
     * the store button or Cancel, which closes the activity.
     */
    private fun updateApp() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.app_update_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.update_now)) { dialog, _ ->
                // Launch the Play Store with the app's page
                val appPackageName = try {
                    packageName
                } catch (e: java.lang.Exception) {
                    "com.zaldaria.roku.remote"
                }
                // The market: scheme opens the Play Store app. If no activity handles it,
                // ActivityNotFoundException falls through to the web URL.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
                // The button closes this dialog, so another one waits for the user's return
                // from the store without updating.
                updateApp()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                // Cancel the dialog and close the activity
                dialog.cancel()
                // Finishing here ends the screen without calling goNext, so no onboarding, premium
                // screen or MainActivity follows.
                finish()
            }

        val alert: AlertDialog = builder.create()
        alert.setTitle(getString(R.string.app_update))
        // The title is set on the created dialog rather than on the builder, just before it is
        // shown.
        alert.show()
    }

    //check update
    fun checkUpdate(goNext:()->Unit) {
        // Play Core delivers these listener callbacks on the main thread, so showing dialogs and
        // toasts and changing Compose state from them is allowed.
        val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // Success path: an available update that allows the FLEXIBLE type shows updateApp. Any
        // other answer proceeds only when a network is connected; otherwise it shows a toast and
        // calls checkUpdate again, which sends a new request.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                updateApp()
            } else {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no default network. A CONNECTING state
                // counts as offline, because only CONNECTED passes.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.state == NetworkInfo.State.CONNECTED) {
                    goNext()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    checkUpdate(goNext)
                }
            }
        }
            .addOnFailureListener {
                // Failure path: when a network is connected, the failure is logged and the flow
                // goes on as if no update existed. When offline, it shows the same toast and
                // retries as the success branch.
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.state == NetworkInfo.State.CONNECTED) {
                    Log.e("OnboardingActivity", "failure${it.message}")
                    goNext()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    checkUpdate(goNext)
                }
            }
    }

    /**
     * Shows three pages that share one background image, title and description, with a single Next
     * button. Its state is only the page index; on the last page it records that first launch is
     * done and hands off to premium or MainActivity.
     */
    @Composable
    fun OnboardingScreen(showPremium: () -> Unit) {
        val items = listOf(
            OnboardItem(R.drawable.onboarding1, getString(R.string.onboarding1_title)),
            OnboardItem(
                R.drawable.onboarding2, getString(R.string.onboarding2_title), getString(
                    R.string.onboarding2_desc
                )
            ),
            OnboardItem(
                R.drawable.onboarding3, getString(R.string.onboarding3_title), getString(
                    R.string.onboarding3_desc
                )
            ),
        )
        // The index runs from 0 to items.size - 1. With three items, taps move it 0 to 1 and 1 to
        // 2, and the tap at 2 finishes onboarding.
        val index = remember { mutableStateOf(0) }
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {

            // Children of this Box are drawn in order: stretched background, text column, bottom
            // shadow, button. Each later child lies on top, all aligned to the bottom center.
            Image(
                painter = painterResource(items[index.value].image),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The transition is keyed on the title string. The new title fades in after 100 ms
                // while the old one fades out at once; two pages with equal titles would show no
                // transition.
                AnimatedContent(
                    targetState = items[index.value].title,
                    transitionSpec = { fadeIn(tween(delayMillis = 100)) togetherWith fadeOut(tween(delayMillis = 0)) },
                    label = "",
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = it,
                        color = white,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = 23.sp
                    )
                }
                // Same keyed fade as the title, applied to the description of the current page.
                AnimatedContent(
                    targetState = items[index.value].desc,
                    transitionSpec = { fadeIn(tween(delayMillis = 100)) togetherWith fadeOut(tween(delayMillis = 0)) },
                    label = "",
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = it,
                        color = white,
                        modifier = Modifier
                            .fillMaxWidth(),
                        fontSize = 15.sp
                    )
                }
                // Keeps the text clear of the button, which takes 55 dp plus 20 dp of bottom
                // padding, or 75 dp.
                Spacer(modifier = Modifier.height(80.dp))
            }
            Image(
                painter = painterResource(id = R.drawable.bottom_shadow),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            MyButton(
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .width(162.dp)
                    .height(55.dp),
                onClick = {
                    if (index.value >= items.size - 1) {
                        // Recorded before either branch, so it happens whether the premium screen
                        // or MainActivity follows. The first-launch check in onCreate reads the
                        // same preference on later starts.
                        PrefManager(this@OnboardingActivity).setFirstLaunchDone()

                        if (!PrefManager(this@OnboardingActivity).isPremium) {
                            //show premium
                            showPremium()
                        } else {
                            // Premium users skip the premium layer and leave the onboarding flow
                            // for MainActivity.
                            startActivity(Intent(this@OnboardingActivity, MainActivity::class.java))
                            finish()
                        }
                    } else {
                        index.value++
                    }
                },
                text = getString(R.string.next),
                fontSize = 20.sp
            )
        }
    }
}
