/*
 * Carries a debt with no bank field: its name, currency, whole-number amount and remark.
 */
package com.nordatec.taoyuanCard.util

data class AddDebtTypeInvisibleRequest(
    val debtName:String,
    val currency:String,
    val amount:Int,
    val remark:String
)
