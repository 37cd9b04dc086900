/*
 * Lowercase tags naming the kinds of input field, ending with none.
 */
package com.nordatec.taoyuanCard.util

enum class InputUnitType {
    email,
    password,
    username,
    code,
    check,
    text,
    number,
    rate,
    none
}
