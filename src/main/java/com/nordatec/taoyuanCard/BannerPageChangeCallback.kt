/*
 * Keeps the banner dot indicator in step with HomeActivity's banner pager. On each page selection,
 * every tab's ImageView dot is reset to the unselected drawable, and then the selected position's
 * dot is highlighted.
 */
package com.nordatec.taoyuanCard

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

class BannerPageChangeCallback(private val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 更新 banner 的點點指示器
        for (i in 0 until activity.binding.dotsIndicator.tabCount) {
            val dot = activity.binding.dotsIndicator.getTabAt(i)?.customView as? ImageView
            dot?.setBackgroundResource(R.drawable.dot_shape2) // 設置未選中狀態
        }
        // All dots are cleared before the highlight, so at most one dot stays selected. A position
        // without a tab highlights nothing.
        val dot = activity.binding.dotsIndicator.getTabAt(position)?.customView as? ImageView
        dot?.setBackgroundResource(R.drawable.dot_selected_shape2) // 設置選中狀態
    }
}
