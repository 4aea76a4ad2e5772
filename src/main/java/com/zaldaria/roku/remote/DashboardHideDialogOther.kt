/*
 * Sets the given showDialog state to false, closing whichever dialog it drives.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class DashboardHideDialogOther(private val showDialog: MutableState<Boolean>): ()->Unit {
                        override fun invoke() { showDialog.value = false }
                    }
