/*
 * Immutable value tying an integer icon to a name and code.
 */
package com.zaldaria.roku.remote.model

data class MyLanguage(
    val icon : Int,
    val name : String,
    val code : String
)
