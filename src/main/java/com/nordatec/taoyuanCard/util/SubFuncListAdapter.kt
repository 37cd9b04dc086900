/*
 * Shows a fixed list of function entries in a RecyclerView, one cell per item with no footer. Each
 * bind fills the title, icon resource, description and optional more label. A tap passes the item
 * to the callback.
 */
package com.nordatec.taoyuanCard.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.databinding.SubfunctionListCellBinding

class SubFuncListAdapter(
    private val items: List<FuncListItem>,
    private val onItemClicked: (FuncListItem) -> Unit
) : RecyclerView.Adapter<SubFuncListAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: SubfunctionListCellBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FuncListItem) {
            binding.title.text = item.name
            binding.icon.setImageResource(item.icon)
            binding.description.text = item.content

            // An empty more string hides the label with INVISIBLE, which keeps its space so the
            // cells line up. The else branch must set VISIBLE again because recycled views keep
            // their last state.
            if (item.more == ""){
                binding.moreL.visibility = View.INVISIBLE
            }else{
                binding.moreL.visibility = View.VISIBLE
                binding.moreL.text = item.more
            }

            binding.root.setOnClickListener {
                onItemClicked(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding = SubfunctionListCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
