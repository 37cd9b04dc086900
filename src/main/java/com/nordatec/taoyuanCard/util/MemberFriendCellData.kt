package com.nordatec.taoyuanCard.util

import org.json.JSONObject

/**
 * Holds one member friend row: its id, its cell type and the raw JSON.
 */
data class MemberFriendCellData(
    var id: String,
    var type: MemberFriendCellType,
    var json: JSONObject
)
