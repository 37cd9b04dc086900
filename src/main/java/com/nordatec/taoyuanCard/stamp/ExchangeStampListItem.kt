/*
 * Holds one stamp entry with two identifiers, a name, an icon, a point value and an amount.
 */
package com.nordatec.taoyuanCard.stamp

data class ExchangeStampListItem(
    val id: Int,
    val idx: String,
    val name: String,
    val icon:String,
    val point: Int,
    val amount: Int
)
