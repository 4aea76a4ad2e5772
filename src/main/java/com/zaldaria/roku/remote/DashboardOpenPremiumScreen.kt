/*
 * Opens the premium screen by setting the shared showPremiumScreen state to true.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class DashboardOpenPremiumScreen(private val showPremiumScreen: MutableState<Boolean>) : () -> Unit {
                override fun invoke() { showPremiumScreen.value = true }
            }
