/*
 * Renders the premium offer as one scrolling Compose column and turns taps into billing calls. The
 * index of the picked plan is held in remembered state, and each recomposition maps it to plan.
 * The row borders, the two due lines and the buy button all read that same plan. Buying and
 * restoring go through MyUtils.billingManager; while it is null, both taps do nothing. price reads
 * the pricing phases of a product's first offer.
 */
package com.zaldaria.roku.remote.premium

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.billingclient.api.ProductDetails
import com.zaldaria.roku.remote.R
import com.zaldaria.roku.remote.components.MyButton
import com.zaldaria.roku.remote.components.MyText
import com.zaldaria.roku.remote.components.getSubscriptionName
import com.zaldaria.roku.remote.ui.theme.black900
import com.zaldaria.roku.remote.ui.theme.grey300
import com.zaldaria.roku.remote.ui.theme.grey700
import com.zaldaria.roku.remote.ui.theme.grey900
import com.zaldaria.roku.remote.ui.theme.purple450
import com.zaldaria.roku.remote.utils.MyUtils

/**
 * The premium offer: what premium gives, the store's plans to pick from, buying the picked plan
 * and restoring a past purchase. onClose leaves the screen.
 */
@Composable
fun PremiumScreen(context: Context, productList: List<ProductDetails>, onClose: () -> Unit) {
    // Starts at 0, the first product; remember keeps the value across recompositions but not after
    // the screen leaves composition.
    var selected by remember { mutableIntStateOf(0) }
    // getOrNull gives null when productList is empty or has no entry at selected. That hides the
    // due lines and makes the buy tap do nothing, instead of throwing.
    val plan = productList.getOrNull(selected)
    Column(
        modifier = Modifier
            .fillMaxSize()
            // swallows touches so they don't reach the screen underneath
            .clickable { }
            .background(Brush.verticalGradient(listOf(grey900, black900)))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Clipping to a circle before clickable keeps the touch ripple round.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = context.getString(R.string.cancel),
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .clickable { onClose() }
        )
        Image(
            painter = painterResource(R.drawable.img_premium),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            contentScale = ContentScale.Fit
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(R.drawable.ic_premium), contentDescription = "", modifier = Modifier.size(30.dp))
            Spacer(Modifier.width(10.dp))
            MyText(text = context.getString(R.string.premium_screen_title), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        }
        MyText(text = context.getString(R.string.premium_screen_desc), color = grey300)
        for (feature in listOf(R.string.no_ads, R.string.instant_support, R.string.add_multiple_devices, R.string.high_quality_screen_mirroring)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(R.drawable.img_star), contentDescription = "", modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(10.dp))
                MyText(text = context.getString(feature), fontWeight = FontWeight.Medium)
            }
        }
        // One card per product, in list order. The selection is tracked by index, not productId,
        // so if productList is reordered the highlight lands on a different plan.
        productList.forEachIndexed { index, product ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(15.dp))
                    .background(grey900)
                    .border(1.dp, if (index == selected) purple450 else Color.Transparent, RoundedCornerShape(15.dp))
                    .clickable { selected = index }
                    .padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // ic_p_s for the selected row and ic_p for the others, using the same index test
                // as the border.
                Image(
                    painter = painterResource(if (index == selected) R.drawable.ic_p_s else R.drawable.ic_p),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                Spacer(Modifier.width(10.dp))
                // weight(1f) gives the name all leftover width, which pushes the price to the
                // right edge.
                MyText(modifier = Modifier.weight(1f), text = getSubscriptionName(product.productId), fontWeight = FontWeight.Medium)
                // Rows show the last phase, the renewal price, so a trial's first phase does not
                // appear in the list.
                MyText(text = price(product, last = true), fontWeight = FontWeight.Bold)
            }
        }
        if (plan != null) {
            // The first pricing phase is what the user pays now (a trial may be free), the last
            // one what each renewal costs.
            MyText(text = context.getString(R.string.due_today) + ": " + price(plan, last = false), color = grey300)
            MyText(text = context.getString(R.string.due) + ": " + price(plan, last = true), color = grey300)
        }
        MyButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            text = context.getString(R.string.get_premium_now)
        ) {
            // The safe call skips evaluating its arguments when billingManager is null, so the
            // Activity cast is only reached when a manager and a plan both exist. When it is
            // reached, context must be an Activity, since buy takes one.
            if (plan != null) MyUtils.billingManager?.buy(context as Activity, plan)
        }
        MyText(
            modifier = Modifier.fillMaxWidth(),
            text = context.getString(R.string.cancel_anytime) + " · " + context.getString(R.string.plans_renewable),
            fontSize = 12.sp,
            color = grey300
        )
        MyText(text = context.getString(R.string.subscription_note), fontSize = 11.sp, color = grey700)
        MyText(
            modifier = Modifier.clickable {
                // Only a true result shows the toast and closes the screen; false leaves the user
                // here with no message.
                MyUtils.billingManager?.restorePurchases { owned ->
                    if (owned) {
                        Toast.makeText(context, context.getString(R.string.restore_success), Toast.LENGTH_SHORT).show()
                        onClose()
                    }
                }
            },
            text = context.getString(R.string.restore),
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The formatted price of the plan's first or last pricing phase.
 */
private fun price(product: ProductDetails, last: Boolean): String {
    // Only the first offer is read. A null anywhere along the chain, or a product with no
    // subscription offers, gives an empty list.
    val phases = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
    // For phases formatted "Free" and "$4.99", last=false gives "Free" and last=true gives
    // "$4.99". With a single phase, both give the same value. An empty list yields "", so the text
    // shows no price instead of failing.
    return (if (last) phases.lastOrNull() else phases.firstOrNull())?.formattedPrice.orEmpty()
}
