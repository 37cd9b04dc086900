/*
 * Immutable record of one receipt with award status, linked ReceiptActivity list, and isExpanded
 * defaulting to false.
 */
package com.nordatec.taoyuanCard.util

data class ReceiptRecord(
    val id: String,
    val winAward: Boolean,
    val awardTitle: String?,
    val number: String,
    val type: String,
    val date: String,
    val amount: Int,
    val lotteryCount: String,
    val canDelete: Boolean,
    val activities: List<ReceiptActivity>,
    val isExpanded: Boolean = false
)
