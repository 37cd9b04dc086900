/*
 * Carries one real-estate asset: its name, currency and whole-number amount.
 */
package com.nordatec.taoyuanCard.util

data class AddEstateRequest (
    val realEstateName:String,
    val currency:String,
    val amount:Int
)
