/*
 * Wraps a Dialog showing a title, a description and two buttons from a left-aligned layout. Every
 * view is inflated and filled once in init, and callers then only call show. Each button runs its
 * caller's action and then closes the dialog through dismiss. No show listener resizes this
 * window; only its background is made transparent.
 */
package com.nordatec.taoyuanCard.otherV

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.nordatec.taoyuanCard.R

class CustomAlertViewAlignLeft(
    context: Context,
    private val title: String,
    private val description: String,
    private val leftButtonTitle: String,
    private val rightButtonTitle: String,
    private val leftButtonAction: () -> Unit,
    private val rightButtonAction: () -> Unit
) {

    /**
     * Created once with the caller's context. Calling show again after dismiss reopens the same
     * bound views.
     */
    private val dialog: Dialog = Dialog(context)

    init {
        // Create a custom layout view for the dialog
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.dialog_custom_alert_alignleft, null)

        // Set the view to the dialog
        dialog.setContentView(view)

        // A transparent window background keeps the default dialog background from showing around
        // the inflated layout.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back button and outside taps close the dialog without calling either action.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Set up your UI elements
        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)
        val leftButton = view.findViewById<Button>(R.id.leftButton)
        val rightButton = view.findViewById<Button>(R.id.rightButton)

        titleTextView.text = title
        descriptionTextView.text = description

        leftButton.text = leftButtonTitle
        rightButton.text = rightButtonTitle

        // Set button click listeners
        leftButton.setOnClickListener {
            // The action runs before the dialog closes. If it throws, the dialog stays open.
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
