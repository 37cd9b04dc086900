/*
 * Feeds a RecyclerView from a fixed list of FuncListItem and picks one of two row layouts for each
 * item. getItemViewType marks an item whose num is -1 as not published. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to that holder's bind. Both
 * row kinds forward taps to onItemClicked, so the caller must handle taps on not-published items
 * itself.
 */
package com.nordatec.taoyuanCard.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordatec.taoyuanCard.databinding.FunctionCellNotpublishedBinding
import com.nordatec.taoyuanCard.databinding.FunctionListCellBinding

/**
 * The adapter keeps the given list as is and never calls notify methods, so whoever changes the
 * list must notify the adapter.
 */
class FuncListAdapter(
    private val items: List<FuncListItem>,
    private val onItemClicked: (FuncListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_PUBLISHED = 0
        private const val VIEW_NOT_PUBLISHED = 1
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // treat num == -1 as “not published”
        return if (item.num == -1) VIEW_NOT_PUBLISHED else VIEW_PUBLISHED
    }

    /**
     * viewType comes only from getItemViewType, so any value other than VIEW_NOT_PUBLISHED gets
     * the published layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_NOT_PUBLISHED) {
            val binding = FunctionCellNotpublishedBinding.inflate(inflater, parent, false)
            NotPublishedVH(binding)
        } else {
            val binding = FunctionListCellBinding.inflate(inflater, parent, false)
            PublishedVH(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // onCreateViewHolder only ever creates these two holder types, so the when needs no else
        // branch.
        when (holder) {
            is PublishedVH       -> holder.bind(item)
            is NotPublishedVH    -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * An inner class, so that bind can reach the adapter's onItemClicked.
     */
    inner class PublishedVH(private val binding: FunctionListCellBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FuncListItem) {
            binding.title.text       = item.name
            binding.icon.setImageResource(item.icon)
            binding.description.text = item.content
            // Example: num 3 gives the text 3項, but the next line hides it; INVISIBLE keeps the
            // subtitle's space in the row.
            binding.subtitle.text    = "${item.num}項"
            binding.subtitle.visibility = View.INVISIBLE

            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    /**
     * This row layout has no subtitle, so num is never shown for these items.
     */
    inner class NotPublishedVH(private val binding: FunctionCellNotpublishedBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FuncListItem) {
            binding.title.text       = item.name
            binding.icon.setImageResource(item.icon)

            binding.description.text = item.content

            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }
}
