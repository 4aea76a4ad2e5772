/*
 * Defines the controls' AnimatedContent transition: the outgoing content fades out at once, and
 * the incoming content starts fading in 100 ms later.
 */
package com.zaldaria.roku.remote

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal object ControlsTransition : Function1<AnimatedContentTransitionScope<Int>, ContentTransform> {
    override fun invoke(transitionScope: AnimatedContentTransitionScope<Int>) =
        fadeIn(tween(delayMillis = 100)) togetherWith fadeOut(tween(delayMillis = 0))
}
