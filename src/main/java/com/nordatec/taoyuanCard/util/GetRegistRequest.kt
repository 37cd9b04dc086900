/*
 * Registration form payload holding the credentials, display name and two codes.
 */
package com.nordatec.taoyuanCard.util

data class GetRegistRequest(
    val email: String,
    val password: String,
    val memberName: String,
    val invitationCode: String,
    val verifyCode: String
)
