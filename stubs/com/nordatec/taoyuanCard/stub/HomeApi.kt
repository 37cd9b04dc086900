/*
 * Home's part of the server replacement (test code, not shipped): weather, the banner, store and
 * event carousels, the functions and each member's favourites among them (changed with
 * common-service/setting), subscribed messages with their unread flag, and the card news. All of it
 * comes from stubs/data.json and is read again on each reset.
 */
package com.nordatec.taoyuanCard.stub

import org.json.JSONArray
import org.json.JSONObject


/** The answer for the member that the call names, or the refusal a call without one gets. */
private fun ApiStub.member(req: Request, answer: (JSONObject) -> JSONObject): JSONObject =
    req.user?.let(answer) ?: fail("請重新登入", "401", "1002")

fun ApiStub.homeRoutes() {
    val services = data.getJSONArray("services")
    val byUuid = services.objects().flatMap { it.getJSONArray("subService").objects() }.associateBy { it.getString("uuid") }
    val favourites = data.getJSONObject("favourites")
    val messages = data.getJSONObject("messages")
    fun messagesOf(user: JSONObject) = messages.optJSONArray(user.getString("uuid"))?.objects().orEmpty()

    routes["weather"] = { ok(data.getJSONObject("weather")) }
    routes["banner"] = { ok(data.getJSONArray("banners")) }
    routes["store"] = { ok(JSONArray().put(JSONObject().put("store", data.getJSONArray("stores")))) }
    routes["activity"] = { ok(JSONArray().put(JSONObject().put("activity", data.getJSONArray("activities")))) }
    routes["common-service/list"] = { ok(services) }
    routes["common-service"] = { req ->
        member(req) { user ->
            val mine = favourites.optJSONArray(user.getString("uuid")) ?: JSONArray()
            ok(JSONArray((0 until mine.length()).map { byUuid[mine.getString(it)] }))
        }
    }
    routes["common-service/setting"] = { req ->
        member(req) { user ->
            val chosen = req.body.getJSONArray("service").objects().sortedBy { it.getInt("sort") }.map { it.getString("uuid") }
            when {
                chosen.size > 5 -> fail("常用功能至多5個")
                chosen.any { it !in byUuid } -> fail("查無此功能")
                else -> ok().also { favourites.put(user.getString("uuid"), JSONArray(chosen)) }
            }
        }
    }
    routes["message"] = { req ->
        member(req) { user ->
            val list = messagesOf(user).map { JSONObject(it, arrayOf("id", "category", "publishDate", "title")) }
            ok(JSONArray().put(JSONObject().put("amount", list.size).put("message", JSONArray(list))))
        }
    }
    routes["message/unreadCount"] = { req ->
        member(req) { user -> ok(JSONObject().put("unread", if (messagesOf(user).any { !it.getBoolean("read") }) "N" else "Y")) }
    }
    routes["latest-trend"] = {
        val trends = data.getJSONArray("latestTrend")
        ok(JSONArray().put(JSONObject().put("amount", trends.length()).put("latestTrend", trends)))
    }
}
