/*
 * Holds one banner entry: image URL, title and a tappable deep link.
 */
package com.nordatec.taoyuanCard.home

data class BannerItem(
    val imageUrl: String, // 圖片 URL
    val title: String, // 圖片標題
    var appLink: String // 點擊圖片的深層連結
)
