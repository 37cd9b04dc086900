/*
 * Enumerates the follow-up actions named below, with none as the choice for no action.
 */
package com.nordatec.taoyuanCard.util

enum class AfterLoginNextMotion {
    schedule,
    myAgenda,
    addFavorite,
    reward,
    none
}
