/*
 * Single-method callback handing implementers the FuncType of the tapped tab.
 */
package com.nordatec.taoyuanCard.home

import com.nordatec.taoyuanCard.util.FuncType

/**
 *  底部標籤 Bar點擊事件
 */

interface OnBottomTabClickListener {
    fun onTabClicked(funcType: FuncType)
}
