/*
 * Immutable record for one function-list entry: ids, label, icon, count and text fields.
 */
package com.nordatec.taoyuanCard.util

data class FuncListItem(val id : Int, val name: String, val icon : Int, val num: Int, val content: String,
                        val more : String)
