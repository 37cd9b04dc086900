/*
 * Mirrors MyAsset's shape but types each entry with AssureCellType instead of AssetCellType.
 */
package com.nordatec.taoyuanCard.util

import org.json.JSONObject

data class MyAssure (
    var id: String,
    var name: String,
    var amount: Float,
    var icon: String,
    var updateDate: String,
    var type: AssureCellType,
    var json: JSONObject
)
