/*
 * Holds one winning ticket's display fields; WinnersAdapter styles its button by awardStatus.
 */
package com.nordatec.taoyuanCard.receipt

data class WinnerTicketUI(
    val id: String,
    val invoiceNo: String,
    val expireDate: String,
    val prizeBrand: String,
    var url: String,
    val canClaim: Boolean,
    var awardStatus: String
)
