/*
 * Request payload holding one integer amount, with value-based equality.
 */
package com.nordatec.taoyuanCard.util

data class updateAmountRequest(
    val amount: Int
)
