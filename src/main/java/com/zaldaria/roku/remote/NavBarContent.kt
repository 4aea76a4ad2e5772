/*
 * Draws a navigation bar as a background image with four icon items layered over it. Each item is
 * marked selected when currentScreen holds its index, 0 to 3, and a tap launches an animated
 * scroll of the shared pagerState to that page. Nothing in this class writes currentScreen, so
 * tapping an item only moves the pager. The highlight changes only when other code updates
 * currentScreen.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaldaria.roku.remote.components.NavItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NavBarContent(
    private val currentScreen: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) {
    /**
     * The columnScope parameter is not used; the bar fills its parent through fillMaxSize.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // Box draws its children in declaration order, so the image is laid down first and the row
        // is drawn on top of it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Layer 1: The background image that fills the box
            Image(
                painter = painterResource(R.drawable.bg_nav),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // Layer 2: The nav items, centered over the background
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The index in the selected check and the page passed to animateScrollToPage must
                // stay equal, or the highlighted item would not match the page it opens.
                NavItem(
                    R.drawable.ic_controls,
                    selected = currentScreen.value == 0,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage is a suspend function, so it runs in a coroutine
                            // launched from coroutineScope rather than directly in the click
                            // lambda.
                            pagerState.animateScrollToPage(0)
                        }
                    },
                )
                // Page 1, the only item besides page 3 that gets an explicit size, here 12.dp.
                NavItem(
                    R.drawable.ic_channels,
                    modifier = Modifier.size(12.dp),
                    selected = currentScreen.value == 1,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(1)
                        }
                    },
                )
                NavItem(
                    R.drawable.ic_store,
                    selected = currentScreen.value == 2,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(2)
                        }
                    },
                )
                // Page 3 is the highest index reachable from the bar; any later pager page would
                // have no item here.
                NavItem(
                    R.drawable.ic_mirroring,
                    modifier = Modifier.size(14.dp),
                    selected = currentScreen.value == 3,
                    onClick = {
                        coroutineScope.launch {
                            pagerState.animateScrollToPage(3)
                        }
                    },
                )
            }
        }
    }
}
