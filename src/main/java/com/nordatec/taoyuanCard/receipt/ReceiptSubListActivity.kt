/*
 * Shows one page of receipt tickets, with their draw and claim status, for the event and invoice
 * IDs held on MainApplication. The tickets come from the encrypted invoice/ticketList endpoint and
 * are drawn as cards built in code inside a RecyclerView. onCreate sets up the list and the page
 * label, then getTicketList posts the current page. Its callback updates the page count through
 * setTotalPages, fills the header title and hands the parsed tickets to the adapter. currentPage
 * and totalPages are shared by the request, the label and the NumberPicker dialog, which changes
 * the page and fetches again. A claimable card's button sends its link back to callAwardWeb.
 */
package com.nordatec.taoyuanCard.receipt

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityReceiptSubListBinding
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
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

class ReceiptSubListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReceiptSubListBinding
    private lateinit var recycler: RecyclerView
    /**
     * Holds the tickets on screen; the whole list is replaced on every successful page load.
     */
    private lateinit var ticketAdapter: ReceiptTicketAdapter
    /**
     * The 1-based page sent as "page" in each request. It starts at 1 and is kept within
     * 1..totalPages by setTotalPages and by the picker's range.
     */
    private var currentPage = 1
    /**
     * Set from the server's totalPageCount and never below 1. It starts at 1, so the picker stays
     * closed until a response reports more pages.
     */
    private var totalPages = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptSubListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.getDecorView()?.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        )
        window.setStatusBarColor(Color.TRANSPARENT)
        // Lays content out behind the transparent status bar and the navigation bar, with sticky
        // immersive mode.
        window.getDecorView()
            .setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
        binding.backBtn.setOnClickListener { finish() }
        recycler = binding.recycler
        recycler.setLayoutManager(LinearLayoutManager(this))
        ticketAdapter = ReceiptTicketAdapter { position, ticket -> }
        recycler.setAdapter(ticketAdapter)
        // Adds dp(10) below every card, including the last, so the cards themselves need no
        // margins.
        recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Vertical gap between cards
                outRect.bottom = dp(10f)
            }
        })

        // Initialize pagination
        currentPage = 1
        totalPages = 1
        // Shows page 1 of 1 until the first response supplies the real page count.
        setPageLabel(binding.pageText, currentPage, totalPages)
        // All three views open the same picker, which does nothing while there is only one page.
        binding.pageText.setOnClickListener { showPagePicker() }
        binding.ivArrow.setOnClickListener { showPagePicker() }
        binding.pagePickerCard.setOnClickListener { showPagePicker() }

        // Loads page 1. The list stays empty until the callback calls submitTickets.
        getTicketList()
    }

    /**
     * Opens a claim link in LinkWebActivity with a fixed title. EXTRA_NEED_POST is 1 when
     * UserCenter.hasLogin is true and 0 otherwise. The adapter calls this only with a non-blank
     * url.
     */
    fun callAwardWeb(link: String) {
        var intent = Intent(this, LinkWebActivity::class.java)
        intent.putExtra("EXTRA_LINK_PREFIX", 1)
        intent.putExtra("EXTRA_LINK_STR", link)
        intent.putExtra("EXTRA_TITLE_STR", "中獎兌換")
        if (UserCenter.hasLogin) {
            intent.putExtra("EXTRA_NEED_POST", 1)
        } else {
            intent.putExtra("EXTRA_NEED_POST", 0)
        }
        intent.putExtra("hideBottom", 1)
        startActivity(intent)
    }
    // ====== Public API: 需要時呼叫這個方法塞資料 ======
    fun submitTickets(tickets: List<ReceiptTicket>) {
        // Replaces the adapter's contents rather than appending to them; getTicketList calls this
        // with each fetched page.
        ticketAdapter.submitTickets(tickets)
    }

    /**
     * Builds the label in three span layers: black over the whole text, the accent color and bold
     * on the page number, and gray from the slash to the end. Example: page 3 of 12 gives "第 3 頁 /
     * 共12頁", 12 characters long. The page number is found at index 2 and spanned over [2,3). The
     * slash is at index 6, so [6,12) turns gray.
     */
    private fun setPageLabel(tv: TextView, page: Int, total: Int) {
        val ctx = tv.context
        val cBlack = ContextCompat.getColor(ctx, R.color.black)
        val cAccent = ContextCompat.getColor(ctx, R.color.Color_Word_DarkRed)
        val cSub = ContextCompat.getColor(ctx, R.color.Card_Word_Gray)

        val base = "第 ${page} 頁 / 共${total}頁"
        val spannable = SpannableString(base)
        // 第… 與…頁 → 黑色
        spannable.setSpan(
            ForegroundColorSpan(cBlack),
            0, spannable.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 頁碼 → 紅色
        val pageStr = page.toString()
        // indexOf returns the first match, and the only text before the page number is "第 ", which
        // has no digits. So the page number is always the match, even when the total repeats its
        // digits, as in page 1 of 1.
        val idxPage = base.indexOf(pageStr)
        if (idxPage >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(cAccent),
                idxPage, idxPage + pageStr.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                idxPage, idxPage + pageStr.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 「/ 共…頁」→ 灰色
        val slash = "/"
        // The gray span is added after the black one over an overlapping range, so the gray color
        // is the one shown for the "/ 共…頁" part.
        val idxSlash = base.indexOf(slash)
        if (idxSlash >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(cSub),
                idxSlash, spannable.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        tv.text = spannable
    }

    /**
     * Called from the response with totalPageCount; values of 0 or below become 1. currentPage is
     * pulled down if it now exceeds the total, so page 5 with a total of 3 becomes page 3. The
     * label is redrawn, but no new request is made.
     */
    fun setTotalPages(total: Int) {
        totalPages = total.coerceAtLeast(1)
        if (currentPage > totalPages) currentPage = totalPages
        setPageLabel(binding.pageText, currentPage, totalPages)
    }

    /**
     * Returns early for a single page, so no one-value dialog appears. The starting value is
     * clamped into 1..totalPages, and wrapping is off so scrolling past the last page does not
     * jump back to page 1.
     */
    private fun showPagePicker() {
        if (totalPages <= 0) totalPages = 1
        if (totalPages == 1) return
        val ctx = this
        val numberPicker = NumberPicker(ctx).apply {
            minValue = 1
            maxValue = totalPages
            value = currentPage.coerceIn(1, totalPages)
            wrapSelectorWheel = false
        }

        AlertDialog.Builder(ctx)
            .setTitle("選擇頁數")
            .setView(numberPicker)
            .setPositiveButton("確定") { dialog, _ ->
                val newPage = numberPicker.value
                // Picking the page already shown just closes the dialog. Otherwise the label
                // updates first and the new page is requested; the old tickets stay visible until
                // that response arrives.
                if (newPage != currentPage) {
                    currentPage = newPage
                    setPageLabel(binding.pageText, currentPage, totalPages)
                    getTicketList()
                }
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // ====== Adapter ======
    private inner class ReceiptTicketAdapter(
        private val onTapAction: (position: Int, item: ReceiptTicket) -> Unit
    ) : RecyclerView.Adapter<ReceiptTicketAdapter.TicketVH>() {

        /**
         * The adapter's own copy of the tickets. submitTickets copies into it, so later changes to
         * the caller's list do not reach the adapter.
         */
        private val items = mutableListOf<ReceiptTicket>()

        /**
         * Clears and refills the list, then notifyDataSetChanged rebinds every visible card
         * because no per-item diff is computed.
         */
        fun submitTickets(list: List<ReceiptTicket>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Builds each card in code: a rounded, stroked vertical container holding one horizontal
         * row, made of a text column and a pill button. The holder keeps direct references to
         * these views, so binding needs no view lookups.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketVH {
            val ctx = parent.context

            // --- Card container ---
            val container = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor("#FFFFFF".toColorInt())
                    cornerRadius = dp(10f).toFloat()
                    setStroke(dp(1f), "#E49AA6".toColorInt())
                }
                setPadding(dp(12f), dp(10f), dp(12f), dp(10f))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // --- Row: [Left Col] [Action Pill] ---
            val row = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            // Left column: Line1 / Line2 / Line3
            val left = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                // A width of 0 with weight 1 lets the text column take all the space the pill
                // leaves, so the pill keeps its natural width at the row's end.
                layoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                )
            }

            val tvLine1 = TextView(ctx).apply {
                id = View.generateViewId()
                setTypeface(typeface, Typeface.BOLD)
                setTextColor("#111111".toColorInt())
                textSize = 15f

            }
            val tvLine2 = TextView(ctx).apply {
                id = View.generateViewId()
                setTextColor("#666666".toColorInt())
                textSize = 13f
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(6f) }
            }
            val tvLine3 = TextView(ctx).apply {
                id = View.generateViewId()
                setTextColor("#B05A00".toColorInt()) // 橘色（中獎）
                textSize = 13.5f
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(6f) }
            }

            left.addView(tvLine1)
            left.addView(tvLine2)
            left.addView(tvLine3)

            // Action button (pill)
            val actionBtn = TextView(ctx).apply {
                id = View.generateViewId()
                setTextColor(Color.WHITE)
                setPadding(dp(14f), dp(8f), dp(14f), dp(8f))
                // This starting background is replaced on every bind according to the ticket's
                // status.
                background = pillBackground(enabled = true)
            }

            row.addView(left)
            row.addView(actionBtn)

            container.addView(row)

            return TicketVH(container, tvLine1, tvLine2, tvLine3, actionBtn)
        }

        override fun onBindViewHolder(holder: TicketVH, position: Int) {
            val item = items[position]
            holder.tvLine1.text = "${item.stageTitle}  ${item.code}"
            holder.tvLine2.text = "領獎期限：${item.awardDate}"
            // Cards are recycled, so tvLine3 must be set back to VISIBLE after an earlier ticket
            // hid it. A null or blank award uses GONE, which also removes the line's top margin
            // from the card.
            if (!item.award.isNullOrBlank()) {
                holder.tvLine3.visibility = View.VISIBLE
                holder.tvLine3.text = "中獎品項：${item.award}"
            } else {
                holder.tvLine3.visibility = View.GONE
            }

            // Only CLAIM_NOW gives an enabled pill. Every other status shows a disabled pill at
            // 0.75 alpha with its own label, and any status not listed falls back to the NOT_DRAW
            // label.
            val (label, enabled) = when (item.status) {
                TicketStatus.CLAIM_NOW -> "立即領獎" to true
                TicketStatus.CLAIM_APPLIED -> "已申請" to false
                TicketStatus.CLAIMED -> "已領取" to false
                TicketStatus.NOT_WIN -> "未中獎" to false
                TicketStatus.NOT_DRAW -> "待抽獎" to false
                else -> "待抽獎" to false
            }
            holder.actionBtn.text = label
            holder.actionBtn.isEnabled = enabled
            holder.actionBtn.alpha = if (enabled) 1f else 0.75f
            // pillBackground returns a new drawable on each call, so recycled holders never share
            // one drawable instance.
            holder.actionBtn.background = pillBackground(enabled)

            // Replace any previous click listeners
            holder.actionBtn.setOnClickListener(null)

            // Ensure tappable & focusable, then set the click (for enabled case)
            holder.actionBtn.isClickable = enabled
            // isEnabled = false keeps disabled pills from delivering clicks, and the listener also
            // checks the enabled value captured at bind time.
            holder.actionBtn.isFocusable = enabled
            holder.actionBtn.setOnClickListener {
                if (enabled) {
                    val url = item.url
                    // Logs the link, or "<null>" when the ticket has none.
                    LogUtils.d("claim click: pos=$position link=${url ?: "<null>"}")

                    if (!url.isNullOrBlank()) {
                        // 直接向宿主 Activity 呼叫 callAwardWeb
                        val host = holder.itemView.context as? ReceiptSubListActivity
                        // host is null if the card's context is not this activity, and then the
                        // click does nothing.
                        host?.callAwardWeb(url)
                    } else {
                        // A claimable ticket with no link shows an alert instead of opening a web
                        // page.
                        val ctx = holder.itemView.context
                        val msg = "此票券無可用連結"
                        UtilityCenter.showAlert(msg, ctx)
                    }
                }
            }
        }

        override fun getItemCount(): Int = items.size

        inner class TicketVH(
            root: View,
            val tvLine1: TextView,
            val tvLine2: TextView,
            val tvLine3: TextView,
            val actionBtn: TextView
        ) : RecyclerView.ViewHolder(root)
    }

    /**
     * Each call builds a new rounded drawable whose fill color depends only on enabled.
     */
    private fun pillBackground(enabled: Boolean): GradientDrawable {
        val bg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val colorStr = if (enabled) "#9C1230" else "#BDBDBD"
            setColor(colorStr.toColorInt())
            cornerRadius = dp(22f).toFloat()
        }
        return bg
    }

    /**
     * Converts dp to pixels using the display density and truncates the result. For example, 10dp
     * at density 2.75 gives 27.5, which returns 27.
     */
    private fun dp(v: Float): Int =
        (v * resources.displayMetrics.density).toInt()

    /**
     * Requests currentPage with ten tickets per page. The parameters go into a JSONObject, which
     * is pretty-printed and encrypted by TCCrypto.aesGCMEncrypt with the client ID and secret. The
     * result is wrapped in dataEncryptRequest and posted as JSON with UserCenter.headAuth.
     */
    fun getTicketList() {
        val tmpDict = mutableMapOf<String, Any>()
        tmpDict["uuid"] = UserCenter.uuid
        tmpDict["invoiceID"] = MainApplication.tempReceiptInvoiceID
        tmpDict["eventID"] = MainApplication.tempReceiptEventID
        tmpDict["pageCount"] = 10
        tmpDict["page"] = currentPage
        var jsonObject: JSONObject? = null
        var jsonString = ""
        var dataForEncrypt = ""
        // Any failure while building or encrypting the payload ends the call before anything is
        // sent and before the loading overlay appears.
        try {
            // Convert the dictionary to a JSON object
            jsonObject = JSONObject(tmpDict)
            // Convert the JSON object to a string
            jsonString = jsonObject.toString(4) // Pretty-print with 4 spaces indentation
            LogUtils.d("jsonString = $jsonString")
            dataForEncrypt =
                "${TCCrypto.aesGCMEncrypt(jsonString,MainApplication.clientId, MainApplication.clientSecret)}"
        } catch (e: Exception) {
            val tmpString = "Error converting dictionary to JSON: ${e.localizedMessage}"
            println(tmpString)
            return
        }
        val jsonBody = Gson().toJson(dataEncryptRequest(dataForEncrypt))
        val body = jsonBody.toRequestBody("application/json".toMediaTypeOrNull())
        val app = MainApplication()
        // Without a network connection the method returns silently and the current ticket list
        // stays as it is.
        if (!app.isNetworkConnected(baseContext)) return
        // The overlay is shown before enqueue and hidden in both onResponse and onFailure, so
        // every request that starts also clears it.
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("invoice/ticketList", body, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                // Retrofit delivers these callbacks on the Android main thread, which is why they
                // can change views directly.
                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    hideLoading()
                    // A non-2xx HTTP response only hides the overlay; no message is shown.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        responseBody?.let {
                            val result = JSONObject(it)
                            LogUtils.d("result = $result")
                            // Success needs both code "200" and status "9999", compared as
                            // strings. Anything else goes to the alert branch below.
                            if (result.getString("code").equals("200") && result.getString("status").equals("9999")) {
                                val resultData = result.optJSONObject("data")
                                // The page count is updated first, which may clamp currentPage,
                                // before the new tickets replace the list.
                                setTotalPages(resultData.getInt("totalPageCount"))
                                binding.subTitleL.setText(resultData.getString("eventTitle"))

                                val ticketList = mutableListOf<ReceiptTicket>()
                                // Each ticket's integer status is turned into a TicketStatus: -1
                                // means not won, 0 not drawn, 1 claimable, 2 applied and 3
                                // claimed.
                                for (i in 0..<resultData.getJSONArray("ticketList").length()) {
                                    val ticketObj = resultData.getJSONArray("ticketList").getJSONObject(i)
                                    val statusInt = ticketObj.getInt("status")
                                    val statusEnum = when (statusInt) {
                                        -1 -> TicketStatus.NOT_WIN
                                        0 -> TicketStatus.NOT_DRAW
                                        1 -> TicketStatus.CLAIM_NOW
                                        2 -> TicketStatus.CLAIM_APPLIED
                                        3 -> TicketStatus.CLAIMED
                                        else -> throw ClassCastException()
                                    }
                                    // title and code are read with getString, which throws if they
                                    // are missing, while the optional fields use optString, which
                                    // does not throw for a missing key.
                                    ticketList.add(
                                        ReceiptTicket(
                                            ticketObj.getString("title"),
                                            ticketObj.getString("code"),
                                            ticketObj.optString("awardDate"),
                                            ticketObj.optString("awardDate"),
                                            ticketObj.optString("award"),
                                            ticketObj.optString("awardWebViewLink"),
                                            statusEnum
                                        )
                                    )
                                }
                                // Replaces the adapter's whole list with this page's tickets.
                                submitTickets(ticketList)
                            } else {
                                // Shows the server's message when the response has one, otherwise
                                // a generic alert.
                                if (result.has("message")) {
                                    val msg = result.getString("message")
                                    UtilityCenter.showAlert(msg, this@ReceiptSubListActivity)
                                } else {
                                    UtilityCenter.showAlert("有未知錯誤", this@ReceiptSubListActivity)
                                }
                            }
                        }
                    }
                }
                // Network failures only hide the overlay and log a warning; the user sees no alert
                // and the list keeps its previous page.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Hides the loading overlay each time the activity comes to the foreground, for example
        // after LinkWebActivity closes.
        binding.loadingV.setVisibility(View.INVISIBLE)
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront raises the overlay above its sibling views so that it covers them.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility =
            View.INVISIBLE // View.GONE to remove it from the layout hierarchy
    }
}
