/*
 * Groups a name, a currency and an integer amount into one entry.
 */
package com.nordatec.taoyuanCard.util

data class AddOtherRequest(
    val otherName:String,
    val currency:String,
    val amount:Int,

)
