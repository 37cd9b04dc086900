/*
 * Renders one receipt row: header fields always, and, when the record is expanded, one inflated
 * block per activity, each holding one inflated row per ticket. Expand state is never stored here;
 * each bind asks the isExpanded lambda for it. Clicks report the record held in bound at tap time,
 * so a recycled holder reports its current record. bind fills everything and then calls
 * setExpandedOnly, which the adapter also calls on its own for expand-only updates; that path
 * changes visibility and the arrow, and rebuilds the activity views when the record is expanded.
 */
package com.nordatec.taoyuanCard.receipt

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.util.ReceiptActivity
import com.nordatec.taoyuanCard.util.ReceiptRecord
import com.nordatec.taoyuanCard.util.ReceiptTicket
import com.nordatec.taoyuanCard.util.TicketStatus

class ReceiptRecordVH(
    itemView: View,
    private val isExpanded: (id: String) -> Boolean,
    private val onToggleExpand: (id: String) -> Unit,
    private val onTapSeeMore: (id: String, activityId: String) -> Unit,
    private val onTapTicketAction: (id: String, activityId: String, ticketIndex: Int) -> Unit,
    private val onTapDelete: (id: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    private val tvBanner: TextView = itemView.findViewById(R.id.tvBanner)
    private val tvInvoice: TextView = itemView.findViewById(R.id.tvInvoice)
    private val tvMediaType: TextView = itemView.findViewById(R.id.tvMediaType)

    private val rowAmount: View = itemView.findViewById(R.id.rowAmount)
    private val tvAmount: TextView = itemView.findViewById(R.id.tvAmount)
    private val ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)

    private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    private val tvDraw: TextView = itemView.findViewById(R.id.tvDraw)

    private val divider: View = itemView.findViewById(R.id.divider)
    private val activities: LinearLayout = itemView.findViewById(R.id.activitiesContainer)
    private val btnDelete: TextView = itemView.findViewById(R.id.btnDelete)

    /**
     * Record from the last bind; it is null until the first bind, and before then row and delete
     * taps do nothing.
     */
    private var bound: ReceiptRecord? = null

    /**
     * Listeners are set once per holder and read bound when tapped rather than capturing a record,
     * because the holder is reused for other positions.
     */
    init {
        rowAmount.setOnClickListener { bound?.let { onToggleExpand(it.id) } }

        btnDelete.setOnClickListener { bound?.let { onTapDelete(it.id) } }
    }

    fun bind(model: ReceiptRecord) {
        bound = model

        // The banner shows only for a winning record with a non-blank awardTitle; otherwise its
        // text is empty and the view is hidden.
        tvBanner.text = if (model.winAward) (model.awardTitle ?: "") else ""
        tvBanner.isVisible = tvBanner.text.isNotBlank()

        tvInvoice.text = model.number
        tvMediaType.text = model.type

        tvDate.text = "發票日期：${model.date}"
        // Prefixes a literal dollar sign, so an amount of 120 shows as $120.
        tvAmount.text = "$${model.amount}"
        tvDraw.text = "抽獎序號：${model.lotteryCount}"

        setExpandedOnly(model) // 初次設定展開，展開時也載活動區
    }

    /** payload 用：只改展開狀態，不重建整列 */
    fun setExpandedOnly(model: ReceiptRecord) {
        val expanded = isExpanded(model.id)
        divider.isVisible = expanded
        activities.isVisible = expanded
        // 如果展開就載活動區. The container is cleared first so that a rebind does not append a
        // second set of activity views; a collapsed record keeps whatever views were already
        // there, hidden.
        if (expanded) {
            activities.removeAllViews()
            model.activities.forEach { act ->
                activities.addView(buildActivityView(act.id, act, model.number, itemView.context))
            }
        }
        // Delete appears only when the row is expanded and the record allows deletion.
        btnDelete.isVisible = expanded && model.canDelete

        // Animates from the arrow's current angle over 120 ms, to 180 degrees when expanded and
        // back to 0 when collapsed.
        ivArrow.animate().rotation(if (expanded) 180f else 0f).setDuration(120).start()
    }

    // 活動區
    private fun buildActivityView(activityId: String, act: ReceiptActivity , receiptId: String, ctx: Context): View {
        // receiptId is whatever setExpandedOnly passes, which is the record's number field, so the
        // See more tap reports that value with the activity id. The view is inflated against
        // activities for layout params but not attached; setExpandedOnly adds it.
        val root = LayoutInflater.from(ctx)
            .inflate(R.layout.item_receipt_zone, activities, false)

        val tvTitle = root.findViewById<TextView>(R.id.tvActivityTitle)
        val btnSeeMore = root.findViewById<TextView>(R.id.btnSeeMore)
        val ticketsContainer = root.findViewById<LinearLayout>(R.id.ticketsContainer)

        tvTitle.text = act.title
        btnSeeMore.setOnClickListener {
            onTapSeeMore(receiptId, activityId)
        }

        ticketsContainer.removeAllViews()
        act.tickets.forEachIndexed { index, t ->
            val row = buildTicketView(activityId, index, t, receiptId, ctx).apply {
                // Every ticket row after the first gets a top margin of 20, applied as raw pixels
                // rather than through dp.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { if (index > 0) topMargin = 20 }
            }
            ticketsContainer.addView(row)
        }
        return root
    }


    private fun buildTicketView(activityId: String, ticketIndex: Int, t: ReceiptTicket, receiptId: String, ctx: Context): View {
        // Inflated with activities as the layout-params parent; buildActivityView then replaces
        // the params before adding the row to its ticket container.
        val row = LayoutInflater.from(ctx).inflate(R.layout.item_receipt_ticket, activities, false)

        val tvTitle = row.findViewById<TextView>(R.id.tvTitle)
        val tvDeadline = row.findViewById<TextView>(R.id.tvDeadline)
        val tvPrize = row.findViewById<TextView>(R.id.tvPrize)
        val btnAction = row.findViewById<TextView>(R.id.btnAction)

        tvTitle.text = "${t.stageTitle}：${t.code}"

        // A ticket with no award text shows its draw date and hides the prize line; a ticket with
        // an award shows the prize and its claim deadline instead.
        if(t.award == null || t.award.isBlank()){
            tvPrize.visibility = View.GONE
            tvDeadline.text = "開獎日期：${t.drawDate}"
        }else {
            tvPrize.visibility = View.VISIBLE
            tvPrize.text = "中獎品項：${t.award}"
            tvDeadline.text = "領獎期限：${t.awardDate}"
        }

        when (t.status) {
            TicketStatus.NOT_WIN -> {
                btnAction.text = "未中獎"
                btnAction.setTextColor(Color.parseColor("#000000"))
                btnAction.background = GradientDrawable().apply {
                    cornerRadius = dp(14f, ctx)
                    setColor(Color.parseColor("#E6C2C2"))
                }
                btnAction.isEnabled = false
                btnAction.setOnClickListener(null)
            }
            TicketStatus.NOT_DRAW -> {
                btnAction.text = "未開獎"
                btnAction.setTextColor(Color.parseColor("#000000"))
                btnAction.background = GradientDrawable().apply {
                    cornerRadius = dp(14f, ctx)
                    setColor(Color.parseColor("#F7DCDC"))
                }
                btnAction.isEnabled = false
                btnAction.setOnClickListener(null)
            }
            // CLAIM_NOW is the only state that enables the button, and only with a non-blank url.
            // The tap goes to onClickClaim and does nothing when the context is not a
            // MyExeiptListActivity.
            TicketStatus.CLAIM_NOW -> {
                btnAction.text = "立即領獎"
                btnAction.setTextColor(Color.WHITE)
                btnAction.background = GradientDrawable().apply {
                    cornerRadius = dp(14f, ctx)
                    setColor(Color.parseColor("#920122"))
                }
                val s = t.url
                if(!s.isNullOrBlank()) {
                    btnAction.isEnabled = true
                    btnAction.setOnClickListener {
                        (ctx as? MyExeiptListActivity)?.onClickClaim(s)
                    }
                }else{
                    // Without a url, the claim button is relabelled and restyled as disabled.
                    btnAction.text = "無連結"
                    btnAction.isEnabled = false
                    btnAction.background = GradientDrawable().apply {
                        cornerRadius = dp(14f, ctx)
                        setColor(Color.parseColor("#BDBDBD"))
                    }
                    btnAction.setOnClickListener(null)
                }
            }
            TicketStatus.CLAIM_APPLIED -> {
                btnAction.text = "已申請領獎"
                btnAction.setTextColor(Color.WHITE)
                btnAction.background = GradientDrawable().apply {
                    cornerRadius = dp(14f, ctx)
                    setColor(Color.parseColor("#837377"))
                }
                btnAction.isEnabled = false // 要可點改成 true
                btnAction.setOnClickListener(null)
            }
            TicketStatus.CLAIMED -> {
                btnAction.text = "已領獎"
                btnAction.setTextColor(Color.WHITE)
                btnAction.background = GradientDrawable().apply {
                    cornerRadius = dp(14f, ctx)
                    setColor(Color.parseColor("#837377"))
                }
                btnAction.isEnabled = false
                btnAction.setOnClickListener(null)
            }
        }
        return row
    }


    /**
     * Converts dp to pixels by screen density; at density 2.0 the 14f corner radius becomes 28 px.
     */
    private fun dp(v: Float, ctx: Context): Float = v * ctx.resources.displayMetrics.density
}
