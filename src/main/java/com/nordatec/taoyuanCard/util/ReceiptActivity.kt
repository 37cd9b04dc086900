/*
 * Groups an activity's read-only ticket list under its id and headline title.
 */
package com.nordatec.taoyuanCard.util

data class ReceiptActivity(
        val id: String,
        val title: String,          // 活動大標
        val tickets: List<ReceiptTicket>
)
