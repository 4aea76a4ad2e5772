package com.zaldaria.roku.remote

internal class ObtainPowerModeAction(
    private val activity: RemoteControlActivity
) : Function0<Unit> {
    override operator fun invoke() {
        // Setting COUNT to 5 makes the next gated channel tap show a rewarded ad.
        activity.COUNT = 5
        activity.obtainPowerMode()
    }
}
