/*
 * Enumerates four cell kinds; reordering them changes each constant's ordinal value.
 */
package com.nordatec.taoyuanCard.util

enum class AssureCellType{
    INTRO,
    ADD,
    PAY,
    SURGERY,
}
