/*
 * Hosts the app's main Compose UI: a navigation drawer around a dashboard of saved devices, with
 * full-screen overlays for adding a device, premium purchase and language choice, plus the dialogs
 * that create, rename and delete devices. While the add-device overlay is shown, a Handler-driven
 * loop repeatedly runs AvailableDevicesTask through RxJava and pushes each result into that
 * screen's state. The loop state lives in the activity fields, so startScanning, stopScanning and
 * onDestroy must be used together: every path that closes the add-device overlay calls
 * stopScanning, and onDestroy also disposes any scan in flight. The billing manager is a lazily
 * created shared instance in MyUtils, and non-premium users get an interstitial ad loaded after
 * the main screen is composed.
 */
package com.zaldaria.roku.remote

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zaldaria.roku.remote.components.AppHeaderMain
import com.zaldaria.roku.remote.components.AnimatedPreloader
import com.zaldaria.roku.remote.components.MyButton
import com.zaldaria.roku.remote.components.MyText
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.model.MyLanguage
import com.zaldaria.roku.remote.premium.PremiumScreen
import com.zaldaria.roku.remote.remote.model.Device
import com.zaldaria.roku.remote.remote.tasks.AvailableDevicesTask
import com.zaldaria.roku.remote.remote.tasks.ResponseCallbackWrapper
import com.zaldaria.roku.remote.remote_ecp.api.ResponseCallback
import com.zaldaria.roku.remote.remote_ecp.request.QueryDeviceInfoRequest
import com.zaldaria.roku.remote.ui.theme.RokuRemoteTheme
import com.zaldaria.roku.remote.ui.theme.black900
import com.zaldaria.roku.remote.ui.theme.grey900
import com.zaldaria.roku.remote.ui.theme.purple200
import com.zaldaria.roku.remote.utils.AdUtils
import com.zaldaria.roku.remote.utils.BillingManager
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.utils.PrefManager
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel
import com.zaldaria.roku.remote.viewmodel.DrawerStateViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Delay in milliseconds before the next scan run. It is 0 before the first run, so the first
     * scan starts on the next pass of the handler's looper; the first run raises it to 5000, so
     * later runs come every 5 s.
     */
    private var scanInterval: Long = 0
    /**
     * The repeating scan task. Each startScanning call builds a new one that reposts itself after
     * every run.
     */
    private var scanRunnable: Runnable? = null
    /**
     * Holds every scan subscription. Once onDestroy disposes it, RxJava disposes anything added
     * afterwards right away.
     */
    private val scanDisposables = CompositeDisposable()
    /**
     * Created on the first startScanning call. The no-argument Handler binds to the calling
     * thread's looper, so every run and repost happens on that thread.
     */
    private var mHandler: Handler? = null
    /**
     * True until the first run of a scan loop. stopScanning sets it back, so the next loop again
     * starts with no delay.
     */
    private var isFirstScan = true

    /**
     * Runs AvailableDevicesTask on the io scheduler and hands the device list to onScanFinished on
     * the main thread. Each run reposts the runnable, so this continues until stopScanning removes
     * the pending post. Trace: the post at 0 ms runs at once, the run sets the interval to 5000
     * and reposts, and the next scans follow at about 5 s and 10 s.
     */
    private fun startScanning(onScanFinished: (List<Device>) -> Unit) {
        if (mHandler == null) {
            mHandler = Handler()
        }

        scanRunnable = object : Runnable {
            override fun run() {
                // Only the first run changes the interval, so the 0 ms delay applies to one run
                // per loop.
                if (isFirstScan) {
                    isFirstScan = false
                    scanInterval = 5000
                }
                // Each scan's subscription is kept in scanDisposables so that onDestroy can dispose
                // any scan still running.
                scanDisposables.add(
                    Observable.fromCallable(AvailableDevicesTask(this@MainActivity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { devices ->
                            onScanFinished(devices)
                        }
                )
                // The repost happens right after the scan is started, not after its result
                // arrives. A scan that takes longer than 5 s therefore overlaps the next one.
                mHandler!!.postDelayed(this, scanInterval)
            }
        }
        // On a fresh start scanInterval is still 0 here, so the first scan is not delayed.
        mHandler!!.postDelayed(scanRunnable!!, scanInterval)
    }

    /**
     * Ends the scan loop and resets the interval and first-scan flag, so the next startScanning
     * begins with an immediate scan. It is called when the add-device overlay closes and from
     * onDestroy.
     */
    fun stopScanning() {
        scanInterval = 0
        isFirstScan = true
        if (mHandler != null) {
            // A null token removes every pending callback and message on this handler, not only
            // scanRunnable.
            mHandler!!.removeCallbacksAndMessages(null)
        }
        if (scanRunnable != null) {
            if (mHandler != null) {
                mHandler!!.removeCallbacks(scanRunnable!!)
            }
        }
    }

    /**
     * Stops the loop first, so no new run is posted, then disposes every scan subscription, so no
     * result reaches the callbacks after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopScanning()
        if (!scanDisposables.isDisposed) scanDisposables.dispose()
    }

    /**
     * Composes the main screen and, for non-premium users, starts loading an interstitial ad. The
     * ad code runs after MainScreen in the same content lambda, so a premium user still gets the
     * full UI and only skips the ad code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The billing manager is shared through MyUtils. The null check keeps one instance
            // even though this body can run again on recomposition; DashboardScreen repeats the
            // same check.
            if (MyUtils.billingManager == null) {
                MyUtils.billingManager = BillingManager(this)
            }
            val devicesViewModel: DevicesViewModel = hiltViewModel()
            // The constant key runs getAllDevices once when this content enters composition, not
            // on each recomposition.
            LaunchedEffect(true) {
                devicesViewModel.getAllDevices()
            }

            RokuRemoteTheme {
                MainScreen(devicesViewModel)
            }

            // Premium status is read from preferences each time this block runs.
            val isPremium = PrefManager(this@MainActivity).isPremium
            if (isPremium) return@setContent
            // Ads load only when HOME_REWARDED is set. If both SHOW_ADMOB and SHOW_APP_LOVIN are
            // set, AdMob takes priority.
            if (MyUtils.HOME_REWARDED) { // intersitial ad on this screen
                if (MyUtils.SHOW_ADMOB) {
                    AdUtils.loadInterstitialAd(this@MainActivity)
                } else if (MyUtils.SHOW_APP_LOVIN) {
                    AdUtils.loadMaxInterstitialAd(this@MainActivity)
                }
            }

        }
    }

    /**
     * Wraps the dashboard in a modal drawer and places the languages screen after it as a sliding
     * overlay. The drawer's swipe gestures follow DrawerStateViewModel, which DashboardScreen
     * updates while its own overlays are open. The back handler here is enabled only while the
     * languages screen is shown, and it just hides that screen.
     */
    @Composable
    fun MainScreen(viewModel: DevicesViewModel) {
        val drawerStateViewModel = DrawerStateViewModel()
        val gesturesEnabled by drawerStateViewModel.gesturesEnabled.collectAsStateWithLifecycle()
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val scope = rememberCoroutineScope()
        // The flag is passed into the drawer content, so a drawer entry can open the languages
        // screen.
        val showLanguagesScreen = remember { mutableStateOf(false) }
        BackHandler(enabled = showLanguagesScreen.value) {
            showLanguagesScreen.value = false
        }
        ModalNavigationDrawer(
            drawerContent = {
                val drawerSheetContent = DrawerSheetContent(this@MainActivity, scope, drawerState, showLanguagesScreen)
                ModalDrawerSheet(
                    modifier = Modifier.padding(end = 50.dp)
                ) {
                    // DrawerSheetContent yields a function of the sheet's scope, which is called
                    // here with the ModalDrawerSheet receiver.
                    drawerSheetContent(this)
                }
            },
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled
        ) {
            // DrawerState.open is a suspend function, so the header's drawer icon launches it in
            // the remembered scope.
            DashboardScreen(drawerStateViewModel, viewModel) {
                scope.launch {
                    drawerState.open()
                }
            }
        }

        // Enter and exit take 500 ms; the exit waits 250 ms first. The lambda's argument is the
        // full width, so the screen slides in from and out to the right edge.
        AnimatedVisibility(
            visible = showLanguagesScreen.value,
            enter = slideInHorizontally(tween(500, 0), initialOffsetX = { fullWidth -> fullWidth }),
            exit = slideOutHorizontally(tween(500, 250), targetOffsetX = { fullWidth -> fullWidth })
        ) {
            // Closing only clears the flag; the 250 ms exit delay lets the slide start after the
            // tap.
            LanguagesScreen {
                showLanguagesScreen.value = false
            }
        }

    }

    /**
     * Owns the flags for every dashboard overlay and dialog, plus the selected device shared by
     * the grid cards and the rename and delete dialogs. Products from the billing manager feed the
     * premium screen. A single back handler clears all overlays at once and stops the scan loop,
     * which covers the case where the add-device screen was open.
     */
    @Composable
    fun DashboardScreen(
        drawerViewModel: DrawerStateViewModel,
        viewModel: DevicesViewModel,
        onDrawerIconClick: () -> Unit
    ) {
        if (MyUtils.billingManager == null) {
            MyUtils.billingManager = BillingManager(this)
        }
        // The value is not null after the check above.
        val billingManager = MyUtils.billingManager!!
        val productsDetailsList by billingManager.productsList.collectAsStateWithLifecycle(lifecycle = lifecycle)
        // A grid card stores the device it acts on here. The rename and delete dialogs appear only
        // once this holds a device with a non-empty deviceId.
        val selectedDevice = remember { mutableStateOf(MyDevice()) }
        val allDevices = viewModel.allDevicesList.collectAsStateWithLifecycle()
        var showPremiumScreen by remember { mutableStateOf(false) }
        var showManualDeviceDialog by remember { mutableStateOf(false) }
        var showAddDeviceScreen by remember { mutableStateOf(false) }

        // manual device dialog
        if (showManualDeviceDialog) {
            // Both close and connect just hide the dialog. The first callback opens the premium
            // screen.
            ManualDeviceDialog(
                viewModel,
                { showPremiumScreen = true },
                { showManualDeviceDialog = false },
                { showManualDeviceDialog = false }
            )
        }

        // delete device dialog
        val showDeleteDeviceDialog = remember { mutableStateOf(false) }
        if (showDeleteDeviceDialog.value) {
            // If no device with an id has been selected, the flag stays set but no dialog is
            // drawn.
            if (selectedDevice.value.deviceId.isNotEmpty()) {
                DeleteDeviceDialog(
                    { showDeleteDeviceDialog.value = false },
                    {
                        // Deletes through the view model, then hides the dialog.
                        viewModel.deleteDevice(selectedDevice.value)
                        showDeleteDeviceDialog.value = false
                    }
                )
            }
        }

        // rename dialog
        val showRenameDialog = remember { mutableStateOf(false) }
        if (showRenameDialog.value) {
            if (selectedDevice.value.deviceId.isNotEmpty()) {
                // A null custom name becomes an empty string, so the rename field starts blank
                // instead of failing on null.
                var customName = selectedDevice.value.customName
                if (customName == null) customName = ""
                // RenameDevice builds the done callback from the view model, the selected device
                // and the dialog flag.
                RenameDeviceDialog(
                    customName,
                    { showRenameDialog.value = false },
                    RenameDevice(viewModel, selectedDevice, showRenameDialog)
                )
            }
        }

        // Enabled while any overlay or dialog is shown. One press closes all of them and stops
        // scanning. If the add-device screen was not open, that stop only resets the scan fields.
        BackHandler(enabled = showManualDeviceDialog
                || showDeleteDeviceDialog.value || showRenameDialog.value
                || showPremiumScreen || showAddDeviceScreen) {
            showManualDeviceDialog = false
            showDeleteDeviceDialog.value = false
            showRenameDialog.value = false
            showPremiumScreen = false
            showAddDeviceScreen = false
            stopScanning()
        }

        // Runs on every recomposition, so drawer swipes stay off exactly while the manual dialog,
        // the premium screen or the add-device screen is shown. The rename and delete dialogs
        // don't affect it.
        drawerViewModel.setGesturesEnabled(
            !showManualDeviceDialog
                    && !showPremiumScreen && !showAddDeviceScreen
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(grey900, black900)))
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AppHeaderMain(
                drawerIconAction = { onDrawerIconClick() },
                premiumAction = { showPremiumScreen = true }
            )

            Spacer(Modifier.height(15.dp))

            // premium card
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(123.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(purple200)
                    .clickable {
                        // The whole card is a tap target for the premium screen.
                        showPremiumScreen = true
                    }, contentAlignment = Alignment.BottomStart
            ) {
                // The background image is drawn first, and the text column sits over it, anchored
                // at the bottom start of the card.
                Image(
                    painter = painterResource(R.drawable.bg_p),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillWidth
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.Start
                ) {
                    MyText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        text = resources.getString(R.string.roku_remote_premium),
                        fontSize = 25.sp,
                        lineHeight = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                    MyText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(25.dp)
                            .padding(horizontal = 20.dp),
                        text = resources.getString(R.string.upgrade_now),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(2.dp))
                }
            }

            Spacer(Modifier.height(12.dp))

            MyText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = resources.getString(R.string.my_remotes),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(8.dp))

            // The "add device" card appears only while no devices are saved, and it animates in
            // and out as the list changes.
            AnimatedVisibility(
                visible = allDevices.value.isEmpty(),
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(127.dp),
                    shape = RoundedCornerShape(20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable {
                                showAddDeviceScreen = true
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        MyText(
                            text = resources.getString(R.string.add_device),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            // grid devices
            // Each card's delete and rename first record which device the dialog acts on.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                content = DashboardGridContent(
                    allDevices,
                    selectedDevice,
                    showDeleteDeviceDialog,
                    showRenameDialog,
                    this@MainActivity
                )
            )

            // The weighted spacer pushes the button and bottom margin to the foot of the screen.
            Spacer(Modifier.weight(1f))

            // With no saved devices, the button opens the manual IP dialog; otherwise it opens the
            // scanning add-device screen.
            if (allDevices.value.isEmpty()) {
                MyButton(
                    modifier = Modifier
                        .width(260.dp)
                        .height(55.dp),
                    text = resources.getString(R.string.connect_manually)
                ) {
                    showManualDeviceDialog = true
                }
            } else {
                MyButton(
                    modifier = Modifier
                        .width(260.dp)
                        .height(55.dp),
                    text = resources.getString(R.string.add_device)
                ) {
                    showAddDeviceScreen = true
                }
            }

            Spacer(Modifier.height(20.dp))

        }

        // Slides in from the right edge and out after a 250 ms delay, the same timing as the
        // languages screen.
        AnimatedVisibility(
            visible = showAddDeviceScreen,
            enter = slideInHorizontally(tween(500, 0), initialOffsetX = { fullWidth -> fullWidth }),
            exit = slideOutHorizontally(tween(500, 250), targetOffsetX = { fullWidth -> fullWidth })
        ) {
            // Going back stops the scan loop before hiding the screen. Leaving composition alone
            // would not stop it, since the handler keeps reposting.
            AddNewDevice(viewModel, { showPremiumScreen = true }) {
                stopScanning()
                showAddDeviceScreen = false
            }
        }

        // Slides up from below by its own height. It is emitted after the add-device screen, so it
        // can be opened from there.
        AnimatedVisibility(
            visible = showPremiumScreen,
            enter = slideInVertically { height -> height },
            exit = slideOutVertically { height -> height }
        ) {
            PremiumScreen(context = this@MainActivity, productsDetailsList) {
                showPremiumScreen = false
            }
        }

    }

    /**
     * Lists devices found by the scan loop and offers manual connection by IP. The LaunchedEffect
     * starts the loop when this screen enters composition, and each result replaces the whole
     * list. Nothing here stops the loop when the screen leaves composition; that depends on
     * onBackClick, which the dashboard routes to stopScanning.
     */
    @Composable
    fun AddNewDevice(
        viewModel: DevicesViewModel,
        showPremium: () -> Unit,
        onBackClick: () -> Unit
    ) {
        // Replaced by each scan result, so devices that are no longer found drop out of the list
        // on the next scan.
        val availableDevices = remember { mutableStateOf(listOf<Device>()) }
        // The scan loop starts once each time this screen enters composition, not on each
        // recomposition.
        LaunchedEffect(true) {
            startScanning {
                availableDevices.value = it
            }
        }
        var showManualDeviceDialog by remember { mutableStateOf(false) }
        // Here a successful connect closes both the dialog and the whole screen, and that also
        // stops scanning through onBackClick.
        if (showManualDeviceDialog) {
            ManualDeviceDialog(
                viewModel,
                { showPremium() },
                { showManualDeviceDialog = false },
                {
                    showManualDeviceDialog = false
                    onBackClick()
                }
            )
        }

        // While the dialog is open, back closes only the dialog and leaves the screen and scan
        // running.
        BackHandler(showManualDeviceDialog) {
            showManualDeviceDialog = false
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                // swallows touches so they don't reach the screen underneath
                .clickable { }
                .background(Brush.verticalGradient(listOf(grey900, black900)))
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppHeaderMain(
                drawerIcon = R.drawable.ic_back,
                drawerIconAction = { onBackClick() }
            )
            Spacer(Modifier.height(12.dp))
            MyText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = resources.getString(R.string.select_device),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(10.dp))

            // The list builder gets onBackClick and showPremium, so picking an item can close this
            // screen or open premium.
            LazyColumn(content = AddNewDeviceList(availableDevices, viewModel, onBackClick, showPremium))

            // The loader shows while the latest scan returned nothing. This includes the time
            // before the first result and any later scan that finds no device.
            if (availableDevices.value.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    AnimatedPreloader(
                        modifier = Modifier
                            .width(150.dp)
                            .height(95.dp),
                        R.raw.loading
                    )

                }
            } else {
                Spacer(Modifier.weight(1f))
            }

            // Opens the manual IP dialog for devices the scan does not find.
            MyButton(
                modifier = Modifier
                    .height(55.dp),
                text = resources.getString(R.string.connect_manually)
            ) {
                showManualDeviceDialog = true
            }

            Spacer(Modifier.height(20.dp))
        }
    }

    /**
     * Entries are flag drawable, display name and language tag. The list order is the display
     * order, and the languages screen addresses rows by their index in this list.
     */
    val languagesList: List<MyLanguage> = listOf(
        MyLanguage(
            R.drawable.c_us,
            "English US",
            "en"
        ),
        MyLanguage(
            R.drawable.c_uk,
            "English UK",
            "en-GB"
        ),
        MyLanguage(
            R.drawable.c_ar,
            "Arabic",
            "ar"
        ),
        MyLanguage(
            R.drawable.c_spanish,
            "Spanish",
            "es"
        ),
        MyLanguage(
            R.drawable.c_french,
            "French",
            "fr"
        ),
        MyLanguage(
            R.drawable.c_portguese,
            "Portuguese",
            "pt"
        ),
        MyLanguage(
            R.drawable.c_german,
            "German",
            "de"
        ),
        MyLanguage(
            R.drawable.c_tr,
            "Turkish",
            "tr"
        )
    )

    /**
     * The typed IP lives in remembered state, so it survives recomposition while the dialog is
     * shown and starts empty each time the dialog is opened again. Dismissing the dialog counts as
     * closing it.
     */
    @Composable
    fun ManualDeviceDialog(
        viewModel: DevicesViewModel,
        showPremium: () -> Unit,
        onCloseClick: () -> Unit,
        onConnectClick: () -> Unit
    ) {
        val ipAddress = remember {
            mutableStateOf("")
        }
        Dialog(onDismissRequest = { onCloseClick() }) {
            ManualDeviceDialogContent(
                onConnectClick,
                onCloseClick,
                viewModel,
                showPremium,
                this@MainActivity,
                ipAddress
            )
        }
    }

    /**
     * Sends an asynchronous device-info request to host. On success the device gets the queried
     * host, because the reply does not supply it. A null payload is ignored without calling
     * onSuccess. Errors show a short toast with the host and the exception message.
     */
    fun queryDeviceInfo(host: String, onSuccess: (Device) -> Unit) {
        QueryDeviceInfoRequest(host)
            .sendAsync(
                ResponseCallbackWrapper(
                    object : ResponseCallback<Device> {
                        override fun onSuccess(data: Device?) {
                            // The reply carries no host, so the one asked is kept on the device.
                            if (data != null) onSuccess.invoke(data.also { it.host = host })
                        }

                        override fun onError(exception: Exception?) {
                            Toast.makeText(
                                this@MainActivity,
                                "$host: ${exception?.message}",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                )
            )
    }

    /**
     * The edited name is seeded from name once, when the dialog enters composition. Later changes
     * to name while it is open do not reset what the user typed.
     */
    @Composable
    fun RenameDeviceDialog(
        name: String,
        onCloseClick: () -> Unit,
        onDoneClick: (name: String) -> Unit
    ) {
        val deviceName = remember {
            mutableStateOf(name)
        }

        Dialog(onDismissRequest = { onCloseClick() }) {
            RenameDeviceDialogContent(
                onCloseClick,
                this@MainActivity,
                deviceName,
                onDoneClick
            )
        }
    }

    /**
     * DeleteDeviceDialogContent returns a composable function, which is invoked right away inside
     * the dialog.
     */
    @Composable
    fun DeleteDeviceDialog(
        onCloseClick: () -> Unit,
        onDeleteClick: () -> Unit
    ) {
        Dialog(onDismissRequest = { onCloseClick() }) {
            DeleteDeviceDialogContent(onCloseClick, this@MainActivity, onDeleteClick)()
        }
    }

    /**
     * Shows the language list over a remote-shaped background. The pending choice starts from the
     * stored preference and survives configuration changes through rememberSaveable. Back only
     * closes the screen, so a choice not yet saved is dropped.
     */
    @Composable
    fun LanguagesScreen(onBackClick: () -> Unit) {
        val prefManager = PrefManager(this)
        val selectedLanguage = rememberSaveable(init = SelectedLanguageInit(prefManager))
        Column(
            modifier = Modifier
                .fillMaxSize()
                // swallows touches so they don't reach the screen underneath
                .clickable { }
                .background(Brush.verticalGradient(listOf(grey900, black900)))
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 45.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .clickable {
                            onBackClick()
                        },
                    contentScale = ContentScale.FillBounds
                )
                Spacer(Modifier.weight(1f))
                MyText(
                    text = resources.getString(R.string.language),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(Modifier.width(5.dp))
                // A small green dot beside the title.
                Box(
                    modifier = Modifier
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF31FF98))
                )
                Spacer(Modifier.weight(1f))
                // An empty box the same size as the back icon, so the two weighted spacers keep
                // the title centred.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
            }

            Spacer(Modifier.height(10.dp))

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                Image(
                    painter = painterResource(R.drawable.bg_remote),
                    contentDescription = "",
                    modifier = Modifier
                        .width(280.dp)
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillBounds
                )

                Column(
                    modifier = Modifier
                        .width(300.dp)
                        .padding(start = 35.dp, top = 40.dp, end = 35.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(R.drawable.r_mic),
                            contentDescription = "",
                            modifier = Modifier
                                .width(7.dp)
                                .height(14.dp)
                                .align(Alignment.Center)
                        )
                    }

                    Spacer(Modifier.height(20.dp))

                    LazyColumn(
                        modifier = Modifier.weight(1f)
                    ) {
                        val languageItem = LanguageListItemContent(languagesList, selectedLanguage)
                        // One LanguageListItemContent built from the list and the shared selection
                        // renders every row by its index.
                        items(languagesList.size) { with(languageItem) { invoke(it) } }
                    }

                    MyButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(55.dp),
                        text = resources.getString(R.string.save),
                        // Stores the choice, applies it and restarts the app in it.
                        onClick = LanguageConfirmHandler(prefManager, selectedLanguage, this@MainActivity)
                    )
                    Spacer(Modifier.height(15.dp))
                }
            }
        }
    }


    /**
     * Nothing here catches ActivityNotFoundException, so a URI that no installed app can open
     * throws to the caller.
     */
    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The text and the URL are joined by a blank line, and the chooser is titled with the
     * share_app string.
     */
    fun shareApp(text: String, url: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "$text\n\n$url"
        )
        startActivity(
            Intent.createChooser(
                shareIntent,
                getString(R.string.share_app)
            )
        )
    }

    /**
     * Returns the runtime package name, or a fixed package string if reading it throws.
     */
    val pName: String
        get() {
            return try {
                packageName
            } catch (e: Exception) {
                "com.zaldaria.roku.remote"
            }
        }

    /**
     * Tries the store app's market URI first. Only the first startActivity is covered by the catch
     * blocks, so an exception from the fallback web URL is not caught by the later catch.
     */
    fun rateApp() {
        val appPackageName = pName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // Without a store app the web store page opens instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(MyUtils.PLAYSTORE_URL + appPackageName)
                )
            )
        } catch (e: Exception) {
            // A null exception message is shown as the text "null" because of the string
            // concatenation.
            Toast.makeText(this, "" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

}
