/*
 * Draws one page-indicator dot for a pager as a 10 dp circle with 2 dp of horizontal padding on
 * each side. The dot is filled purple when its index equals the pager's current page, and
 * otherwise faint grey at 10% alpha.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zaldaria.roku.remote.ui.theme.grey100
import com.zaldaria.roku.remote.ui.theme.purple450

class ExploreChannelsPageDot(
    private val pagerState: PagerState
) {

    @Composable
    fun LazyItemScope.Dot(
        index: Int
    ) {
        Box(
            modifier = Modifier
                .padding(2.dp, 0.dp)
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    color = if (index == pagerState.currentPage) purple450 else grey100.copy(
                        alpha = 0.1f
                    )
                )
        )
    }
}
