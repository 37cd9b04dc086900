/*
 * Pairs each benefit category with its Chinese label in displayName; OTHER uses the same label
 * text as AssetType.OTHER.
 */
package com.nordatec.taoyuanCard.util

enum class AssureType(val displayName: String) {
    HEAVEN("身故給付金"),
    BIG("重症給付"),
    LONGTERM("長照失能給付金"),
    HOSPITAL("住院給付金"),
    INSSURENCE("產物保險"),
    OTHER("其他資產"),
    SURGERY("手術給付金"),
    PAY("實支實付醫療金"),
}
