/*
 * Dismisses the delete dialog without deleting anything, by setting showDeleteDialog to false.
 */
package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

private class DashboardHideDeleteDialog(private val showDeleteDialog: MutableState<Boolean>): ()->Unit {
                                override fun invoke() { showDeleteDialog.value = false }
                            }
