/*
 * Checks that saved remotes travel through the Hilt-provided DevicesViewModel into Room and
 * outlive the activity. Two devices are inserted through the first MainActivity, one is renamed
 * and the other deleted. A second launch must then read back only the renamed one.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.utils.MyApp
import com.zaldaria.roku.remote.utils.MyApp_HiltComponents
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppWiringTest : StandInTest() {

    @Test
    fun savedRemotesLiveInRoomBehindHilt() {
        // The application must be MyApp with its Hilt singleton component in place; otherwise the
        // activity could not provide the view model below.
        assertTrue((context as MyApp).generatedComponent() is MyApp_HiltComponents.SingletonC)
        val first = ActivityScenario.launch(MainActivity::class.java)
        // the activity's Hilt factory, as hiltViewModel() uses it
        val viewModel = ViewModelProvider(first.activity())[DevicesViewModel::class.java]
        val kitchen = MyDevice(deviceId = "a", customName = "Kitchen")
        viewModel.insertDevice(kitchen)
        viewModel.insertDevice(MyDevice(deviceId = "b", customName = "Hall"))
        waitFor { viewModel.allDevicesList.value.size == 2 }

        // Renames through the same RenameDevice call the screen uses, invoked with the new name.
        RenameDevice(viewModel, mutableStateOf(kitchen), mutableStateOf(true))("Bedroom")
        // A MyDevice carrying only deviceId "b" is enough to delete Hall, as the expected list
        // after it shows.
        viewModel.deleteDevice(MyDevice(deviceId = "b"))
        waitFor { viewModel.allDevicesList.value.map { it.deviceId to it.customName } == listOf("a" to "Bedroom") }
        first.close()

        // a new view model over the same database
        val second = ActivityScenario.launch(MainActivity::class.java)
        // Only "Bedroom" coming back here proves both the rename and the delete were written to
        // the database, not just held in the first view model.
        waitFor { savedDevices(second).map { it.customName } == listOf("Bedroom") }
    }
}
