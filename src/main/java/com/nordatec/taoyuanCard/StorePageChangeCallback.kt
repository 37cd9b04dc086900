/*
 * Mirrors the selected store page onto HomeActivity's store dot indicator. A page selection first
 * restyles every tab dot as unselected, then marks the chosen position.
 */
package com.nordatec.taoyuanCard

import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

class StorePageChangeCallback(private val activity: HomeActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 更新商店的點點指示器
        for (i in 0 until activity.binding.storeIndicator.tabCount) {
            val dot = activity.binding.storeIndicator.getTabAt(i)?.customView as? ImageView
            dot?.setBackgroundResource(R.drawable.dot_shape2) // 設置未選中狀態
        }
        // A missing tab or a non-ImageView custom view gives null, so the safe call skips the
        // highlight without failing.
        val dot = activity.binding.storeIndicator.getTabAt(position)?.customView as? ImageView
        dot?.setBackgroundResource(R.drawable.dot_selected_shape2) // 設置選中狀態
    }
}
