/*
 * Request payload with two separate integer amounts, as labelled inline, plus a remark.
 */
package com.nordatec.taoyuanCard.util

data class updateAssurePayRequest(
    val miscellaneousAmount: Int,  // 生活雜費
    val harmAmount: Int,           // 傷害扶助金
    val remark: String
)
