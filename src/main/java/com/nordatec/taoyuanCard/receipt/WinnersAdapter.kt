/*
 * Renders every winning ticket inside a single RecyclerView item. The adapter always reports one
 * row, and each bind rebuilds one horizontal line per ticket inside the inflated winnerList
 * container. Tickets are read through the data function at bind time, so callers refresh by
 * changing the source and rebinding. Taps on a claimable ticket pass its id to onClickClaim.
 */
package com.nordatec.taoyuanCard.receipt

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.R

class WinnersAdapter(
    private val data: () -> List<WinnerTicketUI>,
    private val onClickClaim: (String) -> Unit
) : RecyclerView.Adapter<WinnersAdapter.VH>() {
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val winnerList: LinearLayout = v.findViewById(R.id.winnerList)


    }

    override fun onCreateViewHolder(p: ViewGroup, vt: Int): VH {
        val v = LayoutInflater.from(p.context).inflate(R.layout.item_receipt_winners, p, false)
        return VH(v)
    }

    /**
     * One item holds every ticket, so a change in ticket count does not change the item count.
     */
    override fun getItemCount(): Int = 1
    override fun onBindViewHolder(h: VH, pos: Int) {
        val context = h.itemView.context
        // Clearing first keeps a rebind from stacking duplicate rows, since the rows are rebuilt
        // from scratch each time.
        h.winnerList.removeAllViews()
        data().forEach { winner ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, 10, 0, 10) // 每列上下留空
            }

            // 左側文字
            val leftText = TextView(context).apply {
                text = "中獎發票：${winner.invoiceNo}\n領獎期限：${winner.expireDate}\n中獎品項：${winner.prizeBrand}"
            }

            val tvButton = TextView(context).apply {

                // Statuses "1", "2" and "3" each set a label and a rounded background; any other
                // status leaves the button with no text and no background.
                if (winner.awardStatus == "1") {
                    text = "立即領獎"
                    setTextColor(Color.WHITE)
                    background = GradientDrawable().apply {
                        cornerRadius = 20F
                        setColor(Color.parseColor("#920122"))
                    }

                } else if (winner.awardStatus == "2") {
                    text = "已申請領獎"
                    setTextColor(Color.WHITE)
                    background = GradientDrawable().apply {
                        cornerRadius = 20F
                        setColor(Color.parseColor("#837377"))
                    }

                } else if (winner.awardStatus == "3") {
                    text = "已領獎"
                    setTextColor(Color.WHITE)
                    background = GradientDrawable().apply {
                        cornerRadius = 20F
                        setColor(Color.parseColor("#837377"))
                    }


                }
                // These padding values are raw pixels, so the button's inset varies with screen
                // density.
                setPadding(12, 6, 12, 6)
                setTextColor(Color.WHITE)
                // Only status "1" gets a click listener, so tickets with an applied or claimed
                // status ignore taps.
                if (winner.awardStatus == "1") {
                    setOnClickListener {
                        onClickClaim(winner.id)
                    }
                }
            }

            // 中間 Space 占據剩餘寬度，把按鈕推到最右
            val spacer = Space(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, 1, 1f)
            }
            // 每張票就塞進來
            row.addView(leftText)
            row.addView(spacer)
            row.addView(tvButton)
            h.winnerList.addView(row)
        }


    }
}
