/*
 * Holds one asset's parsed fields and cell type beside its raw JSONObject.
 */
package com.nordatec.taoyuanCard.util

import org.json.JSONObject

data class MyAsset (
    var id: String,
    var name: String,
    var amount: Float,
    var icon: String,
    var updateDate: String,
    var type: AssetCellType,
    var json: JSONObject
)
