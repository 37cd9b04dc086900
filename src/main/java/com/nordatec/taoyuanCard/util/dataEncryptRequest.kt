/*
 * Immutable request payload wrapping one string field, with value-based equality.
 */
package com.nordatec.taoyuanCard.util

data class dataEncryptRequest(
    val data: String
)
