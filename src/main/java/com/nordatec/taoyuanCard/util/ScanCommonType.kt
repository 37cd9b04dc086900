/*
 * Enum with two scan behaviours: stamp exchange and a none value.
 */
package com.nordatec.taoyuanCard.util

//掃描行為
enum class ScanCommonType() {
    stampExchange, //集章兌換
    none,
}
