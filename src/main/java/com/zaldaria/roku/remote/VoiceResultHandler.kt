/*
 * Stores the first speech recognition result in voiceText and sets searchVoiceText to true.
 */
package com.zaldaria.roku.remote

import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

class VoiceResultHandler(
    private val voiceText: MutableState<String>,
    private val searchVoiceText: MutableState<Boolean>
) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        // A result with no data intent changes neither state.
        result.data?.let { data ->
            voiceText.value =
                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0) ?: ""
            searchVoiceText.value = true
        }
    }
}
