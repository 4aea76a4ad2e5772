/*
 * Starts the voice recognition activity through the given launcher after resetting the activity's
 * COUNT to 5. If launching throws, for example when no app can handle the intent, a short toast
 * reports the error.
 */
package com.zaldaria.roku.remote

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

class VoiceSearchLauncherAction(
    private val activity: RemoteControlActivity,
    private val voiceLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val voiceIntent: Intent
) : Function0<Unit> {

    override fun invoke() {
        activity.`COUNT` = 5
        try {
            voiceLauncher.launch(voiceIntent)
        } catch (e: Exception) {
            Toast.makeText(
                activity, activity.getString(R.string.voice_recognition_error), Toast.LENGTH_SHORT
            ).show()
        }
    }
}
