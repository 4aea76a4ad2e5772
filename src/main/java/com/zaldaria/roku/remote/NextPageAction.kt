/*
 * Advances the pager one page with animation, stopping at the last step of activity.stepsList.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NextPageAction(
    private val pagerState: PagerState,
    private val activity: RemoteControlActivity,
    private val coroutineScope: CoroutineScope
) : Function0<Unit> {

    override fun invoke() {
        // With 4 steps the last index is 3, so from page 3 nothing happens.
        if (pagerState.currentPage < activity.stepsList.size - 1) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
