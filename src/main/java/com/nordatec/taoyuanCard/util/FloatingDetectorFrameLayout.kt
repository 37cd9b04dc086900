/*
 * A FrameLayout that checks touch events for overlay flags before its children receive them. Below
 * Android R, a touch flagged as passing through a fully or partly obscuring window is logged and
 * raises a security-warning alert. The platform's default filter then decides delivery. On R and
 * later, every touch is passed on unchecked.
 */
package com.nordatec.taoyuanCard.util

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.FrameLayout

class FloatingDetectorFrameLayout : FrameLayout {

    var hasWarned = false
    var isObscured: Boolean? = null
    var isPartiallyObscured: Boolean? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onFilterTouchEventForSecurity(ev: MotionEvent): Boolean {
        // Returning false from this method makes dispatchTouchEvent drop the event; returning true
        // delivers it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val obscured = (ev.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0
            val partiallyObscured = (ev.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0

            if ((obscured || partiallyObscured) && !hasWarned) {
                Log.d("ObscureCheck", "Obscured: $obscured, Partially: $partiallyObscured")
                hasWarned = true

                AlertDialog.Builder(context)
                    .setTitle("安全警告")
                    .setMessage("偵測到畫面有異常遮罩，為了安全已暫停此操作。")
                    .setPositiveButton("確定") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }else{
            return true
        }

        // The default filter drops an event only when filterTouchesWhenObscured is set and the
        // window is fully obscured, so a partly obscured touch still reaches the children after
        // the alert.
        return super.onFilterTouchEventForSecurity(ev)
    }
}
