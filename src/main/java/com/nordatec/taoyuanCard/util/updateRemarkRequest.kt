package com.nordatec.taoyuanCard.util

// 🟣 更新借貸備註
data class updateRemarkRequest(
    val remark:String,
)
