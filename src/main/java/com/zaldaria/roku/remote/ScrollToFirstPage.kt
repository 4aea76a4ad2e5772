/*
 * Returns a click handler that starts an animated pager scroll to page zero in the given scope, so
 * the caller needs no suspend context.
 */
package com.zaldaria.roku.remote

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scrollToFirstPage(
    coroutineScope: CoroutineScope,
    pagerState: PagerState
): () -> Unit = {
    coroutineScope.launch { pagerState.animateScrollToPage(0) }
}
