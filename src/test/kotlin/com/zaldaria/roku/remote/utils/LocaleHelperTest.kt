/*
 * Calls LocaleHelper.setLocale with three language tags and reads the context's configuration
 * after each one. A tag with a region keeps the region, a German tag switches string resources,
 * and an Arabic tag sets right-to-left layout.
 */
package com.zaldaria.roku.remote.utils

import android.view.View
import com.zaldaria.roku.remote.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tagsKeepTheirRegionAndDirection() {
        LocaleHelper.setLocale(context, "en-GB")
        assertEquals(Locale.UK, context.resources.configuration.locales[0])

        LocaleHelper.setLocale(context, "de")
        assertEquals("Weiter", context.getString(R.string.next))

        LocaleHelper.setLocale(context, "ar")
        assertEquals(View.LAYOUT_DIRECTION_RTL, context.resources.configuration.layoutDirection)
    }
}
