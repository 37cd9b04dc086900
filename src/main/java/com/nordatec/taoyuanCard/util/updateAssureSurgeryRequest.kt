/*
 * Request payload giving minimum and maximum integer amounts for two cases, plus a remark string.
 */
package com.nordatec.taoyuanCard.util

data class updateAssureSurgeryRequest(
    val ocMinAmount: Int,                  // 門診手術最低金額
    val ocMaxAmount: Int,                  // 門診手術最高金額
    val hospitalizedMinAmount: Int,        // 住院手術最低金額
    val hospitalizedMaxAmount: Int,        // 住院手術最高金額
    val remark: String
)
