/*
 * Click callback that asks the activity to open the about-us URL constant.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.utils.MyUtils

internal class OpenAboutLink(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openUrl(MyUtils.ABOUT_US_URL)
    }
}
