/*
 * Holds one stamp card's background image URL and its per-slot icon states.
 */
package com.nordatec.taoyuanCard.stamp

data class StampCard(
    val backgroundImageUrl: String, // 卡片背景圖片的 URL
    val icons: List<StampIcon>      // 每個圖示的狀態
)
