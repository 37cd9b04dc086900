/*
 * Callback contract with three click outcomes, each handed the CellJsonAndTypeData item concerned.
 */
package com.nordatec.taoyuanCard.util

interface CellJsonItemClickListener{
    fun onCancelItemClick(item: CellJsonAndTypeData)
    fun onOKItemClick(item: CellJsonAndTypeData)
    fun onOtherItemClick(item: CellJsonAndTypeData)
}
