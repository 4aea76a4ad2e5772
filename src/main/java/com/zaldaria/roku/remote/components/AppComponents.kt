/*
 * Shared Compose building blocks in the app's look: text, a gradient button, the top bar, cards
 * for saved devices, found devices and channels, drawer and language rows, bottom-bar tabs, an
 * inner-shadow modifier and two text helpers. They wrap Text, Image, Box and Row with fixed sizes,
 * clip shapes and theme colours. Every click comes from the caller as a lambda, often passed on
 * through a small named action. The UI state they keep themselves is the menu flag of a
 * saved-device card and the haptic switch's value, which is written straight to PrefManager.
 */
package com.zaldaria.roku.remote.components

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zaldaria.roku.remote.R
import com.zaldaria.roku.remote.db.MyDevice
import com.zaldaria.roku.remote.model.MyLanguage
import com.zaldaria.roku.remote.ui.theme.Poppins
import com.zaldaria.roku.remote.ui.theme.grey200
import com.zaldaria.roku.remote.ui.theme.grey900
import com.zaldaria.roku.remote.ui.theme.purple200
import com.zaldaria.roku.remote.ui.theme.purple450
import com.zaldaria.roku.remote.ui.theme.white
import com.zaldaria.roku.remote.utils.PrefManager

/**
 * Poppins text, white unless a colour is given; long text ends with an ellipsis.
 */
@Composable
fun MyText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = white,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE
) {
    // The ellipsis only shows when text runs past maxLines; with the default limit the text wraps
    // freely, so callers pass maxLines = 1 for a single cut-off line.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = Poppins,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * The purple gradient button with a centred label.
 */
@Composable
fun MyButton(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 16.sp,
    cornerRadius: Dp = 30.dp,
    onClick: () -> Unit
) {
    // Clip comes before background and clickable, so the gradient and ripple keep the rounded
    // shape; the padding sits inside the clickable, so it is tappable too.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(Brush.horizontalGradient(listOf(purple200, purple450)))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // One line only, so a long label ends in an ellipsis instead of making the button taller.
        MyText(text = text, fontSize = fontSize, fontWeight = FontWeight.SemiBold, maxLines = 1)
    }
}

/**
 * Top bar: the drawer (or back) icon, the app name, and the premium icon when premiumAction is
 * given.
 */
@Composable
fun AppHeaderMain(
    drawerIcon: Int = R.drawable.ic_drawer,
    drawerIconAction: () -> Unit,
    premiumAction: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 45.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(drawerIcon),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable { drawerIconAction() }
        )
        // Equal weighted spacers on both sides centre the title between the two 40 dp slots.
        Spacer(Modifier.weight(1f))
        MyText(text = stringResource(R.string.app_name), fontSize = 16.sp, fontWeight = FontWeight.Medium)
        Spacer(Modifier.weight(1f))
        if (premiumAction != null) {
            Image(
                painter = painterResource(R.drawable.ic_premium),
                contentDescription = stringResource(R.string.get_premium_now),
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable { premiumAction() }
            )
        } else {
            // keeps the title centred
            Spacer(Modifier.size(40.dp))
        }
    }
}

/**
 * Plays a Lottie animation from a raw resource for as long as it is shown.
 */
@Composable
fun AnimatedPreloader(modifier: Modifier = Modifier, animation: Int) {
    // The composition is null until the raw resource has been parsed, and it is passed on as it
    // is.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
    LottieAnimation(composition, modifier = modifier, iterations = LottieConstants.IterateForever)
}

/**
 * A saved device's card. Tapping it opens the remote; its menu icon shows rename and delete, and
 * while that menu is open a tap on the card only closes it.
 */
