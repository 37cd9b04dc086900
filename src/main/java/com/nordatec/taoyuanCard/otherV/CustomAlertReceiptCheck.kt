/*
 * Wraps a Dialog that shows four lines of text from descStrArray above two buttons. Each button
 * runs its caller-supplied action and then closes the dialog. All views are inflated and bound
 * once in init, so callers only construct the object and call show. The show listener sizes the
 * window to 98% of the screen width with a transparent background and narrow side padding. Back
 * presses and outside taps also close it but run neither action.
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

class CustomAlertReceiptCheck(
    context: Context,
    private val descStrArray: Array<String>,
    private val leftButtonTitle: String,
    private val rightButtonTitle: String,
    private val leftButtonAction: () -> Unit,
    private val rightButtonAction: () -> Unit
) {

    /**
     * This field is private, so callers can only open and close the dialog through show and
     * dismiss.
     */
    private val dialog: Dialog = Dialog(context)

    init {
        // Create a custom layout view for the dialog
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.custom_receipt_check, null)

        // Set the view to the dialog
        dialog.setContentView(view)

        // Set a custom size if needed
        dialog.setOnShowListener {
            // Runs every time the dialog is shown, so the width is recomputed from the screen
            // width at that moment.
            dialog.window?.apply {
                // Set a translucent or transparent background
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Set padding for the dialog window
                decorView.setPadding(30, 0, 30, 0) // Set padding on left/right edges

                // Calculate width based on screen width
                val displayMetrics = view.resources.displayMetrics
                val screenWidth = displayMetrics.widthPixels

                // Adjust width: 98% of screen width
                val widthPercentage = 0.98
                // The result is truncated to whole pixels: a 1080 px wide screen gives 1058 (from
                // 1058.4).
                val width = (screenWidth * widthPercentage).toInt()

                // Get the layout parameters, and set horizontal margins
                val layoutParams = attributes

                // Set width
                layoutParams.width = width

                // No horizontal margin
                val marginHorizontal = 0

                // Set the layout parameters back
                attributes = layoutParams.apply {
                    horizontalMargin = marginHorizontal.toFloat()  // Set horizontal margin
                }

                // Fixes the computed width and lets the height wrap the content.
                setLayout(layoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        // Set before the first show as well, so the default dialog window background never appears
        // around the layout, even before the show listener runs.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Set up your UI elements
        val content1 = view.findViewById<TextView>(R.id.content1)
        val content2 = view.findViewById<TextView>(R.id.content2)
        val content3 = view.findViewById<TextView>(R.id.content3)
        val content4 = view.findViewById<TextView>(R.id.content4)

        val leftButton = view.findViewById<Button>(R.id.leftButton)
        val rightButton = view.findViewById<Button>(R.id.rightButton)

        // descStrArray must hold at least four entries. A shorter array throws
        // ArrayIndexOutOfBoundsException here, and entries past the fourth are ignored.
        content1.text = descStrArray[0]
        content2.text = descStrArray[1]
        content3.text = descStrArray[2]
        content4.text = descStrArray[3]

        leftButton.text = leftButtonTitle
        rightButton.text = rightButtonTitle

        // Set button click listeners
        leftButton.setOnClickListener {
            // The action runs while the dialog is still on screen. If it throws, the dialog stays
            // open.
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
