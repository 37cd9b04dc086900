/*
 * Carries one credit-card debt: bank, currency, whole-number amount and card name.
 */
package com.nordatec.taoyuanCard.util

data class AddDebtTypeCardRequest(
    val bankName:String,
    val currency:String,
    val amount:Int,
    val creditCardName:String
)
