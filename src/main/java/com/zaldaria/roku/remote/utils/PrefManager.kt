/*
 * Reads and writes a few app settings in one private SharedPreferences file, covering first
 * launch, premium, locale and haptic feedback. Each setter puts a value on the shared editor and
 * commits it at once, and each getter reads with a fixed default when the key is absent.
 */
package com.zaldaria.roku.remote.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The context must be non-null, or the !! in init throws a NullPointerException.
 */
class PrefManager(context: Context?) {
    private val PREF_NAME = "OzRemokuAppSp"
    private val IS_FIRST_LAUNCH = "isFirstLaunch"
    private val IS_PREMIUM = "isPremium"
    private val CURRENT_LOCALE = "currentLocale"
    private val IS_HAPTIC_FEEDBACK = "isHapticFeedback"

    var pref: SharedPreferences?
    var editor: SharedPreferences.Editor?
    var _context: Context? = context
    var PRIVATE_MODE = Context.MODE_PRIVATE

    init {
        pref = context!!.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = pref!!.edit()
    }

    fun setFirstLaunchDone() {
        editor!!.putBoolean(IS_FIRST_LAUNCH, false)
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // ignored here.
        editor!!.commit()
    }

    /**
     * True until setFirstLaunchDone has stored false.
     */
    val isFirstLaunch: Boolean
        get() = pref!!.getBoolean(IS_FIRST_LAUNCH, true)


    fun setPremium(p: Boolean) {
        editor!!.putBoolean(IS_PREMIUM, p)
        editor!!.commit()
    }

    val isPremium: Boolean
        get() = pref!!.getBoolean(IS_PREMIUM, false)


    /**
     * Falls back to "en" when nothing is stored; toString turns the platform-typed result into a
     * non-null String.
     */
    var locale: String
        get() = pref!!.getString(CURRENT_LOCALE, "en").toString()
        set(value) {
            editor!!.putString(CURRENT_LOCALE, value)
            editor!!.commit()
        }

    fun setHapticFeedback(enabled: Boolean) {
        editor!!.putBoolean(IS_HAPTIC_FEEDBACK, enabled)
        editor!!.commit()
    }

    /**
     * Off by default until setHapticFeedback stores a value.
     */
    fun isHapticFeedback(): Boolean {
        return pref!!.getBoolean(IS_HAPTIC_FEEDBACK, false)
    }
}
