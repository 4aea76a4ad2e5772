/*
 * Resets the activity's COUNT to 5, then runs the supplied search callback.
 */
package com.zaldaria.roku.remote

class SearchClickAction(
    private val activity: RemoteControlActivity,
    private val onSearchClick: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        activity.`COUNT` = 5
        onSearchClick.invoke()
    }
}
