/*
 * Carries one event card's display fields; tag may be null.
 */
package com.nordatec.taoyuanCard.home

data class EventCardItem(
    val imageUrl: String,
    val title: String,
    val description: String,
    val zone: String,
    val tag: String?,
    val uuid :String,
)
