/*
 * Request payload combining an integer amount with a remark, compared by value.
 */
package com.nordatec.taoyuanCard.util

data class updateDebtInvisibleRequest(
    val amount: Int,
    val remark: String
)
