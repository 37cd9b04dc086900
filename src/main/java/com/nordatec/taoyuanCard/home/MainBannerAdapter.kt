/*
 * Binds a list of banner items to rows showing an image and title, and routes a tap by the shape
 * of the item's appLink. Links containing "http" go to an outside viewer through ACTION_VIEW,
 * stamp and lottery prefixes open native detail screens, and anything else is loaded in
 * LinkWebActivity. The same context inflates rows and starts every activity.
 */
package com.nordatec.taoyuanCard.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.receipt.ReceiptEventDetailActivity
import com.nordatec.taoyuanCard.stamp.StampDetailActivity
import com.nordatec.taoyuanCard.util.UserCenter

class MainBannerAdapter(
    private val context: Context,
    private val items: List<BannerItem>
) : RecyclerView.Adapter<MainBannerAdapter.MainBannerViewHolder>() {

    /**
     * Looks up the three child views once per inflated row so onBindViewHolder only assigns
     * content.
     */
    inner class MainBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardImageView: ImageView = view.findViewById(R.id.cardImageView)
        val titleLabel: TextView = view.findViewById(R.id.titleLabel)
        val button: Button = view.findViewById(R.id.button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainBannerViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_main_banner, parent, false)
        return MainBannerViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MainBannerViewHolder, position: Int) {
        val item = items[position]

        // 設置圖片、圓角、裁剪
        Glide.with(context)
            .load(item.imageUrl)
            .into(holder.cardImageView)
        // Clips the loaded picture to the view's outline, so the image follows the view's shape
        // instead of spilling past it.
        holder.cardImageView.clipToOutline = true

        holder.titleLabel.text = item.title
        // The label is set even though the button is hidden below; INVISIBLE still keeps its space
        // in the row.
        holder.button.text = "了解詳情"
        holder.button.setTextColor(ContextCompat.getColor(context, R.color.Color_Word_Red))

        // MainBanner 的 button 應該都是 INVISIBLE
        holder.button.visibility = View.INVISIBLE

        // 點擊整個 item 處理跳轉
        holder.itemView.setOnClickListener {
            // Checked first, so a link containing http anywhere, even after a native prefix,
            // leaves the app.
            if(item.appLink.contains("http")){
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.appLink))
                context.startActivity(intent)
            }else{
                if(item.appLink.startsWith("RedirectToStampView::")){
                    // "RedirectToStampView::42" gives two parts and stampId "42"; a further "::"
                    // gives three parts, leaving stampId empty so the tap does nothing, as does an
                    // empty id after the prefix.
                    val queryContent = item.appLink.split("::")
                    var stampId = ""
                    if(queryContent.size == 2){
                        stampId = queryContent[1]
                    }
                    if(stampId.isNotEmpty()){
                        val intent = Intent(context, StampDetailActivity::class.java).apply {
                            putExtra("stampId", stampId)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    }

                }else if(item.appLink.startsWith("native::lotteryEvent::")){
                    // "native::lotteryEvent::7" splits into "native::" and "7"; the id goes under
                    // the stampId key with fromReceiptMain 0.
                    val queryContent = item.appLink.split("lotteryEvent::")
                    var stateId = ""
                    if(queryContent.size == 2){
                        stateId = queryContent[1]
                    }
                    if(stateId.isNotEmpty()){
                        val intent = Intent(context, ReceiptEventDetailActivity::class.java).apply {
                            putExtra("stampId", stateId)
                            putExtra("fromReceiptMain", 0)
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        context.startActivity(intent)
                    }
                }else{
                    val intent = Intent(context, LinkWebActivity::class.java)
                    // Any other link is treated as a path, such as "/news/1", and appended to the
                    // fixed https prefix with no separator added.
                    val urlStr = "https://portal.example" + item.appLink
                    intent.putExtra("EXTRA_LINK_PREFIX", 1)
                    intent.putExtra("EXTRA_LINK_STR", urlStr)
                    intent.putExtra("EXTRA_TITLE_STR", "")
                    // The post flag is 1 only for a logged-in user and 0 otherwise.
                    if (UserCenter.hasLogin) {
                        intent.putExtra("EXTRA_NEED_POST", 1)
                    } else {
                        intent.putExtra("EXTRA_NEED_POST", 0)
                    }
                    context.startActivity(intent)
                }
            }
        }
    }
}
