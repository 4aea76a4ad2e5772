package com.zaldaria.roku.remote

import androidx.compose.runtime.MutableState

class SearchTextChangeHandler(
    private val searchedValue: MutableState<String>,
    private val activity: RemoteControlActivity,
    private val lastSentText: MutableState<String>
) : Function1<String, Unit> {

    /**
     * Mirrors edits in the search field to the TV as key presses. lastSentText holds the last text
     * sent and is updated on every path, so the next call compares against it. Nothing is sent or
     * synced while no device is connected.
     */
    override fun invoke(newText: String) {
        searchedValue.value = newText
        if (activity.isDeviceConnected()) {
            // First check if we are adding more string or
            // did we removed the string
            val lengthDiff: Int = newText.length - lastSentText.value.length
            // Clearing sends one backspace per removed character, e.g. "abc" to "" gives 3.
            if (newText == "") {
                // Text has been cleared
                val oldLength: Int = lastSentText.value.length - newText.length
                // Sending backspace as many times as we need to remove
                for (i in 0 until oldLength) {
                    activity.sendBackspace()
                }
                // sync lastSentText
                lastSentText.value = newText
            } else if (lengthDiff > 1) {
                // more than one character was added at once,
                // send the new part directly to TV
                val addedText = newText.removePrefix(lastSentText.value)
                lastSentText.value = newText
                activity.sendStringLiteral(addedText)
            } else {
                // Get the last character of whole string
                var key: String? = if (newText.isNotEmpty()) {
                    newText.substring(
                        newText.length - 1
                    )
                } else {
                    null
                }
                // A shorter text counts as a deletion: one backspace per removed character.
                if (lastSentText.value.length > newText.length) {
                    key = "BACKSPACE"
                }
                lastSentText.value = newText
                key?.let {
                    if (it == "BACKSPACE") {
                        repeat(-lengthDiff) { activity.sendBackspace() }
                    } else {
                        // Spaces are sent URL-encoded as %20.
                        activity.sendStringLiteral(
                            if (it == " ") "%20" else it
                        )
                    }
                }
            }
        }
    }
}
