/*
 * Carries a name, remark and friend id, plus a btnType that, unlike the other fields, can be
 * reassigned after construction.
 */
package com.nordatec.taoyuanCard.util

data class AddInnerRequest(
    val innerName:String,
    val remark:String,
    var btnType: Int,
    val friendId:String
)
