/*
 * Supplies a RecyclerView with exactly one row, the receipt header layout. The help button's tap
 * is wired once, when the holder is created, and opens showBonusQA only if the parent's context is
 * a MyExeiptListActivity. Every bind hands the row's view to the onBind callback, which fills it.
 */
package com.nordatec.taoyuanCard.receipt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordatec.taoyuanCard.R

class HeaderInfoAdapter(
    private val onBind: (View) -> Unit
) : RecyclerView.Adapter<HeaderInfoAdapter.VH>() {

    override fun onCreateViewHolder(p: ViewGroup, vt: Int): VH {
        val v = LayoutInflater.from(p.context)
            .inflate(R.layout.item_receipt_header_info, p, false)

        // ⭐ 建立 ViewHolder 時就綁定問號按鈕
        v.findViewById<View>(R.id.btnQueuedHelp)?.setOnClickListener {
            (p.context as? MyExeiptListActivity)?.showBonusQA()
        }

        return VH(v)
    }

    override fun onBindViewHolder(h: VH, pos: Int) {
        onBind.invoke(h.itemView)
    }

    override fun getItemCount(): Int = 1

    class VH(v: View) : RecyclerView.ViewHolder(v)
}
