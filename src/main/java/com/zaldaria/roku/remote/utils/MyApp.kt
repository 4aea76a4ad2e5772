package com.zaldaria.roku.remote.utils

import dagger.hilt.android.HiltAndroidApp

/**
 * The Hilt root: Hilt_MyApp builds the singleton component that holds the Room database.
 */
@HiltAndroidApp
class MyApp : Hilt_MyApp() {

    override fun onCreate() {
        // super.onCreate injects the app first; the premium flag is then loaded once per process
        // start.
        super.onCreate()
        // PrefManager keeps premium across restarts; the screens read it from MyUtils.
        MyUtils.IS_PREMIUM = PrefManager(this).isPremium
    }
}
