/*
 * Icon resource id plus label text for one registration list row.
 */
package com.nordatec.taoyuanCard.register

data class RegistListItem (
    var iconResId: Int,
    var text: String
)
