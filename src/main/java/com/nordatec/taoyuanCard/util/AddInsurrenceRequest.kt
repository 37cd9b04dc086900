/*
 * Groups the values of one insurance entry; only btnType can change after construction.
 */
package com.nordatec.taoyuanCard.util

data class AddInsurrenceRequest(
    val insuranceCompany: String,
    val insuranceName: String,
    val insuranceNo: String,
    var btnType: Int,
    val friendId: String,
    val currency: String,
    val amount: Int
)
