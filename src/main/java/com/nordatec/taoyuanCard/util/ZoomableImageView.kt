/*
 * Displays an image the user can pinch-zoom, drag, and reset with a double tap, all through a
 * single Matrix that is applied as the image matrix. Setting a drawable schedules initMatrix after
 * layout, which fits and centres the image. Touches go to a scale detector and a gesture detector,
 * and one-finger moves are handled here as pans. After every scale or pan, constrainMatrix centres
 * any axis smaller than the view, or stops an edge from pulling inside it. currentScale mirrors
 * the matrix's scale, so zoom limits stay relative to fitScale.
 */
package com.nordatec.taoyuanCard.util

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class ZoomableImageView : AppCompatImageView {

    /**
     * Accumulates every zoom and pan step through post operations and is then reassigned to
     * imageMatrix.
     */
    private val matrix = Matrix()
    /**
     * Scale at which the whole drawable fits the view; the zoom bounds are multiples of it.
     */
    private var fitScale = 1f
    private var currentScale = 1f
    private val maxScaleMultiplier = 5f

    private val scaleDetector: ScaleGestureDetector
    private val gestureDetector: GestureDetector
    /**
     * Last raw pointer position, so each move translates only by the delta since the previous
     * event.
     */
    private var lastX = 0f
    private var lastY = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        gestureDetector = GestureDetector(context, GestureListener())
        // The MATRIX scale type is needed for imageMatrix to take effect.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Posted so that width and height are known; before layout, initMatrix returns early on
        // zero sizes.
        post { initMatrix() }
    }

    private fun initMatrix() {
        val d = drawable ?: return
        val dw = d.intrinsicWidth.toFloat()
        val dh = d.intrinsicHeight.toFloat()
        val vw = width.toFloat()
        val vh = height.toFloat()
        if (dw <= 0 || dh <= 0 || vw <= 0 || vh <= 0) return

        // Example: a 500x500 image in a 1000x800 view gives min(2, 1.6) = 1.6, so it becomes
        // 800x800 and is shifted 100 horizontally and 0 vertically.
        fitScale = minOf(vw / dw, vh / dh)
        currentScale = fitScale

        matrix.reset()
        matrix.postScale(fitScale, fitScale)
        matrix.postTranslate(
            (vw - dw * fitScale) / 2f,
            (vh - dh * fitScale) / 2f
        )
        imageMatrix = matrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_UP -> {
                // rawX is the first finger's, which may be the one lifting; a finger that stays
                // down is taken instead, so the next pan does not jump.
                val i = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
                lastX = event.getX(i) + event.rawX - event.x
                lastY = event.getY(i) + event.rawY - event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Panning is skipped during a pinch or with several fingers, but the last position
                // is still updated so the next pan does not jump.
                if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY
                    matrix.postTranslate(dx, dy)
                    constrainMatrix()
                    imageMatrix = matrix
                }
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        // Always consumes the event so the rest of the gesture keeps arriving.
        return true
    }

    private fun constrainMatrix() {
        val d = drawable ?: return

        val values = FloatArray(9)
        matrix.getValues(values)

        val scale = values[Matrix.MSCALE_X]
        val tx = values[Matrix.MTRANS_X]
        val ty = values[Matrix.MTRANS_Y]

        val imgW = d.intrinsicWidth * scale
        val imgH = d.intrinsicHeight * scale
        val vw = width.toFloat()
        val vh = height.toFloat()

        var dx = 0f
        var dy = 0f

        // Example: a 1600-wide image in a 1000-wide view with tx 50 gets dx -50, and with tx -700
        // gets dx 100, so neither side shows a gap.
        if (imgW <= vw) {
            dx = (vw - imgW) / 2f - tx
        } else {
            if (tx > 0) dx = -tx
            else if (tx + imgW < vw) dx = vw - tx - imgW
        }

        if (imgH <= vh) {
            dy = (vh - imgH) / 2f - ty
        } else {
            if (ty > 0) dy = -ty
            else if (ty + imgH < vh) dy = vh - ty - imgH
        }

        if (dx != 0f || dy != 0f) {
            matrix.postTranslate(dx, dy)
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val maxScale = fitScale * maxScaleMultiplier
            // The image may shrink to 80% of fit while pinching; onScaleEnd springs it back.
            val newScale = (currentScale * detector.scaleFactor).coerceIn(
                fitScale * 0.8f,
                maxScale
            )
            // Only the ratio to the clamped scale is applied, so the matrix stays within the
            // bounds.
            val scaleFactor = newScale / currentScale
            currentScale = newScale

            matrix.postScale(
                scaleFactor, scaleFactor,
                detector.focusX, detector.focusY
            )
            constrainMatrix()
            imageMatrix = matrix
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // 縮回來彈回
            if (currentScale < fitScale) {
                // Example: with fitScale 1.6 and currentScale 1.4, scaling by about 1.143 around
                // the view centre restores the fit.
                val reset = fitScale / currentScale
                currentScale = fitScale
                matrix.postScale(reset, reset, (width / 2f), (height / 2f))
                constrainMatrix()
                imageMatrix = matrix
            }
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // 雙擊重置
            initMatrix()
            return true
        }
    }
}
