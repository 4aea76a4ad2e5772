package com.zaldaria.roku.remote

import com.zaldaria.roku.remote.db.MyDevice

// Every device shares the same (null) content type.
object NullContentType : (MyDevice) -> Any? {
    /**
     * Returning null for every device puts all grid items in one content type.
     */
    override fun invoke(device: MyDevice): Any? = null
}
