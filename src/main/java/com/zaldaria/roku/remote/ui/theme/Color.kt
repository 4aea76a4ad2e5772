package com.zaldaria.roku.remote.ui.theme

import androidx.compose.ui.graphics.Color

// Dark greys for the gradients and cards, a purple accent and white text.
val black900 = Color(0xFF0D0D0F)
/**
 * grey200 is darker than grey300 and grey100; choose by value, not by the number.
 */
val grey900 = Color(0xFF2A2A2E)
val grey700 = Color(0xFF8A8A90)
val grey300 = Color(0xFFB4B4BA)
val grey200 = Color(0xFF3C3C40)
val grey100 = Color(0xFFF0F0F2)
val purple200 = Color(0xFF8F6BF2)
val purple450 = Color(0xFF7040E6)
val white = Color(0xFFFFFFFF)
