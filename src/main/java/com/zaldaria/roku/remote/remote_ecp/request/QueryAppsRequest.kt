package com.zaldaria.roku.remote.remote_ecp.request

import com.zaldaria.roku.remote.remote_ecp.core.EcpRequest
import com.zaldaria.roku.remote.remote_ecp.model.Channel
import org.w3c.dom.Element
import java.io.InputStream

/**
 * GET query/apps: the installed channels, in the device's order.
 */
class QueryAppsRequest(url: String) : EcpRequest<List<Channel>>(url, "GET", "query/apps") {

    override fun parse(body: InputStream): List<Channel> {
        // Finds app elements at any depth in document order; a reply with none gives an empty
        // list.
        val apps = xml(body).getElementsByTagName("app")
        // Example: <app id="12" type="appl">News</app> gives Channel("12", "News", "appl", null).
        return (0 until apps.length).map { i ->
            val app = apps.item(i) as Element
            // A missing attribute reads as ""; type and version turn that into null
            Channel(
                app.getAttribute("id"),
                app.textContent,
                app.getAttribute("type").ifEmpty { null },
                app.getAttribute("version").ifEmpty { null }
            )
        }
    }
}
