/*
 * Draws the body of a delete confirmation: a rounded card with a gradient fill, a close icon, a
 * confirmation message and a single yes button. It holds no state of its own. The two callbacks
 * passed in decide what closing and confirming do, and the activity only supplies localized
 * strings.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
import com.zaldaria.roku.remote.ui.theme.Grey200

internal class DeleteDeviceDialogContent(
    private val onCloseClick: () -> Unit,
    private val activity: MainActivity,
    private val onDeleteClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Clip comes before background and border so the gradient is cut to the 20 dp rounded
        // shape; padding comes last, which keeps the content inside the border.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Brush.verticalGradient(listOf(Color(0xFF29292B), Color(0xFF1A1A1D))))
                .border(1.dp, Grey200, RoundedCornerShape(20.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Aligned to the column's end so the close icon sits at the top right; the circular
            // clip before clickable bounds the touch ripple to a circle.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .size(25.dp)
                    .clip(CircleShape)
                    .align(Alignment.End)
                    .clickable { onCloseClick() }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The message comes from the activity's resources rather than from a Compose string
            // resource call.
            MyText(
                Modifier.fillMaxWidth(),
                activity.getString(R.string.delete_confirmation),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The only confirm control; tapping it runs onDeleteClick, and besides the close icon
            // there is no separate cancel button.
            MyButton(
                modifier = Modifier
                    .width(104.dp)
                    .height(35.dp),
                text = activity.getString(R.string.yes),
                fontSize = 10.sp,
                cornerRadius = 10.dp,
                onClick = { onDeleteClick() }
            )
        }
    }
    
}
