/*
 * Immutable stamp entry; a stampAmount of zero makes the adapter show the uncollected label.
 */
package com.nordatec.taoyuanCard.util

data class StampListItem(
    val id: Int,
    val idx: String,
    val name: String,
    val icon: String,
    val date: String,
    val time: String,
    val area: String,
    val stampAmount: Int,
)
