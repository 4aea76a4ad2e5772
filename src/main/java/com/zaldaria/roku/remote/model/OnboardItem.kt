/*
 * Immutable value pairing an integer image with optional title and desc text.
 */
package com.zaldaria.roku.remote.model

data class OnboardItem(
    val image : Int,
    val title : String="",
    val desc : String=""
)
