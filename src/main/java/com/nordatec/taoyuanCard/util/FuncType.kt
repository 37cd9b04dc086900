/*
 * Fixed set of function categories, with NONE as the neutral choice.
 */
package com.nordatec.taoyuanCard.util

enum class FuncType{
    HOME,
    SERVICE,
    LIFE,
    STORE,
    CARD,
    NONE
}
