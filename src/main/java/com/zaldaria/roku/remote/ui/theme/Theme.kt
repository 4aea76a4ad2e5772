package com.zaldaria.roku.remote.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zaldaria.roku.remote.R

// The dialogs' border and hint colours; kept out of Color.kt, where their getters would clash on
// the JVM with grey200's and grey700's.
val Grey200 = Color(0xFF46464A)
val Grey700 = Color(0xFF85858B)

/**
 * Poppins in the four weights the screens use.
 */
val Poppins = FontFamily(
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_semibold, FontWeight.SemiBold),
    Font(R.font.poppins_bold, FontWeight.Bold)
)

/**
 * Only these three styles are set; every other style keeps Material 3's default, without Poppins
 * or white.
 */
private val Typography = Typography(
    bodyLarge = TextStyle(fontFamily = Poppins, color = white),
    bodyMedium = TextStyle(fontFamily = Poppins, color = white),
    labelLarge = TextStyle(fontFamily = Poppins)
)

/**
 * The app's dark theme with the purple accent.
 */
@Composable
fun RokuRemoteTheme(content: @Composable () -> Unit) {
    // The dark scheme is used whatever the system setting; roles not set here, such as tertiary,
    // keep the dark defaults.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = purple450,
            secondary = purple200,
            background = black900,
            surface = grey900,
            onPrimary = white,
            onBackground = white,
            onSurface = white
        ),
        typography = Typography,
        content = content
    )
}
