package com.zaldaria.roku.remote

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zaldaria.roku.remote.components.MyText

// AnimatedContent body: shows the current item as large bold text.
internal val titleText: @Composable AnimatedContentScope.(String) -> Unit = {
    MyText(
        text = it,
        fontSize = 45.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 42.sp
    )
}

// AnimatedContent body: shows the current item, skipping empty strings.
internal val descriptionText: @Composable AnimatedContentScope.(String) -> Unit = {
    if (it.isNotEmpty())
        MyText(
            text = it,
            fontStyle = FontStyle.Normal,
            fontSize = 20.sp,
            lineHeight = 25.sp
        )
}
