/*
 * Supplies receipt records to a RecyclerView, creating one ReceiptRecordVH per row and passing the
 * caller's expand-state lookup and tap callbacks straight through to it. Expand state lives
 * outside the records, so toggling it leaves the list unchanged. The caller flips its own state
 * and then calls notifyExpandChangedById, which triggers a partial rebind of that one row.
 */
package com.nordatec.taoyuanCard.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.util.ReceiptRecord

class ReceiptRecordAdapter(
    private val isExpanded: (id: String) -> Boolean,
    private val onToggleExpand: (id: String) -> Unit,
    private val onTapSeeMore: (id: String, activityId: String) -> Unit,
    private val onTapTicketAction: (id: String, activityId: String, ticketIndex: Int) -> Unit,
    private val onTapDelete: (id: String) -> Unit
) : ListAdapter<ReceiptRecord, ReceiptRecordVH>(Diff) {

    companion object {
        const val PAYLOAD_EXPAND = 1
    }

    /**
     * Rows match by id, and a row rebinds only when ReceiptRecord's equals reports a change, so
     * expand state alone never causes a rebind here.
     */
    object Diff : DiffUtil.ItemCallback<ReceiptRecord>() {
        override fun areItemsTheSame(o: ReceiptRecord, n: ReceiptRecord) = o.id == n.id
        override fun areContentsTheSame(o: ReceiptRecord, n: ReceiptRecord) = o == n
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptRecordVH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_receipt_record, parent, false)
        return ReceiptRecordVH(
            itemView = v,
            isExpanded = isExpanded,
            onToggleExpand = onToggleExpand,
            onTapSeeMore = onTapSeeMore,
            onTapTicketAction = onTapTicketAction,
            onTapDelete = onTapDelete
        )
    }

    override fun onBindViewHolder(holder: ReceiptRecordVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: ReceiptRecordVH, position: Int, payloads: MutableList<Any>) {
        // A PAYLOAD_EXPAND payload skips the full bind; an empty payload list falls through to
        // super, which calls the two-argument onBindViewHolder.
        if (payloads.contains(PAYLOAD_EXPAND)) {
            val item = getItem(position)
            holder.setExpandedOnly(item)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    fun notifyExpandChangedById(id: String) {
        // Only the first record with this id is notified; an id no longer in the current list is
        // ignored.
        val idx = currentList.indexOfFirst { it.id == id }
        if (idx != -1) notifyItemChanged(idx, PAYLOAD_EXPAND)
    }
}
