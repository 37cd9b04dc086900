/*
 * Two-value style switch whose only options are wealth and debt.
 */
package com.nordatec.taoyuanCard.util

enum class IntroStyle{
    wealth,
    debt
}
