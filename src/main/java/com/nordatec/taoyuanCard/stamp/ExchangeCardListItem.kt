/*
 * Immutable record of one card: id, idx, name, icon, cardinfo.
 */
package com.nordatec.taoyuanCard.stamp

data class ExchangeCardListItem (
    val id: Int,
    val idx: String,
    val name: String,
    val icon: String,
    val cardinfo: String,
)
