/*
 * Returns its Int argument unchanged, so index 7 maps to 7.
 */
package com.zaldaria.roku.remote

private object DashboardIdentity13: (Int)->Int {
            override fun invoke(idx: Int): Int = idx }
