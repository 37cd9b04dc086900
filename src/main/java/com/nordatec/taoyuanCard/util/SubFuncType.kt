/*
 * Three sub-function kinds: PAY, LOCALTAX and NONE.
 */
package com.nordatec.taoyuanCard.util

enum class SubFuncType(){
    PAY,
    LOCALTAX,
    NONE
}
