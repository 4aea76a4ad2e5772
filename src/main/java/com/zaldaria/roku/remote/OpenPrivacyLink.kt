/*
 * Click callback that asks the activity to open the privacy policy URL constant.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.utils.MyUtils

internal class OpenPrivacyLink(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openUrl(MyUtils.PRIVACY_POLICY_URL)
    }
}
