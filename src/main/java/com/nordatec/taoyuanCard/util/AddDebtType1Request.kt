/*
 * Carries one loan debt: bank, currency, whole-number amount, loan name and rate as text.
 */
package com.nordatec.taoyuanCard.util

data class AddDebtType1Request(
    val bankName:String,
    val currency:String,
    val amount:Int,
    val loanName:String,
    val loanRate:String
)
