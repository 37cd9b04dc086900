/*
 * Syncs the event dot indicator with HomeActivity's event pager by restyling tab ImageViews
 * whenever a page is selected. Every dot is first reset, and then only the current one is
 * highlighted.
 */
package com.nordatec.taoyuanCard

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

class EventPageChangeCallback(private val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 更新活動的點點指示器
        for (i in 0 until activity.binding.eventIndicator.tabCount) {
            val dot = activity.binding.eventIndicator.getTabAt(i)?.customView as? ImageView
            dot?.setBackgroundResource(R.drawable.dot_shape2) // 設置未選中狀態
        }
        // For example, with three tabs and position 1, dots 0 and 2 keep dot_shape2 and dot 1 gets
        // dot_selected_shape2.
        val dot = activity.binding.eventIndicator.getTabAt(position)?.customView as? ImageView
        dot?.setBackgroundResource(R.drawable.dot_selected_shape2) // 設置選中狀態
    }
}
