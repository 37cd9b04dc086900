/*
 * Marks whether one stamp slot on a card is completed.
 */
package com.nordatec.taoyuanCard.stamp

data class StampIcon(
    val isCompleted: Boolean,        // 圖示顏色來源
)
