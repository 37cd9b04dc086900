/*
 * Holds one message's parsed id, title, intro, update date and cell type, alongside its JSON
 * source.
 */
package com.nordatec.taoyuanCard.util

import org.json.JSONObject

data class MessageContent (
    // 透過 json (JSONObject) 傳遞資訊; 將必要解析的項目如 id, updateDate, title, type, 建立成資料
    var id: String,
    var title: String,
    var intro: String,
    var updateDate: String,
    var type: MessageCellType,
    var json: JSONObject
)
