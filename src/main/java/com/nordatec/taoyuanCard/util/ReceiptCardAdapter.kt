/*
 * Shows a fixed list of ReceiptCardItem as cards, filling icon, title, description and date from
 * the item at each position. Taps on the whole card or its detail view both hand that item to the
 * caller's onClick.
 */
package com.nordatec.taoyuanCard.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.otherV.ReceiptCardItem

class ReceiptCardAdapter(
    private val context: Context,
    private val items: List<ReceiptCardItem>,
    private val onClick: (ReceiptCardItem) -> Unit
) : RecyclerView.Adapter<ReceiptCardAdapter.ViewHolder>() {
    /**
     * Looks up the five child views once per inflated card, so rebinding skips the search.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.receiptIcon)
        val title: TextView = view.findViewById(R.id.receiptTitle)
        val desc: TextView = view.findViewById(R.id.receiptDesc)
        val date: TextView = view.findViewById(R.id.receiptDate)
        val detail: TextView = view.findViewById(R.id.receiptDetail)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // With attachToRoot false, RecyclerView adds the view itself while parent still supplies
        // layout params.
        val v = LayoutInflater.from(context).inflate(R.layout.item_receipt_card, parent, false)
        return ViewHolder(v)
    }
    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        holder.desc.text = item.desc
        holder.date.text = item.date
        // Listeners are reset on every bind so a recycled holder reports its current item, not the
        // one it showed before.
        holder.detail.setOnClickListener { onClick(item) }
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
