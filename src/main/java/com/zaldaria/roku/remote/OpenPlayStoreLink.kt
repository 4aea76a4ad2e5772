/*
 * Works like the menu variant and opens PLAYSTORE_URL followed by the activity's pName.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.utils.MyUtils

internal class OpenPlayStoreLink(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openUrl(MyUtils.PLAYSTORE_URL + activity.pName)
    }
}
