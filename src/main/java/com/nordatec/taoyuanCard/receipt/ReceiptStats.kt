/*
 * Groups four strings: three display texts and a last draw date.
 */
package com.nordatec.taoyuanCard.receipt

data class ReceiptStats(
    val registeredText: String,
    val queuedText: String,
    val wonText: String,
    val lastDrawDate: String
)
