package com.nordatec.taoyuanCard.util

//从新增理财资产传到api｀的类
data class AddFundRequest (
    val fundName:String,
    val currency:String,
    val amount:Int
)
