/*
 * Fills a RecyclerView with stamp entries and adds one blank footer row after them. getItemCount
 * reports the item count plus one, and getItemViewType marks the position equal to items.size as
 * the footer. onCreateViewHolder then builds either a plain View or an inflated stamp cell.
 * Binding fills the cell and passes taps to the click callback.
 */
package com.nordatec.taoyuanCard.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.AllStampCellBinding

class StampListAdapter(
    private var items: MutableList<StampListItem>,
    private var onItemClicked: (StampListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_FOOTER = 1
    }

    /**
     * With three items, positions 0 to 2 are stamps and position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val view = View(parent.context)
            // The height of 150 is in pixels, so the spacer's visible size varies with screen
            // density.
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150)
            FooterViewHolder(view)
        } else {
            val itemBinding = AllStampCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            MyStampViewHolder(itemBinding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyStampViewHolder) {
            // The footer never gets a MyStampViewHolder, so only stamp positions pass this check.
            if (position < items.size) {
                val item = items[position]
                holder.bind(item)
            }
        }
    }

    /**
     * Empties the list in place, so any caller holding the same list sees it cleared too. All rows
     * are redrawn, which leaves only the footer.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return items.size + 1
    }

    inner class MyStampViewHolder(private val binding: AllStampCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StampListItem) {
            binding.title.text = item.name
            Glide.with(itemView.context)
                .load(item.icon)
                .into(binding.cardImageView)
            // Clips the image to the view's outline, so a rounded background shape also trims the
            // picture.
            binding.cardImageView.clipToOutline = true
            binding.date2.text = item.date
            binding.time2.text = item.time
            binding.locationL.text = item.area
            // A count of zero shows a black "not yet collected" label. Any other count, such as 3,
            // shows that count in dark red.
            if (item.stampAmount == 0){
                binding.intro.text = "尚未\n集章"
                binding.intro.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }else{
                binding.intro.text = "持有\n${item.stampAmount}章"
                binding.intro.setTextColor(ContextCompat.getColor(itemView.context, R.color.Color_Word_DarkRed))
            }


            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }

    }
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
