/*
 * Stamps: browse and filter, my stamp cards, detail, collect by scanning, redeem a
 * reward, the web pages; against the server replacement. The cameras are driven from their
 * detection callbacks onward, and the location fix is set as the location callback sets it.
 */
package com.nordatec.taoyuanCard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.databinding.ActivityExchangeCardInfoBinding
import com.nordatec.taoyuanCard.databinding.ActivityExchangeNowBinding
import com.nordatec.taoyuanCard.databinding.ActivityExchangeStampBinding
import com.nordatec.taoyuanCard.databinding.ActivityFilterBinding
import com.nordatec.taoyuanCard.databinding.ActivityMyStampBinding
import com.nordatec.taoyuanCard.databinding.ActivityMyStampCardBinding
import com.nordatec.taoyuanCard.databinding.ActivityScanCommonBinding
import com.nordatec.taoyuanCard.databinding.ActivityStampDetailBinding
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.otherV.ScanActivity
import com.nordatec.taoyuanCard.otherV.ScanCommonActivity
import com.nordatec.taoyuanCard.stamp.ExchangeCardInfoActivity
import com.nordatec.taoyuanCard.stamp.ExchangeNowActivity
import com.nordatec.taoyuanCard.stamp.ExchangeStampActivity
import com.nordatec.taoyuanCard.stamp.FilterActivity
import com.nordatec.taoyuanCard.stamp.MyStampActivity
import com.nordatec.taoyuanCard.stamp.MyStampCardActivity
import com.nordatec.taoyuanCard.stamp.StampDetailActivity
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.UserCenter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * Every test starts signed in. Stamp browsing, filtering, scanning and redemption are read back
 * through list rows, dialogs and the stub's held-stamp counts.
 */
@RunWith(RobolectricTestRunner::class)
class StampTest {
    @Before
    fun fresh() {
        TestSupport.fresh()
        // Stamp state and location are kept in MainApplication statics. They are cleared so that a
        // location fix or a pending scan from one test cannot turn another test's refusal into a
        // success.
        TestSupport.signIn("0912345678")
        MainApplication.stampsData = JSONObject()
        MainApplication.scanCodeNextAction = false
        MainApplication.hasLocation = false
        MainApplication.currentLocation = null
    }

    /**
     * A null intent opens the activity with no extras, which FilterActivity and MyStampActivity
     * accept here.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): ActivityController<T> = Robolectric.buildActivity(cls, intent).setup()

    /**
     * Consumes the next recorded start, so a second call returns the start after it, or null.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun detail(id: String) = open(StampDetailActivity::class.java, Intent().putExtra("stampId", id))

    /**
     * Reads how many s-01 stamps the stub holds for u-1001. getJSONObject and getInt throw
     * JSONException if any level is missing.
     */
    private fun held(): Int = TestSupport.stub.data.getJSONObject("stamp").getJSONObject("held").getJSONObject("u-1001").getInt("s-01")

