/*
 * Part of the server replacement of stubs/ (test code, not shipped), standing in for the app's REST
 * server: the member's digital card (citizen-card/digital-card): the barcode and points kept per member,
 * the stamp cards held (the activities of StampApi's state in which the member has stamps), a
 * member code issued anew on every call, and the rights of the member's level. A member who has
 * no card yet gets one on the first call.
 */
package com.nordatec.taoyuanCard.stub

import org.json.JSONArray
import org.json.JSONObject

fun ApiStub.cardRoutes() {
    val cards = data.optJSONObject("digitalCards") ?: JSONObject()
    var issued = 0
    routes["citizen-card/digital-card"] = { req ->
        val user = req.user
        if (user == null) fail("請先登入") else {
            val uuid = user.getString("uuid")
            val card = cards.optJSONObject(uuid) ?: JSONObject().put("barcode", "TY%010d".format(cards.length() + 1))
                .put("points", 0).also { cards.put(uuid, it) }
            val barcode = card.getString("barcode")
            val held = data.getJSONObject("stamp").getJSONObject("held").optJSONObject(uuid) ?: JSONObject()
            val stampCards = held.keys().asSequence().count { held.getInt(it) > 0 }
            okEncrypted(JSONObject().put("stampCards", stampCards).put("points", card.getInt("points"))
                .put("barcode", barcode).put("qrcode", "$barcode.${System.currentTimeMillis()}.${++issued}")
                .put("memberRights", data.optJSONObject("memberRights")?.optJSONArray(user.optString("level")) ?: JSONArray()))
        }
    }
}
