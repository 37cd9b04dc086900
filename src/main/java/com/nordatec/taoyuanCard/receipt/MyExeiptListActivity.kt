/*
 * Shows the signed-in user's receipts one page at a time, along with summary counts, winning
 * tickets and each receipt's lottery events and tickets. onResume calls getMyReceipts. It encrypts
 * a payload holding the uuid and page number, posts it, and on success stores the reply in myData,
 * updates the page count through setTotalPages, then calls loadData. loadData parses that JSON
 * into ReceiptVM fields and asks the adapter to redraw. The page picker and a confirmed delete
 * both end in getMyReceipts, so the same request path rebuilds the list. Adapter taps go through
 * the VM, and its navigateSeeMore callback stores the chosen ids in MainApplication fields before
 * opening the sub-list.
 */
package com.nordatec.taoyuanCard.receipt

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityMyExeiptListBinding
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.ReceiptActivity
import com.nordatec.taoyuanCard.util.ReceiptHelpDialogFragment
import com.nordatec.taoyuanCard.util.ReceiptRecord
import com.nordatec.taoyuanCard.util.ReceiptTicket
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.TicketStatus
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
 * View-type codes that tie each list row kind to its holder.
 */
internal const val TYPE_HEADER = 0
internal const val TYPE_WINNERS = 1
internal const val TYPE_RECORD = 2
internal const val TYPE_RECORD_TITLE = 3 // 紀錄標題
private const val PAYLOAD_EXPAND = 1

class MyExeiptListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyExeiptListBinding
    private lateinit var recycler: RecyclerView
    /**
     * Built on first use and held by this activity instance, so its lists and expanded state start
     * over whenever the activity is recreated.
     */
    private val vm: ReceiptVM by lazy { ReceiptVM() }
    /**
     * Assigned only in a successful invoice/list response; loadData reads it, so loadData must run
     * after that assignment.
     */
    lateinit var myData : JSONObject

    /**
     * One-based page sent as "page"; after setTotalPages it stays between 1 and totalPages.
     */
    private var currentPage = 1
    private var totalPages  = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyExeiptListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /* ---------- 讓內容延伸到系統列（透明狀態列） ---------- */
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = Color.TRANSPARENT   // API 21+
        // This assignment replaces the flags set just above, so these four flags are the ones in
        // effect.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // RecyclerView 設定
        recycler = binding.recycler
        recycler.layoutManager = LinearLayoutManager(this)
        // Each row callback is wired here; toggling writes the new state into the VM before
        // notifying, so the redraw reads it back through isExpanded.
        recycler.adapter = MyReceiptListAdapter(
            vm = vm,
            isExpanded = { vm.isExpanded(it) },
            onToggleExpand = { id ->
                vm.toggleExpanded(id)
                (recycler.adapter as? MyReceiptListAdapter)?.notifyRecordExpandedChanged(id)
            },
            onTapSeeMore = { invoiceId, eventId ->
                vm.onTapSeeMore(invoiceId, eventId)    // 觸發 VM → 回呼 navigateSeeMore
            },
            onTapTicketAction = { invoiceId, eventId, status ->
                vm.onTapTicketAction(invoiceId, eventId, status)
            },
            onTapDelete = { invoice ->
                requestDelete(invoice)
            }
        )
        // The chosen ids go into MainApplication fields rather than intent extras, and they are
        // set before goSubList so they are in place when the next screen starts.
        vm.navigateSeeMore = { invoiceId, eventId ->
            MainApplication.tempReceiptInvoiceID = invoiceId
            MainApplication.tempReceiptEventID = eventId

            goSubList()
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        // Only the label is reset here; the first data load happens in onResume, which runs after
        // onCreate.
        currentPage = 1
        totalPages=1

        setPageLabel(binding.pageText, currentPage, totalPages)
        // 點按任一處都開啟 NumberPicker
        binding.pageText.setOnClickListener    { showPagePicker() }
        binding.ivArrow .setOnClickListener    { showPagePicker() }
        binding.pagePickerCard.setOnClickListener { showPagePicker() }
    }

    /**
     * Paints the whole label black, then the current page red and bold, then everything from the
     * slash to the end grey. For cur 3 and total 12 the text is "第 3 頁 / 共12頁": "第 " holds no
     * digits, so indexOf finds the current page at index 2 and colours 2..3, and the slash at
     * index 6 turns 6..end grey.
     */
    private fun setPageLabel(tv: TextView, cur: Int, total: Int) {
        val black = ContextCompat.getColor(tv.context, R.color.black)
        val red   = ContextCompat.getColor(tv.context, R.color.Color_Word_DarkRed)
        val grey  = ContextCompat.getColor(tv.context, R.color.Card_Word_Gray)

        val full = "第 $cur 頁 / 共${total}頁"
        val span = SpannableString(full)

        span.setSpan(ForegroundColorSpan(black), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val curStr = cur.toString()
        val startCur = full.indexOf(curStr)
        val endCur = startCur + curStr.length
        if (startCur >= 0) {
            span.setSpan(ForegroundColorSpan(red), startCur, endCur, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(StyleSpan(Typeface.BOLD), startCur, endCur, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val slash = full.indexOf("/")
        if (slash >= 0) {
            span.setSpan(ForegroundColorSpan(grey), slash, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        tv.text = span
    }
    /**
     * Clamps the page count to at least 1 and pulls currentPage back inside it. A total of 0
     * becomes 1, and page 4 with a total of 3 becomes page 3. A page pulled back this way is
     * reloaded; otherwise only the label changes.
     */
    fun setTotalPages(total: Int) {
        totalPages = total.coerceAtLeast(1)
        val reload = currentPage > totalPages
        if (reload) currentPage = totalPages
        setPageLabel(binding.pageText, currentPage, totalPages)
        if (reload) getMyReceipts()
    }
    private fun showPagePicker() {
        if (totalPages <= 0) totalPages = 1          // 保底
        // With a single page, no dialog is shown at all.
        if(totalPages == 1)return
        val picker = NumberPicker(this).apply {
            minValue = 1
            maxValue = totalPages
            // coerceIn keeps the starting value inside the picker's range, which NumberPicker
            // needs for value.
            value    = currentPage.coerceIn(1, totalPages)
            wrapSelectorWheel = false
        }

        AlertDialog.Builder(this)
            .setTitle("選擇頁數")
            .setView(picker)
            .setPositiveButton("確定") { d, _ ->
                val newPage = picker.value
                // Choosing the page already shown closes the dialog without another request.
                if (newPage != currentPage) {
                    currentPage = newPage
                    setPageLabel(binding.pageText, currentPage, totalPages)
                    // 以新頁碼重新載入資料
                    getMyReceipts()
                }
                d.dismiss()
            }
            .setNegativeButton("取消") { d, _ -> d.dismiss() }
            .show()
    }


    fun showBonusQA() {
        ReceiptHelpDialogFragment.newInstance().apply {
            onConfirm = {    }
        }.show(supportFragmentManager, "ReceiptHelpDialog")
    }

    /**
     * The invoice number is shown as the dialog message and passed unchanged to deleteReceipts;
     * the cancel button has no listener, so it only closes the dialog.
     */
    fun requestDelete(idx: String) {
        AlertDialog.Builder(this)
            .setTitle("確定要刪除此發票？")
            .setMessage(idx)
            .setPositiveButton("確定") { _, _ ->
                deleteReceipts(idx)
            }
            .setNegativeButton("取消", null)
            .show()
    }
    /**
     * Builds the JSON payload with uuid and invoiceNumber, indents it by 4, encrypts it with the
     * client id and secret, wraps it in dataEncryptRequest, serialises that with Gson and posts it
     * to invoice/delete. If encryption throws, the method returns before any request is made.
     */
    fun deleteReceipts(idx:String){
        val payloadDict: Map<String, Any?> = mapOf(
            "uuid" to UserCenter.uuid,
            "invoiceNumber" to idx)
        var cipherText :String
        try {
            val jsonObject = JSONObject(payloadDict)
            val jsonString = jsonObject.toString(4) // 使用縮進格式化 JSON
            cipherText = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId,MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val jsonData = dataEncryptRequest(data = cipherText)
        // 使用 Gson 將物件轉換為 JSON 字串
        val gson = Gson()
        val jsonString = gson.toJson(jsonData)
        // 將 JSON 字串轉換為 RequestBody
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonString.toRequestBody(mediaType)

        // 檢查網絡連接
        val app = MainApplication()
        // When offline, it returns before showLoading, so no spinner appears and the user sees
        // nothing.
        if(app.isNetworkConnected(baseContext) == false) return
        showLoading()
        val apiService = ApiClient.apiService
        apiService.postHasAuthHasPara("invoice/delete", requestBody, UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result = ${result.toString()}")
                        val code = result.getString("code")
                        // Success needs both code "200" and status "9999", compared as strings; it
                        // then reloads the current page so the deleted row disappears. A reply
                        // with no "code" key makes getString throw.
                        if(code== "200" && result.getString("status") == "9999") {
                            getMyReceipts()
                        }
                        else if (result.has("message")){
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message,this@MyExeiptListActivity)
                        }
                        else
                            UtilityCenter.showAlert("有未知錯誤",this@MyExeiptListActivity)
                    }
                }
            }
            // A transport failure only hides the spinner and logs; a non-2xx response or an empty
            // body in onResponse also shows no alert.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:"+t)
            }
        })
    }

    /**
     * Requests five invoices per page for currentPage. It is called from onResume, after a page is
     * picked and after a delete, so returning to this screen reloads whatever page was last shown.
     */
    fun getMyReceipts(){
        val payloadDict: Map<String, Any?> = mapOf(
            "uuid" to UserCenter.uuid,
            "pageCount" to 5,
            "page" to currentPage
        )
        var cipherText :String
        try {
            val jsonObject = JSONObject(payloadDict)
            // Same envelope as deleteReceipts: indented JSON, AES-GCM encryption, then a
            // dataEncryptRequest wrapper serialised by Gson.
            val jsonString = jsonObject.toString(4) // 使用縮進格式化 JSON
            cipherText = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId,MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        // 創建 dataEncryptRequest 物件
        val jsonData = dataEncryptRequest(data = cipherText)
        // 使用 Gson 將物件轉換為 JSON 字串
        val gson = Gson()
        val jsonString = gson.toJson(jsonData)
        // 將 JSON 字串轉換為 RequestBody
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonString.toRequestBody(mediaType)

        // 檢查網絡連接
        val app = MainApplication()
        // Offline means a silent return with no spinner and no request.
        if(app.isNetworkConnected(baseContext) == false) return
        showLoading()

        val apiService = ApiClient.apiService

        apiService.postHasAuthHasPara("invoice/list", requestBody,UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result = ${result.toString()}")
                        val code = result.getString("code")
                        if(code=="200" && result.getString("status") == "9999"){
                            // 成功，處理返回的資料
                            myData = result.optJSONObject("data")!!
                            // totalPageCount falls back to 1 when absent. setTotalPages runs
                            // before loadData, so the label is correct by the time the rows
                            // redraw.
                            val total = myData.optInt("totalPageCount", 1)
                            setTotalPages(total)
                            loadData()
                        }
                        else if (result.has("message")){
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message,this@MyExeiptListActivity)
                        }
                        else
                            UtilityCenter.showAlert("有未知錯誤",this@MyExeiptListActivity)

                    }
                } else {
                    UtilityCenter.showAlert("有未知錯誤",this@MyExeiptListActivity)
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:"+t)
                UtilityCenter.showAlert("有未知錯誤",this@MyExeiptListActivity)
            }
        })
    }

    /**
     * Opens the award page in LinkWebActivity. EXTRA_NEED_POST is 1 for a logged-in user and 0
     * otherwise, and the other extras are fixed.
     */
    fun callAwardWeb(link:String){
        val intent = Intent(this, LinkWebActivity::class.java).apply {
            putExtra("EXTRA_LINK_PREFIX", 1)
            putExtra("EXTRA_LINK_STR", link)
            putExtra("EXTRA_TITLE_STR", "中獎兌換")
            if(UserCenter.hasLogin)
                putExtra("EXTRA_NEED_POST", 1)
            else
                putExtra("EXTRA_NEED_POST", 0)
            putExtra("hideBottom", 1)
        }
        startActivity(intent)
    }
    /**
     * Forwards the link unchanged to callAwardWeb.
     */
    fun onClickClaim(link: String) {
        callAwardWeb(link)
    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if a ReceiptSubListActivity is already in the task, the
     * activities above it are finished and that instance is brought forward instead of stacking
     * another copy.
     */
    fun goSubList(){
        val intent = Intent(this, ReceiptSubListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    /**
     * Hides the spinner first, then reloads. This runs on first launch and on every return from
     * the sub-list or the web page.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility=View.INVISIBLE
        getMyReceipts()
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE  // 顯示 ImageView
        // bringToFront puts the overlay above the recycler so it covers the list while a request
        // is running.
        binding.loadingV?.bringToFront() // 確保在最上層
    }
    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }

    // ---  資料載入 ----------------------------------------------------
    private fun loadData() {

        // Counts get the 張 suffix and the drawing date is copied as text. Any of these four keys
        // missing from myData makes getInt or getString throw, and the rest of loadData does not
        // run.
        vm.stats = ReceiptStats(
            registeredText = "${myData.getInt("totalCount")}張",
            queuedText = "${myData.getInt("lotteryTicketCount")}張",
            wonText   = "${myData.getInt("lotteryTicketWinCount")}張",
            lastDrawDate  = "${myData.getString("lotteryDrawingDate")}"
        )
        // Steps run in this order: stats, winners, then receipts, and only after all three are set
        // is the adapter refreshed, because refreshFromVm reads them from the VM.
        val jsonArray = myData.getJSONArray("winAwardInvoiceList")
        val winners = mutableListOf<WinnerTicketUI>()

        for(i in 0 until jsonArray.length()){
            val item = jsonArray.getJSONObject(i)
            // The winner id is just its index within this page's list as a string. Page one's
            // second winner and page two's second winner both get "1". canClaim is always true here.
            val noti = "${i}"
            val iNo = item.getString("invoiceNumber")
            val rDate = item.getString("awardDate")
            val title = item.getString("awardTitle")
            val link = item.getString("awardWebViewLink")
            val status = item.getString("awardStatus")
            winners.add(
                WinnerTicketUI(
                    id = noti,
                    invoiceNo = iNo,
                    expireDate   = rDate,
                    prizeBrand   = title,
                    url   = link,
                    canClaim     = true,
                    awardStatus = status
                )
            )
        }
        vm.winners = winners

        val receipts = mutableListOf<ReceiptRecord>()
        // Each invoice nests lotteryList events, each holding a ticketList. Every ticket becomes a
        // ReceiptTicket, every event a ReceiptActivity holding those tickets, and every invoice a
        // ReceiptRecord holding its events.
        for(i in 0 until myData.getJSONArray("invoiceList").length()){
            val item = myData.getJSONArray("invoiceList").getJSONObject(i)

            val lot = item.getJSONArray("lotteryList")
            val events = mutableListOf<ReceiptActivity>()
            for(n in 0 until lot.length()){
                val event = lot.getJSONObject(n)
                val ticket = event.getJSONArray("ticketList")
                val tickets = mutableListOf<ReceiptTicket>()

                for(m in 0 until ticket.length()){
                    val tic = ticket.getJSONObject(m)

                    // 未知的狀態值會略過此票券
                    val status = when (tic.getInt("status")) {
                        -1 -> TicketStatus.NOT_WIN     // 未中獎
                        0  -> TicketStatus.NOT_DRAW    // 尚未開獎
                        1  -> TicketStatus.CLAIM_NOW   // 立即兌領
                        2  -> TicketStatus.CLAIM_APPLIED  // 已申領
                        3  -> TicketStatus.CLAIMED     // 已兌領
                        else -> null
                    } ?: continue


                    val accAmpunt = tic.getString("title")
                    val accNumber = tic.getString("code")
                    val prizeNumber = tic.optString("awardDate")
                    val prizeAmount = tic.optString("award")
                    val prizeDate = tic.optString("awardDate")
                    val link  = tic.optString("awardWebViewLink")
                    tickets.add(
                        ReceiptTicket(
                            stageTitle = accAmpunt,
                            code = accNumber,
                            drawDate = prizeNumber,
                            awardDate = prizeDate,
                            award = prizeAmount,
                            url = link,
                            status = status
                        )
                    )
                }

                val id = event.optString("id")
                // The event title is required and getString throws without it, while optString
                // lets the id be absent.
                val title = event.getString("title")
                events.add(
                    ReceiptActivity(
                        id = id,
                        title = title,
                        tickets = tickets
                    )
                )
            }

            // Both the record id and invoiceNumber come from "number", so each record is
            // identified by its invoice number.
            val invoiceNumber = item.getString("number")
            val id = item.getString("number")
            val receiptType = item.getString("type")
            val receiptDate = item.getString("date")
            // amount is read as an int and lotteryCount as a string; winAward and canDelete must
            // be real booleans, or getBoolean throws.
            val invoiceAmount = item.getInt("amount")
            val participationCount = item.getString("lotteryCount")
            val lotteryStatus = item.getBoolean("winAward")
            val lotteryTitle = item.getString("awardTitle")
            val deleteStatus = item.getBoolean("canDelete")
            receipts.add(
                ReceiptRecord(
                    id   = invoiceNumber,
                    winAward     = lotteryStatus,
                    awardTitle   = lotteryTitle,
                    number   = id,
                    type   = receiptType,
                    date     = receiptDate,
                    amount = invoiceAmount,
                    lotteryCount = participationCount,
                    canDelete = deleteStatus,
                    activities  = events
                )
            )

        }

        // The whole receipt list is replaced each time, so rows from the previous page never
        // remain after a page change.
        vm.receipts = receipts
        // RecyclerView → 手動觸發 refresh
        (recycler.adapter as? MyReceiptListAdapter)?.refreshFromVm()
    }


}
