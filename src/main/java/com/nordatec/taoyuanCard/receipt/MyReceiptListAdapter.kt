/*
 * Flattens the receipt view model into a typed row list and shows it in one RecyclerView: a stats
 * header, an optional winners block, a section title, then one card per receipt. rebuildRows fills
 * `rows` from `vm`, and getItemViewType maps each row to a TYPE_ constant. onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder casts it back by row kind. Receipt cards go
 * to ReceiptRecordVH with the constructor callbacks, while winner cards are built in code on every
 * bind. `vm` must be updated before refreshFromVm is called, since `rows` changes only in
 * rebuildRows.
 */
package com.nordatec.taoyuanCard.receipt

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView

import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.util.CustomNormalView
import com.nordatec.taoyuanCard.util.ReceiptRecord

/**
 * The adapter does not use these five callbacks itself; it passes them unchanged to every
 * ReceiptRecordVH it creates for a receipt row.
 */
internal class MyReceiptListAdapter(
    private val vm: ReceiptVM,
    private val isExpanded: (String) -> Boolean,
    private val onToggleExpand: (String) -> Unit,
    private val onTapSeeMore: (String, String) -> Unit,
    private val onTapTicketAction: (String, String, Int) -> Unit,
    private val onTapDelete: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // ✅ 唯一的資料來源（列表由它決定）
    private sealed class RowItem {
        object Header : RowItem()
        object Winners : RowItem()
        object RecordTitle : RowItem()
        data class Record(val data: ReceiptRecord) : RowItem()
    }


    /**
     * Row positions are indexes into this list, so every position-based method and notify call
     * must match its current contents.
     */
    private val rows = mutableListOf<RowItem>()

    /**
     * Rows are built at construction, so `vm` must already hold its data then; later changes
     * appear only after refreshFromVm.
     */
    init {
        rebuildRows()
    }

    // ✅ 外部（Activity）要刷新時：只呼叫這個就好，不要再自己建 MyReceiptListAdapter
    fun refreshFromVm() {
        rebuildRows()
        // A full dataset change is signalled because the row count can change, for example when
        // the winners block appears or disappears.
        notifyDataSetChanged()
    }

    fun notifyRecordExpandedChanged(id: String) {
        // Looks the row up by receipt id rather than by index, because the Winners row shifts
        // records down by one: with winners the first record is at position 3, without them at 2.
        // An id missing from `rows`, such as one dropped by the last rebuild, notifies nothing.
        val pos = rows.indexOfFirst { it is RowItem.Record && (it.data.id == id) }
        if (pos != -1) {
            // The change carries no payload, so the payload overload below rebinds the whole card.
            notifyItemChanged(pos)
        }
    }

    /**
     * Row order is fixed: Header, optional Winners, RecordTitle, then receipts in `vm.receipts`
     * order. Example: no winners and three receipts give five rows with records at positions 2 to
     * 4, while any winners give six rows with records at 3 to 5.
     */
    private fun rebuildRows() {
        rows.clear()
        rows.add(RowItem.Header)

        // ✅ 只有 winners 不為空才顯示中獎發票區塊
        if (vm.winners.isNotEmpty()) {
            rows.add(RowItem.Winners)
        }

        rows.add(RowItem.RecordTitle)

        vm.receipts.forEach { r -> rows.add(RowItem.Record(r)) }
    }

    private fun rebuildRowsOld() {
        rows.clear()
        rows.add(RowItem.Header)
        rows.add(RowItem.Winners)
        rows.add(RowItem.RecordTitle)
        vm.receipts.forEach { r -> rows.add(RowItem.Record(r)) }
    }


    override fun getItemViewType(position: Int): Int {
        // The `when` is exhaustive over the sealed RowItem, so a new row kind will not compile
        // until it gets a type here.
        return when (rows[position]) {
            RowItem.Header -> TYPE_HEADER
            RowItem.Winners -> TYPE_WINNERS

            RowItem.RecordTitle -> TYPE_RECORD_TITLE
            is RowItem.Record -> TYPE_RECORD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER ->{
                val v = inf.inflate(R.layout.item_receipt_header_info, parent, false)

                HeaderVH(v)
            }
            TYPE_WINNERS ->{
                val v = inf.inflate(R.layout.item_receipt_winners, parent, false)
                WinnersVH(v)
            }

            // The record title reuses HeaderVH with a different layout, so bindRecordTitle looks
            // up its own view ids rather than the header's.
            TYPE_RECORD_TITLE ->{
                // ✅ 讓同一套標題卡片也能用來顯示「發票記錄」
                val v = inf.inflate(R.layout.item_section_title, parent, false)
                HeaderVH(v)
            }
            else -> {
                val v = inf.inflate(R.layout.item_receipt_record, parent, false)
                ReceiptRecordVH(
                    itemView = v,
                    isExpanded = isExpanded,
                    onToggleExpand = onToggleExpand,
                    onTapSeeMore = onTapSeeMore,
                    onTapTicketAction = onTapTicketAction,
                    onTapDelete = onTapDelete
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the pairing between getItemViewType and onCreateViewHolder; a
        // mismatch would throw ClassCastException.
        when (val row = rows[position]) {
            is RowItem.Header -> bindHeader(holder as HeaderVH)
            is RowItem.Winners -> bindWinners(holder as WinnersVH)
            is RowItem.RecordTitle -> bindRecordTitle(holder as HeaderVH)
            is RowItem.Record -> (holder as ReceiptRecordVH).bind(row.data)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // ✅ 發票卡片直接重新綁定，其餘交給預設流程
        if (holder is ReceiptRecordVH
            && rows[position] is RowItem.Record
        ) {
            val r = rows[position] as RowItem.Record
            holder.bind(r.data)
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }


    override fun getItemCount(): Int = rows.size

    // -------------------------
    // VH binders
    // -------------------------
    private fun bindHeader(h: HeaderVH) {
        // Fills the four stats fields and wires the help button. Each lookup is a safe call, so a
        // layout lacking an id skips that field instead of failing. The help listener is set again
        // on every bind, and a tap does nothing when the view's context is not a
        // MyExeiptListActivity, since the safe cast then gives null.
        h.itemView.findViewById<TextView?>(R.id.tvRegistered)?.text =
            vm.stats.registeredText

        h.itemView.findViewById<TextView?>(R.id.tvQueued)?.text =
            vm.stats.queuedText

        h.itemView.findViewById<TextView?>(R.id.tvWon)?.text =
            vm.stats.wonText

        h.itemView.findViewById<TextView?>(R.id.tvLastDrawDate)?.text =
            vm.stats.lastDrawDate


        // ✅ 問號：顯示一般說明彈窗
        h.itemView.findViewById<View?>(R.id.btnQueuedHelp)?.setOnClickListener {
            (h.itemView.context as? MyExeiptListActivity)?.showBonusQA()

        }
    }


    private fun bindRecordTitle(h: HeaderVH) {
        h.itemView.findViewById<TextView?>(R.id.tvSectionTitle)?.text = "發票記錄"
        // The help button opens showRecordQA with the item view's context.
        h.itemView.findViewById<View?>(R.id.btnSectionHelp)?.setOnClickListener {
            showRecordQA(h.itemView.context)
        }
    }



    fun showRecordQA(ctx: Context) {

        // Shows a one-button dialog with a fixed title and a message saying cloud invoices take
        // two to three days to sync; the confirm callback is empty, so pressing it runs no adapter
        // code.
        CustomNormalView(
            ctx, "雲端發票非即時同步",
            "需要2~3天同步符合活動資格的發票，請耐心等候更新",
            "確認", {

            }).show()
    }


    private fun bindWinners(h: WinnersVH) {
        // Returns without drawing anything if the layout lacks winnerList.
        val list = h.itemView.findViewById<LinearLayout?>(R.id.winnerList) ?: return
        // Holders are recycled and rebound, so old cards are cleared first; without this, each
        // bind would append a duplicate set.
        list.removeAllViews()

        val ctx = h.itemView.context
        // For each winner, builds a card holding a horizontal row: a left column with invoice
        // number, claim deadline and prize, and the status pill on the right.
        vm.winners.forEach { w ->
            val card = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                background = cardBackground(ctx)
                setPadding(dp(16, ctx), dp(16, ctx), dp(16, ctx), dp(16, ctx))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { bottomMargin = dp(12, ctx) }
            }

            val row = LinearLayout(ctx).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
            }

            val left = LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                // Width 0 with weight 1 lets the left column take all the width the status pill
                // leaves over.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            }

            val tvInvoice = TextView(ctx).apply {
                text = "中獎發票：${w.invoiceNo}"
                setTextColor("#111111".toColorInt())
                setTypeface(typeface, Typeface.BOLD)
                textSize = 18f
            }

            val tvExpire = TextView(ctx).apply {
                text = "領獎期限：${w.expireDate}"
                setTextColor("#666666".toColorInt())
                textSize = 14f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(10, ctx) }
            }

            val tvPrize = TextView(ctx).apply {
                text = "中獎品項：${w.prizeBrand}"
                setTextColor("#B05A00".toColorInt())
                textSize = 15f
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { topMargin = dp(10, ctx) }
            }

            val tvStatus = TextView(ctx)

            // Statuses "1", "2" and "3" each set a text and a filled background. Any other value
            // leaves the pill with no text or background, though the padding and click handling
            // below still apply.
            if(w.awardStatus == "1"){  //1立即領獎  3.已領獎
                tvStatus.text = "立即領獎"
                tvStatus.setTextColor(Color.WHITE)

                val bg = GradientDrawable().apply {
                    // This radius is in raw pixels and is not passed through dp, unlike the card's
                    // corners.
                    cornerRadius = 20f                 // ✅ 圓角
                    setColor(Color.parseColor("#920122")) // ✅ 背景色
                }
                tvStatus.background = bg
            }else if(w.awardStatus == "2"){  //1立即領獎  2.已申請領獎
                tvStatus.text = "已申請領獎"
                tvStatus.setTextColor(Color.WHITE)

                val bg = GradientDrawable().apply {
                    cornerRadius = 20f                 // ✅ 圓角
                    setColor(Color.parseColor("#837377")) // ✅ 背景色
                }
                tvStatus.background = bg


            }else if(w.awardStatus == "3"){  //1立即領獎  2.已申請領獎  3.已領獎
                tvStatus.text = "已領獎"
                tvStatus.setTextColor(Color.WHITE)

                val bg = GradientDrawable().apply {
                    cornerRadius = 20f                 // ✅ 圓角
                    setColor(Color.parseColor("#837377")) // ✅ 背景色
                }
                tvStatus.background = bg
            }

            tvStatus.setTextColor(Color.WHITE)
            tvStatus.setPadding(dp(16, ctx), dp(10, ctx), dp(16, ctx), dp(10, ctx))
            // A disabled view does not fire its click listener, so a claim needs both canClaim
            // true and awardStatus "1".
            tvStatus.isEnabled = w.canClaim
            tvStatus.alpha = if (w.canClaim) 1f else 0.75f

            tvStatus.setOnClickListener {
                // Only status "1" passes the winner's url to the activity's onClickClaim; taps on
                // other statuses do nothing.
                if(w.awardStatus == "1"){
                    (h.itemView.context as? MyExeiptListActivity)?.onClickClaim(w.url)
                }

            }

            left.addView(tvInvoice)
            left.addView(tvExpire)
            left.addView(tvPrize)

            row.addView(left)
            row.addView(tvStatus)


            card.addView(row)
            list.addView(card)
        }
    }

    // -------------------------
    // UI helpers
    // -------------------------
    private fun cardBackground(ctx: Context) = GradientDrawable().apply {
        // White rectangle with 12dp corners and a 1dp border, built anew for each card.
        shape = GradientDrawable.RECTANGLE
        setColor(Color.WHITE)
        cornerRadius = dp(12, ctx).toFloat()
        setStroke(dp(1, ctx), Color.parseColor("#DDDDDD"))
    }

    /**
     * Rounded rectangle with a 24dp radius whose fill depends on `enabled`.
     */
    private fun pillBackground(ctx: Context, enabled: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(Color.parseColor(if (enabled) "#9C1230" else "#BDBDBD"))
        cornerRadius = dp(24, ctx).toFloat()
    }

    /**
     * Converts dp to pixels and truncates the result. With density 2.75, dp(16) is 44 and dp(12)
     * is 33; with density 0.75, dp(1) becomes 0, which removes the card border.
     */
    private fun dp(v: Int, ctx: Context): Int = (v * ctx.resources.displayMetrics.density).toInt()
}
