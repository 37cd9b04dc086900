/*
 * Wraps a Dialog that lists five text values from descStrArray above two buttons. Each button runs
 * its caller-supplied action and then closes the dialog. init inflates and binds everything once,
 * and the show listener then sizes the window to 98% of the screen width with a transparent
 * background. The fifth value, its title and its divider are removed from the layout when the
 * fifth entry is empty, so that optional value takes no space. Back presses and outside taps close
 * the dialog without running either action.
 */
package com.nordatec.taoyuanCard.otherV

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.nordatec.taoyuanCard.R

class CustomAlertReceiptOK(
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
        val view = layoutInflater.inflate(R.layout.custom_receipt_ok, null)

        // Set the view to the dialog
        dialog.setContentView(view)

        // Set a custom size if needed
        dialog.setOnShowListener {
            // Runs on every show, so the width is recomputed from the screen width at that moment.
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
                // The result is truncated to whole pixels: a 1440 px screen gives 1411 (from
                // 1411.2).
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

                // The width is fixed and the height wraps the content, so the dialog gets shorter
                // when the fifth row is gone.
                setLayout(layoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // Set up your UI elements
        val content1 = view.findViewById<TextView>(R.id.content1)
        val content2 = view.findViewById<TextView>(R.id.content2)
        val content3 = view.findViewById<TextView>(R.id.content3)
        val content4 = view.findViewById<TextView>(R.id.content4)
        val content5 = view.findViewById<TextView>(R.id.content5)

        val title5 = view.findViewById<TextView>(R.id.title5)
        val line5 = view.findViewById<View>(R.id.line5)

        val leftButton = view.findViewById<Button>(R.id.leftButton)
        val rightButton = view.findViewById<Button>(R.id.rightButton)

        // descStrArray needs at least five entries. With only four, the read of index 4 throws
        // instead of hiding the row.
        content1.text = descStrArray[0]
        content2.text = descStrArray[1]
        content3.text = descStrArray[2]
        content4.text = descStrArray[3]
        content5.text = descStrArray[4]
        // 判斷 descStrArray[4] 是否空值，如果是空值 就隱藏相關物件
        if(descStrArray[4] == ""){
            // GONE rather than INVISIBLE frees the row's space. Only an exactly empty string hides
            // it; a string of spaces keeps the row visible.
            title5.visibility = View.GONE
            content5.visibility = View.GONE
            line5.visibility = View.GONE
        }

        leftButton.text = leftButtonTitle
        rightButton.text = rightButtonTitle

        // Set button click listeners
        leftButton.setOnClickListener {
            // The action runs first and the dialog closes afterwards, so anything the action opens
            // appears while this dialog is still showing.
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
