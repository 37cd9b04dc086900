/*
 * Pairs each asset category with the Chinese label that displayName holds for display.
 */
package com.nordatec.taoyuanCard.util

enum class AssetType(val displayName: String) {
    CASH("現金"),
    ESTATE("房地產"),
    STOCK("美台股"),
    FUND("全球基金"),
    CRYPTOCURRENCY("加密貨幣"),
    INSURANCE("保險資產"),
    OTHER("其他資產"),
    INNER("內在資產")
}
