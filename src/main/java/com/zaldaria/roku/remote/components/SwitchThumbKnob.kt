/*
 * Draws a 20dp circular knob with a vertical gradient fill from white to grey and two inner
 * shadows layered on top.
 */
package com.zaldaria.roku.remote.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object SwitchThumbKnob {

    @Composable
    operator fun invoke() {

        // Clipping to CircleShape before the background keeps the gradient and both shadows within
        // the round outline.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.White,
                            Color(0xFFA6A6A6)
                        )
                    ),
                    shape = CircleShape,
                ).innerShadow(
                    CircleShape,
                    Color(0xFF8F8F8F).copy(alpha = 0.4f),
                    11.dp,
                    (-11).dp,
                    0.2.dp,
                    0.dp,
                )
                .innerShadow(
                    CircleShape,
                    Color.White.copy(alpha = 0.4f),
                    11.dp,
                    11.dp,
                    -0.2.dp,
                    0.dp,
                )
        )
    }
}
