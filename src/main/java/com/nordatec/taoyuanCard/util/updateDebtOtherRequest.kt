package com.nordatec.taoyuanCard.util

// 🟣 更新其他貸款的對象
data class updateDebtOtherRequest (
    val amount:Int,
    val loanRate:String,
    val remark:String
)
