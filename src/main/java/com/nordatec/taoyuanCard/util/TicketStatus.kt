/*
 * Draw state of a lottery ticket; the server sends -1, 0, 1, 2 or 3 in this order.
 */
package com.nordatec.taoyuanCard.util

enum class TicketStatus {
    NOT_WIN, NOT_DRAW, CLAIM_NOW, CLAIM_APPLIED, CLAIMED
}
