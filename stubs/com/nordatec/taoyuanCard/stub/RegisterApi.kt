/*
 * Registration on the server replacement: verification codes for a new account, the check of a
 * citizen card against the cards seeded under "citizenCards" (its holder's name, ID and birth
 * date), the new member, and the identity check's service tickets. A card serves one account.
 */
package com.nordatec.taoyuanCard.stub

import org.json.JSONObject
import java.util.UUID

fun ApiStub.registerRoutes() {
    val cards = data.getJSONArray("citizenCards").objects()
    /** The account name that each code went to, by the uuid that register/verify-code handed out. */
    val pending = HashMap<String, String>()
    val tickets = HashMap<String, String>()
    fun card(no: String) = cards.find { it.getString("cardNo") == no }
    fun holds(card: JSONObject, body: JSONObject) = listOf("name", "sub", "birthdate").all { card.getString(it) == body.optString(it).trim() }
    fun taken(name: String) = name.isNotEmpty() && (userBy("username", name) ?: userBy("mobile", name) ?: userBy("email", name)) != null
    fun gold(user: JSONObject, card: JSONObject) {
        card.put("usedBy", user.getString("uuid"))
        user.put("level", "gold").put("cardNo", card.getString("cardNo"))
    }
    fun register(req: Request, citizen: Boolean): JSONObject {
        val uuid = req.body.optString("uuid")
        val name = pending[uuid]
        if (name == null || codes[uuid] != req.body.optString("verifyCode")) return fail("驗證碼錯誤")
        val card = card(req.body.optString("cardNo"))
        if (citizen && (card == null || card.has("usedBy"))) return fail("這張市民卡，已經用來申請過")
        val user = JSONObject(req.body.toString()).put("username", name).put("mobile", req.body.optString("phoneNumber"))
            .put("level", "normal").put("cardNo", "").put("cardTypeStr", "")
        users.add(user)
        pending.remove(uuid)
        codes.remove(uuid)
        val reply = ok(JSONObject().put("uuid", uuid).put("username", name).toString())
        if (!citizen) return reply
        if (!holds(card!!, req.body)) return reply.put("status", "6000").put("message", "市民卡資料與本人不符")
        gold(user, card)
        return reply
    }
    routes["registerAlert"] = { ok(data.getJSONObject("registerAlert")) }
    routes["register/card-check"] = { req ->
        val card = card(req.body.optString("cardNo"))
        if (card == null) fail("查無此市民卡卡號") else ok(JSONObject().put("check", if (card.has("usedBy")) "fail" else "success"))
    }
    routes["register/verify-code"] = { req ->
        val name = req.body.optString("username")
        if (name.isEmpty() || taken(name)) fail("此帳號已被註冊") else {
            val uuid = UUID.randomUUID().toString()
            pending[uuid] = name
            okEncrypted(JSONObject().put("uuid", uuid).put("verifyCode", newCode(uuid)))
        }
    }
    routes["register/username-check"] = { req ->
        val uuid = req.body.optString("uuid")
        val name = req.body.optString("email", req.body.optString("mobile"))
        val why = if (pending[uuid] != name) "帳號與發送驗證碼的不同" else if (codes[uuid] != req.body.optString("verifyCode")) "驗證碼錯誤" else null
        if (why == null) ok(JSONObject().put("check", "success"))
        else ok(JSONObject().put("check", "fail")).put("message", JSONObject().put("check", why))
    }
    routes["register/check"] = { req ->
        val why = if (taken(req.body.optString("email")) || taken(req.body.optString("mobile"))) "此帳號已被註冊"
            else if (userBy("sub", req.body.optString("sub")) != null) "此身分證字號已註冊" else null
        ok((if (why == null) JSONObject().put("check", "success") else JSONObject().put("check", "fail").put("message", why)).toString())
    }
    routes["register/v2"] = { req -> register(req, false) }
    routes["register"] = { req -> register(req, false) }
    routes["register/card/v2"] = { req -> register(req, true) }
    routes["register/card"] = { req -> register(req, true) }
    routes["register/card-check-again"] = { req ->
        val card = card(req.body.optString("cardNo"))
        val user = req.user
        when {
            user == null -> fail("查無此會員")
            card == null -> fail("查無此市民卡卡號")
            card.has("usedBy") -> fail("這張市民卡，已經用來申請過")
            !holds(card, req.body) -> fail("市民卡資料與本人不符", "200", "6000")
            else -> {
                gold(user, card)
                user.put("name", req.body.getString("name")).put("sub", req.body.getString("sub")).put("birthdate", req.body.getString("birthdate"))
                ok(JSONObject().put("check", "success"))
            }
        }
    }
    routes["identity/twfido/get-sp-ticket"] = { req ->
        req.user?.let { user ->
            val ticket = UUID.randomUUID().toString()
            tickets[ticket] = user.getString("uuid")
            ok(JSONObject().put("spTicket", ticket))
        } ?: fail("查無此會員")
    }
    routes["identity/twfido/get-result"] = { req ->
        val user = req.user
        if (user == null || tickets.remove(req.body.optString("spTicketId")) != user.getString("uuid")) fail("行動自然人憑證驗證失敗")
        else {
            user.put("level", "silver")
            ok()
        }
    }
}
