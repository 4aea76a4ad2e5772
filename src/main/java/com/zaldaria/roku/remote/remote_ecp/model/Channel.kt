package com.zaldaria.roku.remote.remote_ecp.model

/**
 * An installed channel as listed by query/apps; id is what launch/<id> and query/icon/<id> take.
 */
class Channel(
    val id: String,
    val title: String,
    val type: String?,
    val version: String?
)
