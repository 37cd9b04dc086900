/*
 * Builds a one-button dialog that reports a failed receipt. The constructor inflates the layout,
 * fills in the title, description and button text, and wires the button; `show` and `dismiss` wrap
 * the inner `Dialog`. Window sizing sits in a show listener, so it is applied again each time the
 * dialog appears. The button runs the caller's action and then closes the dialog, while back or an
 * outside touch closes it without running the action.
 */
package com.nordatec.taoyuanCard.otherV

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.nordatec.taoyuanCard.R

class CustomReceiptFailed(
    context: Context,
    private val title: String,
    private val description: String,
    private val leftButtonTitle: String,
    private val leftButtonAction: () -> Unit
) {

    /**
     * Assigned once in `init`. The listeners below read it through this property, which is already
     * set by the time they run.
     */
    private val dialog: Dialog

    init {
        dialog = Dialog(context).apply {
            val view = LayoutInflater.from(context).inflate(R.layout.custom_receipt_fialed, null)
            setContentView(view)
            // Runs after the window exists. On a 1080 px wide screen the width becomes 1026 px,
            // with 80 raw pixels of padding (not dp) inside each side.
            setOnShowListener {
                dialog.window?.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // 設置 window 的邊界間距
                    decorView.setPadding(80, 0, 80, 0) // 左, 上, 右, 下

                    // 調整 WindowManager.LayoutParams 來設置寬度
                    val layoutParams = attributes.apply {
                        width = (view.resources.displayMetrics.widthPixels * 0.95).toInt() // 設置寬度為螢幕的 95%
                        horizontalMargin = 0f // 移除水平邊距
                    }
                    attributes = layoutParams

                    // 確保 layout 寬度正確應用
                    setLayout(layoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            val titleTextView: TextView = view.findViewById(R.id.titleTextView)
            val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
            val centerButton: Button = view.findViewById(R.id.centerButton)

            titleTextView.text = title
            descriptionTextView.text = description
            centerButton.text = leftButtonTitle

            // The action runs before the dismissal, so it executes while the dialog is still on
            // screen.
            centerButton.setOnClickListener {
                leftButtonAction()
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                this@CustomReceiptFailed.dismiss()
            }
        }
    }

    fun show() {
        // Clears the flag before showing so that an earlier setting cannot leave the dialog
        // ignoring touches.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        dialog.show()
    }

    fun dismiss() {
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        dialog.dismiss()
    }
}
