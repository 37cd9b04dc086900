/*
 * The function lists' calls (J27, J30): the notices of the fee list, and the invoice lottery's
 * opening date and rules, from the "func" part of stubs/data.json. The lottery opens on its
 * publish date; with no date seeded there is no event.
 */
package com.nordatec.taoyuanCard.stub

import org.json.JSONObject
import java.time.LocalDate

fun ApiStub.funcRoutes() {
    val func = data.getJSONObject("func")
    routes["payAlert"] = { ok(func.getJSONObject("payAlert")) }
    routes["invoice/date"] = {
        val publishDate = func.optString("invoicePublishDate")
        val hasEvent = publishDate.isNotEmpty()
        ok(JSONObject().put("publishDate", publishDate).put("hasEvent", hasEvent)
            .put("isPublish", hasEvent && LocalDate.parse(publishDate) <= LocalDate.now()))
    }
    routes["invoice/eventDetail"] = { ok(func.getJSONObject("invoiceRule")) }
}
