/*
 * Enum selecting which content a search covers: activities or posters.
 */
package com.nordatec.taoyuanCard.util

//搜尋類型
enum class SearchType() {

    agenda, //活動
    poster, //海報
}
