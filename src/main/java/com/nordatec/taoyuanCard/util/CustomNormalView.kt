/*
 * Wraps a Dialog that shows a title, a description and one center button from the
 * dialog_normal_alert layout. The texts and the click handler are set once in init on a single
 * Dialog instance, so show and dismiss can be called repeatedly. Tapping the button runs the
 * caller's action before the dialog closes.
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

class CustomNormalView(
    context: Context,
    private val title: String,
    private val description: String,
    private val buttonTitle: String,
    private val centerButtonAction: () -> Unit
) {

    private val dialog: Dialog = Dialog(context)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_alert, null)
        dialog.setContentView(view)
        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A back press or an outside touch closes the dialog without calling centerButtonAction.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val descriptionTextView: TextView = view.findViewById(R.id.descriptionTextView)
        val centerButton: Button = view.findViewById(R.id.centerButton)

        titleTextView.text = title
        descriptionTextView.text = description
        centerButton.text = buttonTitle

        centerButton.setOnClickListener {
            // The action runs before dismissal, so the dialog is still on screen while it runs; if
            // the action throws, the dialog stays open.
            centerButtonAction()
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            dismiss()
        }
    }

    fun show() {
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        dialog.show()
    }

    fun dismiss() {
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        dialog.dismiss()
    }

}
