/*
 * Request payload combining an integer amount with a remark string.
 */
package com.nordatec.taoyuanCard.util

data class updateAssureOtherRequest(
    val amount: Int,
    val remark: String
)
