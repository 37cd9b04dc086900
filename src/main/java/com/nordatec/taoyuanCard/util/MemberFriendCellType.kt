package com.nordatec.taoyuanCard.util

/**
 * Kinds of member friend row: a normal entry, an add-friend entry, or none.
 */
enum class MemberFriendCellType {
    NORMAL,
    ADD,     // 加入好友
    NONE
}
