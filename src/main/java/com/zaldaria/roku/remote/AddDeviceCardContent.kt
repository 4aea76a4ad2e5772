/*
 * Draws a card row inviting the user to add a device: a Wi-Fi remote icon on the left, two stacked
 * bold text lines in the middle, and an add button on the right. Its only behavior is the button,
 * which sets the shared showAddDeviceScreen flag to true through a remembered ShowAddDeviceScreen
 * handler. Whatever composes the add-device screen must observe that same flag. Because the
 * function is a ColumnScope extension, it can only be called from inside a Column.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldaria.roku.remote.components.MyButton
import com.zaldaria.roku.remote.components.MyText
import com.zaldaria.roku.remote.ui.theme.grey300

/**
 * The activity is used only to resolve string resources at each composition. showAddDeviceScreen
 * is the caller's state object, which this card only ever sets to true.
 */
@Composable
fun ColumnScope.AddDeviceCardContent(
    activity: MainActivity,
    showAddDeviceScreen: MutableState<Boolean>
) {
    // Clipped to the 20.dp corners, with the 1.dp gradient border drawn over the background; the
    // inner padding spaces the content.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp)
            .clip(RoundedCornerShape(20.dp))
            .border(
                width = 1.dp,
                Brush.verticalGradient(
                    listOf(
                        Color(0xFF565555).copy(alpha = 0.5f),
                        Color(0xFF000000).copy(alpha = 0.5f)
                    )
                ),
                shape = RoundedCornerShape(20.dp)
            )
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFF29292B),
                        Color(0xFF1A1A1D)
                    )
                )
            )
            .padding(horizontal = 20.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The width is fixed at 50.dp, and the vertical padding keeps the icon 10.dp clear of the
        // row's inner top and bottom.
        Image(
            painter = painterResource(R.drawable.ic_remote_wifi),
            contentDescription = "",
            modifier = Modifier
                .width(50.dp)
                .padding(vertical = 10.dp)
        )

        // weight(1f) gives this column all the width left after the icon and the button are
        // measured, so longer text is squeezed here rather than pushing the button out of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            MyText(
                text = activity.getString(R.string.add_roku_device),
                fontSize = 20.sp,
                lineHeight = 23.sp,
                fontWeight = FontWeight.Bold
            )

            // The fixed 28.dp height and grey300 color set the second line apart from the first.
            MyText(
                modifier = Modifier
                    .height(28.dp),
                text = activity.getString(R.string.remote),
                color = grey300,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // Keying remember on the state object reuses one ShowAddDeviceScreen instance across
        // recompositions, so MyButton receives the same onClick each time. A different state
        // object creates a new handler.
        MyButton(
            modifier = Modifier
                .height(36.dp),
            text = activity.getString(R.string.add_device),
            fontSize = 10.sp,
            cornerRadius = 10.dp,
            onClick = remember(showAddDeviceScreen) { ShowAddDeviceScreen(showAddDeviceScreen) }
        )
    }
}
