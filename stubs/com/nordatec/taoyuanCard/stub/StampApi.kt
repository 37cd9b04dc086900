/*
 * The stamp (集章) endpoints of the server replacement: activities with their QR codes, the stamps
 * each member holds per activity, and the rewards they are exchanged for, seeded from the "stamp"
 * key of stubs/data.json and changed in memory by do-stamp and exchange.
 */
package com.nordatec.taoyuanCard.stub

import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Handlers in routes read and mutate the JSON objects under the stamp seed, so stamps and stock
 * changed by one call appear in later calls. heldOf stores an empty per-user map in held on first
 * access, but a null user gets an unstored empty object. do-stamp accepts a QR code only for
 * events whose publishStart and endDate strings bracket today's ISO date, then adds one stamp.
 * exchange checks login, reward, balance, stock, store code and card ownership in that order, then
 * deducts the cost and one unit of stock.
 */
fun ApiStub.stampRoutes() {
    val seed = data.getJSONObject("stamp")
    val events = seed.getJSONArray("events").objects()
    val held = seed.getJSONObject("held")
    val rewards = seed.getJSONObject("rewards")
    val cards = seed.getJSONObject("cards")

    fun heldOf(user: JSONObject?): JSONObject = user?.let { held.optJSONObject(it.getString("uuid")) ?: JSONObject().also { h -> held.put(it.getString("uuid"), h) } } ?: JSONObject()
    fun total(user: JSONObject?) = heldOf(user).let { m -> m.keys().asSequence().sumOf { m.getInt(it) } }
    fun event(id: String) = events.find { it.getString("uuid") == id }
    fun reward(req: Request) = (rewards.optJSONArray(req.body.optString("stampId")) ?: JSONArray()).objects().find { it.getString("uuid") == req.body.optString("rewardId") }
    fun cardsOf(user: JSONObject?) = user?.let { cards.optJSONArray(it.getString("uuid")) } ?: JSONArray()
    fun row(e: JSONObject, user: JSONObject?) = JSONObject().put("stampAmount", heldOf(user).optInt(e.getString("uuid"))).also { r ->
        listOf("uuid", "title", "content", "imageUrl", "endDate", "area").forEach { r.put(it, e.getString(it)) }
    }

    routes["stamp/list"] = { req ->
        val keyword = req.body.optString("keyword")
        val districts = req.body.optString("district").split(",").filter { it.isNotEmpty() }
        var list = events.filter { keyword in it.getString("title") || keyword in it.getString("content") }
            .filter { districts.isEmpty() || it.getInt("districtId").toString() in districts }
        when (req.body.optString("sort")) {
            "executeEndDate" -> list = list.sortedBy { it.getString("endDate") }
            "publishStart" -> list = list.sortedByDescending { it.getString("publishStart") }
        }
        ok(JSONObject().put("myStampAmount", total(req.user)).put("stamps", JSONArray(list.map { row(it, req.user) })))
    }
    routes["stamp/my-stamp"] = { req -> ok(JSONArray(events.filter { heldOf(req.user).optInt(it.getString("uuid")) > 0 }.map { row(it, req.user) })) }
    routes["stamp/view/v2"] = { req ->
        val e = event(req.body.optString("stampId"))
        if (e == null) fail("查無此集章活動") else ok(JSONObject().put("stampCount", heldOf(req.user).optInt(e.getString("uuid"))).also { d ->
            listOf("imageUrl", "title", "date", "time", "area", "content", "reward").forEach { d.put(it, e.getString(it)) }
        })
    }
    routes["stamp/do-stamp"] = { req ->
        val code = req.body.optString("qrcode")
        val today = LocalDate.now().toString()
        val e = events.find { it.getJSONArray("qrcodes").let { q -> (0 until q.length()).any { i -> q.getString(i) == code } } && it.getString("publishStart") <= today && today <= it.getString("endDate") }
        when {
            req.user == null -> fail("請先登入")
            e == null -> fail("無效的集章條碼")
            else -> {
                val mine = heldOf(req.user)
                mine.put(e.getString("uuid"), mine.optInt(e.getString("uuid")) + 1)
                log("stamp ${e.getString("uuid")} at ${req.body.optString("latitude")},${req.body.optString("longitude")}")
                ok(JSONObject().put("stampId", e.getString("uuid")).put("successMessage", "集章成功"))
            }
        }
    }
    routes["stamp/reward/list"] = { req ->
        ok(JSONArray((rewards.optJSONArray(req.body.optString("stampId")) ?: JSONArray()).objects().map {
            JSONObject().put("uuid", it.getString("uuid")).put("title", it.getString("title"))
                .put("imageUrl", it.getString("imageUrl")).put("cost", it.getInt("cost")).put("amount", it.getInt("stock"))
        }))
    }
    routes["stamp/reward/view"] = { req ->
        val r = reward(req)
        if (r == null) fail("查無此兌換項目") else ok(JSONObject(r.toString()).apply { remove("storeCode"); remove("stock") }
            .put("stampAmount", heldOf(req.user).optInt(req.body.optString("stampId"))))
    }
    routes["stamp/reward/queryCardInfo"] = { req -> ok(cardsOf(req.user)) }
    routes["point-stamp"] = { req -> ok(JSONObject().put("stampAmount", total(req.user))) }
    routes["stamp/reward/exchange"] = { req ->
        val r = reward(req)
        val stampId = req.body.optString("stampId")
        val mine = heldOf(req.user)
        val cardNo = req.body.optString("cardNo")
        val owned = cardsOf(req.user).objects().any { it.getString("cardNo") == cardNo }
        when {
            req.user == null -> fail("請先登入")
            r == null -> fail("查無此兌換項目")
            mine.optInt(stampId) < r.getInt("cost") -> fail("集章數不足")
            r.getInt("stock") <= 0 -> fail("已兌換完畢")
            r.getBoolean("isVerifyCode") && req.body.optString("verifyCode") != r.getString("storeCode") -> fail("兌換代碼錯誤")
            r.getBoolean("queryCardInfo") && !owned -> fail("請選擇兌換的卡片")
            else -> {
                mine.put(stampId, mine.getInt(stampId) - r.getInt("cost"))
                r.put("stock", r.getInt("stock") - 1)
                ok(JSONObject().put("title", r.getString("title")).put("usedStampAmount", r.getInt("cost"))
                    .put("exchangeTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))))
            }
        }
    }
}
