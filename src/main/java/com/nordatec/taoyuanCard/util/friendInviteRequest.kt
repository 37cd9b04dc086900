/*
 * Request payload pairing a friend id with a remark string, compared by value.
 */
package com.nordatec.taoyuanCard.util

data class friendInviteRequest(
    val friendId: String,
    val remark: String
)