@Composable
fun AddedDevice(
    device: MyDevice,
    onDeleteClick: () -> Unit,
    onRenameClick: () -> Unit,
    onClick: () -> Unit
) {
    // Each card remembers its own flag, so opening one card's menu leaves the others closed.
    val showDeviceMenu = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth()
            .height(120.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Brush.verticalGradient(listOf(Color(0xFF29292B), Color(0xFF1A1A1D))))
            .clickable(onClick = AddedDeviceClick(showDeviceMenu, onClick))
            .padding(12.dp)
    ) {
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            Image(painter = painterResource(R.drawable.ic_tv), contentDescription = "", modifier = Modifier.size(36.dp))
            Spacer(Modifier.height(8.dp))
            MyText(
                text = capitalizeWords(device.customName.orEmpty().ifEmpty { device.modelName.orEmpty() }),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
        }
        // Its content description joins the two menu labels with a slash.
        Image(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = stringResource(R.string.rename) + " / " + stringResource(R.string.delete),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(24.dp)
                .clip(CircleShape)
                .clickable(onClick = ToggleDeviceMenu(showDeviceMenu))
        )
        if (showDeviceMenu.value) {
            // a popup below the menu icon, so the card's clip can't cut the menu off
            Popup(alignment = Alignment.TopEnd, offset = IntOffset(0, with(LocalDensity.current) { 28.dp.roundToPx() })) {
                Column(modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(grey900)) {
                    DrawerItem(R.drawable.ic_rename, stringResource(R.string.rename), DeviceMenuRenameClick(showDeviceMenu, onRenameClick))
                    DrawerItem(R.drawable.ic_delete, stringResource(R.string.delete), DeviceMenuDeleteClick(showDeviceMenu, onDeleteClick))
                }
            }
        }
    }
}

/**
 * A device found by the scan; the row and its add icon both pick it.
 */
@Composable
fun AvailableDevice(name: String, onClick: () -> Unit) {
    // The row and the add icon each wrap the same onClick in their own action.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(grey900)
            .clickable(onClick = AvailableDeviceClick(onClick))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.ic_tv), contentDescription = "", modifier = Modifier.size(30.dp))
        Spacer(Modifier.width(12.dp))
        MyText(modifier = Modifier.weight(1f), text = name, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1)
        Image(
            painter = painterResource(R.drawable.round_add_24),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .clickable(onClick = AvailableDeviceAddClick(onClick))
        )
    }
}

/**
 * A channel tile: its icon loaded from the device, and its name.
 */