    /** The list's rows, laid out tall enough for all of them, as scrolling through it shows them. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.top + 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The titles of the rows, the footer left out. */
    private fun titles(list: RecyclerView): List<String> = rows(list).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }

    private fun row(list: RecyclerView, index: Int): List<String> = TestSupport.texts(rows(list)[index])

    /**
     * Opens the redeem screen for stamp s-01 with the given reward and card number. It returns
     * once itemPointL has text, which shows the reward has loaded.
     */
    private fun exchangeNow(rewardId: String, cardNo: String = ""): ActivityExchangeNowBinding {
        val activity = open(ExchangeNowActivity::class.java, Intent().putExtra("stampId", "s-01").putExtra("rewardId", rewardId).putExtra("cardNo", cardNo)).get()
        val binding = ActivityExchangeNowBinding.bind(TestSupport.root(activity))
        TestSupport.waitFor { binding.itemPointL.text.isNotEmpty() }
        return binding
    }

    /**
     * Looks up a button by id in the latest dialog's own layout, not among the standard
     * AlertDialog buttons.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<Button>(id)

    @Test
    fun browseSearchAndFilterActivities() {
        val controller = open(MyStampActivity::class.java)
        val activity = controller.get()
        val binding = ActivityMyStampBinding.bind(TestSupport.root(activity))
        TestSupport.waitFor { binding.allStampNumL.text == "2項" }
        // The header count is the same 12 that held() reads from the stub before any scan.
        assertEquals("12", binding.myStampNumL.text.toString())
        assertEquals(listOf("大溪老街集章", "台北城市散步"), titles(binding.recyclerView))
        assertTrue(row(binding.recyclerView, 1).contains("尚未\n集章"))

        binding.searchText.setText("老街")
        // img2 runs the search. The count dropping to one item shows that the typed text was sent
        // and applied.
        binding.img2.performClick()
        TestSupport.waitFor { binding.allStampNumL.text == "1項" }
        rows(binding.recyclerView)[0].performClick()
        assertEquals("s-01", started(activity).getStringExtra("stampId"))

        // The search text is cleared first, so only the filter narrows the next list.
        binding.searchText.setText("")
        binding.filterButton.performClick()
        val filter = open(FilterActivity::class.java, started(activity)).get()
        val f = ActivityFilterBinding.bind(TestSupport.root(filter))
        val cells = (0 until f.regionContainer.childCount).flatMap { r ->
            (f.regionContainer.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
        }
        // Cells are collected row by row from regionContainer: fourteen in all, with the last one
        // being the 非桃園市 option.
        assertEquals(14, cells.size)
        assertEquals(listOf("非桃園市"), TestSupport.texts(cells.last()))
        cells.last().performClick()
        f.sortContainer.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals("即將截止", f.sortText.text.toString())
        f.confirmButton.performClick()
        assertTrue(filter.isFinishing)

        // The filter is kept after the filter screen finishes, and the list reloads on resume. The
        // log shows the last cell sent as district -1 and the first sort option sent as
        // executeEndDate.
        controller.pause().resume()
        TestSupport.waitFor { binding.allStampNumL.text == "1項" && titles(binding.recyclerView) == listOf("台北城市散步") }
        assertTrue(TestSupport.stub.log.any { it.contains("\"district\":\"-1\"") && it.contains("\"sort\":\"executeEndDate\"") })
    }

    @Test
    fun filterSendsAllOrNoneAsNoDistrict() {
        // Two ways of ending up with every district, or with none. Selecting all after ticking
        // one, and ticking one then clearing all, must both send an empty district string.
        for (action in listOf<(ActivityFilterBinding) -> Unit>({ it.allBtn.performClick() }, { it.allText.performClick(); it.clearAllButton.performClick() })) {
            val filter = open(FilterActivity::class.java).get()
            val f = ActivityFilterBinding.bind(TestSupport.root(filter))
            ((f.regionContainer.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
            action(f)
            f.confirmButton.performClick()
            assertEquals("", MainApplication.filterSelectAreaStr)
        }
        // Select-all with one district unticked again sends the other thirteen.
        val f = ActivityFilterBinding.bind(TestSupport.root(open(FilterActivity::class.java).get()))
        f.allBtn.performClick()
        ((f.regionContainer.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        f.confirmButton.performClick()
        // 14 cells minus the unticked one leaves 13 comma-separated values.
        assertEquals(13, MainApplication.filterSelectAreaStr.split(",").size)
    }

    @Test
    fun myStampCardsListCollectedActivities() {
        val stamps = open(MyStampActivity::class.java).get()
        ActivityMyStampBinding.bind(TestSupport.root(stamps)).btnTopV.performClick()
        val activity = open(MyStampCardActivity::class.java, started(stamps)).get()
        val binding = ActivityMyStampCardBinding.bind(TestSupport.root(activity))
        // One card is expected for the signed-in member. The wait also covers the rows loading
        // after the count.
        TestSupport.waitFor { binding.myCardNumL.text == "1" && titles(binding.recyclerView).isNotEmpty() }
        assertTrue(row(binding.recyclerView, 0).containsAll(listOf("大溪老街集章", "大溪區", "持有\n12章")))
        rows(binding.recyclerView)[0].performClick()
        assertEquals(StampDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun detailShowsActivityAndStampCardsAndHidesActionsFromGuests() {
        val activity = detail("s-01").get()
        val binding = ActivityStampDetailBinding.bind(TestSupport.root(activity))
        TestSupport.waitFor { binding.titleTextView.text == "大溪老街集章" }
        assertEquals(listOf("2025/01/01-2099/12/31", "09:00-18:00", "大溪區"), listOf(binding.dateTextView, binding.timeTextView, binding.locationTextView).map { it.text.toString() })
        // s-01 has two stamp-card pages for the signed-in member. The guest view of s-02 has one,
        // and hides downLayout1.
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        assertTrue(shadowOf(binding.ruleContent).lastLoadDataWithBaseURL.data.contains("走訪大溪老街店家"))
        assertTrue(shadowOf(binding.rewardContent).lastLoadDataWithBaseURL.data.contains("集滿5章換徽章"))
        assertEquals(View.VISIBLE, binding.downLayout1.visibility)

        // Clears the signed-in member, so the next detail screen opens as a guest.
        UserCenter.logoutDoNothing()
        val guest = ActivityStampDetailBinding.bind(TestSupport.root(detail("s-02").get()))
        TestSupport.waitFor { guest.titleTextView.text == "台北城市散步" }
        assertEquals(1, guest.viewPager.adapter!!.itemCount)
        assertEquals(View.GONE, guest.downLayout1.visibility)

        // An id the stub does not know must end in the not-found dialog, not on an empty screen.
        detail("s-99")
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("查無此集章活動") == true }
    }

    @Test
    fun scanCollectsAStampWithTheLocationAndTheCountRises() {
        val controller = detail("s-01")
        val activity = controller.get()
        val binding = ActivityStampDetailBinding.bind(TestSupport.root(activity))
        // allCount is read straight from the activity and starts at the member's 12 stamps.
        TestSupport.waitFor { activity.allCount == 12 }
        binding.scanBtn.performClick()
        // With hasLocation false, the scan button must show the location prompt and start nothing,
        // which the null start below confirms.
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("請同意取得位置以進行集章掃描動作") == true }
        assertNull(shadowOf(activity).nextStartedActivity)

        // Sets the fix the same way the location callback sets it. The coordinates then appear in
        // the stub's log line for the collected stamp.
        MainApplication.currentLocation = Location("gps").apply { latitude = 24.88; longitude = 121.29 }
        MainApplication.hasLocation = true
        binding.scanBtn.performClick()
        val intent = started(activity)
        assertTrue(intent.getBooleanExtra("fromStamp", false))
        val scanner = open(ScanActivity::class.java, intent).get()
        // doStamp is called with the code directly, bypassing the camera, once the scanner has
        // been opened from the detail screen's intent.
        scanner.doStamp("STAMP-S01-B")
        TestSupport.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("集章成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        TestSupport.waitFor { scanner.isFinishing }
        // After a successful collect the scanner leaves the stamp id in tempPayUrlStr.
        assertEquals("s-01", MainApplication.tempPayUrlStr)
        assertTrue(TestSupport.stub.log.contains("stamp s-01 at 24.88,121.29"))

        // Resuming reloads the count, 12 + 1 = 13, and scanCodeNextAction must be false again
        // afterwards.
        controller.pause().resume()
        TestSupport.waitFor { activity.allCount == 13 }
        assertEquals(false, MainApplication.scanCodeNextAction)
    }

    @Test
    fun scanRefusesEmptyAndUnknownCodes() {
        MainApplication.hasLocation = true
        // hasLocation is true but currentLocation stays null from the reset. This test only covers
        // how the code content is refused.
        val scanner = open(ScanActivity::class.java, Intent().putExtra("fromStamp", true)).get()
        scanner.doStamp("")
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("內容為空值") == true }

        scanner.doStamp("STAMP-XX")
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("無效的集章條碼") == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        TestSupport.waitFor { scanner.isFinishing }
        // Neither refused code changes the stub's count.
        assertEquals(12, held())
    }

    @Test
    fun redeemARewardWithTheScannedStoreCode() {
        val detail = detail("s-01").get()
        ActivityStampDetailBinding.bind(TestSupport.root(detail)).exchangeBtn.performClick()
        val controller = open(ExchangeStampActivity::class.java, started(detail))
        val activity = controller.get()
        val binding = ActivityExchangeStampBinding.bind(TestSupport.root(activity))
        // The member holds 12 stamps and s-01 offers three rewards. The wait covers both the
        // header and the list.
        TestSupport.waitFor { binding.leftNumL.text == "12枚" && titles(binding.recyclerView).size == 3 }
        // The second reward costs 10 stamps and shows 1 as its remaining figure.
        assertTrue(row(binding.recyclerView, 1).containsAll(listOf("豆干兌換券", "10枚", "1")))
        rows(binding.recyclerView)[1].performClick()
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val now = open(ExchangeNowActivity::class.java, started(activity)).get()
        val n = ActivityExchangeNowBinding.bind(TestSupport.root(now))
        TestSupport.waitFor { n.itemPointL.text == "現有12枚，將兌換10枚" }
        n.scanButton.performClick()
        // The store-code scan is started for a result. The test builds the scanner from that
        // request, lets it return 1234, and feeds the scanner's result code and intent back into
        // the redeem screen as onActivityResult would.
        val request = shadowOf(now).nextStartedActivityForResult
        val scanner = open(ScanCommonActivity::class.java, request.intent).get()
        assertEquals("集章兌換", ActivityScanCommonBinding.bind(TestSupport.root(scanner)).headTitleL.text.toString())
        scanner.returnResult("1234")
        shadowOf(now).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("兌換成功") == true }
        assertTrue(TestSupport.dialogTexts()!!.containsAll(listOf("豆干兌換券", "10")))
        dialogButton(R.id.confirmButton).performClick()
        assertTrue(now.isFinishing)

        controller.pause().resume()
        // After resuming, 12 − 10 = 2 stamps are left, and the second reward's figure drops from 1
        // to 0.
        TestSupport.waitFor { binding.leftNumL.text == "2枚" && row(binding.recyclerView, 1).contains("0") }
    }

    @Test
    fun redeemARewardThatNeedsACard() {
        val activity = open(ExchangeStampActivity::class.java, Intent().putExtra("stampId", "s-01")).get()
        val binding = ActivityExchangeStampBinding.bind(TestSupport.root(activity))
        TestSupport.waitFor { titles(binding.recyclerView).size == 3 }
        rows(binding.recyclerView)[2].performClick()
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        val cards = open(ExchangeCardInfoActivity::class.java, started(activity)).get()
        val c = ActivityExchangeCardInfoBinding.bind(TestSupport.root(cards))
        // The third reward is redeemed onto a card and costs 3 stamps.
        assertEquals(listOf("市民卡點數", "扣除章數：3枚"), listOf(c.exchangeItem.text.toString(), c.exchangeCost.text.toString()))
        TestSupport.waitFor { titles(c.recyclerView).isNotEmpty() }
        rows(c.recyclerView)[0].performClick()
        val intent = started(cards)
        // The chosen card's number is passed on to the redeem screen as the cardNo extra.
        assertEquals("TY0000001", intent.getStringExtra("cardNo"))

        val now = open(ExchangeNowActivity::class.java, intent).get()
        val n = ActivityExchangeNowBinding.bind(TestSupport.root(now))
        TestSupport.waitFor { n.itemPointL.text.isNotEmpty() }
        // A card redemption hides the store-code field, so confirm works with no code: 12 − 3
        // leaves 9 held.
        assertEquals(View.INVISIBLE, n.digitText.visibility)
        n.confirmButton.performClick()
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("市民卡點數") == true }
        assertEquals(9, held())
    }

    @Test
    fun exchangeShowsTheRefusalAndKeepsTheStamps() {
        // A wrong redeem code for r-2 is refused and the held count stays at 12.
        val code = exchangeNow("r-2")
        code.digitText.setText("0000")
        code.confirmButton.performClick()
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("兌換代碼錯誤") == true }
        assertEquals(12, held())
    }

    @Test
    fun mapAndExchangeRecordPagesOpenInTheWebScreen() {
        val activity = open(MyStampActivity::class.java).get()
        val binding = ActivityMyStampBinding.bind(TestSupport.root(activity))
        // Both buttons open the web screen with their own link, the same title and the post flag
        // set to 1.
        for ((button, link) in listOf(binding.bellBtn to "https://stamps.example/map/stamp", binding.upgradeBtn to "https://stamps.example/exchange-entries/app/index")) {
            button.performClick()
            val intent = started(activity)
            assertEquals(LinkWebActivity::class.java.name, intent.component!!.className)
            assertEquals(link, intent.getStringExtra(LinkWebActivity.EXTRA_LINK_STR))
            assertEquals("集章活動", intent.getStringExtra(LinkWebActivity.EXTRA_TITLE_STR))
            assertEquals(1, intent.getIntExtra(LinkWebActivity.EXTRA_NEED_POST, 0))
        }
    }
}
