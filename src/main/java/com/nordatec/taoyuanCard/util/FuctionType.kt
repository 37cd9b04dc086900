/*
 * Plain constants with no data; their name() values are exactly these lowercase words.
 */
package com.nordatec.taoyuanCard.util

enum class FuctionType {
    home,
    holdings,
    debt,
    collect,
    analyze,
    ensurance,
    friends,
    member
}
