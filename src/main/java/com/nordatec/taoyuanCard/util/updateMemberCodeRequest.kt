package com.nordatec.taoyuanCard.util

// 🟣 更改會員的密碼
data class updateMemberCodeRequest(
    val newPassword:String,
    val oldPassword:String
)
