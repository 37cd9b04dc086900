/*
 * Immutable value holding one ticket's stage, code, dates, optional award and link, and status.
 */
package com.nordatec.taoyuanCard.util

data class ReceiptTicket(
    val stageTitle: String,
    val code: String,
    val drawDate: String,
    val awardDate: String,
    val award: String?,
    val url: String?,
    val status: TicketStatus
)
