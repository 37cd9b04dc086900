/*
 * Debt categories, each carrying the Chinese label shown for it through displayName.
 */
package com.nordatec.taoyuanCard.util

enum class DebtType(val displayName: String) {
    HOME("房貸"),
    CARD("信用卡"),
    CREDIT("信貸"),
    CAR("車貸"),
    OTHER("其他貸款"),
    INVISIBLE("隱性負債");

}
