/*
 * Runs the remote screen in Compose and turns every press, swipe, typed or spoken text into a
 * request to the connected device through one CommandHelper. onCreate builds that helper from
 * DevicePref, starts a single channel query whose result lands in a state list handed to the
 * content, and then sets the content. Every sending method dereferences commandHelper with !!, so
 * none of them may run before onCreate. Typed text goes out one character per request, each sent
 * from the callback of the one before. onDestroy ends whatever private listening session is held
 * in session.
 */
package com.zaldaria.roku.remote

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaldaria.roku.remote.components.AppHeaderMain
import com.zaldaria.roku.remote.components.MyButton
import com.zaldaria.roku.remote.components.MyText
import com.zaldaria.roku.remote.premium.PremiumScreen
import com.zaldaria.roku.remote.remote.utils.CommandHelper
import com.zaldaria.roku.remote.remote.utils.DevicePref
import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback
import com.zaldaria.roku.remote.remote_ecp.core.KeyPressKeyValues
import com.zaldaria.roku.remote.remote_ecp.model.Channel
import com.zaldaria.roku.remote.remote_ecp.model.Device
import com.zaldaria.roku.remote.rplistening.protocol.PrivateListeningSession
import com.zaldaria.roku.remote.ui.theme.RokuRemoteTheme
import com.zaldaria.roku.remote.ui.theme.black900
import com.zaldaria.roku.remote.ui.theme.grey300
import com.zaldaria.roku.remote.ui.theme.grey900
import com.zaldaria.roku.remote.ui.theme.purple200
import com.zaldaria.roku.remote.ui.theme.purple450
import com.zaldaria.roku.remote.utils.AdUtils
import com.zaldaria.roku.remote.utils.BillingManager
import com.zaldaria.roku.remote.utils.GestureListener
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.utils.PrefManager

/**
 * The remote for the device saved as connected in DevicePref: a pager of four pages (controls,
 * channels, adding a channel from the store, screen mirroring) above the bottom bar. Every command
 * goes to the device through CommandHelper.
 */
class RemoteControlActivity : ComponentActivity(), GestureListener.GestureListenerCallback {

    /**
     * Channel taps counted towards the rewarded ad; other features set it to 5, so the next
     * channel tap asks for the ad.
     */
    var COUNT = 0
    /**
     * Null until onCreate; each sender uses !!, so a call made before onCreate throws
     * NullPointerException.
     */
    var commandHelper: CommandHelper? = null
    /**
     * Whatever is held here, null included, is handed to PrivateListeningSession.disconnect in
     * onDestroy.
     */
    var session: PrivateListeningSession? = null
    var gestureDetector: GestureDetector? = null

    /**
     * The steps of adding a channel from the device's store: an image and its text each.
     */
    val stepsList = listOf(
        R.drawable.step1 to R.string.add_channel_step1,
        R.drawable.step2 to R.string.add_channel_step2,
        R.drawable.step3 to R.string.add_channel_step3,
        R.drawable.step4 to R.string.add_channel_step4
    )

