/*
 * Guest browsing, the home dashboard and what it opens, the favourites, the
 * bottom tabs, against the server replacement. Web pages end at the WebView's load.
 */
package com.nordatec.taoyuanCard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.nordatec.taoyuanCard.databinding.ActivityOftenListBinding
import com.nordatec.taoyuanCard.databinding.ActivityStampDetailBinding
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.otherV.MemberSetupActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.MyCardShowActivity
import com.nordatec.taoyuanCard.otherV.OftenListActivity
import com.nordatec.taoyuanCard.otherV.SubFuncListActivity
import com.nordatec.taoyuanCard.receipt.ReceiptEventDetailActivity
import com.nordatec.taoyuanCard.stamp.ExchangeCardInfoActivity
import com.nordatec.taoyuanCard.stamp.ExchangeNowActivity
import com.nordatec.taoyuanCard.stamp.ExchangeStampActivity
import com.nordatec.taoyuanCard.stamp.MyStampActivity
import com.nordatec.taoyuanCard.stamp.MyStampCardActivity
import com.nordatec.taoyuanCard.stamp.StampDetailActivity
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.MainMyNewsV
import com.nordatec.taoyuanCard.util.SubFuncType
import com.nordatec.taoyuanCard.util.UserCenter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog

/**
 * Drives HomeActivity and the screens it opens under Robolectric, checking what is shown, which
 * intents are started and what each resulting LinkWebActivity's WebView would load and post. Every
 * test starts from TestSupport.fresh with the HOME section set in fresh(). It may then sign in,
 * build an activity with setup, and use the helpers below to wait for its content to arrive before
 * clicking. Navigation is checked through the next started intent taken from the activity's
 * shadow, and for web pages by building a LinkWebActivity from that intent. State is shared
 * through the MainApplication and UserCenter statics and through the TestSupport.stub request log
 * and data, which the tests both set and assert on.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Bottom tab ids in a fixed order; the five-entry expectation lists in
     * guestGatingDiffersPerScreen and bottomTabsSwitchSectionsOnEveryHost are zipped or indexed
     * against this order, so reordering it breaks both.
     */
    private val tabs = listOf(R.id.homeIcon, R.id.serviceIcon, R.id.lifeIcon, R.id.discountIcon, R.id.cardIcon)
    /**
     * Account signed in by most member tests; the greeting, weather, carousels, shortcuts and
     * saved favourites asserted later are those the stub serves for it.
     */
    private val member = "0912345678"

    /**
     * Runs before every test; the two MainApplication assignments come after TestSupport.fresh so
     * they hold whatever it resets.
     */
    @Before
    fun fresh() {
        TestSupport.fresh()
        MainApplication.nowFunc = FuncType.HOME
        MainApplication.hasRequestPermission = true
    }

    /** Home once its carousels, and for a member the shortcut row and the news, have come in. */
    private fun home(): HomeActivity {
        // setup runs the activity through create, start and resume, so its requests are already
        // under way when the wait begins.
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.waitFor {
            // Every carousel needs at least one item; for a guest the hasLogin check
            // short-circuits the member part, since a guest home never requests weather, messages
            // or shortcuts (see the request-log check in the guest test), and waiting on them
            // would not end.
            listOf(activity.binding.viewPager, activity.binding.storePager, activity.binding.eventPager).all { (it.adapter?.itemCount ?: 0) > 0 } &&
                (!UserCenter.hasLogin || (activity.binding.tempL.text.isNotEmpty() && activity.allMyNewsNum > 0 &&
                    activity.binding.oftenContentLayout.visibility == View.VISIBLE))
        }
        return activity
    }

    /** The card shown for a position of a carousel. */
    private fun page(pager: ViewPager2, position: Int): View {
        // A ViewPager2's first child is its internal RecyclerView, and a position only has a view
        // holder once it has been bound, hence the wait before the !!.
        val list = pager.getChildAt(0) as RecyclerView
        TestSupport.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * peekNextStartedActivity only looks, while nextStartedActivity also removes the intent, so
     * each click must be matched by exactly one call, in the order the clicks were made.
     */
    private fun started(activity: Activity): Intent {
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Compares class names of the intent's component; an implicit ACTION_VIEW intent has no
     * component, which is why those cases read started() directly.
     */
    private fun assertStarts(activity: Activity, type: Class<*>) = assertEquals(type.name, started(activity).component!!.className)

    /** The address the WebView of the page that the intent opens loads, and the form it posts. */
    private fun web(intent: Intent): Pair<String?, String?> {
        // Builds the page the intent would open and reads its WebView's shadow, a PostingWebView
        // that records the last address loaded and any posted form; the second value is null when
        // nothing was posted, as for a guest.
        val page = Robolectric.buildActivity(LinkWebActivity::class.java, intent).setup().get()
        val view = Shadow.extract<PostingWebView>(page.findViewById<WebView>(R.id.myWeb))
        return view.lastLoadedUrl to view.postData
    }

    /**
     * Body a member's web page is expected to post: the same token under two keys.
     */
    private fun memberForm() = "accessToken=${UserCenter.token}&access_token=${UserCenter.token}"

    /**
     * First text of each slot, or "" for a slot with none; the trailing "" in the assertions is
     * the empty fifth slot.
     */
    private fun slotTitles(layout: LinearLayout) = (0 until layout.childCount).map { TestSupport.texts(layout.getChildAt(it)).firstOrNull() ?: "" }

    /** Taps a function tile or shortcut slot, or in edit mode its corner button. */
    private fun tap(tile: View) = tile.findViewById<View>(tile.getTag(R.id.oftenTitleView) as Int).performClick()

    /**
     * The second child of a tile is its edit-mode corner button: on a shortcut slot it drops that
     * favourite, on a list tile it adds one.
     */
    private fun corner(tile: View) = (tile as ViewGroup).getChildAt(1).performClick()

    /** The tiles of one section of the function list. */
    private fun tiles(section: LinearLayout) = (0 until section.childCount).flatMap { row ->
        (section.getChildAt(row) as ViewGroup).let { r -> (0 until r.childCount).map { r.getChildAt(it) }.filterIsInstance<FrameLayout>() }
    }

    /**
     * Clicks a button by id inside the most recent dialog, here the login prompt's right button.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<Button>(id).performClick()

    @Test
    fun guestBrowsesHomeAndIsSentToLogin() {
        val activity = home()
        // A guest gets no bell, a guest bar instead, and neither the shortcut header nor the news
        // tabs.
        assertEquals(View.INVISIBLE, activity.binding.bellBtn.visibility)
        assertEquals(View.VISIBLE, activity.binding.guestV.visibility)
        assertEquals(View.GONE, activity.binding.oftenHeadLayout.visibility)
        assertEquals(View.GONE, activity.binding.myNewsTabV.visibility)
        // Checked against the stub's request log: none of the member-only requests are sent for a
        // guest.
        assertFalse(TestSupport.stub.log.any { it.startsWith("POST weather") || it.startsWith("POST common-service") || it.startsWith("POST message") })
        // A guest's in-app page is loaded plainly.
        page(activity.binding.viewPager, 3).performClick()
        // Same news page as the member sees in bannerLinksRouteByTheirForm, but with no form
        // posted.
        assertEquals("https://portal.example/news/view?uuid=nw-01&webView=true" to null, web(started(activity)))

        activity.binding.guestBtn.performClick()
        assertStarts(activity, LoginActivity::class.java)
        // A tab tapped by a guest raises the login prompt instead of switching; its right button
        // then leads to LoginActivity.
        activity.findViewById<View>(R.id.serviceIcon).performClick()
        assertTrue(TestSupport.dialogTexts()!!.contains("尚未登入數位碼會員"))
        dialogButton(R.id.rightButton)
        assertStarts(activity, LoginActivity::class.java)
    }

    @Test
    fun guestGatingDiffersPerScreen() {
        // Home gates every tab, the web page all but HOME, the function list only CARD.
        val expected = mapOf(
            HomeActivity::class.java to listOf(null, null, null, null, null),
            LinkWebActivity::class.java to listOf(HomeActivity::class.java, null, null, null, null),
            FuncListActivity::class.java to listOf(HomeActivity::class.java, FuncListActivity::class.java, FuncListActivity::class.java, FuncListActivity::class.java, null))
        // Each host gets the same link extra, so one intent fits all three and LinkWebActivity has
        // a page to load.
        for ((host, targets) in expected) {
            val intent = Intent().putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/store/index")
            val activity = Robolectric.buildActivity(host, intent).setup().get()
            // tabs.zip pairs each tab with its expected target; null means the login prompt shows
            // and nothing starts.
            for ((tab, target) in tabs.zip(targets)) {
                activity.findViewById<View>(tab).performClick()
                if (target == null) {
                    // The message names host and tab id so a failure shows which case broke.
                    assertTrue("${host.simpleName} $tab", TestSupport.dialogTexts()!!.contains("尚未登入數位碼會員"))
                    // Dismissing keeps the next tab's dialog as the latest one, and the null check
                    // below shows no activity was started.
                    ShadowDialog.getLatestDialog().dismiss()
                    assertNull(shadowOf(activity).nextStartedActivity)
                } else {
                    assertStarts(activity, target)
                }
            }
        }
    }

    @Test
    fun memberDashboardShowsWeatherCarouselsNewsDotAndShortcuts() {
        // Signing in first makes home() also wait for the weather, news and shortcut row.
        TestSupport.signIn(member)
        val b = home().binding
        assertEquals("你好，王小明", b.memberL.text.toString())
        assertEquals(listOf("良好", "30%", "26°C"), listOf(b.airL, b.rainL, b.tempL).map { it.text.toString() })
        // Four banners, two store offers and two events; bannerLinksRouteByTheirForm clicks
        // banners 0 to 3.
        assertEquals(listOf(4, 2, 2), listOf(b.viewPager, b.storePager, b.eventPager).map { it.adapter!!.itemCount })
        assertTrue(TestSupport.texts(page(b.storePager, 0)).containsAll(listOf("老街咖啡", "出示數位碼享九折", "優惠期限：2025-12-31", "桃園區")))
        assertTrue(TestSupport.texts(page(b.eventPager, 0)).containsAll(listOf("桃園燈會", "活動日期：2025-02-01 ~ 2025-02-16", "可線上報名")))
        // Only the first event carries the online sign-up label.
        assertFalse(TestSupport.texts(page(b.eventPager, 1)).contains("可線上報名"))
        assertEquals(View.VISIBLE, b.bellNum.visibility)
        // Four saved shortcuts followed by one empty slot.
        assertEquals(listOf("我要繳費", "集章活動", "市民點數", "市政府網站", ""), slotTitles(b.oftenLayout))
        // The subscribed-message list fills after home() returns, so it is waited for separately.
        TestSupport.waitFor { TestSupport.texts(b.myNewsViewA).contains("水費減免開始申請") }
    }

    @Test
    fun bannerLinksRouteByTheirForm() {
        TestSupport.signIn(member)
        val activity = home()
        val pager = activity.binding.viewPager
        // Banner 0 is an outside address, opened as an implicit ACTION_VIEW intent rather than in
        // the app.
        page(pager, 0).performClick()
        started(activity).let { assertEquals(Intent.ACTION_VIEW to "https://www.tycg.gov.tw", it.action to it.dataString) }
        page(pager, 1).performClick()
        started(activity).let {
            assertEquals(StampDetailActivity::class.java.name, it.component!!.className)
            // The stamp detail page is built from the intent and loads its own title, so the wait
            // shows the intent carried enough to find the right stamp.
            val detail = ActivityStampDetailBinding.bind(TestSupport.root(Robolectric.buildActivity(StampDetailActivity::class.java, it).setup().get()))
            TestSupport.waitFor { detail.titleTextView.text == "大溪老街集章" }
        }
        page(pager, 2).performClick()
        started(activity).let {
            assertEquals(ReceiptEventDetailActivity::class.java.name, it.component!!.className)
            // The -1 default tells a missing fromReceiptMain extra apart from the expected 0.
            assertEquals("E1" to 0, it.getStringExtra("stampId") to it.getIntExtra("fromReceiptMain", -1))
        }
        // Banner 3 is the page the guest opened, now posted with the member form.
        page(pager, 3).performClick()
        assertEquals("https://portal.example/news/view?uuid=nw-01&webView=true" to memberForm(), web(started(activity)))
    }

    @Test
    fun storeOffersOpenTheirPages() {
        TestSupport.signIn(member)
        val activity = home()
        // Position 1 is the second store offer, opened in the app with the page title passed as
        // EXTRA_TITLE_STR.
        page(activity.binding.storePager, 1).performClick()
        val card = started(activity)
        assertEquals("特店優惠", card.getStringExtra("EXTRA_TITLE_STR"))
        assertEquals("https://portal.example/store/view?uuid=sp-02&webView=true" to memberForm(), web(card))
        // The more button opens the store index with webView=true added to its query.
        activity.binding.storeMoreBtn.performClick()
        assertEquals("https://typass.tycg.gov.tw/store/index?webView=true" to memberForm(), web(started(activity)))
    }

    @Test
    fun eventsOpenTheirPages() {
        TestSupport.signIn(member)
        val activity = home()
        // The first event opens its own page under the 桃園活動 title; the more button below opens the
        // event index.
        page(activity.binding.eventPager, 0).performClick()
        val card = started(activity)
        assertEquals("桃園活動", card.getStringExtra("EXTRA_TITLE_STR"))
        assertEquals("https://typass.tycg.gov.tw/activity/app/view?uuid=ac-01&webView=true" to memberForm(), web(card))
        activity.binding.eventMoreBtn.performClick()
        assertEquals("https://typass.tycg.gov.tw/activity/app/index?webView=true" to memberForm(), web(started(activity)))
    }

    @Test
    fun subscribedMessagesAndCardNewsOpenTheirPages() {
        TestSupport.signIn(member)
        val activity = home()
        val mine = activity.binding.myNewsViewA
        val news = activity.binding.myNewsViewB
        // Each news view keeps its rows in a RecyclerView with the same id, so one lookup serves
        // both.
        val rows = { view: MainMyNewsV -> view.findViewById<RecyclerView>(R.id.recyclerView) }
        // The list loads after home() returns, so the wait is for its two rows.
        TestSupport.waitFor { rows(mine).childCount == 2 }
        assertTrue(TestSupport.texts(rows(mine).getChildAt(0)).containsAll(listOf("市政", "2025-01-10", "水費減免開始申請")))
        rows(mine).getChildAt(0).performClick()
        assertEquals("https://typass.tycg.gov.tw/message/view/subscription?id=m-01&webView=true" to memberForm(), web(started(activity)))
        // The setting button opens the subscription page, checked only by its title.
        mine.findViewById<View>(R.id.settingBtn).performClick()
        assertEquals("訂閱消息", started(activity).getStringExtra("EXTRA_TITLE_STR"))

        // rightButton switches from subscribed messages to card news, hiding one view and showing
        // the other.
        activity.binding.rightButton.performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(mine.visibility, news.visibility))
        TestSupport.waitFor { rows(news).childCount == 2 }
        assertTrue(TestSupport.texts(rows(news).getChildAt(1)).containsAll(listOf("交通局", "公車乘車優惠延長")))
        rows(news).getChildAt(1).performClick()
        assertEquals("https://typass.tycg.gov.tw/latest-trend/view?uuid=lt-02&webView=true" to memberForm(), web(started(activity)))
        // moreBtn2 inside the card news view opens the full news index.
        news.findViewById<View>(R.id.moreBtn2).performClick()
        assertEquals("https://typass.tycg.gov.tw/latest-trend/index?webView=true" to memberForm(), web(started(activity)))
    }

    @Test
    fun notificationsOpenFromTheBellWhoseDotFollowsUnreadMessages() {
        TestSupport.signIn(member)
        val activity = home()
        assertEquals(View.VISIBLE, activity.binding.bellNum.visibility)
        activity.binding.bellBtn.performClick()
        val bell = started(activity)
        assertEquals("我的通知", bell.getStringExtra("EXTRA_TITLE_STR"))
        assertEquals("https://typass.tycg.gov.tw/message/list/personal?webView=true" to memberForm(), web(bell))

        // A member whose messages are all read gets no dot.
        TestSupport.signIn("amy@example.com")
        // Built without home(); the wait instead requires unreadCount to have been posted twice,
        // once per home built in this test, so the dot read next follows this account's reply.
        val other = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.waitFor { TestSupport.stub.log.count { it.startsWith("POST message/unreadCount") } == 2 }
        assertEquals(View.INVISIBLE, other.binding.bellNum.visibility)
    }

    @Test
    fun shortcutRowOpensEachKindOfLink() {
        TestSupport.signIn(member)
        val activity = home()
        val row = activity.binding.oftenLayout
        // Slot 0 opens the PAY sub-function list and records PAY in nowSubFunc.
        tap(row.getChildAt(0))
        assertStarts(activity, SubFuncListActivity::class.java)
        assertEquals(SubFuncType.PAY, MainApplication.nowSubFunc)
        // Slot 1 opens the stamp screen and moves nowFunc to CARD.
        tap(row.getChildAt(1))
        assertStarts(activity, MyStampActivity::class.java)
        assertEquals(FuncType.CARD, MainApplication.nowFunc)
        // Slot 2 is an in-app page and slot 3 an outside address opened with ACTION_VIEW.
        tap(row.getChildAt(2))
        assertEquals("https://typass.tycg.gov.tw/city-point/index?webView=true" to memberForm(), web(started(activity)))
        tap(row.getChildAt(3))
        started(activity).let { assertEquals(Intent.ACTION_VIEW to "https://www.tycg.gov.tw", it.action to it.dataString) }
    }

    /** The function list, in edit mode or not, once its sections have come in. */
    private fun often(intent: Intent?): Pair<OftenListActivity, ActivityOftenListBinding> {
        // The intent is the one started from home, or one carrying isEditMode for the editor; a
        // null intent is also accepted.
        val activity = Robolectric.buildActivity(OftenListActivity::class.java, intent).setup().get()
        val binding = ActivityOftenListBinding.bind(TestSupport.root(activity))
        // The third section title being filled is taken as the sign that the sections have come
        // in.
        TestSupport.waitFor { binding.titleL3.text.isNotEmpty() }
        return activity to binding
    }

    @Test
    fun favouritesAreEditedSavedAndShownOnHome() {
        TestSupport.signIn(member)
        val home = home()
        // The shortcut button on home opens the function list in browse mode.
        home.binding.myButtonLayout.performClick()
        val (list, browse) = often(started(home))
        assertEquals(listOf("市府服務", "市民生活", "消費優惠"), listOf(browse.titleL1, browse.titleL2, browse.titleL3).map { it.text.toString() })
        assertEquals(listOf("我要繳費", "集章活動", "市民點數", "市政府網站", ""), slotTitles(browse.oftenLayout))
        // A tile opens its function; web paths are on the portal here.
        tap(tiles(browse.lifeLayout)[0])
        assertEquals("https://portal.example/sport-list/index?webView=true" to memberForm(), web(started(list)))

        // The same button inside the list opens a second list in edit mode.
        browse.myButtonLayout.performClick()
        val (editor, edit) = often(started(list))
        corner(edit.oftenLayout.getChildAt(0)) // drop 我要繳費
        corner(tiles(edit.lifeLayout)[1]) // add 持卡優惠
        // Dropping slot 0 shifts the rest left, and the added tile takes the first free slot
        // before the empty one.
        assertEquals(listOf("集章活動", "市民點數", "市政府網站", "持卡優惠", ""), slotTitles(edit.oftenLayout))
        edit.confirmButton.performClick()
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("常用功能設定成功") == true }
        // The stub stores the saved list under favourites keyed by user id, in slot order.
        assertEquals("""["svc-06","svc-02","svc-03","svc-05"]""", TestSupport.stub.data.getJSONObject("favourites").getJSONArray("u-1001").toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        TestSupport.waitFor { editor.isFinishing }

        // A freshly built home reads the saved favourites; the wait is on slot 3, the one that
        // changed.
        val reopened = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        TestSupport.waitFor { slotTitles(reopened.binding.oftenLayout)[3] == "持卡優惠" }
        assertEquals(listOf("集章活動", "市民點數", "市政府網站", "持卡優惠", ""), slotTitles(reopened.binding.oftenLayout))
    }

    @Test
    fun aSixthFavouriteIsRefused() {
        TestSupport.signIn(member)
        // Opens the editor directly with isEditMode, starting from the four saved shortcuts.
        val (_, edit) = often(Intent().putExtra("isEditMode", true))
        // The first tap fills the fifth slot; the second is refused with a dialog saying five are
        // already set, and the slots stay as they were.
        corner(tiles(edit.lifeLayout)[0])
        corner(tiles(edit.lifeLayout)[1])
        assertTrue(TestSupport.dialogTexts()!!.contains("常用功能已有5個"))
        assertEquals(listOf("我要繳費", "集章活動", "市民點數", "市政府網站", "運動場館"), slotTitles(edit.oftenLayout))
    }

    @Test
    fun bottomTabsSwitchSectionsOnEveryHost() {
        TestSupport.signIn(member)
        // Card data is set ahead, so the card screens built below find it already present.
        MainApplication.cardData = JSONObject("""{"stampCards": 0, "points": 0, "barcode": "TY0000001", "qrcode": "TY0000001"}""")
        val targets = listOf(HomeActivity::class.java, FuncListActivity::class.java, FuncListActivity::class.java, FuncListActivity::class.java, MyCardActivity::class.java)
        val funcs = listOf(FuncType.HOME, FuncType.SERVICE, FuncType.LIFE, FuncType.STORE, FuncType.CARD)
        val hosts = listOf(HomeActivity::class.java, OftenListActivity::class.java, LinkWebActivity::class.java, FuncListActivity::class.java,
            SubFuncListActivity::class.java, MyCardShowActivity::class.java, MemberSetupActivity::class.java,
            MyStampActivity::class.java, MyStampCardActivity::class.java, StampDetailActivity::class.java, ExchangeStampActivity::class.java,
            ExchangeCardInfoActivity::class.java, ExchangeNowActivity::class.java)
        for (host in hosts) {
            // nowFunc is put back to HOME for every host, so each host's checks start from the
            // same section.
            MainApplication.nowFunc = FuncType.HOME
            val activity = Robolectric.buildActivity(host, Intent().putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/store/index")).setup().get()
            for (i in tabs.indices) {
                activity.findViewById<View>(tabs[i]).performClick()
                // Every host, for every tab, starts the same target and sets the matching
                // FuncType, including HOME starting HomeActivity from HomeActivity itself.
                assertStarts(activity, targets[i])
                assertEquals(host.simpleName, funcs[i], MainApplication.nowFunc)
            }
        }
    }
}
