/*
 * Binds a list of StampCard objects to RecyclerView rows inflated from item_stamp_card. Each row's
 * GridLayout holds FrameLayout children, one per stamp slot. Binding walks those children by index
 * and picks the numbered image and text views for that slot. It labels each slot with its 1-based
 * number and marks it filled when the card's icon at the same index is completed, otherwise empty
 * and gray. Slots beyond the card's icon list are always drawn as not completed.
 */
package com.nordatec.taoyuanCard.stamp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.R

class StampCardAdapter(private val cards: List<StampCard>) :
    RecyclerView.Adapter<StampCardAdapter.StampCardViewHolder>() {

    /**
     * Looks up the background image and the grid once for each inflated row, so binding does not
     * search for them again.
     */
    class StampCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val backgroundImageView: ImageView =
            itemView.findViewById(R.id.backgroundImageView) // 背景圖片
        val gridLayout: GridLayout = itemView.findViewById(R.id.gridLayout) // Grid 容器
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampCardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_stamp_card, parent, false)
        return StampCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: StampCardViewHolder, position: Int) {
        val card = cards[position]

        // 遍歷 GridLayout 中的每個 FrameLayout 子項目
        for (i in 0 until holder.gridLayout.childCount) {
            // Every grid child must be a FrameLayout; any other view type makes this cast throw.
            val frameLayout = holder.gridLayout.getChildAt(i) as FrameLayout
            val imageView: ImageView
            val textView: TextView

            // 根據項目索引取得對應的 ImageView 和 TextView
            when (i) {
                // Indices 0 through 9 map to ids ending in 1 through 10, so the slot at index 0
                // uses chapterImageView1 and chapterNumber1.
                0 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView1)
                    textView = frameLayout.findViewById(R.id.chapterNumber1)
                }

                1 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView2)
                    textView = frameLayout.findViewById(R.id.chapterNumber2)
                }

                2 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView3)
                    textView = frameLayout.findViewById(R.id.chapterNumber3)
                }

                3 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView4)
                    textView = frameLayout.findViewById(R.id.chapterNumber4)
                }

                4 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView5)
                    textView = frameLayout.findViewById(R.id.chapterNumber5)
                }

                5 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView6)
                    textView = frameLayout.findViewById(R.id.chapterNumber6)
                }

                6 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView7)
                    textView = frameLayout.findViewById(R.id.chapterNumber7)
                }

                7 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView8)
                    textView = frameLayout.findViewById(R.id.chapterNumber8)
                }

                8 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView9)
                    textView = frameLayout.findViewById(R.id.chapterNumber9)
                }

                9 -> {
                    imageView = frameLayout.findViewById(R.id.chapterImageView10)
                    textView = frameLayout.findViewById(R.id.chapterNumber10)
                }

                else -> {
                    // A grid with more than ten children looks up the first slot's ids again,
                    // inside that later child's frame.
                    imageView = frameLayout.findViewById(R.id.chapterImageView1)
                    textView = frameLayout.findViewById(R.id.chapterNumber1)
                }
            }
            // 動態設置每個 TextView 的數字內容
            textView.text = (i + 1).toString()
            // 如果資料中有此圖示資訊，則依據狀態設置顏色
            if (i < card.icons.size && card.icons[i].isCompleted) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        android.R.color.white
                    )
                )
                imageView.setImageResource(R.drawable.piont_pink)
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.Card_Word_Gray
                    )
                ) // 顏色為灰色
                imageView.setImageResource(R.drawable.empty_point) // 替换为未完成状态的图标
            }
        }
    }


    /**
     * One row per card in the list given to the constructor.
     */
    override fun getItemCount(): Int = cards.size

}
