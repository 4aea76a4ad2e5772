/*
 * Closes the premium screen by writing false to the shared showPremiumScreen state.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class DashboardClosePremiumScreen(private val showPremiumScreen: MutableState<Boolean>) : () -> Unit {
                override fun invoke() { showPremiumScreen.value = false }
            }
