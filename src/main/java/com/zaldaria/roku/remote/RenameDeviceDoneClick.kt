/*
 * Handles the rename dialog's done action, reading the shared text state at invocation time.
 */
package com.zaldaria.roku.remote

import android.widget.Toast
import androidx.compose.runtime.MutableState

class RenameDeviceDoneClick(val textValue: MutableState<String>, val activity: MainActivity, val onDoneClick: (name: String) -> Unit): () -> Unit{
    override fun invoke() {
        // An empty name shows a toast and stops there, so onDoneClick is reached only with a
        // non-empty string; whitespace-only names still pass.
        if (textValue.value.isEmpty()) {
            Toast.makeText(
                activity,
                activity.getString(R.string.please_enter_name),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            onDoneClick(textValue.value)
        }
    }
}
