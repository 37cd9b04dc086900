/*
 * The invoice lottery's endpoints of the server replacement (test code). Events carry their
 * publish day, registration window and drawing day as days counted from today, so the seed stays
 * current. A registered invoice earns one ticket for each full ticketAmount of its amount in every
 * open event whose window holds its date; an event's tickets are drawn once its drawing day has
 * passed, the prizes going to tickets shuffled by a random seeded with the event's id. Members'
 * carriers and invoices are kept in the seed's "invoiceMembers", rebuilt by reset().
 */
package com.nordatec.taoyuanCard.stub

import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate
import kotlin.random.Random

fun ApiStub.receiptRoutes() {
    val today = LocalDate.now()
    val events = data.getJSONArray("invoiceEvents").objects()
    val members = data.getJSONObject("invoiceMembers")
    var issued = 0
    fun day(event: JSONObject, key: String): LocalDate = today.plusDays(event.getLong(key))
    fun event(id: String) = events.find { it.getString("id") == id }
    fun member(uuid: String): JSONObject = members.optJSONObject(uuid)
        ?: JSONObject().put("invoices", JSONArray()).also { members.put(uuid, it) }
    fun invoices(m: JSONObject) = m.getJSONArray("invoices").objects()
    fun tickets(m: JSONObject) = invoices(m).flatMap { it.getJSONArray("tickets").objects() }
    fun everyTicket() = members.keys().asSequence().toList().flatMap { tickets(members.getJSONObject(it)) }
    // The event that invoice/date and the rules speak of: the first whose drawing day is still ahead.
    fun current() = events.find { !day(it, "draw").isBefore(today) }
    fun window(e: JSONObject) = "${day(e, "start")} ~ ${day(e, "end")}"

    fun earn(invoice: JSONObject, open: Boolean) {
        val date = LocalDate.parse(invoice.getString("date"))
        val tickets = JSONArray()
        for (e in events) {
            if (date.isBefore(day(e, "start")) || date.isAfter(day(e, "end")) || (open && today.isAfter(day(e, "end")))) continue
            repeat(invoice.getInt("amount") / e.getInt("ticketAmount")) {
                tickets.put(JSONObject().put("eventId", e.getString("id")).put("code", "%s%06d".format(e.getString("id"), ++issued)).put("status", 0))
            }
        }
        invoice.put("tickets", tickets)
    }

    fun draw() {
        for (e in events.filter { day(it, "draw").isBefore(today) && !it.optBoolean("drawn") }) {
            e.put("drawn", true)
            val pool = everyTicket().filter { it.getString("eventId") == e.getString("id") }.shuffled(Random(e.getString("id").hashCode()))
            val prizes = e.getJSONArray("prizes").objects().flatMap { p -> List(p.getInt("count")) { p.getString("title") } }
            pool.forEachIndexed { i, t -> if (i < prizes.size) t.put("status", 1).put("award", prizes[i]) else t.put("status", -1) }
        }
    }

    fun ticketJson(t: JSONObject): JSONObject {
        val e = event(t.getString("eventId"))!!
        val won = t.getInt("status") > 0
        return JSONObject().put("title", "抽獎序號").put("code", t.getString("code")).put("status", t.getInt("status"))
            .put("award", t.optString("award"))
            .put("awardDate", (if (won) day(e, "draw").plusDays(e.getLong("claimDays")) else day(e, "draw")).toString())
            .put("awardWebViewLink", if (won) e.getString("claimUrl") + t.getString("code") else "")
    }

    fun drawingDate(): String =
        (events.map { day(it, "draw") }.filter { !it.isBefore(today) }.minOrNull() ?: events.maxOfOrNull { day(it, "draw") })?.toString() ?: ""

    /** Stores a checked invoice with its tickets and echoes it, or names what is wrong with it. */
    fun register(m: JSONObject, number: String, date: String, taxID: String, amount: String, type: String, randomCode: String): JSONObject {
        val day = try { LocalDate.parse(date) } catch (e: Exception) { null }
        val open = events.filter { e -> day != null && !today.isBefore(day(e, "start")) && !today.isAfter(day(e, "end")) && !day.isBefore(day(e, "start")) && !day.isAfter(day(e, "end")) }
        val reason = when {
            !Regex("[A-Z]{2}\\d{8}").matches(number) -> "發票號碼格式錯誤"
            open.isEmpty() -> "發票日期不在活動登錄期間內"
            amount.toIntOrNull() == null -> "消費金額格式錯誤"
            open.none { amount.toInt() >= it.getInt("ticketAmount") } -> "消費金額未達抽獎門檻 ${open.minOf { it.getInt("ticketAmount") }} 元"
            members.keys().asSequence().any { k -> invoices(members.getJSONObject(k)).any { it.getString("number") == number } } -> "此發票已登錄"
            else -> null
        }
        if (reason != null) return ok(JSONObject().put("loginStatus", "fail").put("loginFailMessage", reason))
        val invoice = JSONObject().put("number", number).put("date", date).put("taxID", taxID).put("amount", amount.toInt()).put("type", type)
        earn(invoice, true)
        m.getJSONArray("invoices").put(invoice)
        return ok(JSONObject().put("loginStatus", "success").put("invoiceDate", date).put("invoiceNumber", number)
            .put("taxID", taxID).put("amount", amount).put("randomCode", randomCode))
    }

    for (k in members.keys()) invoices(members.getJSONObject(k)).forEach {
        it.put("date", today.plusDays(it.getLong("date")).toString())
        earn(it, false)
    }

    /** A route for a signed-in member, after any draw that is due. */
    fun memberRoute(path: String, handler: (Request, JSONObject) -> JSONObject) {
        routes[path] = { req ->
            val uuid = req.user?.getString("uuid")
            if (uuid == null) fail("請重新登入", "401") else { draw(); handler(req, member(uuid)) }
        }
    }

    routes["invoice/date"] = {
        val e = current()
        ok(JSONObject().put("hasEvent", e != null).put("isPublish", e != null && !day(e, "publish").isAfter(today))
            .put("publishDate", e?.let { day(it, "publish").toString() } ?: ""))
    }
    routes["invoice/eventDetail"] = {
        val e = current()
        // With no event there are no rules to give, and the function list has nothing to show.
        if (e == null) ok(JSONObject()) else ok(JSONObject()
            .put("qualificationTitle", "參加資格")
            .put("qualification", JSONArray().put("發票日期在 ${window(e)} 之間").put("每滿 ${e.getInt("ticketAmount")} 元可得抽獎券一張"))
            .put("awardTitle", "活動獎項")
            .put("awards", JSONArray(e.getJSONArray("prizes").objects().map { "${it.getString("title")} ${it.getInt("count")} 名" })))
    }
    routes["invoice/eventInfo"] = { req ->
        val e = event(req.body.optString("eventId"))
        if (e == null) fail("查無此活動") else ok(JSONObject().put("imageUrl", e.getString("imageUrl")).put("title", e.getString("title"))
            .put("infoList", JSONArray().put("登錄期間：${window(e)}").put("開獎日期：${day(e, "draw")}"))
            .put("eventDetail", e.getString("eventDetail")).put("awardDetail", e.getString("awardDetail"))
            .put("relatedLink", e.getJSONArray("relatedLink")))
    }
    memberRoute("invoice/firstTime") { _, m -> ok(JSONObject().put("firstTimeUsed", invoices(m).isEmpty() && !m.has("cloud"))) }
    memberRoute("invoice/index") { _, m ->
        val cloud = m.optJSONObject("cloud")
        val shown = events.filter { !day(it, "publish").isAfter(today) && !it.optBoolean("drawn") }
        ok(JSONObject().put("isBindCloud", cloud != null).put("cloudVehicle", cloud?.getString("vehicleCode"))
            .put("cloudVehicleExpired", cloud?.optBoolean("expired") == true)
            .put("eventList", JSONArray(shown.map { JSONObject().put("id", it.getString("id")).put("title", it.getString("title")).put("detail", it.getString("detail")).put("date", window(it)) })))
    }
    memberRoute("invoice/statistics") { _, m ->
        ok(JSONObject().put("invoice", invoices(m).size).put("lotteryTicket", tickets(m).size)
            .put("lotteryTicketWin", tickets(m).count { it.getInt("status") > 0 }).put("lotteryDrawingDate", drawingDate()))
    }
    memberRoute("invoice/bindCloud") { req, m ->
        val code = req.body.optString("vehicleCode")
        val reply = JSONObject()
        when {
            !Regex("/[0-9A-Z.+-]{7}").matches(code) -> reply.put("bindStatus", "fail").put("bindFailMessage", "手機條碼格式錯誤，應為 / 加 7 碼")
            req.body.optString("verifyCode").isEmpty() -> reply.put("bindStatus", "fail").put("bindFailMessage", "驗證碼錯誤")
            else -> {
                m.put("cloud", JSONObject().put("vehicleCode", code).put("expired", false))
                reply.put("bindStatus", "success").put("bindSuccessMessage", "已綁定手機條碼 $code，雲端發票將自動登錄")
            }
        }
        ok(reply)
    }
    memberRoute("invoice/input") { req, m ->
        val b = req.body
        register(m, b.optString("invoiceNumber"), b.optString("invoiceDate"), b.optString("taxID"), b.optString("amount"), "手動登錄", "")
    }
    // The left code of an e-invoice: number, ROC date yyyMMdd, random code, sales and total in hex, buyer and seller ids.
    memberRoute("invoice/scan") { req, m ->
        val left = req.body.optString("qrcodeLeft")
        val date = Regex("\\d{7}").matchEntire(left.take(17).drop(10))?.value
        val total = if (left.length < 53) null else left.substring(29, 37).toIntOrNull(16)
        if (date == null || total == null || !req.body.optString("qrcodeRight").startsWith("**")) {
            ok(JSONObject().put("loginStatus", "fail").put("loginFailMessage", "無法辨識發票 QR Code"))
        } else {
            val iso = "%04d-%s-%s".format(date.take(3).toInt() + 1911, date.substring(3, 5), date.substring(5))
            register(m, left.take(10), iso, left.substring(45, 53), total.toString(), "掃描登錄", left.substring(17, 21))
        }
    }
    memberRoute("invoice/list") { req, m ->
        val all = invoices(m).reversed()
        val size = req.body.optInt("pageCount", 5)
        val page = all.drop((req.body.optInt("page", 1) - 1) * size).take(size)
        val won = invoices(m).flatMap { inv -> inv.getJSONArray("tickets").objects().filter { it.getInt("status") > 0 }.map { inv to ticketJson(it) } }
        ok(JSONObject().put("totalPageCount", maxOf(1, (all.size + size - 1) / size)).put("totalCount", all.size)
            .put("lotteryTicketCount", tickets(m).size).put("lotteryTicketWinCount", won.size).put("lotteryDrawingDate", drawingDate())
            .put("winAwardInvoiceList", JSONArray(won.map { (inv, t) ->
                JSONObject().put("invoiceNumber", inv.getString("number")).put("awardDate", t.getString("awardDate")).put("awardTitle", t.getString("award"))
                    .put("awardWebViewLink", t.getString("awardWebViewLink")).put("awardStatus", t.getInt("status").toString())
            }))
            .put("invoiceList", JSONArray(page.map { inv ->
                val ts = inv.getJSONArray("tickets").objects()
                val wins = ts.filter { it.getInt("status") > 0 }
                JSONObject().put("number", inv.getString("number")).put("type", inv.getString("type")).put("date", inv.getString("date"))
                    .put("amount", inv.getInt("amount")).put("lotteryCount", "${ts.size}張").put("winAward", wins.isNotEmpty())
                    .put("awardTitle", wins.joinToString("、") { it.getString("award") }).put("canDelete", ts.all { it.getInt("status") == 0 })
                    .put("lotteryList", JSONArray(ts.groupBy { it.getString("eventId") }.map { (id, group) ->
                        JSONObject().put("id", id).put("title", event(id)!!.getString("title")).put("ticketList", JSONArray(group.take(3).map { ticketJson(it) }))
                    }))
            })))
    }
    memberRoute("invoice/ticketList") { req, m ->
        val inv = invoices(m).find { it.getString("number") == req.body.optString("invoiceID") }
        val e = event(req.body.optString("eventID"))
        if (inv == null || e == null) fail("查無此發票的抽獎券") else {
            val ts = inv.getJSONArray("tickets").objects().filter { it.getString("eventId") == e.getString("id") }
            val size = req.body.optInt("pageCount", 10)
            ok(JSONObject().put("totalPageCount", maxOf(1, (ts.size + size - 1) / size)).put("eventTitle", e.getString("title"))
                .put("ticketList", JSONArray(ts.drop((req.body.optInt("page", 1) - 1) * size).take(size).map { ticketJson(it) })))
        }
    }
    memberRoute("invoice/delete") { req, m ->
        val all = m.getJSONArray("invoices")
        val i = invoices(m).indexOfFirst { it.getString("number") == req.body.optString("invoiceNumber") }
        when {
            i < 0 -> fail("查無此發票")
            all.getJSONObject(i).getJSONArray("tickets").objects().any { it.getInt("status") != 0 } -> fail("發票已開獎，無法刪除")
            else -> { all.remove(i); ok() }
        }
    }
}
