/*
 * Distinguishes the row kinds of an asset list, with each constant naming one layout case.
 */
package com.nordatec.taoyuanCard.util

//資產管理
enum class AssetCellType {
    //預估資產,說明,新增資產,未填寫---已填資產
    TOTAL,
    INTRO,
    ADD,
    INTRO2,//未選,未填
}
