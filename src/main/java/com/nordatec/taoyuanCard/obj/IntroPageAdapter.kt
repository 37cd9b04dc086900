/*
 * Feeds ViewPager2 one ContentFragment per string in pages, passing each position and marking only
 * the final position as the last page.
 */
package com.nordatec.taoyuanCard.obj

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroPageAdapter(
    activity: FragmentActivity,
    private val pages: List<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        return ContentFragment.newInstance(position, pages[position], position == pages.size - 1)
    }
}
