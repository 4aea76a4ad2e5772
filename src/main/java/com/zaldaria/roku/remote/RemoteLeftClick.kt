/*
 * Click handler that sends the LEFT key value through the activity's remote button handler.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.remote_ecp.core.KeyPressKeyValues

internal class RemoteLeftClick(private val activity: RemoteControlActivity) : Function0<Unit> {
    override fun invoke(): Unit = activity.onRemoteButtonClick(KeyPressKeyValues.LEFT)
}
