/*
 * Draws a rounded-rectangle outline with no fill over the view's full bounds. The paint is built
 * once at construction and reused by every onDraw call. onDraw insets the outline by half the
 * stroke width, then traces a path of straight edges and quarter-circle corners with a fixed
 * radius.
 */
package com.nordatec.taoyuanCard.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.nordatec.taoyuanCard.R

class CustomBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The color is read from the resource once, when the view is constructed.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.Color_Word_Border)  // Border color
        strokeWidth = 2f  // Border width
        style = Paint.Style.STROKE  // Only stroke, no fill
        isAntiAlias = true
    }

    private val cornerRadius = 20f  // Desired corner radius in pixels

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Calculate inset rectangle to keep border inside the view bounds
        val rect = RectF(
            paint.strokeWidth / 2,
            paint.strokeWidth / 2,
            width - paint.strokeWidth / 2,
            height - paint.strokeWidth / 2
        )

        // A stroke is centered on its path, so with strokeWidth 2 the rect runs from 1 to width -
        // 1 and the stroke's outer half stays on screen. The corner ovals fit without overlapping
        // only when each side is at least 2 * cornerRadius + strokeWidth, which is 42px.
        val path = Path().apply {
            // Top edge and top-left arc
            moveTo(rect.left, rect.top + cornerRadius)
            // Android measures arc angles clockwise from three o'clock, so a 180° start with a 90°
            // sweep is the top-left quarter of a 40px oval set in that corner.
            arcTo(RectF(rect.left, rect.top, rect.left + cornerRadius * 2, rect.top + cornerRadius * 2), 180f, 90f)
            // Each lineTo ends exactly at the start point of the next arc, so arcTo adds no
            // joining segment there.
            lineTo(rect.right - cornerRadius, rect.top)

            // Top-right arc
            arcTo(RectF(rect.right - cornerRadius * 2, rect.top, rect.right, rect.top + cornerRadius * 2), 270f, 90f)
            lineTo(rect.right, rect.bottom - cornerRadius)

            // Bottom-right arc
            arcTo(RectF(rect.right - cornerRadius * 2, rect.bottom - cornerRadius * 2, rect.right, rect.bottom), 0f, 90f)
            lineTo(rect.left + cornerRadius, rect.bottom)

            // Bottom-left arc
            arcTo(RectF(rect.left, rect.bottom - cornerRadius * 2, rect.left + cornerRadius * 2, rect.bottom), 90f, 90f)
            close()
        }


        canvas.drawPath(path, paint)
    }
}
