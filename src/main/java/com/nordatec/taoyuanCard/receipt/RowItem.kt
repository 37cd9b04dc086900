/*
 * Row kinds for a receipt list: three fixed sections plus one row per receipt record.
 */
package com.nordatec.taoyuanCard.receipt

import com.nordatec.taoyuanCard.util.ReceiptRecord

sealed class RowItem {
    object Header : RowItem()
    object Winners : RowItem()
    object RecordTitle : RowItem()
    data class Record(val data: ReceiptRecord) : RowItem()
}
