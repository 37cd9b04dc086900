/*
 * Enum choosing how a card is shown, with none for no style.
 */
package com.nordatec.taoyuanCard.util

enum class ShowCardStyle {
    normal, // 普通市民卡
    library, // 圖書卡
    citizanA, // 戶籍地在桃園
    citizanB, // 戶籍地不在桃園
    none,
}
