/*
 * Three registration categories, declared as the lowercase constants citizan, vip and normal.
 */
package com.nordatec.taoyuanCard.util

enum class RegistType {
    citizan, vip, normal,
}
