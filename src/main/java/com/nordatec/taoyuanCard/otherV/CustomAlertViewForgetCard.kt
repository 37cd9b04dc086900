/*
 * Wraps a Dialog with a title, a description, two fixed step lines and two buttons. Each button
 * runs its caller's action and then closes the dialog. The step lines do not come from the
 * constructor: init builds them from hard-coded text and colours each line's leading label with
 * the app's red colour through spans, before binding all views. The window has a transparent
 * background, and back presses or outside taps close it without running either action.
 */
package com.nordatec.taoyuanCard.otherV

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.nordatec.taoyuanCard.R

class CustomAlertViewForgetCard(
    context: Context,
    private val title: String,
    private val description: String,
    private val leftButtonTitle: String,
    private val rightButtonTitle: String,
    private val leftButtonAction: () -> Unit,
    private val rightButtonAction: () -> Unit
) {

    private val dialog: Dialog = Dialog(context)

    init {
        // Create a custom layout view for the dialog
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_custom_alert_forgetcard, null)

        // Set the view to the dialog
        dialog.setContentView(view)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Set up your UI elements
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)
        val leftButton = view.findViewById<Button>(R.id.leftButton)
        val rightButton = view.findViewById<Button>(R.id.rightButton)

        titleTextView.text = title
        descriptionTextView.text = description

        // 取得 TextView 物件
        val step1TextView = view.findViewById<TextView>(R.id.step1TextView)
        val step2TextView = view.findViewById<TextView>(R.id.step2TextView)

        // 設置部分文字為紅色
        val redColor = context.getColor(R.color.Color_Word_Red) // 定義紅色顏色

        // 第一部分文字
        val step1Text = "step 1. 註冊基本會員，立即使用好康"
        // Indices 0 to 7, with the end excluded, cover the seven characters of the label "step
        // 1.". SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured. If the text
        // is edited, the label must stay seven characters long or the end index must change.
        val spannableStep1 = SpannableString(step1Text).apply {
            setSpan(ForegroundColorSpan(redColor), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // "step 1." 為紅色
        }

        // 第二部分文字
        val step2Text = "step 2. 拿到市民卡後，補填卡號升級會員"
        val spannableStep2 = SpannableString(step2Text).apply {
            // The same 0 to 7 range works here only because this label is also seven characters
            // long.
            setSpan(ForegroundColorSpan(redColor), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // "step 2." 為紅色
        }

        // 將設置好的 SpannableString 設置到 TextView 中
        step1TextView.text = spannableStep1
        // Assigning the SpannableString objects directly keeps their colour spans. Converting them
        // to String first would drop the colour.
        step2TextView.text = spannableStep2

        leftButton.text = leftButtonTitle
        rightButton.text = rightButtonTitle

        // Set button click listeners
        leftButton.setOnClickListener {
            // The caller's action runs before the dialog closes, and the right button uses the
            // same order.
            leftButtonAction()
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dismiss()
        }

        rightButton.setOnClickListener {
            rightButtonAction()
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dismiss()
        }
    }

    fun show() {
        // Clear the FLAG_NOT_TOUCHABLE flag before showing the dialog
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        dialog.show() // Show the dialog
    }

    fun dismiss() {
        // Clear the FLAG_NOT_TOUCHABLE flag when dismissing the dialog
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        dialog.dismiss() // Dismiss the dialog
    }
}
