/*
 * Sets showPremiumScreen to true, showing the premium screen when reached from adding a device.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class DashboardOpenPremiumScreenFromAdd(private val showPremiumScreen: MutableState<Boolean>) : () -> Unit {
                    override fun invoke() { showPremiumScreen.value = true }
                }
