/*
 * Holds the icon, texts and date of one receipt card, with an optional event id.
 */
package com.nordatec.taoyuanCard.otherV

data class ReceiptCardItem(
    val iconRes: Int,
    val title: String,
    val desc: String,
    val date: String,

    val eventId: String? = null
)
