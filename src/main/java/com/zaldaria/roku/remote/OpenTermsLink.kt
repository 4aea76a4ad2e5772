/*
 * Click callback that asks the activity to open the terms and conditions URL constant.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.utils.MyUtils

internal class OpenTermsLink(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openUrl(MyUtils.TERMS_CONDITIONS_URL)
    }
}
