/*
 * Defaults to a passing result with an empty message until a check sets otherwise.
 */
package com.nordatec.taoyuanCard.util

data class CheckResult (var result:Boolean=true,
                        var message:String="")
