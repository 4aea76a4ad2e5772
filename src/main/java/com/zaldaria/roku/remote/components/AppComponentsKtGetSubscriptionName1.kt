package com.zaldaria.roku.remote.components

internal object AppComponentsKtGetSubscriptionName1
    : Function1<String, CharSequence> {

    // Applies capitalize to each part; the result is a CharSequence, matching what the caller
    // expects.
    override fun invoke(it: String): CharSequence =
        it.capitalize()
}
