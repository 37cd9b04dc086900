/*
 * A RecyclerView adapter that turns each JSONObject in a JSONArray into a row with a tag, a date
 * and a title, and reports row taps through OnNewsItemClickListener. The owner sets isMyNews
 * before calling updateData, because binding reads that flag to choose the tag field.
 */
package com.nordatec.taoyuanCard.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.R
import org.json.JSONArray
import org.json.JSONObject

class MainNewsAdapter(
    private val context: Context,
    private var data: JSONArray,
    private val listener: OnNewsItemClickListener
) : RecyclerView.Adapter<MainNewsAdapter.NewsViewHolder>() {

    interface OnNewsItemClickListener {
        fun onNewsItemClick(item: JSONObject)
    }

    var isMyNews: Boolean = true

    /**
     * Replaces the whole array and redraws every row; there is no diffing, so positions index
     * straight into the new array.
     */
    fun updateData(newData: JSONArray) {
        data = newData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.main_news_item, parent, false)
        return NewsViewHolder(view)
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // position is always below data.length(), because getItemCount returns that length.
        val item = data.getJSONObject(position)
        holder.bindData(item)
    }

    override fun getItemCount(): Int = data.length()

    inner class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tagLabel: TextView = view.findViewById(R.id.tagLabel)
        private val dateLabel: TextView = view.findViewById(R.id.dateLabel)
        private val titleLabel: TextView = view.findViewById(R.id.titleLabel)

        fun bindData(item: JSONObject) {
            // 更新 tagLabel
            if (isMyNews == true) {
                tagLabel.text = item.optString("category", "N/A")
            } else {
                tagLabel.text = item.optString("publishUnit", "N/A")
            }

            // 更新 dateLabel
            dateLabel.text = item.optString("publishDate", "N/A")

            // 更新 titleLabel
            titleLabel.text = item.optString("title", "N/A")

            // 設置點擊事件
            itemView.setOnClickListener {
                listener.onNewsItemClick(item)
            }
        }
    }
}
