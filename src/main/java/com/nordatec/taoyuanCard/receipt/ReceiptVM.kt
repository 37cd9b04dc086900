/*
 * Holds the receipt screen's state: summary stats, winning tickets and receipt records that the
 * host assigns, plus a set of expanded row ids. Tap handlers forward work to callbacks rather than
 * acting themselves.
 */
package com.nordatec.taoyuanCard.receipt

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.nordatec.taoyuanCard.util.ReceiptRecord

class ReceiptVM: ViewModel() {
    private val activity: AppCompatActivity? get() = null
    fun onClickClaim(link: String) {
        (activity as? MyExeiptListActivity)?.callAwardWeb(link)
    }
    fun onTapDelete(id: String) {

    }
    private val expanded = mutableSetOf<String>()
    fun isExpanded(id: String) = expanded.contains(id)
    /**
     * add returns false when the id is already present, so one call expands a collapsed id or
     * collapses an expanded one.
     */
    fun toggleExpanded(id: String) { if (!expanded.add(id)) expanded.remove(id) }

    /**
     * Does nothing while navigateSeeMore is null, so the host must assign it before see-more taps
     * have any effect.
     */
    fun onTapSeeMore(id: String, actIdx: String) { navigateSeeMore?.invoke(id, actIdx) }
    fun onTapTicketAction(id: String, actIdx: String, tIdx: Int) { }
    var navigateSeeMore: ((String, String) -> Unit)? = null
    // 這裡放實際資料或由 Activity 注入
    var stats: ReceiptStats = ReceiptStats("0張", "0張", "0張", "")
    var winners: List<WinnerTicketUI> = emptyList()
    var receipts: List<ReceiptRecord> = emptyList()
}
