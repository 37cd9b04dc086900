/*
 * Regex checks on strings; each pattern must match the whole string, so partial matches fail.
 */
package com.nordatec.taoyuanCard.util

fun String.isValidEmail(): Boolean = this.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\$".toRegex())

fun String.isNumeric(): Boolean = this.matches("-?\\d+(\\.\\d+)?".toRegex())

fun String.isPasswordValid(): Boolean = this.matches("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}\$".toRegex())
