/*
 * Lays out a rounded, gradient dialog card with a close icon at the top end, a single-line name
 * field with a hint, and a Done button. Each keystroke writes straight into the caller's state, so
 * the field always shows textValue, and the hint appears only while that value is empty. Closing
 * calls onCloseClick directly. Done uses a handler built by RenameDeviceDoneClick from the same
 * textValue, so it sees the latest edit.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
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
import com.zaldaria.roku.remote.ui.theme.grey200
import com.zaldaria.roku.remote.ui.theme.grey700

/**
 * Dialog body for renaming a device. The typed name lives in the caller's textValue, so it
 * survives recomposition and the caller can read or preset it; Done hands it to
 * RenameDeviceDoneClick along with onDoneClick.
 */
@Composable
fun RenameDeviceDialogContent(
    onCloseClick: () -> Unit,
    activity: MainActivity,
    textValue: MutableState<String>,
    onDoneClick: (text: String) -> Unit
) {
    // Clip comes before background so the gradient fills only the rounded shape. The border reuses
    // the same 20.dp corners so it follows that edge. Padding comes last, so it insets the
    // children inside the border rather than shrinking the card.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(20.dp))
            .background(brush = Brush.verticalGradient(listOf(Color(0xFF29292B), Color(0xFF1A1A1D))))
            .border(width = 1.dp, color = grey200, RoundedCornerShape(20.dp))
            .padding(16.dp, 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // close button
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .size(25.dp)
                .clip(CircleShape)
                .align(Alignment.End)
                .clickable { onCloseClick() }
        )

        // spacer
        Spacer(modifier = Modifier.height(16.dp))

        // name text field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(Color.Black.copy(alpha = .3f))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // BasicTextField shows only the value it is given, so onValueChange must store every
            // edit in textValue. Without that, typing would change nothing. maxLines 1 and
            // singleLine keep the name on one line inside the 45.dp box.
            BasicTextField(
                value = textValue.value,
                onValueChange = { textValue.value = it },
                modifier = Modifier
                    .fillMaxWidth(),
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                ),
                maxLines = 1,
                singleLine = true,
                cursorBrush = Brush.linearGradient(
                    listOf(Color.White, Color.White)
                )
            )
            // The hint shares the Box with the field and is drawn after it, so it sits over the
            // field at the same start alignment. It shows only while textValue is empty: typing
            // one character hides it, and deleting that character brings it back.
            if (textValue.value.isEmpty()) {
                // This is only a drawn hint and never part of textValue, so Done never receives
                // this text; with an empty field, Done gets an empty string.
                MyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 1.5.dp),
                    text = activity.getString(R.string.enter_name),
                    maxLines = 1,
                    color = grey700,
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // spacer
        Spacer(modifier = Modifier.height(16.dp))

        // rename button
        MyButton(
            modifier = Modifier
                .width(104.dp)
                .height(35.dp),
            text = activity.getString(R.string.done),
            onClick = RenameDeviceDoneClick(textValue, activity, onDoneClick),
            fontSize = 10.sp,
            cornerRadius = 10.dp
        )
    }
}
