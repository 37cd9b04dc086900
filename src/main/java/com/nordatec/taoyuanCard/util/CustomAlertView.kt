/*
 * Wraps a Dialog that shows a title, a description and two buttons from the dialog_custom_alert
 * layout. Each button runs its caller-supplied action and then closes the dialog. Everything is
 * wired in the constructor, so a caller only constructs the view and calls show. Tapping outside
 * the dialog or pressing back cancels it without running either action.
 */
package com.nordatec.taoyuanCard.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.nordatec.taoyuanCard.R

class CustomAlertView(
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
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_alert, null)
        dialog.setContentView(view)
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)
        val leftButton = view.findViewById<Button>(R.id.leftButton)
        val rightButton = view.findViewById<Button>(R.id.rightButton)

        titleTextView.text = title
        descriptionTextView.text = description
        leftButton.text = leftButtonTitle
        rightButton.text = rightButtonTitle

        // The action runs before dismissal, so it executes while the dialog is still open.
        leftButton.setOnClickListener {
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
        // Clearing FLAG_NOT_TOUCHABLE before showing makes sure the window accepts touches.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        dialog.show()
    }

    fun dismiss() {
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        dialog.dismiss()

    }
}
