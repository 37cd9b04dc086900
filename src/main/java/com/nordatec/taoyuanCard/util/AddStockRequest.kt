/*
 * Groups a stock name, a currency and an integer amount into one immutable value.
 */
package com.nordatec.taoyuanCard.util

data class AddStockRequest(
    val stockName: String,
    val currency:String,
    val amount: Int
)
