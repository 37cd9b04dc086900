package com.nordatec.taoyuanCard.util

// 🟣 更新貸款對象的還款值
data class updateDebtRequest (
    val amount:Int,
    val loanRate:String
)
