/*
 * Shares the fixed share text together with the store link, which is built from PLAYSTORE_URL plus
 * the activity's pName.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.utils.MyUtils

internal class ShareAppClick(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.shareApp(
            MyUtils.APP_SHARE_TEXT,
            MyUtils.PLAYSTORE_URL + activity.pName
        )
    }
}
