/*
 * Request payload pairing an invitation code with an email, compared by value.
 */
package com.nordatec.taoyuanCard.util

data class sendInviteRequest(
    val invitationCode: String,
    val email: String
)
