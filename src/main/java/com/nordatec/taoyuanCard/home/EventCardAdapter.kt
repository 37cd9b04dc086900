/*
 * Feeds a RecyclerView with event cards built from a fixed list of EventCardItem. Each row is
 * inflated from item_event_card and filled with the item's image (loaded by Glide), title,
 * description, zone and an online-registration tag. A tap opens LinkWebActivity on the event's web
 * page built from its uuid, passing a page title and whether the user is logged in.
 */
package com.nordatec.taoyuanCard.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.util.UserCenter

class EventCardAdapter(private val context: Context, private val items: List<EventCardItem>) :
    RecyclerView.Adapter<EventCardAdapter.CustomEventCardViewHolder>() {

    /**
     * Looks up the row's child views once per inflated layout, so rebinding a recycled row skips
     * the lookups.
     */
    inner class CustomEventCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImageView: ImageView = view.findViewById(R.id.cardImageView)
        val titleLabel: TextView = view.findViewById(R.id.titleLabel)
        val descriptionLabel: TextView = view.findViewById(R.id.descriptionLabel)
        val icon: ImageView = view.findViewById(R.id.icon)
        val zoneLabel: TextView = view.findViewById(R.id.zoneLabel)
        val tagLabel: TextView = view.findViewById(R.id.tagLabel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomEventCardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_event_card, parent, false)

        return CustomEventCardViewHolder(view)
    }
    override fun onBindViewHolder(holder: CustomEventCardViewHolder, position: Int) {
        val item = items[position]
        Glide.with(context).load(item.imageUrl).into(holder.cardImageView)
        // Clips the image to the view's outline so it follows the shape of its background.
        holder.cardImageView.clipToOutline = true
        holder.titleLabel.text = item.title
        holder.descriptionLabel.text = item.description
        holder.zoneLabel.text = item.zone
        holder.icon.setImageResource(R.drawable.icon_location_on)
        // 檢查 item.tag 是否為空
        if (item.tag.isNullOrEmpty()) {
            // 如果 tag 為空，設定 tagLabel 為不可見
            holder.tagLabel.visibility = View.INVISIBLE
        } else {
            // tag 不為空，設定為可見並設定標籤的文字
            holder.tagLabel.visibility = View.VISIBLE
            // "0" 表示不可線上報名
            if (item.tag == "" || item.tag == "0") {
                // A tag of "0" keeps the label visible with blank text, unlike a null or empty
                // tag, which uses INVISIBLE so the row keeps its spacing.
                holder.tagLabel.text = ""
            } else {
                // tag 有值，設定為 "可線上報名"
                holder.tagLabel.text = "可線上報名"
            }
        }
        // 设置点击监听器
        holder.itemView.setOnClickListener {
            // The target page is the activity-view URL with the item's uuid as the query value;
            // EXTRA_LINK_PREFIX is always 1 here.
            val intent = Intent(context, LinkWebActivity::class.java)
            val aID = item.uuid
            val url = "https://typass.tycg.gov.tw/activity/app/view?uuid=$aID"

            intent.putExtra("EXTRA_LINK_PREFIX", 1)
            intent.putExtra("EXTRA_LINK_STR", url)
            intent.putExtra("EXTRA_TITLE_STR", "桃園活動")
            // Login state is read when the card is tapped, not when it is bound, so a login after
            // the row was shown is still reflected.
            if (UserCenter.hasLogin) {
                // 用户已登录
                intent.putExtra("EXTRA_NEED_POST", 0x01)
            } else {
                // 用户未登录
                intent.putExtra("EXTRA_NEED_POST", 0x00)
            }

            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = items.size
}
