/*
 * Opens the app's store page, whose address is the activity's pName appended to the PLAYSTORE_URL
 * prefix.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.utils.MyUtils

internal class OpenPlayStoreFromMenu(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openUrl(MyUtils.PLAYSTORE_URL + activity.pName)
    }
}
