/*
 * Renders the add-by-IP dialog: a close icon, a single-line field bound to the caller-owned
 * textValue, and a connect button. The button runs three checks in order: empty input, then the
 * premium limit, then a device query. Only the query path calls onConnectClick, and it does so
 * from the activity's callback after the view model stores the device. Because textValue is
 * hoisted, the caller keeps the typed text and can read or reset it.
 */
package com.zaldaria.roku.remote

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldaria.roku.remote.components.MyButton
import com.zaldaria.roku.remote.components.MyText
import com.zaldaria.roku.remote.ui.theme.Grey200
import com.zaldaria.roku.remote.ui.theme.Grey700
import com.zaldaria.roku.remote.utils.MyUtils
import com.zaldaria.roku.remote.viewmodel.DevicesViewModel

@Composable
internal fun ManualDeviceDialogContent(
    onConnectClick: () -> Unit,
    onCloseClick: () -> Unit,
    viewModel: DevicesViewModel,
    showPremium: () -> Unit,
    activity: MainActivity,
    textValue: MutableState<String>
) {
    // Clipping before the background keeps the gradient inside the rounded corners, and the border
    // uses the same 20dp shape so its outline matches.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(brush = Brush.verticalGradient(listOf(Color(0xFF29292B), Color(0xFF1A1A1D)))).border(width = 1.dp, color = Grey200, shape = RoundedCornerShape(20.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Closing only calls onCloseClick; this content does not clear textValue or touch the view
        // model.
        Image(painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .size(25.dp)
                .clip(CircleShape)
                .align(Alignment.End)
                .clickable {
                    onCloseClick()
                })
        Spacer(Modifier.height(16.dp))
        // The Box stacks the field and the placeholder at CenterStart, so the hint sits where
        // typed text begins.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(Color.Black.copy(0.3f))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Every keystroke writes straight into the shared state, and recomposition reads it
            // back as value, so the caller sees each edit.
            BasicTextField(
                cursorBrush = Brush.linearGradient(listOf(Color.White, Color.White)),
                textStyle = TextStyle(
                    fontSize = 12.sp, lineHeight = 18.sp,
                    color = Color.White
                ),
                value = textValue.value,
                onValueChange = {
                    textValue.value = it
                },
                singleLine = true,
                maxLines = 1,
                modifier = Modifier
                    .fillMaxWidth()
            )
            // The placeholder is drawn over the field only while the text is empty, so it
            // disappears with the first character.
            if (textValue.value.isEmpty()) {
                MyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 1.5.dp),
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                    text = activity.getString(R.string.enter_device_ip),
                    maxLines = 1,
                    color = Grey700,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        Spacer(Modifier.height(16.dp))

        // The trailing lambda is the click handler; it reads textValue at click time, not at
        // composition.
        MyButton(
            modifier = Modifier
                .width(104.dp)
                .height(35.dp),
            text = activity.getString(R.string.connect),
            fontSize = 10.sp,
            cornerRadius = 10.dp
        ) {
            // Branches are tested top to bottom. A non-premium user with saved devices who leaves
            // the field empty gets the toast, not the premium prompt.
            when {
                textValue.value.isEmpty() -> {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.please_enter_ip),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                // Without premium only one saved device is allowed
                !MyUtils.IS_PREMIUM && !viewModel.allDevicesList.value.isEmpty() -> {
                    showPremium()
                }

                else -> {
                    activity.queryDeviceInfo(
                        "http://${
                            textValue.value
                        }:8060"
                    ) {
                        // Runs only when queryDeviceInfo invokes its callback; the device is stored
                        // first, then the dialog is told the connection succeeded.
                        viewModel.insertDevice(MyUtils.toMyDevice(it))
                        onConnectClick()
                    }
                }
            }
        }
    }
}