@Composable
fun AddedChannel(modifier: Modifier = Modifier, name: String, icon: String, onClick: () -> Unit) {
    // The tile's click comes straight from the caller, unlike the device cards.
    Column(
        modifier = modifier
            .padding(5.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(grey900)
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads the icon string as the image model; an aspect ratio of 1.5 makes the height
        // two thirds of the width, so a 90 dp wide tile gets a 60 dp image.
        AsyncImage(
            model = icon,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Fit
        )
        Spacer(Modifier.height(6.dp))
        MyText(text = name, fontSize = 12.sp, maxLines = 1)
    }
}

@Composable
fun DrawerItem(icon: Int, text: String, onClick: () -> Unit) {
    // Clip before clickable keeps the ripple inside the rounded corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = "", modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(14.dp))
        MyText(text = text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * The haptic-feedback item: its switch shows PrefManager's flag and stores each change.
 */
@Composable
fun DrawerItemWithSwitch(context: Context, icon: Int, text: String) {
    // Both are remembered: the switch starts from the stored flag and isn't re-read, so a change
    // made elsewhere shows only once this item is composed anew.
    val prefManager = remember { PrefManager(context) }
    var checked by remember { mutableStateOf(prefManager.isHapticFeedback()) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(icon), contentDescription = "", modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(14.dp))
        MyText(modifier = Modifier.weight(1f), text = text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        // Each toggle updates the on-screen state and the stored flag together; both thumb colours
        // are transparent, so the visible thumb comes from SwitchThumb.content.
        Switch(
            checked = checked,
            onCheckedChange = {
                checked = it
                prefManager.setHapticFeedback(it)
            },
            thumbContent = SwitchThumb.content,
            colors = SwitchDefaults.colors(
                checkedTrackColor = purple450,
                uncheckedTrackColor = grey200,
                uncheckedBorderColor = grey200,
                checkedThumbColor = Color.Transparent,
                uncheckedThumbColor = Color.Transparent
            )
        )
    }
}

/**
 * A language row with its flag; the chosen one is purple.
 */
@Composable
fun LanguageItem(data: MyLanguage, isSelected: Boolean, onClick: () -> Unit) {
    // selectable rather than clickable, so the row also reports its selected state to
    // accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(25.dp))
            .background(if (isSelected) purple450 else grey900)
            .selectable(selected = isSelected, onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop fills the 24 dp circle with the flag instead of leaving bars.
        Image(
            painter = painterResource(data.icon),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(12.dp))
        MyText(text = data.name, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * A tab of the remote's bottom bar; modifier sizes its icon (18 dp when not given).
 */
@Composable
fun NavItem(icon: Int, modifier: Modifier = Modifier, selected: Boolean, onClick: () -> Unit) {
    // The 60 by 40 dp frame is fixed; the caller's modifier reaches only the icon.
    Box(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(60.dp, 40.dp)
            .clip(RoundedCornerShape(20.dp))
            .selectable(selected = selected, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The background image switches on selected and stretches to fill the tab's frame.
        Image(
            painter = painterResource(if (selected) R.drawable.bg_nav_item_s else R.drawable.bg_nav_item),
            contentDescription = "",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )
        // The caller's modifier comes before size(18.dp), and the first size wins: passing
        // Modifier.size(24.dp) gives a 24 dp icon.
        Image(painter = painterResource(icon), contentDescription = "", modifier = modifier.size(18.dp))
    }
}

/**
 * Draws a shadow inside the shape: the shape in color, less the same shape shrunk by spread,
 * moved by the offsets and blurred.
 */
fun Modifier.innerShadow(
    shape: Shape,
    color: Color,
    blur: Dp,
    offsetY: Dp,
    spread: Dp,
    offsetX: Dp
) = drawWithContent {
    // Content is drawn first, so the shadow lies on top of it.
    drawContent()
    val spreadPx = spread.toPx()
    val outline = shape.createOutline(size, layoutDirection, this)
    // The hole is the shape shrunk by spread on every side: a 100 by 50 px box with 5 px of spread
    // gives a 90 by 40 px hole.
    val hole = shape.createOutline(
        Size(size.width - 2 * spreadPx, size.height - 2 * spreadPx), layoutDirection, this
    )
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.color = color
        // A separate layer keeps DST_OUT from erasing the content drawn underneath; restore()
        // below merges the result.
        canvas.saveLayer(size.toRect(), paint)
        canvas.drawOutline(outline, paint)
        paint.asFrameworkPaint().apply {
            // DST_OUT removes the filled shape wherever the hole is drawn, leaving a ring along
            // the edge; the blur softens the hole's rim, so the shadow fades inward.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            // Only a positive radius gets a BlurMaskFilter, since the framework rejects a radius
            // of zero.
            if (blur.toPx() > 0f) maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        // Only alpha matters for DST_OUT, and opaque black erases fully.
        paint.color = Color.Black
        // Moving by spread puts the shrunk hole back in the middle, and the offsets shift it: a
        // positive offsetY moves it down, so the shadow is thicker at the top.
        canvas.translate(spreadPx + offsetX.toPx(), spreadPx + offsetY.toPx())
        canvas.drawOutline(hole, paint)
        // restore() composites the layer and also undoes the translate for later drawing.
        canvas.restore()
    }
}

/**
 * Upper-cases the first letter of every word: "living room tv" gives "Living Room Tv".
 */
fun capitalizeWords(text: String): String =
    text.split(" ").joinToString(" ", transform = CapitalizeWord)

/**
 * A plan's display name from its product id: "premium_monthly" gives "Premium Monthly".
 */
fun getSubscriptionName(productId: String): String =
    productId.split("_").joinToString(" ", transform = CapitalizeNamePart)
