/*
 * Click callback that hands app rating over to the activity's rateApp method.
 */
package com.zaldaria.roku.remote

internal class RateAppClick(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.rateApp()
    }
}