    /**
     * Built once: a free-form speech request that is reused by each voice-search launch on the
     * controls page.
     */
    private val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pref = DevicePref(this)
        // Created here rather than inside the composition, so the query callback can write to it;
        // content reading it recomposes when the list arrives.
        val channels = mutableStateOf(listOf<Channel>())
        // Made from the same DevicePref that the query and the screen use, before either needs it;
        // with no connected device stored, no query is made and channels stays an empty list.
        commandHelper = CommandHelper(pref)
        // The installed channels load once; a device that doesn't answer closes the screen.
        if (pref.getConnectedDevice() != null) {
            // Success and failure both end in onLoaded: the list on success and null on error, so
            // one handler sees every outcome.
            val onLoaded = ChannelsLoadCallback(ChannelsLoadedHandler(channels, this))
            commandHelper!!.queryChannels(object : ResponseCallback<List<Channel>> {
                override fun onSuccess(data: List<Channel>?) = onLoaded(data)

                override fun onError(exception: Exception) = onLoaded(null)
            })
        }
        setContent {
            RokuRemoteTheme {
                // RemoteControlContent is built with the preferences, this activity and the
                // channel state, and the function it returns is invoked at once.
                RemoteControlContent(pref, this, channels)()
            }
        }
    }

    override fun onDestroy() {
        // A private listening session ends with the remote.
        PrivateListeningSession.disconnect(session)
        super.onDestroy()
    }

    /**
     * Reads the preferences on every call, so it reflects the device stored now, not the one
     * present at onCreate.
     */
    fun isDeviceConnected() = DevicePref(this).getConnectedDevice() != null

    fun onRemoteButtonClick(key: KeyPressKeyValues) {
        // The haptic setting is read at each press, so toggling its drawer switch takes effect on
        // the next key.
        if (PrefManager(this).isHapticFeedback()) {
            window.decorView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        // Swipes, the tap, the key rows and the power reply all pass through here, so each gets
        // the same haptic check; the device's reply goes to IgnoreResponse.
        commandHelper!!.keyPress(key, IgnoreResponse())
    }

    fun sendBackspace() {
        // Backspace skips the haptic check that onRemoteButtonClick makes.
        commandHelper!!.keyPress(KeyPressKeyValues.BACKSPACE, IgnoreBackspaceResponse())
    }

    /**
     * Types text on the device one character at a time, each once the one before has arrived;
     * the keyboard handler hands a space over as %20.
     */
    fun sendStringLiteral(text: String) = sendCharacters(text.replace("%20", " "))

    /**
     * Sends the first character and hands the rest to the callback of that request. For "hi yo"
     * (from "hi%20yo"), five requests go out in order: h, i, space, y, o; the last one gets
     * IgnoreResponse, which ends the chain. Empty text returns at once, and each level is one
     * character shorter, so the recursion stops.
     */
    private fun sendCharacters(text: String) {
        if (text.isEmpty()) return
        val callback = if (text.length == 1) {
            IgnoreResponse()
        } else {
            // substring(1) drops the character just sent: "abc" passes "bc" to the next call.
            RunOnSuccess { sendCharacters(text.substring(1)) }
        }
        commandHelper!!.literal(text.substring(0, 1), callback)
    }

    /**
     * A recognised phrase is typed on the device.
     */
    fun sendWord(text: String) = sendStringLiteral(text)

    /**
     * Asks the device whether it is on: then power off waits for the user's confirmation;
     * otherwise the device is turned on.
     */
    fun obtainPowerMode() {
        commandHelper!!.queryDeviceInfo(object : ResponseCallback<Device> {
            override fun onSuccess(data: Device?) {
                // Only a device reporting exactly "PowerOn" counts as on; a null result or any
                // other mode sends POWER_ON instead.
                if (data?.powerMode == "PowerOn") {
                    // Power off is sent only from the dialog's positive button; cancel sends
                    // nothing.
                    AlertDialog.Builder(this@RemoteControlActivity)
                        .setMessage(R.string.power_off_confirmation)
                        .setPositiveButton(R.string.yes) { _, _ -> onRemoteButtonClick(KeyPressKeyValues.POWER_OFF) }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                } else {
                    // Sent through onRemoteButtonClick, so it gets the haptic check too.
                    onRemoteButtonClick(KeyPressKeyValues.POWER_ON)
                }
            }

            override fun onError(exception: Exception) {
                // No key is sent when the device info can't be fetched.
                Toast.makeText(this@RemoteControlActivity, R.string.make_sure_device_is_on, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun performChannelLaunch(id: String) {
        commandHelper!!.launchChannel(id, object : ResponseCallback<Void> {
            // Success is silent; only a failure gives a toast.
            override fun onSuccess(data: Void?) {
            }

            override fun onError(exception: Exception) {
                Toast.makeText(this@RemoteControlActivity, R.string.channel_launch_failed, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Shows the ad from this activity; onReward is handed to AdUtils unchanged.
     */
    fun showRewardedAd(onReward: () -> Unit) = AdUtils.showRewardedAd(this, onReward)

    // The touchpad: swipes move, a tap selects.
    override fun onSwipeLeft() = onRemoteButtonClick(KeyPressKeyValues.LEFT)

    override fun onSwipeRight() = onRemoteButtonClick(KeyPressKeyValues.RIGHT)

    override fun onSwipeUp() = onRemoteButtonClick(KeyPressKeyValues.UP)

    override fun onSwipeDown() = onRemoteButtonClick(KeyPressKeyValues.DOWN)

    override fun onTap() = onRemoteButtonClick(KeyPressKeyValues.SELECT)

    @Composable
    fun RemoteScreen(channels: List<Channel>) {
        // The first composition stores a BillingManager built with this activity in MyUtils; later
        // compositions, from any screen, find it set and reuse it.
        if (MyUtils.billingManager == null) {
            MyUtils.billingManager = BillingManager(this)
        }
        // Collected against this activity's lifecycle, so the product list stops updating while
        // the activity is stopped.
        val productsList by MyUtils.billingManager!!.productsList.collectAsStateWithLifecycle(lifecycle = lifecycle)
        val pagerState = rememberPagerState(pageCount = RemotePageCount)
        // Kept with remember, so the bar's selection survives recomposition but not a
        // configuration change.
        val currentScreen = remember(calculation = CurrentScreenInitializer)
        val coroutineScope = rememberCoroutineScope()
        val showPremiumScreen = remember { mutableStateOf(false) }
        val showSearchDialog = remember { mutableStateOf(false) }
        val searchedValue = remember { mutableStateOf("") }
        val lastSentText = remember { mutableStateOf("") }
        // The bottom bar follows the page shown, whether a tab or a swipe moved the pager.
        LaunchedEffect(pagerState.currentPage) {
            currentScreen.value = PageIndexSelector(pagerState.currentPage)
        }
        // Enabled only while the premium screen is up; otherwise back is left to the system and
        // leaves the remote.
        BackHandler(showPremiumScreen.value, dismissOverlays(showPremiumScreen, showSearchDialog))
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(grey900, black900)))
        ) {
            Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                // The back icon finishes this activity instead of opening a drawer, and passing a
                // premium action makes the header show its premium icon.
                AppHeaderMain(R.drawable.ic_back, { finish() }, openPremiumScreen(showPremiumScreen))
            }
            // weight(1f) gives the pager all the height left between the header and the 70 dp bar;
            // pages 0 to 2 map as below, and any other index shows mirroring.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f), key = PageKeySelector) { page ->
                when (page) {
                    0 -> ControlsPage(showSearchDialog)
                    1 -> Column(modifier = Modifier.fillMaxSize().padding(horizontal = 15.dp)) {
                        // Three fixed columns, whatever the screen width.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            content = ChannelsGridContent(channels, this@RemoteControlActivity, this)
                        )
                    }
                    2 -> StorePage()
                    else -> MirroringPage()
                }
            }
            Box(modifier = Modifier.fillMaxWidth().height(70.dp)) {
                // The bar gets the same pager state and coroutine scope the pager uses, plus the
                // currentScreen state that the effect above keeps in step.
                NavBarContent(currentScreen, coroutineScope, pagerState)(this@Column)
            }
        }
        if (showSearchDialog.value) {
            Dialog(onDismissRequest = SearchDialogDismissAction(showSearchDialog)) {
                // searchedValue and lastSentText are remembered here, outside the dialog, so they
                // survive closing and reopening it.
                SearchBarContent(showSearchDialog, searchedValue, this, lastSentText)
            }
        }
        // Composed last, so it draws over the whole remote; each lambda returns the full height,
        // so the screen rises from below and drops back down.
        AnimatedVisibility(
            visible = showPremiumScreen.value,
            enter = slideInVertically { height -> height },
            exit = slideOutVertically { height -> height }
        ) {
            // Gets the same dismiss action as the back handler.
            PremiumScreen(this@RemoteControlActivity, productsList, dismissOverlays(showPremiumScreen, showSearchDialog))
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun ControlsPage(showSearchDialog: MutableState<Boolean>) {
        // 0 shows the pad and 1 the touchpad; this is plain remember, so a configuration change
        // brings back whatever ControlsTypeInitializer gives.
        val controlsType = remember(calculation = ControlsTypeInitializer)
        val voiceText = remember { mutableStateOf("") }
        val searchVoiceText = remember { mutableStateOf(false) }
        val voiceLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            VoiceResultHandler(voiceText, searchVoiceText)
        )
        // A recognised phrase is typed on the device once it arrives.
        LaunchedEffect(searchVoiceText.value) {
            // The effect also reruns when the flag drops to false, and this check skips that pass;
            // resetting the flag lets the next recognised phrase set it again and be sent.
            if (searchVoiceText.value) {
                searchTextChanged(this@RemoteControlActivity)(voiceText.value)
                searchVoiceText.value = false
            }
        }
        // Read once when the page is first composed; a device stored later isn't seen until the
        // page is recreated.
        val device = remember { DevicePref(this).getConnectedDevice() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                RemoteButton(R.drawable.ic_power, getString(R.string.power_off), ObtainPowerModeAction(this@RemoteControlActivity))
                RemoteButton(
                    R.drawable.ic_headphone,
                    getString(R.string.private_listening),
                    PrivateListeningToggle(this@RemoteControlActivity, device, Uri.parse(device?.host.orEmpty()).host.orEmpty())
                )
                RemoteButton(R.drawable.ic_search, getString(R.string.type_here), SearchClickAction(this@RemoteControlActivity, openSearchDialog(showSearchDialog)))
                RemoteButton(R.drawable.ic_mic, getString(R.string.search_through_voice), VoiceSearchLauncherAction(this@RemoteControlActivity, voiceLauncher, voiceIntent))
            }
            // buttons or touchpad
            Row(modifier = Modifier.fillMaxWidth()) {
                // The index is what controlsType stores; the string is the tab label.
                for ((type, label) in listOf(0 to R.string.controls, 1 to R.string.touchpad)) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .selectable(selected = controlsType.value == type) { controlsType.value = type },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(
                            painter = painterResource(if (controlsType.value == type) R.drawable.bg_control_type_s else R.drawable.bg_control_types),
                            contentDescription = "",
                            modifier = Modifier.matchParentSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        MyText(text = getString(label), fontWeight = FontWeight.Medium)
                    }
                }
            }
            // targetState is the chosen type; ControlsTransition animates between the pad and the
            // touchpad.
            AnimatedContent(targetState = controlsType.value, transitionSpec = ControlsTransition, label = "") { type ->
                if (type == 0) {
                    Box(modifier = Modifier.size(220.dp)) {
                        Image(painter = painterResource(R.drawable.pad), contentDescription = "", modifier = Modifier.matchParentSize())
                        // One right-arrow drawable serves all four directions: rotated -90° for
                        // up, 90° for down, 180° for left, and left as drawn for right; each key's
                        // value is its content description.
                        RemoteButton(R.drawable.arrow_right, KeyPressKeyValues.UP.value, RemoteUpClick(this@RemoteControlActivity), Modifier.align(Alignment.TopCenter).rotate(-90f))
                        RemoteButton(R.drawable.arrow_right, KeyPressKeyValues.DOWN.value, RemoteDownClick(this@RemoteControlActivity), Modifier.align(Alignment.BottomCenter).rotate(90f))
                        RemoteButton(R.drawable.arrow_right, KeyPressKeyValues.LEFT.value, RemoteLeftClick(this@RemoteControlActivity), Modifier.align(Alignment.CenterStart).rotate(180f))
                        RemoteButton(R.drawable.arrow_right, KeyPressKeyValues.RIGHT.value, RemoteRightClick(this@RemoteControlActivity), Modifier.align(Alignment.CenterEnd))
                        // The centre OK disc is clipped before background and clickable, so its
                        // colour and ripple stay round.
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(80.dp)
                                .clip(CircleShape)
                                .background(purple450)
                                .clickable(onClick = RemoteSelectClick(this@RemoteControlActivity)),
                            contentAlignment = Alignment.Center
                        ) {
                            MyText(text = getString(R.string.ok), fontWeight = FontWeight.Bold)
                        }
                    }
                } else {
                    // Remembered, so every touch event on the pad reaches one handler instance.
                    val touchHandler = remember { RemoteTouchHandler(this@RemoteControlActivity) }
                    // Keeps the pager and the page's scroll from taking the touchpad's swipes.
                    val keepGesture = remember { RequestDisallowInterceptTouchEvent() }
                    Box(
                        modifier = Modifier
                            .size(300.dp, 220.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .pointerInteropFilter(keepGesture) {
                                keepGesture(true)
                                touchHandler(it)
                                // Returning true claims every event, down included, so the whole
                                // gesture stays with this box.
                                true
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Image(painter = painterResource(R.drawable.img_touchpad), contentDescription = "", modifier = Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
                        MyText(text = getString(R.string.swipe_to_move_tap_to_select), color = grey300)
                    }
                }
            }
            // Three keys per row, spaced evenly; each press goes through onRemoteButtonClick, so
            // haptics apply.
            KeysRow(R.drawable.ic_go_back to KeyPressKeyValues.BACK, R.drawable.ic_home to KeyPressKeyValues.HOME, R.drawable.ic_options to KeyPressKeyValues.INFO)
            KeysRow(R.drawable.ic_rewind to KeyPressKeyValues.REV, R.drawable.ic_play_pause to KeyPressKeyValues.PLAY, R.drawable.ic_forward to KeyPressKeyValues.FWD)
            KeysRow(R.drawable.ic_volume_down to KeyPressKeyValues.VOLUME_DOWN, R.drawable.ic_mute to KeyPressKeyValues.VOLUME_MUTE, R.drawable.ic_volume_up to KeyPressKeyValues.VOLUME_UP)
        }
    }

    @Composable
    private fun KeysRow(vararg keys: Pair<Int, KeyPressKeyValues>) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            for ((icon, key) in keys) {
                RemoteButton(icon, key.value, { onRemoteButtonClick(key) })
            }
        }
    }

    @Composable
    private fun RemoteButton(icon: Int, description: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
        // A 56 dp circle; clip comes before clickable, so the ripple is cut to the circle. A
        // caller's modifier, such as the pad's align and rotate, is applied first.
        Image(
            painter = painterResource(icon),
            contentDescription = description,
            modifier = modifier
                .size(56.dp)
                .clip(CircleShape)
                .clickable(onClick = onClick)
        )
    }

    @Composable
    private fun StorePage() {
        // The step count comes from stepsList, so adding a pair there adds a page and a dot.
        val stepsPager = rememberPagerState(pageCount = { stepsList.size })
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            MyText(text = getString(R.string.how_add_channel), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            HorizontalPager(state = stepsPager, modifier = Modifier.weight(1f)) { page ->
                Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Pages count from 0, so page 0 reads as step 1.
                    MyText(text = getString(R.string.step, page + 1), color = purple200, fontWeight = FontWeight.Medium)
                    Image(
                        painter = painterResource(stepsList[page].first),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        contentScale = ContentScale.Fit
                    )
                    MyText(text = getString(stepsList[page].second))
                }
            }
            LazyRow {
                // One dot per step; ExploreChannelsPageDot gets the pager state, and each dot gets
                // its index.
                items(stepsList.size) { with(ExploreChannelsPageDot(stepsPager)) { Dot(it) } }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = getString(R.string.previous),
                    modifier = Modifier
                        .size(45.dp)
                        .clip(CircleShape)
                        .clickable(onClick = PreviousPageAction(stepsPager, scope))
                )
                Spacer(modifier = Modifier.weight(1f))
                // The last step starts over from the first.
                if (stepsPager.currentPage == stepsList.size - 1) {
                    // With the four steps listed, this is page 3; on every other page Next is
                    // shown instead.
                    MyButton(Modifier.height(45.dp), getString(R.string.done), onClick = scrollToFirstPage(scope, stepsPager))
                } else {
                    MyButton(Modifier.height(45.dp), getString(R.string.next), onClick = NextPageAction(stepsPager, this@RemoteControlActivity, scope))
                }
            }
        }
    }

    @Composable
    private fun MirroringPage() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically)
        ) {
            Image(painter = painterResource(R.drawable.ic_screen_mirroring), contentDescription = "", modifier = Modifier.size(120.dp))
            MyText(text = getString(R.string.screen_mirroring), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // Connect opens the system cast settings; the mirroring itself is set up there.
            MyButton(Modifier.fillMaxWidth().height(55.dp), getString(R.string.connect)) {
                openCastSettings()
            }
        }
    }

    /**
     * Screen mirroring goes through the system's cast settings.
     */
    private fun openCastSettings() {
        try {
            // ActivityNotFoundException is caught before Exception because it is a subclass; in
            // the other order, its own message could never show.
            startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.screen_mirroring_not_found, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, R.string.unable_to_open_settings, Toast.LENGTH_SHORT).show()
        }
    }
}
