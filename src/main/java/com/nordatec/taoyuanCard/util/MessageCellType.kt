package com.nordatec.taoyuanCard.util

/**
 * Two kinds of message cell, told apart by the constants below.
 */
enum class MessageCellType {
    Message, // 普通訊息
    Friend // 加入好友
}
