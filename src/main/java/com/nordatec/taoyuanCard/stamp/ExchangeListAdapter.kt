/*
 * Lists exchange items as tappable cells in a RecyclerView, then adds one blank footer row.
 * getItemCount adds that extra slot, getItemViewType marks it as footer, and onCreateViewHolder
 * builds a bound cell or a bare spacer View to match.
 */
package com.nordatec.taoyuanCard.stamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordatec.taoyuanCard.databinding.ExchangeCellBinding

class ExchangeListAdapter(
    private var items: MutableList<ExchangeStampListItem>,
    private var onItemClicked: (ExchangeStampListItem) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }

    /**
     * Position equal to items.size is one past the last item; with 3 items, positions 0–2 are
     * cells and 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            FooterViewHolder(View(parent.context).apply {
                // Height 150 is raw pixels, not dp, so the footer's on-screen height varies with
                // screen density.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    150 // 你可以改成一個常數或是 dp 轉 px
                )
            })
        } else {
            val binding = ExchangeCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ExchangeListViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only cell holders at a real item position are bound, so the footer never indexes past
        // the list.
        if (holder is ExchangeListViewHolder && position < items.size) {
            holder.bind(items[position])
        }
        // footer 不需綁定資料
    }

    override fun getItemCount(): Int = items.size + 1 // footer 加一格
    fun clearItems() {
        // Empties the caller-supplied list itself, then redraws everything, leaving only the
        // footer row.
        items.clear()
        notifyDataSetChanged()
    }

    inner class ExchangeListViewHolder(private val binding: ExchangeCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExchangeStampListItem) {
            binding.title.text = item.name
            Glide.with(itemView.context).load(item.icon).into(binding.cardImageView)
            binding.cardImageView.clipToOutline = true
            binding.date2.text = item.point.toString()+"枚"
            binding.left2.text = item.amount.toString()

            // The listener is set again on each bind, so a recycled cell reports its current item.
            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
