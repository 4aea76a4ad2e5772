/*
 * Moves the pager back one page with animation, and does nothing on the first page.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PreviousPageAction(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope
) : Function0<Unit> {

    override fun invoke() {
        if (pagerState.currentPage > 0) {
            // The scroll runs in the supplied scope because animateScrollToPage suspends.
            coroutineScope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
        }
    }
}
