/*
 * Calls GestureListener's onFling and onSingleTapConfirmed directly with synthetic events, and
 * records which callback fires as one word in `seen`.
 */
package com.zaldaria.roku.remote.utils

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GestureListenerTest {

    private val seen = mutableListOf<String>()
    private val listener = GestureListener(RuntimeEnvironment.getApplication(),
        object : GestureListener.GestureListenerCallback {
            override fun onSwipeLeft() { seen += "left" }
            override fun onSwipeRight() { seen += "right" }
            override fun onSwipeUp() { seen += "up" }
            override fun onSwipeDown() { seen += "down" }
            override fun onTap() { seen += "tap" }
        })

    /**
     * Builds a down event at (200, 200) and an up event moved by (dx, dy) 50 ms later. Velocities
     * default to 500, so distance decides the result unless a test lowers them.
     */
    private fun fling(dx: Float, dy: Float, vx: Float = 500f, vy: Float = 500f): List<String> {
        seen.clear()
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, 200f, 0)
        val up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 200f + dx, 200f + dy, 0)
        listener.onFling(down, up, vx, vy)
        return seen.toList()
    }

    @Test
    fun flingsPickTheLongerAxisAndItsDirection() {
        // The larger absolute offset picks the axis and its sign picks the direction. For example,
        // (150, 20) gives right, and since y grows downward, (20, -150) gives up.
        assertEquals(listOf("right"), fling(150f, 20f))
        assertEquals(listOf("left"), fling(-150f, 20f))
        assertEquals(listOf("down"), fling(20f, 150f))
        assertEquals(listOf("up"), fling(20f, -150f))
        // a tie goes to the vertical axis
        assertEquals(listOf("down"), fling(150f, 150f))
    }

    @Test
    fun shortOrSlowFlingsAreIgnored() {
        // 100 px at full speed fires nothing while 150 px does, so the distance threshold lies
        // between the two. 300 px at velocity 100 or -90 also fires nothing, so slow flings are
        // dropped.
        assertEquals(emptyList<String>(), fling(100f, 0f))
        assertEquals(emptyList<String>(), fling(300f, 0f, vx = 100f))
        assertEquals(emptyList<String>(), fling(0f, -300f, vy = -90f))
    }

    @Test
    fun confirmedSingleTapIsATap() {
        listener.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(listOf("tap"), seen)
    }
}
