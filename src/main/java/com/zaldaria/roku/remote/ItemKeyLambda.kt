/*
 * Maps a grid index to a key computed from the device at that index.
 */
package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.db.MyDevice

class ItemKeyLambda(
    private val key: (MyDevice) -> Any,
    private val items: List<MyDevice>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
