/*
 * Uppercases the first character of one part using Kotlin's String.capitalize.
 */
package com.zaldaria.roku.remote.components

internal object CapitalizeNamePart
    : Function1<String, CharSequence> {

    override fun invoke(part: String): CharSequence =
        part.capitalize()
}
