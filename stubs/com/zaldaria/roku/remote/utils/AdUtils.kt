/*
 * Stand-in for the app's ads: the ad SDKs it would call (AdMob, AppLovin MAX) are not served here,
 * so no ad is loaded or shown. A rewarded ad counts as watched and grants its reward at once.
 */
package com.zaldaria.roku.remote.utils

import android.app.Activity
import android.util.Log

object AdUtils {

    fun loadInterstitialAd(activity: Activity) {
        Log.i("AdUtils", "stand-in: no AdMob interstitial for ${activity.localClassName}")
    }

    fun loadMaxInterstitialAd(activity: Activity) {
        Log.i("AdUtils", "stand-in: no AppLovin interstitial for ${activity.localClassName}")
    }

    fun showRewardedAd(activity: Activity, onReward: () -> Unit) {
        Log.i("AdUtils", "stand-in: rewarded ad for ${activity.localClassName} granted")
        onReward()
    }
}
