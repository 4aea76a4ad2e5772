package com.zaldaria.roku.remote

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zaldaria.roku.remote.standin.StandInRokuDevice
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's host here: starts OnboardingActivity in Robolectric, with the stand-in device from
 * stubs/ on 127.0.0.1:8060 and discovery pointed at it, and saves the screen it shows as
 * target/screen.png. Not a test; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Discovery answers on 1900, the standard SSDP port. No port property is set here.
        val device = StandInRokuDevice(8060, 1900).apply { start() }
        System.setProperty("roku.discovery.address", "127.0.0.1")
        try {
            val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
            // Thirty rounds of 100 ms looper time and 30 ms real sleep, about 3 s of app time, let
            // network replies arrive and be handled.
            repeat(30) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                Thread.sleep(30)
            }
            val view = activity.window.decorView
            // The bitmap is full window size with 8 bits per channel. Native graphics mode makes
            // the drawing real pixels.
            val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(screen))
            // PNG is lossless, so the quality value 100 has no effect.
            File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("The screen is in target/screen.png")
        } finally {
            // Stopping here frees port 8060 even when drawing or saving fails.
            device.stop()
        }
    }
}
