package com.nordatec.taoyuanCard.home

/**
 *  特店優惠卡片
 */

data class StoreCardItem(
    val imageUrl: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val iconUrl: String,
    val zone: String,
    val tag: String,
    val slogan: String,
    val uuid: String
)
