/*
 * A FrameLayout that never blocks touches. It shows a reminder dialog whenever a touch arrives
 * flagged as passing through a fully or partly obscuring window. The dialog text cautions that
 * screenshots may hold personal information.
 */
package com.nordatec.taoyuanCard.util

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

class FloatingDetectorWarningFrameLayout : FrameLayout {

    var hasWarned = false
    var isObscured: Boolean? = null
    var isPartiallyObscured: Boolean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onFilterTouchEventForSecurity(ev: MotionEvent): Boolean {
        val obscured = (ev.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0
        val partiallyObscured = (ev.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0

        if ((obscured || partiallyObscured) && !hasWarned) {
            hasWarned = true
            Log.d("ObscureCheck", "Obscured: $obscured, Partially: $partiallyObscured")

            AlertDialog.Builder(context)
                .setTitle("提醒")
                .setMessage("截圖內可能含個人資訊，敬請妥善保管確認使用安全。")
                .setPositiveButton("確定") { dialog, _ -> dialog.dismiss() }
                .show()
        }

        // Returning true always delivers the event to the children, whatever the flags checked
        // above or the filterTouchesWhenObscured setting.
        return true
    }
}
