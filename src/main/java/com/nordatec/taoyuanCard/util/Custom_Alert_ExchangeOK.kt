/*
 * Builds a confirmation dialog from the custom_alert_exchangeok layout, with an icon, a message,
 * three title/content rows and one confirm button. The init block sizes the window to the screen
 * width minus a 20dp margin on each side. It then fills the views from the constructor values and
 * wires the button to run confirmButtonAction and then dismiss. show and dismiss both act on the
 * single Dialog created with the instance.
 */
package com.nordatec.taoyuanCard.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.nordatec.taoyuanCard.R

class Custom_Alert_ExchangeOK(
    context: Context,
    private val icon: Int,
    private val words: String,
    private val title1: String,
    private val content1: String,
    private val title2: String,
    private val content2: String,
    private val title3: String,
    private val content3: String,
    private val confirmButtonAction: () -> Unit
) {

    private val dialog: Dialog = Dialog(context)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_alert_exchangeok, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Calculate screen width minus 20dp padding on each side
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val dialogWidth = screenWidth
        // Example: on a 1080px-wide screen at density 3.0, 20dp is 60px, so the window is 1080 -
        // 120 = 960px wide; toInt drops any fractional pixel.
        val dialogMarginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,  // 20dp margin on each side
            displayMetrics
        ).toInt()

        // The width is fixed in pixels, while the height wraps the inflated content.
        dialog.window?.setLayout(dialogWidth - dialogMarginPx * 2, WindowManager.LayoutParams.WRAP_CONTENT)

        // A back press or an outside touch closes the dialog without calling confirmButtonAction.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val cardImageView: ImageView = view.findViewById(R.id.cardImageView)
        val wordTextView: TextView = view.findViewById(R.id.word)

        val title1TextView: TextView = view.findViewById(R.id.title1)
        val content1TextView: TextView = view.findViewById(R.id.content1)

        val title2TextView: TextView = view.findViewById(R.id.title2)
        val content2TextView: TextView = view.findViewById(R.id.content2)

        val title3TextView: TextView = view.findViewById(R.id.title3)
        val content3TextView: TextView = view.findViewById(R.id.content3)

        val confirmButton: Button = view.findViewById(R.id.confirmButton)


        // The third title/content row is hidden
        title3TextView.visibility = View.INVISIBLE
        // INVISIBLE, unlike GONE, keeps the row's space in the layout, and the texts assigned
        // below stay hidden.
        content3TextView.visibility = View.INVISIBLE


        // icon must be a drawable resource id, because it is passed to setImageResource.
        cardImageView.setImageResource(icon)
        wordTextView.text = words

        title1TextView.text = title1
        content1TextView.text = content1

        title2TextView.text = title2
        content2TextView.text = content2

        title3TextView.text = title3
        content3TextView.text = content3







        // The action runs first, then the dialog closes through dismiss.
        confirmButton.setOnClickListener {
            // Handle OK button click here
            confirmButtonAction()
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
