package com.nordatec.taoyuanCard.util

// 🟣 更新會員資料
data class updateMemberInfoRequest(
    val gender:String,
    val job:String,
    val birthday:String,
    val memberName:String,
    val invitationCode:String,
)
