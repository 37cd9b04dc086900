/*
 * Lists nine input view kinds, NONE included, as constants carrying no data.
 */
package com.nordatec.taoyuanCard.util

enum class MyAssetsInputViewType {
    TXTF,
    SELECT,
    LINE,
    CURRENCYLABEL,
    TOTALLABEL,
    SWITCHBTN,
    PIC,
    NOTE,
    NONE
}
