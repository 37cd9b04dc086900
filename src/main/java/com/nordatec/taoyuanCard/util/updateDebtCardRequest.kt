/*
 * Request payload holding one integer amount, compared by value.
 */
package com.nordatec.taoyuanCard.util

data class updateDebtCardRequest(
    val amount: Int
)
