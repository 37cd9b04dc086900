/*
 * Pairs a type string with a JSONObject; both references can be reassigned.
 */
package com.nordatec.taoyuanCard.util

import org.json.JSONObject

data class CellJsonAndTypeData (
    var type:String,
    var json: JSONObject,
)
