/*
 * Binds store offer items to cards with a main picture, an icon and six text fields, hiding the
 * slogan row when it is empty. Tapping a card builds a store view address from the item's uuid and
 * opens it in LinkWebActivity with a fixed title. Whether that page is posted depends on the login
 * state at the moment of the tap.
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

/**
 *  特店優惠卡片
 */

class StoreCardAdapter(private val context: Context, private val items: List<StoreCardItem>) :
    RecyclerView.Adapter<StoreCardAdapter.CustomCardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomCardViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_store_card, parent, false)
        return CustomCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CustomCardViewHolder, position: Int) {
        val item = items[position]

        // 設置圖片、圓角
        Glide.with(context).load(item.imageUrl).into(holder.cardImageView)
        Glide.with(context).load(item.iconUrl).into(holder.icon)
        holder.cardImageView.clipToOutline = true

        // 設置文字內容
        holder.titleLabel.setText(item.title)
        holder.subtitleLabel.setText(item.subtitle)
        holder.descriptionLabel.setText(item.description)
        holder.zoneLabel.setText(item.zone)
        holder.tagLabel.setText(item.tag)
        holder.sloganLabel.setText(item.slogan)
        // Both branches set visibility because rows are recycled; without the VISIBLE branch, a
        // holder that once showed an empty slogan would stay hidden for later items that have one.
        if(item.slogan == ""){
            holder.sloganLabel.visibility = View.INVISIBLE
        }else{
            holder.sloganLabel.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener(View.OnClickListener {
            val intent = Intent(context, LinkWebActivity::class.java)
            // The uuid is appended as-is after "uuid=", so uuid "abc" ends the address with
            // "uuid=abc".
            val urlStr = "https://portal.example/store/view?uuid=" + item.uuid
            intent.putExtra("EXTRA_LINK_PREFIX", 1)
            intent.putExtra("EXTRA_LINK_STR", urlStr)
            intent.putExtra("EXTRA_TITLE_STR", "特店優惠")
            // Login state is read at tap time, not at bind time, so logging in after the list is
            // drawn still changes the flag.
            if (UserCenter.hasLogin) {
                intent.putExtra("EXTRA_NEED_POST", 1)
            } else {
                intent.putExtra("EXTRA_NEED_POST", 0)
            }
            context.startActivity(intent)
        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up all eight child views once per inflated card so each bind only assigns values.
     */
    inner class CustomCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImageView: ImageView = view.findViewById(R.id.cardImageView)
        val titleLabel: TextView = view.findViewById(R.id.titleLabel)
        val subtitleLabel: TextView = view.findViewById(R.id.subtitleLabel)
        val descriptionLabel: TextView = view.findViewById(R.id.descriptionLabel)
        val icon: ImageView = view.findViewById(R.id.icon)
        val zoneLabel: TextView = view.findViewById(R.id.zoneLabel)
        val tagLabel: TextView = view.findViewById(R.id.tagLabel)
        val sloganLabel: TextView = view.findViewById(R.id.sloganLabel)
    }
}
