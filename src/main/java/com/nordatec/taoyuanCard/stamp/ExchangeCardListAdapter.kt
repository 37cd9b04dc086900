/*
 * Turns a mutable list of ExchangeCardListItem into RecyclerView rows followed by one blank
 * footer. getItemCount reports items.size + 1, and getItemViewType marks the last position as the
 * footer. onCreateViewHolder then builds either an empty 150-pixel View or an inflated
 * ExchangeCardBinding row, and onBindViewHolder fills only the item rows. A tap on a row is passed
 * to the onItemClicked callback supplied by the caller.
 */
package com.nordatec.taoyuanCard.stamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.databinding.ExchangeCardBinding

class ExchangeCardListAdapter(
    private val items: MutableList<ExchangeCardListItem>,
    private val onItemClicked: (ExchangeCardListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }

    /**
     * 核心函數 1：告訴 RecyclerView 每個位置應該使用哪種 ViewType。
     */
    override fun getItemViewType(position: Int): Int {
        // With 3 items, positions 0 to 2 are items and position 3, equal to items.size, is the
        // footer; an empty list still yields one footer.
        return if (position == items.size) {
            TYPE_FOOTER // 如果是最後一個位置，就是 Footer
        } else {
            TYPE_ITEM // 否則都是正常的 Item
        }
    }

    /**
     * 核心函數 2：根據返回的 ViewType 來決定要 Inflate 哪個佈局。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            // 動態創建 Footer 的 ViewHolder，直接在代碼中創建一個 View
            val view = View(parent.context).apply {
                // The height 150 is in raw pixels, not dp, so the footer's visual size changes
                // with screen density.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    150
                )
            }
            FooterViewHolder(view)
        } else {
            // 用 ViewBinding 來創建 Item 的 ViewHolder
            val binding = ExchangeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ExchangeCardListViewHolder(binding)
        }
    }

    /**
     * 核心函數 3：根據 ViewHolder 的類型和位置來綁定資料。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 使用 when 來判斷 ViewHolder 類型
        when (holder) {
            is FooterViewHolder -> {
                // Footer 不需要綁定資料，高度已經在創建時設定好了。
            }
            is ExchangeCardListViewHolder -> {
                // 綁定 Item 的資料，確保位置有效
                if (position < items.size) {
                    val item = items[position]
                    holder.bind(item)
                }
            }
        }
    }

    /**
     * Empties the caller's list and redraws; the footer remains because getItemCount never drops
     * below 1.
     */
    fun clearItems(){
        items.clear()
        notifyDataSetChanged()
    }
    /**
     * 核心函數 4：告訴 RecyclerView 總共有多少個項目。
     */
    override fun getItemCount(): Int = items.size + 1

    inner class ExchangeCardListViewHolder(private val binding: ExchangeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExchangeCardListItem) {
            binding.title.text = item.name
            binding.cardImageView.clipToOutline = true
            // The activity puts cardNo in both name and cardinfo, so the same card number appears
            // here and in the title.
            binding.date1.text = item.cardinfo.toString()

            // A new listener is set on each bind so that a recycled row reports its current item.
            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    // 空白 Footer 用的 ViewHolder
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
