/*
 * Draws the body of the search dialog: a rounded gradient card with a close icon at its top end
 * and a single-line text field laid over a placeholder. The text lives in searchedValue, which the
 * caller owns, so the field redraws from it and the placeholder appears or disappears depending on
 * whether it is empty. Tapping the close icon sets showSearchDialog to false, and the caller
 * reacts to that to hide the dialog. Each edit is passed to SearchTextChangeHandler together with
 * the activity and lastSentText.
 */
package com.zaldaria.roku.remote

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

import com.zaldaria.roku.remote.components.MyText
import com.zaldaria.roku.remote.ui.theme.grey200
import com.zaldaria.roku.remote.ui.theme.grey700

@Composable
fun SearchBarContent(
    showSearchDialog: MutableState<Boolean>,
    searchedValue: MutableState<String>,
    activity: RemoteControlActivity,
    lastSentText: MutableState<String>
) {
    // The card is clipped before the background is drawn, so the gradient follows the 20dp
    // corners, and the border uses the same shape. Padding comes last, so it insets only the
    // children and not the background or the outline.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(brush = Brush.verticalGradient(listOf(Color(0xFF29292B), Color(0xFF1A1A1D))))
            .border(1.dp, grey200, RoundedCornerShape(20.dp))
            .padding(16.dp, 12.dp, 16.dp, 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Close icon pinned to the column's end edge. Because the circle clip comes before
        // clickable, the touch ripple stays round.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .size(25.dp)
                .clip(CircleShape)
                .align(Alignment.End)
                .clickable { showSearchDialog.value = false },
        )

        Spacer(Modifier.height(16.dp))

        // The Box stacks the text field and the placeholder in the same 45dp pill, both aligned to
        // the vertical center at the start. This puts the placeholder where typed text will
        // appear, and the 16dp horizontal padding insets both of them.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .clip(RoundedCornerShape(30.dp))
                .background(Color.Black.copy(0.30f))
                .padding(16.dp, 0.dp, 16.dp, 0.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // Each edit goes through SearchTextChangeHandler, which gets lastSentText as well as
            // the new value.
            BasicTextField(
                value = searchedValue.value,
                onValueChange = SearchTextChangeHandler(searchedValue, activity, lastSentText),
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                    lineHeight = 18.sp
                ),
                singleLine = true,
                maxLines = 1,
                cursorBrush = Brush.linearGradient(
                    listOf(Color.White, Color.White)
                )
            )
            // Placeholder shown while the field is empty
            if (searchedValue.value.isEmpty()) {
                // The placeholder is drawn after the field as a sibling, so it sits on top of it.
                // It is shifted 1.5dp from the start and uses its own 13sp size and grey color.
                MyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(1.5.dp, 0.dp, 0.dp, 0.dp),
                    text = activity.getString(R.string.type_here),
                    maxLines = 1,
                    color = grey700,
                    fontSize = 13.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
