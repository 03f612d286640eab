package com.part.mock.bi.track

import com.library.bi.Bi
import org.json.JSONObject

/**
 * Events of the out-of-app pages, sent through Bi.
 */
object ExEvent {

    private const val EVENT_PAGE = "ex_page"

    @JvmStatic
    fun trackPage(page: String, scene: String?, state: String, msg: String?) {
        val properties = JSONObject()
        properties.put("page", page)
        properties.put("scene", scene)
        properties.put("state", state)
        properties.put("msg", msg)
        Bi.track(EVENT_PAGE, properties)
    }
}
