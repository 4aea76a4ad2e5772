/*
 * Title-cases a word's first character and keeps the rest, and an empty input is returned
 * unchanged.
 */
package com.zaldaria.roku.remote.components

internal object CapitalizeWord
    : Function1<String, CharSequence> {

    override fun invoke(word: String): CharSequence =
        if (word.isNotEmpty()) {
            val firstChar = word[0].let {
                // titlecase returns a String, so 'ß' becomes "Ss" and the result can grow.
                if (it.isLowerCase()) it.titlecase() else it.toString()
            }

            firstChar + word.substring(1)
        } else word
}
