/*
 * Renders the navigation drawer's body as a full-size background image with a scrollable column on
 * top of it. The column holds a close icon, a header image and grouped menu rows. Each row's click
 * action is a function object built during composition from this class's constructor values. The
 * close icon and the languages row get the coroutine scope and drawer state. The languages row
 * also gets the language flag. The link, rating, sharing and more-apps rows get only the activity.
 * The class keeps no Compose state of its own and only reads its fields while composing.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaldaria.roku.remote.components.DrawerItem
import com.zaldaria.roku.remote.components.DrawerItemWithSwitch
import kotlinx.coroutines.CoroutineScope

/**
 * Drawer body, a composable function of the drawer sheet's ColumnScope that the sheet's content
 * calls. All click actions are built from the constructor values, so the drawer,
 * language flag and activity must outlive this object.
 */
class DrawerSheetContent(
    private val activity: MainActivity,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
    private val showLanguagesScreen: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    /**
     * The click objects and labels are created again on every recomposition. Each one reads the
     * current constructor fields, and labels come from activity.getString each time.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Box stacks its children in the order they are declared, so the background image drawn
        // first stays behind the menu column.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // FillBounds stretches the background to exactly the box size, ignoring its aspect
            // ratio.
            Image(
                painter = painterResource(id = R.drawable.bg_drawer), contentDescription = "",
                modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds
            )
            // Padding comes before verticalScroll, so the 21/16 dp insets sit outside the
            // scrolling area. rememberScrollState keeps the scroll position across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 21.dp, vertical = 16.dp)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Clip runs before clickable, so the press ripple stays inside the rounded shape.
                // The 20 dp corners on a 30 dp square are scaled down to at most 15 dp, which
                // makes the icon a circle. align(End) pushes it to the column's right edge in
                // left-to-right layouts.
                Image(
                    painter = painterResource(id = R.drawable.ic_close), contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.End)
                        .clip(RoundedCornerShape(20.dp))
                        .clickable(
                            onClick = CloseDrawerLauncher(scope, drawerState)
                        ), contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.height(25.dp))
                // Fit scales the header to lie within the full width by 150 dp while keeping its
                // aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.img_drawer_header),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp), contentScale = ContentScale.Fit
                )
                Spacer(modifier = Modifier.height(20.dp))
                // This is the only row that receives the activity object itself rather than a
                // click handler built from it.
                DrawerItemWithSwitch(
                    activity,
                    R.drawable.ic_haptic_feedback, activity.getString(R.string.haptic_feedback),
                )
                                    Spacer(modifier = Modifier.height(6.dp))
                                    // This languages row gets the scope, the language flag and the
                                    // drawer state, so its click can both touch the drawer and
                                    // change the flag.
                                    DrawerItem(
                                        R.drawable.ic_languages,
                                        activity.getString(R.string.language),
                                        ShowLanguagesClick(scope, showLanguagesScreen, drawerState),
                                    )
                // The 18 dp spacers separate groups and the 6 dp spacers separate rows within a
                // group. The groups are settings, then legal/about, then feedback/rate/share, then
                // more apps.
                Spacer(modifier = Modifier.height(18.dp))
                DrawerItem(
                    R.drawable.ic_tac,
                    activity.getString(R.string.terms_conditions),
                    OpenTermsLink(activity)
                )
                Spacer(modifier = Modifier.height(6.dp))
                DrawerItem(
                    R.drawable.ic_privacy_policy, activity.getString(R.string.privacy_policy),
                    OpenPrivacyLink(activity),
                )
                Spacer(modifier = Modifier.height(6.dp))
                DrawerItem(
                    R.drawable.ic_about_us, activity.getString(R.string.about_us),
                    OpenAboutLink(activity)
                )
                Spacer(modifier = Modifier.height(18.dp))
                DrawerItem(
                    R.drawable.ic_feedback, activity.getString(R.string.feedback),
                    OpenPlayStoreLink(activity)
                )
                Spacer(modifier = Modifier.height(6.dp))
                DrawerItem(
                    R.drawable.ic_rateus, activity.getString(R.string.rate_us),
                    RateAppClick(activity),
                )
                Spacer(modifier = Modifier.height(6.dp))
                DrawerItem(
                    R.drawable.ic_share, activity.getString(R.string.share),
                    ShareAppClick(
                        activity
                    )
                )
                Spacer(modifier = Modifier.height(18.dp))
                // The last row has no trailing spacer, so the column's 16 dp vertical padding
                // gives the bottom gap.
                DrawerItem(
                    R.drawable.ic_more_apps, activity.getString(R.string.more_apps),
                    OpenPlayStoreFromMenu(activity),
                )
            }
        }

    }


}
