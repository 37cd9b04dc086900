/*
 * Carries the same loan debt fields as the type-1 request, plus a free-text remark.
 */
package com.nordatec.taoyuanCard.util

data class AddDebtType2Request(
    val bankName: String,
    val currency: String,
    val amount: Int,
    val loanName: String,
    val loanRate:String,
    val remark:String
)
