/*
 * View-type codes that tie each list row kind to its holder.
 */
package com.nordatec.taoyuanCard.receipt

internal const val TYPE_HEADER = 0
internal const val TYPE_WINNERS = 1
internal const val TYPE_RECORD = 2
internal const val TYPE_RECORD_TITLE = 3 // 紀錄標題
private const val PAYLOAD_EXPAND = 1
