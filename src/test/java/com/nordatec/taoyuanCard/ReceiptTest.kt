/*
 * The invoice lottery, against the server replacement: entry, home, carrier, scanned and
 * typed invoices, my invoices and tickets, delete, claim and event detail; then the rules they
 * rest on (empty fields, ticket status labels, delete allowed or not).
 */
package com.nordatec.taoyuanCard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.databinding.ActivityFuncListBinding
import com.nordatec.taoyuanCard.databinding.ActivityMyExeiptListBinding
import com.nordatec.taoyuanCard.databinding.ActivityReceiptBindBinding
import com.nordatec.taoyuanCard.databinding.ActivityReceiptBindOkactivityBinding
import com.nordatec.taoyuanCard.databinding.ActivityReceiptEventDetailBinding
import com.nordatec.taoyuanCard.databinding.ActivityReceiptMainBinding
import com.nordatec.taoyuanCard.databinding.ActivityReceiptOperatorMainBinding
import com.nordatec.taoyuanCard.databinding.ActivityReceiptSubListBinding
import com.nordatec.taoyuanCard.home.BannerItem
import com.nordatec.taoyuanCard.home.MainBannerAdapter
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.otherV.ReceiptMainActivity
import com.nordatec.taoyuanCard.receipt.MyExeiptListActivity
import com.nordatec.taoyuanCard.receipt.ReceiptBindActivity
import com.nordatec.taoyuanCard.receipt.ReceiptBindOKActivity
import com.nordatec.taoyuanCard.receipt.ReceiptEventDetailActivity
import com.nordatec.taoyuanCard.receipt.ReceiptOperatorMainActivity
import com.nordatec.taoyuanCard.receipt.ReceiptScanFragment
import com.nordatec.taoyuanCard.receipt.ReceiptSubListActivity
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.ReceiptMethodDialogFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * Drives the invoice-lottery screens under Robolectric against the stubbed server in
 * TestSupport.stub. It checks the rules those screens enforce: empty-field alerts, ticket status
 * labels, and whether delete is allowed. Each test signs in a member, then opens a screen through
 * open, funcList, myInvoices, ticketList or operator. It acts on rows built by the list's own
 * adapter (row, expanded) or on dialogs found by tag or as the latest shown. The results are read
 * back from view texts, the started intents and the stub's stored data (member, invoice). Some
 * screens take their input from MainApplication fields rather than an intent, so these fields are
 * set before the screen is built.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiptTest {
    /**
     * Expected dates are built from this, so day counts in the stub data show as offsets from now:
     * publish 5 appears as today plus 5 days, and the draw date as today plus 40.
     */
    private val today = LocalDate.now()
    /**
     * Set by funcList so a test can recreate that same FuncListActivity, as a rotation would.
     */
    private lateinit var funcScreen: ActivityController<FuncListActivity>

    @Before
    fun fresh() {
        TestSupport.fresh()
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The row at a position, made and bound by the list's own adapter. */
    private fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter!!
        // Each call makes and binds a new holder, so after a click the row must be made again to
        // show the changed state; expanded relies on this.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /**
     * Flattens the tree depth-first, each view before its children, so click acts on the first
     * matching text in that order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    /**
     * Matches the whole text exactly; first throws if no TextView has it.
     */
    private fun click(root: View, text: String) = views(root).first { it is TextView && it.text.toString() == text }.performClick()

    /**
     * Null when no fragment has the tag, it is not a DialogFragment, or it is not added, so
     * callers can wait for a dialog to appear or come back.
     */
    private fun dialog(tag: String, activity: FragmentActivity): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.isAdded }?.view

    /**
     * The most recently shown dialog; it needs a window, so a dialog must already have been shown.
     */
    private fun lastDialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * nextStartedActivity takes the intent off the shadow's queue, so it can be read only once;
     * tests that must leave it in place use peekNextStartedActivity.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Reads straight from the stub's data, so checks see what the server side stored or refused.
     */
    private fun member(uuid: String): JSONObject = TestSupport.stub.data.getJSONObject("invoiceMembers").getJSONObject(uuid)

    private fun invoice(uuid: String, number: String): JSONObject {
        val all = member(uuid).getJSONArray("invoices")
        // first throws if this member has no invoice with that number.
        return (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("number") == number }
    }

    private fun funcList(): Pair<FuncListActivity, RecyclerView> {
        // The screen starts on the store list with empty rule data. The wait ends only after the
        // activity has checked invoices and the rules have arrived with an awards key.
        MainApplication.nowFunc = FuncType.STORE
        MainApplication.invoiceRuleData = JSONObject()
        val activity = Robolectric.buildActivity(FuncListActivity::class.java).setup().also { funcScreen = it }.get()
        TestSupport.waitFor { activity.invoiceHasChecked && MainApplication.invoiceRuleData.has("awards") }
        return activity to ActivityFuncListBinding.bind(TestSupport.root(activity)).recyclerView
    }

    private fun myInvoices(): Pair<MyExeiptListActivity, ActivityMyExeiptListBinding> {
        val activity = open(MyExeiptListActivity::class.java)
        val binding = ActivityMyExeiptListBinding.bind(TestSupport.root(activity))
        // Items 0 to 2 are the statistics, winner and section rows, so a count above 3 means at
        // least one record row is bound.
        TestSupport.waitFor { (binding.recycler.adapter?.itemCount ?: 0) > 3 }
        return activity to binding
    }

    /** Expands the record at a position and gives its row as bound again. */
    private fun expanded(list: RecyclerView, position: Int): View {
        // The click goes to a bound row, and the adapter keeps the expanded state, so the row made
        // again afterwards shows the record open.
        row(list, position).findViewById<View>(R.id.rowAmount).performClick()
        return row(list, position)
    }

    private fun ticketList(invoiceId: String, eventId: String): Pair<ReceiptSubListActivity, ActivityReceiptSubListBinding> {
        // The sub list is opened without extras and reads both ids from these MainApplication
        // fields, so they must be set before it is built.
        MainApplication.tempReceiptInvoiceID = invoiceId
        MainApplication.tempReceiptEventID = eventId
        val activity = open(ReceiptSubListActivity::class.java)
        val binding = ActivityReceiptSubListBinding.bind(TestSupport.root(activity))
        // The subtitle is filled once the event has loaded, which marks the list as ready.
        TestSupport.waitFor { binding.subTitleL.text.isNotEmpty() }
        return activity to binding
    }

    private fun pickPage(page: Int) {
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // single throws unless the picker dialog holds exactly one NumberPicker; the page takes
        // effect only on the positive button.
        views(picker.window!!.decorView).filterIsInstance<NumberPicker>().single().value = page
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun operator(scan: Boolean): Pair<ReceiptOperatorMainActivity, ActivityReceiptOperatorMainBinding> {
        TestSupport.signIn("amy@example.com")
        // True gives the scan view and false the typed form, as the scanV and handScrolV checks
        // show; it must be set before the activity is built.
        MainApplication.receiptOperatorLeft = scan
        val activity = open(ReceiptOperatorMainActivity::class.java)
        return activity to ActivityReceiptOperatorMainBinding.bind(TestSupport.root(activity))
    }

    private fun pickToday(binding: ActivityReceiptOperatorMainBinding) {
        // The date dialog opens already set to today, so accepting it fills the birth field with
        // today's date, which the review dialogs expect.
        binding.editBirth.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor { binding.editBirth.text.isNotEmpty() }
    }

    @Test
    fun firstTimeMemberGoesThroughIntroAndMethodDialogsToTheScanner() {
        TestSupport.signIn("amy@example.com")
        MainApplication.receiptOperatorLeft = false
        val (first, list) = funcList()
        // Row 3 is the lottery entry in this list. A member without earlier records is shown the
        // intro dialog, and then the method dialog.
        row(list, 3).performClick()
        TestSupport.waitFor { dialog("ReceiptIntroDialog", first) != null }
        assertTrue(TestSupport.texts(dialog("ReceiptIntroDialog", first)!!).contains("每滿 200 元可得抽獎券一張"))
        click(dialog("ReceiptIntroDialog", first)!!, "下一步")
        TestSupport.waitFor { dialog("ReceiptMethodDialog", first) != null }
        click(dialog("ReceiptMethodDialog", first)!!, "上一步")
        TestSupport.waitFor { dialog("ReceiptIntroDialog", first) != null }
        // A rotation rebuilds the screen and its dialog; the buttons still lead on and the pick stays.
        val activity = funcScreen.recreate().get()
        click(dialog("ReceiptIntroDialog", activity)!!, "下一步")
        TestSupport.waitFor { dialog("ReceiptMethodDialog", activity) != null }
        // The SCAN option is found by its tag. After another recreate, 開始登錄 must still start the
        // operator screen with the scan side, so the pick survives the rotation.
        dialog("ReceiptMethodDialog", activity)!!.findViewWithTag<View>(ReceiptMethodDialogFragment.Selected.SCAN).performClick()
        val rotated = funcScreen.recreate().get()
        click(dialog("ReceiptMethodDialog", rotated)!!, "開始登錄")
        assertEquals(ReceiptOperatorMainActivity::class.java.name, started(rotated).component!!.className)
        assertTrue(MainApplication.receiptOperatorLeft)
    }

    @Test
    fun unpublishedEventShowsTheNoticeAndAReturningMemberGoesStraightHome() {
        TestSupport.signIn("0912345678")
        // publish 5 puts the start five days ahead; the later -35 puts it 35 days in the past.
        val event = TestSupport.stub.data.getJSONArray("invoiceEvents").getJSONObject(0).put("publish", 5)
        val (notYet, list) = funcList()
        row(list, 3).performClick()
        // The notice names the start date, today plus the same 5 days, and no screen is started.
        assertTrue(TestSupport.dialogTexts()!!.containsAll(listOf("發票登錄抽獎尚未開始", today.plusDays(5).toString())))
        event.put("publish", -35)
        val (published, list2) = funcList()
        row(list2, 3).performClick()
        TestSupport.waitFor { shadowOf(published).peekNextStartedActivity() != null }
        assertEquals(ReceiptMainActivity::class.java.name, started(published).component!!.className)
        // The first screen's queue is read only now, and it is empty, because the notice replaced
        // navigation there.
        assertEquals(null, shadowOf(notYet).nextStartedActivity)
    }

    @Test
    fun lotteryHomeShowsCarrierStatisticsAndEventsAndLeadsOn() {
        TestSupport.signIn("0912345678")
        val activity = open(ReceiptMainActivity::class.java)
        val b = ActivityReceiptMainBinding.bind(TestSupport.root(activity))
        TestSupport.waitFor { b.lastDrawDate.text.isNotEmpty() && b.eventPager.adapter != null }
        // Each count view is paired with its expected text, ending with the draw date 40 days
        // ahead.
        assertEquals(listOf("6張", "23張", "1張", today.plusDays(40).toString()),
            listOf(b.numL1, b.num2L, b.num3L, b.lastDrawDate).map { it.text.toString() })
        // A carrier is already bound, so hasBind shows and bindCard is hidden; the carrier code
        // appears in hasBindContent.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(b.hasBind, b.bindCard, b.expiretitle).map { it.visibility })
        assertEquals("/TYC1234", b.hasBindContent.text.toString())
        assertEquals(1, b.eventPager.adapter!!.itemCount)
        b.helpbtn.performClick()
        TestSupport.waitFor { dialog("ReceiptHelpDialog", activity) != null }
        b.manualCard.performClick()
        assertEquals(ReceiptOperatorMainActivity::class.java.name, started(activity).component!!.className)
        // The manual card opens the operator screen with the typed form, so receiptOperatorLeft is
        // false.
        assertEquals(false, MainApplication.receiptOperatorLeft)
        b.bindCard.performClick()
        assertEquals(ReceiptBindActivity::class.java.name, started(activity).component!!.className)
        b.checkRecordArrow.performClick()
        assertEquals(MyExeiptListActivity::class.java.name, started(activity).component!!.className)
    }

    @Test
    fun bindingACloudCarrierShowsTheSuccessScreenThenHome() {
        TestSupport.signIn("amy@example.com")
        val activity = open(ReceiptBindActivity::class.java)
        val b = ActivityReceiptBindBinding.bind(TestSupport.root(activity))
        b.editId.setText("/ABC+123")
        // On this screen editMoney holds the verification code, as the alerts in the next test
        // show.
        b.editMoney.setText("secret")
        b.confirmButton.performClick()
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ReceiptBindOKActivity::class.java.name, started(activity).component!!.className)
        // The stub stored the carrier code under the member's cloud entry; the success screen then
        // shows that code.
        assertEquals("/ABC+123", member("u-1002").getJSONObject("cloud").getString("vehicleCode"))
        val ok = open(ReceiptBindOKActivity::class.java)
        val okBinding = ActivityReceiptBindOkactivityBinding.bind(TestSupport.root(ok))
        assertTrue(okBinding.methodtxtb.text.contains("/ABC+123"))
        okBinding.confirmButton.performClick()
        assertEquals(ReceiptMainActivity::class.java.name, started(ok).component!!.className)
    }

    @Test
    fun carrierBindingRefusesEmptyFieldsAndShowsTheServersFailMessage() {
        TestSupport.signIn("amy@example.com")
        val activity = open(ReceiptBindActivity::class.java)
        val b = ActivityReceiptBindBinding.bind(TestSupport.root(activity))
        // Blank input counts as empty, so the first alert asks for the carrier number. Each later
        // alert follows once the field before it is filled.
        b.editId.setText("  ")
        b.confirmButton.performClick()
        assertTrue(TestSupport.dialogTexts()!!.contains("請輸入載具號碼"))
        b.editId.setText("ABC")
        b.confirmButton.performClick()
        assertTrue(TestSupport.dialogTexts()!!.contains("請輸入驗證碼"))
        b.editMoney.setText("secret")
        b.confirmButton.performClick()
        // ABC passes the local check, but the stub rejects its format. The dialog gives a failure
        // title and the server's reason, and no cloud entry is stored.
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("載具綁定失敗") == true }
        assertTrue(TestSupport.dialogTexts()!!.contains("手機條碼格式錯誤，應為 / 加 7 碼"))
        assertEquals(false, member("u-1002").has("cloud"))
    }

    @Test
    fun scanningBothQrCodesRegistersTheInvoiceAndAScanAgainIsRefused() {
        val (activity, b) = operator(scan = true)
        assertEquals(View.VISIBLE, b.scanV.visibility)
        val scanner = activity.supportFragmentManager.fragments.filterIsInstance<ReceiptScanFragment>().single()
        // ROC date: the year minus 1911 in three digits, then the month and day in two digits
        // each; 2025-03-07 gives 1140307.
        val roc = "%03d%02d%02d".format(today.year - 1911, today.monthValue, today.dayOfMonth)
        // Left code in the e-invoice QR layout: the number AB11223344, the ROC date, 4821, two
        // eight-digit hex amounts (zero, then 560 as 00000230), eight zero digits, seller id
        // 24536806, and 24 filler characters.
        val left = "AB11223344" + roc + "4821" + "00000000" + "%08x".format(560) + "00000000" + "24536806" + "A".repeat(24)
        scanner.onCodesDetected(listOf(left))
        // The right code starts with ** and carries the item fields. Only after both halves are
        // fed does the review dialog show the number, the date, the seller, 560元 and 4821.
        scanner.onCodesDetected(listOf("**:1:1:1:紅茶:1:560"))
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("AB11223344") == true }
        assertTrue(TestSupport.dialogTexts()!!.containsAll(listOf(today.toString(), "24536806", "560元", "4821")))
        // rightButton confirms the review and registers the invoice.
        lastDialog().findViewById<View>(R.id.rightButton).performClick()
        // The same pair again, now in one call and with the right code first, is still recognized
        // and refused as already registered.
        scanner.onCodesDetected(listOf("**:1:1:1:紅茶:1:560", left))
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("發票登錄失敗") == true }
        assertTrue(TestSupport.dialogTexts()!!.contains("此發票已登錄"))
    }

    @Test
    fun typedPaperInvoiceIsReviewedThenRegistered() {
        val (_, b) = operator(scan = false)
        assertEquals(View.VISIBLE, b.handScrolV.visibility)
        pickToday(b)
        b.editReceiptA.setText("CD")
        b.editReceiptB.setText("87654321")
        b.editId.setText("12345675")
        b.editMoney.setText("450")
        b.confirmButton.performClick()
        assertTrue(TestSupport.dialogTexts()!!.containsAll(listOf(today.toString(), "CD87654321", "12345675", "450元")))
        // The first confirm sends the invoice; the result dialog then offers 查看發票記錄 and repeats
        // the number and amount.
        lastDialog().findViewById<View>(R.id.rightButton).performClick()
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("查看發票記錄") == true }
        assertTrue(TestSupport.dialogTexts()!!.containsAll(listOf("CD87654321", "450元")))
        lastDialog().findViewById<View>(R.id.rightButton).performClick()
        // Joining all five fields gives an empty string only if every field was cleared after the
        // second confirm.
        assertEquals("", listOf(b.editBirth, b.editReceiptA, b.editReceiptB, b.editId, b.editMoney).joinToString("") { it.text })
    }

    @Test
    fun typedInvoiceRefusesEmptyFieldsAndShowsTheServersReason() {
        val (_, b) = operator(scan = false)
        // Each step fills one more field. The alert that follows names the first field still
        // empty, in the order birth date, invoice number, tax id, amount.
        val steps = listOf<Pair<() -> Unit, String>>(
            {} to "請選擇生日", { pickToday(b) } to "請輸入發票號碼",
            { b.editReceiptA.setText("CD"); b.editReceiptB.setText("87654321") } to "請輸入統一編號",
            { b.editId.setText("12345675") } to "請輸入消費金額")
        for ((fill, alert) in steps) {
            fill()
            b.confirmButton.performClick()
            assertTrue(alert, TestSupport.dialogTexts()!!.contains(alert))
        }
        // 150 passes the form but is under the stub's 200 threshold. The server refuses it after
        // the review confirm, and the invoice is never stored.
        b.editMoney.setText("150")
        b.confirmButton.performClick()
        lastDialog().findViewById<View>(R.id.rightButton).performClick()
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("發票登錄失敗") == true }
        assertTrue(TestSupport.dialogTexts()!!.contains("消費金額未達抽獎門檻 200 元"))
        assertEquals(false, member("u-1002").getJSONArray("invoices").toString().contains("CD87654321"))
    }

    @Test
    fun myInvoicesShowStatisticsWinnersRecordsHelpAndPages() {
        TestSupport.signIn("0912345678")
        val (activity, b) = myInvoices()
        assertTrue(TestSupport.texts(row(b.recycler, 0)).containsAll(listOf("6張", "23張", "1張", today.plusDays(40).toString())))
        assertTrue(TestSupport.texts(row(b.recycler, 1)).containsAll(listOf("中獎發票：QA10000001", "中獎品項：超市禮券 500 元", "立即領獎")))
        // Page 1 has 8 items: statistics, winner and section rows, then five records at positions
        // 3 to 7, starting with QA10000006.
        assertEquals(8, b.recycler.adapter!!.itemCount)
        assertEquals("QA10000006", row(b.recycler, 3).findViewById<TextView>(R.id.tvInvoice).text.toString())
        // 共2頁 at five records a page means six records; page 2 holds the three fixed rows plus one
        // record, 4 items.
        assertEquals("第 1 頁 / 共2頁", b.pageText.text.toString())
        row(b.recycler, 0).findViewById<View>(R.id.btnQueuedHelp).performClick()
        TestSupport.waitFor { dialog("ReceiptHelpDialog", activity) != null }
        row(b.recycler, 2).findViewById<View>(R.id.btnSectionHelp).performClick()
        // The section help shows a plain dialog, unlike the queued help, which opens
        // ReceiptHelpDialog.
        assertTrue(TestSupport.dialogTexts()!!.contains("雲端發票非即時同步"))
        b.pageText.performClick()
        pickPage(2)
        TestSupport.waitFor { b.recycler.adapter!!.itemCount == 4 }
        assertEquals("第 2 頁 / 共2頁", b.pageText.text.toString())
        assertEquals("QA10000001", row(b.recycler, 3).findViewById<TextView>(R.id.tvInvoice).text.toString())
    }

    @Test
    fun anUndrawnInvoiceCanBeDeletedAndADrawnOneCannot() {
        TestSupport.signIn("0912345678")
        val (_, b) = myInvoices()
        val record = expanded(b.recycler, 3)
        // Delete shows only on a record that is expanded and not yet drawn.
        assertEquals(View.VISIBLE, record.findViewById<View>(R.id.btnDelete).visibility)
        record.findViewById<View>(R.id.btnDelete).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the delete, five records fit one page, so the page text changes to 共1頁 and the
        // stub keeps 5 invoices.
        TestSupport.waitFor { b.pageText.text.toString() == "第 1 頁 / 共1頁" }
        assertEquals(5, member("u-1001").getJSONArray("invoices").length())
        // The count is still 8 because the last record moves up from page 2; position 7 is now
        // QA10000001, whose event is drawn, so delete stays hidden.
        assertEquals(8, b.recycler.adapter!!.itemCount)
        val drawn = expanded(b.recycler, 7)
        assertEquals("QA10000001", drawn.findViewById<TextView>(R.id.tvInvoice).text.toString())
        assertEquals(View.GONE, drawn.findViewById<View>(R.id.btnDelete).visibility)
    }

    @Test
    fun seeMoreOpensOneEventsTicketsInPages() {
        TestSupport.signIn("0912345678")
        val (activity, b) = myInvoices()
        val record = expanded(b.recycler, 7)
        // The expanded record lists 3 tickets inline. See more passes the invoice and event ids to
        // the sub list through MainApplication.
        assertEquals(3, record.findViewById<ViewGroup>(R.id.ticketsContainer).childCount)
        record.findViewById<View>(R.id.btnSeeMore).performClick()
        assertEquals(ReceiptSubListActivity::class.java.name, started(activity).component!!.className)
        assertEquals(listOf("QA10000002", "E1"), listOf(MainApplication.tempReceiptInvoiceID, MainApplication.tempReceiptEventID))
        val (_, sub) = ticketList(MainApplication.tempReceiptInvoiceID, MainApplication.tempReceiptEventID)
        assertEquals("桃園好康發票登錄抽獎", sub.subTitleL.text.toString())
        // Ten tickets on page 1 and two on page 2, so this invoice has 12 tickets at ten a page.
        assertEquals(10, sub.recycler.adapter!!.itemCount)
        sub.pageText.performClick()
        pickPage(2)
        TestSupport.waitFor { sub.recycler.adapter!!.itemCount == 2 }
        assertEquals("第 2 頁 / 共2頁", sub.pageText.text.toString())
    }

    @Test
    fun aWinningTicketOpensItsClaimPage() {
        TestSupport.signIn("0912345678")
        val (activity, b) = myInvoices()
        click(row(b.recycler, 1), "立即領獎")
        val claim = started(activity)
        assertEquals(LinkWebActivity::class.java.name, claim.component!!.className)
        // The claim page opens in LinkWebActivity, with a link whose code starts with the event id
        // E2, title 中獎兌換, and need-post and hideBottom set to 1.
        assertTrue(claim.getStringExtra("EXTRA_LINK_STR")!!.startsWith("https://portal.example/invoice/award?code=E2"))
        assertEquals(listOf("中獎兌換", "1", "1"), listOf(claim.getStringExtra("EXTRA_TITLE_STR"), "${claim.getIntExtra("EXTRA_NEED_POST", 0)}", "${claim.getIntExtra("hideBottom", 0)}"))
        val (sub, list) = ticketList("QA10000001", "E2")
        // Exactly one of the first three tickets must carry the claim button; single fails
        // otherwise. Its link must match the one from the home list.
        val won = (0 until 3).map { row(list.recycler, it) }.single { "立即領獎" in TestSupport.texts(it) }
        click(won, "立即領獎")
        assertEquals(claim.getStringExtra("EXTRA_LINK_STR"), started(sub).getStringExtra("EXTRA_LINK_STR"))
    }

    @Test
    fun ticketStatusesShowTheirLabels() {
        TestSupport.signIn("0912345678")
        // Event index 1 is marked drawn. Ticket statuses 2, 3 and -1 are written, and only
        // positive statuses get an award name.
        TestSupport.stub.data.getJSONArray("invoiceEvents").getJSONObject(1).put("drawn", true)
        val tickets = invoice("u-1001", "QA10000001").getJSONArray("tickets")
        listOf(2, 3, -1).forEachIndexed { i, s -> tickets.getJSONObject(i).put("status", s).put("award", if (s > 0) "超市禮券 500 元" else "") }
        val (_, drawn) = ticketList("QA10000001", "E2")
        // The status label is the last text in each ticket row: 2, 3 and -1 read 已申請, 已領取 and 未中獎.
        assertEquals(listOf("已申請", "已領取", "未中獎"), (0 until 3).map { row(drawn.recycler, it).let(TestSupport::texts).last() })
        val (_, open) = ticketList("QA10000006", "E1")
        // For QA10000006 in E1 the first ticket reads 待抽獎.
        assertEquals("待抽獎", TestSupport.texts(row(open.recycler, 0)).last())
        val (_, b) = myInvoices()
        // Collects the text of every btnAction in the expanded record, one per ticket shown
        // inline.
        val labels = { position: Int -> views(expanded(b.recycler, position)).filter { it.id == R.id.btnAction }.map { (it as TextView).text.toString() } }
        assertEquals(listOf("未開獎"), labels(6))
        b.pageText.performClick()
        pickPage(2)
        TestSupport.waitFor { b.recycler.adapter!!.itemCount == 4 }
        // On the record list the same three statuses read 已申請領獎, 已領獎 and 未中獎, worded apart from
        // the sub list.
        assertEquals(listOf("已申請領獎", "已領獎", "未中獎"), labels(3))
    }

    @Test
    fun eventDetailOpensFromTheCarouselAndFromABanner() {
        TestSupport.signIn("0912345678")
        val home = open(ReceiptMainActivity::class.java)
        val pager = ActivityReceiptMainBinding.bind(TestSupport.root(home)).eventPager
        TestSupport.waitFor { pager.adapter != null }
        // The pager's first child is taken as its inner RecyclerView, so its row 0 is the first
        // event card.
        row(pager.getChildAt(0) as RecyclerView, 0).performClick()
        val fromCarousel = started(home)
        // From the carousel the intent carries stampId E1 and fromReceiptMain 1.
        assertEquals(listOf("E1", "1"), listOf(fromCarousel.getStringExtra("stampId"), "${fromCarousel.getIntExtra("fromReceiptMain", 0)}"))
        val detail = open(ReceiptEventDetailActivity::class.java, fromCarousel)
        val b = ActivityReceiptEventDetailBinding.bind(TestSupport.root(detail))
        TestSupport.waitFor { b.titleTextView.text.isNotEmpty() }
        assertEquals("桃園好康發票登錄抽獎", b.titleTextView.text.toString())
        assertEquals("開獎日期：${today.plusDays(40)}", b.timeTextView.text.toString())
        // The event has no location, so that line is hidden. The rule text is loaded into the
        // WebView as HTML data, and one link is listed.
        assertEquals(View.GONE, b.locationTextView.visibility)
        assertTrue(shadowOf(b.ruleContent).lastLoadDataWithBaseURL.data.contains("每滿 200 元可得抽獎券一張"))
        assertEquals(1, b.linkContainer.childCount)
        b.confirmButton.performClick()
        // Opened from the lottery home, confirm only finishes the detail screen.
        assertTrue(detail.isFinishing)

        // A banner link of the form native::lotteryEvent::E2 opens that event's detail. It is
        // bound into a holder made against the pager, only as a parent for the view.
        val banner = MainBannerAdapter(home, listOf(BannerItem("", "發票抽獎", "native::lotteryEvent::E2")))
        val holder = banner.createViewHolder(pager, 0).also { banner.bindViewHolder(it, 0) }
        holder.itemView.performClick()
        val fromBanner = started(home)
        // A default of -1 would show if the extra were absent, so 0 proves the banner sets
        // fromReceiptMain to 0.
        assertEquals(listOf("E2", "0"), listOf(fromBanner.getStringExtra("stampId"), "${fromBanner.getIntExtra("fromReceiptMain", -1)}"))
        val other = open(ReceiptEventDetailActivity::class.java, fromBanner)
        val b2 = ActivityReceiptEventDetailBinding.bind(TestSupport.root(other))
        TestSupport.waitFor { b2.titleTextView.text.isNotEmpty() }
        assertEquals("桃園夏日發票登錄抽獎", b2.titleTextView.text.toString())
        b2.confirmButton.performClick()
        // Not opened from the lottery home, confirm starts ReceiptMainActivity instead of
        // finishing.
        assertEquals(ReceiptMainActivity::class.java.name, started(other).component!!.className)
    }
}
