/*
 * Function lists, fee payment and local tax, the in-app web page with its bridge,
 * deep links back from a payment or an e-wallet. A web page is a host: the jobs end at the
 * address and the POST form that the WebView is given.
 */
package com.nordatec.taoyuanCard

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Picture
import android.location.Location
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.provider.MediaStore
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.nordatec.taoyuanCard.otherV.DeepLinkActivity
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.ScanActivity
import com.nordatec.taoyuanCard.otherV.SubFuncListActivity
import com.nordatec.taoyuanCard.receipt.ReceiptEventDetailActivity
import com.nordatec.taoyuanCard.stamp.StampDetailActivity
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.MainApplication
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNfcAdapter
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDate
import java.util.Base64

/**
 * Drives the function lists, the sub-function lists, the in-app web page and the deep-link
 * activity under Robolectric, against the shared stub server, and checks the intents they start,
 * the address each web page loads and the form it posts. fresh() resets the shared sandbox and
 * signs a member in before each test. Helpers build a list activity from MainApplication.nowFunc
 * or nowSubFunc, read a row from the RecyclerView, take the next started intent and reopen it as
 * LinkWebActivity. Its WebView shadow, PostingWebView, records the posted form. Since next()
 * consumes the queue of started intents, each click is read before the next one.
 */
@RunWith(RobolectricTestRunner::class)
class FuncTest {
    /**
     * Matches the token TestSupport.signIn stores for the member signed in by fresh(), so the stub
     * accepts the session and the expected forms can embed it.
     */
    private val token = "test-token-0912345678"
    /**
     * The expected body for need-post mode 3 and the fee-payment row: both token spellings around
     * the member's fields. The whole string is compared, so field order counts; in mode 2, libno
     * comes before os instead.
     */
    private val memberForm = "accessToken=$token&identifier=u-1001&is_member=1&status=x&deviceType=M&sourceType=A&os=Android&libno=L0001&access_token=$token&re_sess=1"

    /**
     * MainApplication's fields are static and outlive a test in the shared sandbox. A scan flag,
     * pay-alert or invoice data, or a location left by one test would change the dialogs and
     * bridge answers of the next, so each is reset after signing in.
     */
    @Before
    fun fresh() {
        TestSupport.fresh()
        TestSupport.signIn("0912345678")
        MainApplication.scanCodeNextAction = false
        MainApplication.payAlertData = JSONObject()
        MainApplication.invoiceRuleData = JSONObject()
        MainApplication.currentLocation = null
    }

    /**
     * nowFunc is read when the activity is created, so it must be set before buildActivity;
     * setup() runs create through resume.
     */
    private fun funcList(func: FuncType): FuncListActivity {
        MainApplication.nowFunc = func
        return Robolectric.buildActivity(FuncListActivity::class.java).setup().get()
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume it to make
     * onResume act on a scan result.
     */
    private fun subFuncList(sub: SubFuncType): ActivityController<SubFuncListActivity> {
        MainApplication.nowSubFunc = sub
        return Robolectric.buildActivity(SubFuncListActivity::class.java).setup()
    }

    /**
     * RecyclerView binds holders only for visible rows, so the list scrolls first and the main
     * looper is idled to run the layout; without that, findViewHolderForAdapterPosition returns
     * null and the !! throws.
     */
    private fun row(activity: Activity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun clickRow(activity: Activity, position: Int) = row(activity, position).performClick()

    /**
     * nextStartedActivity removes the intent it returns from the shadow's queue, so successive
     * calls walk through the started activities and give null once none is left.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * setClass retargets the captured intent to LinkWebActivity and keeps all its extras, so the
     * page opens with exactly what the list or bridge passed.
     */
    private fun web(intent: Intent): ActivityController<LinkWebActivity> =
        Robolectric.buildActivity(LinkWebActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), LinkWebActivity::class.java)).setup()

    /**
     * Shadow.extract yields a PostingWebView because that shadow is registered for WebView, which
     * gives the test postData, the loaded URL and the history.
     */
    private fun page(controller: ActivityController<LinkWebActivity>): PostingWebView =
        Shadow.extract(controller.get().findViewById<WebView>(R.id.myWeb))

    /**
     * Opens a page straight from extras, without a list row; the link prefix defaults to 1.
     */
    private fun webFor(link: String, needPost: Int, prefix: Int = 1) = web(Intent().putExtra("EXTRA_LINK_STR", link)
        .putExtra("EXTRA_NEED_POST", needPost).putExtra("EXTRA_LINK_PREFIX", prefix))

    /**
     * Calls postMessage on the interface registered under the name NativeBridge, as the page's
     * script would, but on the test thread.
     */
    private fun bridge(controller: ActivityController<LinkWebActivity>, message: String) =
        (page(controller).getJavascriptInterface("NativeBridge") as LinkWebActivity.NativeBridge).postMessage(message)

    /**
     * Service rows open LinkWebActivity with the link and title as extras. That page appends
     * webView=true to the address and posts the two-field token form through postUrl.
     */
    @Test
    fun cityServicesOpenTheirPagesWithTheToken() {
        val activity = funcList(FuncType.SERVICE)
        assertEquals("市府服務", activity.findViewById<TextView>(R.id.headTitleL).text.toString())
        clickRow(activity, 0)
        val intent = next(activity)
        assertEquals("https://typass.tycg.gov.tw/list/service", intent.getStringExtra("EXTRA_LINK_STR"))
        assertEquals("找服務", intent.getStringExtra("EXTRA_TITLE_STR"))
        val page = page(web(intent))
        assertEquals("https://typass.tycg.gov.tw/list/service?webView=true", page.lastLoadedUrl)
        assertEquals("accessToken=$token&access_token=$token", page.postData)
        // Back from the card tab, the rows still open the services they were built for.
        activity.findViewById<TextView>(R.id.cardLabel).performClick()
        assertEquals(MyCardActivity::class.java.name, next(activity).component!!.className)
        clickRow(activity, 3)
        assertEquals("https://typass.tycg.gov.tw/list/space", next(activity).getStringExtra("EXTRA_LINK_STR"))
    }

    /**
     * Fee payment is reached from service row 2 only after a call to the stub returns, so the test
     * waits until an intent is queued. The sub list is then rebuilt from the nowSubFunc the click
     * set.
     */
    @Test
    fun payFeesShowsTheNoticesAndPostsTheMemberForm() {
        val services = funcList(FuncType.SERVICE)
        clickRow(services, 2)
        TestSupport.waitFor { shadowOf(services).peekNextStartedActivity() != null }
        assertEquals(SubFuncListActivity::class.java.name, next(services).component!!.className)
        val activity = Robolectric.buildActivity(SubFuncListActivity::class.java).setup().get()
        // Reads rows 0 through 4 and checks that titles and their notices from the stub data
        // appear among them, wherever they sit.
        val rows = (0..4).flatMap { TestSupport.texts(row(activity, it)) }
        assertTrue(rows.containsAll(listOf("停車費", "停車費系統維護至 12/31", "規費", "罰鍰", "地方稅", "房屋稅開徵中")))
        clickRow(activity, 0)
        val intent = next(activity)
        // The special-post flag travels as a string extra, not an int, and it later decides which
        // payment hosts the page keeps inside.
        assertEquals("1", intent.getStringExtra("EXTRA_SPECIAL_POST"))
        val page = page(web(intent))
        assertEquals("https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY001", page.lastLoadedUrl)
        assertEquals(memberForm, page.postData)
        clickRow(activity, 4)
        // This row opens its page by the intent's data Uri, not by the link extra used for in-app
        // pages.
        assertEquals(Uri.parse("https://e-services.tycg.gov.tw/TycgOnline/tycgOnline.action?func=schedule"), next(activity).data)
        // The local-tax row switches nowSubFunc and starts the same list activity class again.
        clickRow(activity, 3)
        assertEquals(SubFuncType.LOCALTAX, MainApplication.nowSubFunc)
        assertEquals(SubFuncListActivity::class.java.name, next(activity).component!!.className)
    }

    /**
     * Local tax: one row opens an outside tax site, one opens the paid-query page, and the scan
     * row goes through a notice dialog to ScanActivity. A scanned payment link stores its par, and
     * the next resume of the list opens the payment page in need-post mode 4.
     */
    @Test
    fun localTaxScanToPayOpensThePaymentWithTheScannedPar() {
        val controller = subFuncList(SubFuncType.LOCALTAX)
        val activity = controller.get()
        clickRow(activity, 0)
        assertEquals("netap.tax.nat.gov.tw", next(activity).data!!.host)
        clickRow(activity, 2)
        assertEquals("https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY005?func=initQryPaid", page(web(next(activity))).lastLoadedUrl)
        clickRow(activity, 1)
        assertTrue(TestSupport.dialogTexts()!!.any { it.contains("房屋稅開放繳稅期間") })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val scanIntent = next(activity)
        // Camera permission is granted before ScanActivity is built, so it starts scanning instead
        // of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        // A code that is not a payment link with par leaves the scanner open; only the second scan
        // finishes it.
        scan.scanApi("TAX1234567")
        assertFalse(scan.isFinishing)
        scan.scanApi("https://www.mpay.tycg.gov.tw/pay?par=A1B2C3")
        assertTrue(scan.isFinishing)
        // Pausing and resuming the list runs its onResume, which turns the stored scan result into
        // the payment intent.
        controller.pause().resume()
        val intent = next(activity)
        assertEquals(4, intent.getIntExtra("EXTRA_NEED_POST", 0))
        val page = page(web(intent))
        // The par goes onto the address ahead of webView=true and into the member form right after
        // libno.
        assertEquals("https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY005?par=A1B2C3&webView=true", page.lastLoadedUrl)
        assertTrue(page.postData!!.contains("libno=L0001&par=A1B2C3&access_token"))
        // A second resume starts nothing, so the pending scan action is used only once.
        controller.pause().resume()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun citizenLifeOpensPagesWithTokenOrPlain() {
        val activity = funcList(FuncType.LIFE)
        clickRow(activity, 0)
        assertEquals("accessToken=$token&access_token=$token", page(web(next(activity))).postData)
        clickRow(activity, 3)
        val page = page(web(next(activity)))
        assertEquals("https://typass.tycg.gov.tw/list/traffic?webView=true", page.lastLoadedUrl)
        assertNull(page.postData)
    }

    @Test
    fun consumerOffersLoadTheLotteryAndOpenStoresStampsAndLottery() {
        val activity = funcList(FuncType.STORE)
        TestSupport.waitFor { activity.invoiceHasChecked && MainApplication.invoiceRuleData.has("awards") }
        clickRow(activity, 0)
        assertEquals("https://typass.tycg.gov.tw/store/index", next(activity).getStringExtra("EXTRA_LINK_STR"))
        clickRow(activity, 1)
        assertEquals("https://typass.tycg.gov.tw/city-point/app/index", next(activity).getStringExtra("EXTRA_LINK_STR"))
        clickRow(activity, 2)
        // The stamp row is checked through the stub's request log: a stamp/list POST that carries
        // the member's identifier.
        TestSupport.waitFor { TestSupport.stub.log.any { it.startsWith("POST stamp/list") && it.contains("u-1001") } }
        clickRow(activity, 3)
        TestSupport.waitFor { TestSupport.stub.log.any { it.startsWith("POST invoice/firstTime") } }
    }

    @Test
    fun lotteryNotYetOpenShowsItsDateAndWithoutEventDoesNothing() {
        val date = LocalDate.now().plusDays(3).toString()
        val event = TestSupport.stub.data.getJSONArray("invoiceEvents").getJSONObject(0).put("publish", 3)
        var activity = funcList(FuncType.STORE)
        TestSupport.waitFor { activity.invoiceHasChecked }
        // While the lottery is not yet open, row 3 carries num -1, and clicking it shows the
        // not-started dialog with that date.
        assertEquals(-1, activity.allItems[3].num)
        clickRow(activity, 3)
        assertTrue(TestSupport.dialogTexts()!!.containsAll(listOf("發票登錄抽獎尚未開始", date)))
        ShadowDialog.getLatestDialog().dismiss()
        // With draw set to -1 on the same event, a new list shows no dialog and never posts
        // invoice/firstTime.
        event.put("draw", -1)
        activity = funcList(FuncType.STORE)
        TestSupport.waitFor { activity.invoiceHasChecked }
        clickRow(activity, 3)
        assertNull(TestSupport.dialogTexts())
        assertFalse(TestSupport.stub.log.any { it.startsWith("POST invoice/firstTime") })
    }

    @Test
    fun needPostChoosesGetTokenOrMemberForm() {
        assertNull(page(webFor("https://typass.tycg.gov.tw/list/library", 0)).postData)
        assertEquals("accessToken=$token&access_token=$token", page(webFor("https://typass.tycg.gov.tw/a", 1)).postData)
        val two = "accessToken=$token&identifier=u-1001&is_member=1&status=x&deviceType=M&sourceType=A&libno=L0001&os=Android&access_token=$token&re_sess=1"
        assertEquals(two, page(webFor("https://typass.tycg.gov.tw/a", 2)).postData)
        assertEquals(memberForm, page(webFor("https://typass.tycg.gov.tw/a", 3)).postData)
        MainApplication.tempPar = "P 1"
        val four = page(webFor("https://typass.tycg.gov.tw/a?x=1", 4))
        assertEquals("https://typass.tycg.gov.tw/a?x=1&webView=true", four.lastLoadedUrl)
        assertTrue(four.postData!!.contains("&par=P%201&"))
    }

    @Test
    fun backReloadsTheFirstPageOrGoesBackAndTabsNeedLogin() {
        val controller = webFor("https://typass.tycg.gov.tw/list/service", 1)
        val page = page(controller)
        val back = controller.get().findViewById<View>(R.id.backBtn)
        // The first pushed entry is the start address with webView=true, and the second is a later
        // page. postData is cleared so that a fresh post by the back button can be seen.
        listOf("https://typass.tycg.gov.tw/list/service?webView=true", "https://typass.tycg.gov.tw/service/1").forEach { page.pushEntryToHistory(it) }
        page.postData = null
        back.performClick()
        assertTrue(page.wasClearHistoryCalled())
        assertEquals("accessToken=$token&access_token=$token", page.postData)
        // With three more entries in the history, back steps the WebView back once instead of
        // reloading.
        listOf("https://typass.tycg.gov.tw/list/service", "https://typass.tycg.gov.tw/a", "https://typass.tycg.gov.tw/b").forEach { page.pushEntryToHistory(it) }
        back.performClick()
        assertEquals(1, page.goBackInvocations)
        // Logged out, a tab click shows the not-signed-in dialog instead of opening a list.
        UserCenter.logoutDoNothing()
        controller.get().findViewById<TextView>(R.id.serviceLabel).performClick()
        assertTrue(TestSupport.dialogTexts()!!.contains("尚未登入數位碼會員"))
        TestSupport.signIn("0912345678")
        // Signed in again, the life tab sets nowFunc to LIFE and opens FuncListActivity.
        controller.get().findViewById<TextView>(R.id.lifeLabel).performClick()
        assertEquals(FuncListActivity::class.java.name, next(controller.get()).component!!.className)
        assertEquals(FuncType.LIFE, MainApplication.nowFunc)
        // After clearHistory, only the start page is in the history, so back closes the activity.
        controller.get().findViewById<WebView>(R.id.myWeb).clearHistory()
        page.pushEntryToHistory("https://typass.tycg.gov.tw/list/service?webView=true")
        back.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun onlyOwnHostsStayInsideAndPaymentHostsWhenAsked() {
        lateinit var controller: ActivityController<LinkWebActivity>
        fun inside(specialPost: String, url: String): Boolean {
            controller = web(Intent().putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/a").putExtra("EXTRA_SPECIAL_POST", specialPost))
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = mapOf<String, String>()
            }
            val web = controller.get().findViewById<WebView>(R.id.myWeb)
            return !page(controller).webViewClient.shouldOverrideUrlLoading(web, request)
        }
        // Another scheme goes to its app once, in a task of its own.
        assertFalse(inside("0", "tel:033322101"))
        assertEquals(Uri.parse("tel:033322101") to Intent.FLAG_ACTIVITY_NEW_TASK, next(controller.get()).let { it.data to it.flags })
        // The outside app is started only once; nothing else is queued after it.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // The app's own host, its test host and a store path on another host stay in the WebView
        // with flag 0.
        assertTrue(inside("0", "https://typass.tycg.gov.tw/list/course"))
        assertTrue(inside("0", "https://typasstest.tycg.gov.tw/list/course"))
        assertTrue(inside("0", "https://portal.example/store/view"))
        // Payment hosts stay inside only when the special-post flag is 1 or 2. The browser query
        // flag sends even an own-host page out, and an unknown host always leaves.
        assertFalse(inside("0", "https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY001"))
        assertTrue(inside("1", "https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY001"))
        assertTrue(inside("2", "https://www.mpay-test.tycg.gov.tw/x"))
        assertTrue(inside("1", "https://www.payment.example/pay"))
        assertFalse(inside("1", "https://typass.tycg.gov.tw/x?webviewopendefaultbrowser=true"))
        assertFalse(inside("0", "https://www.other.example/"))
    }

    @Test
    fun bridgeAnswersWithLocationCardAndScannedCode() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val controller = webFor("https://typass.tycg.gov.tw/location/index", 0)
        val page = page(controller)
        bridge(controller, "GetGPS")
        // Without location permission, GPS answers NULL/NULL even though a location could be set.
        assertEquals("fromNativeCall(\"GPSRedirect::NULL\\/NULL\")", page.lastEvaluatedJavascript)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        MainApplication.currentLocation = Location("gps").apply { latitude = 24.99; longitude = 121.31 }
        bridge(controller, "GetGPS")
        // With permission, the answer is MainApplication.currentLocation's latitude and longitude
        // as stored.
        assertEquals("fromNativeCall(\"GPSRedirect::24.99\\/121.31\")", page.lastEvaluatedJavascript)

        // GetMIFARE enables NFC foreground dispatch for this activity, so a tag intent arrives
        // through onNewIntent.
        shadowOf(NfcAdapter.getDefaultAdapter(controller.get())).setEnabled(true)
        bridge(controller, "GetMIFARE")
        assertEquals(controller.get(), shadowOf(NfcAdapter.getDefaultAdapter(controller.get())).enabledActivity)
        // The tag id bytes 1, 2, 3, 4 are read as one big-endian number: 0x01020304 is 16909060,
        // the value sent to the page.
        controller.newIntent(Intent().putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(), arrayOf(), 0L)))
        assertEquals("fromNativeCall(\"MIFARERedirect::16909060\")", page.lastEvaluatedJavascript)

        // ScanQRCode starts the scanner marked fromWeb. callWeb finishes it, and the page's next
        // resume sends the code to the script.
        bridge(controller, "ScanQRCode")
        val scanIntent = next(controller.get())
        assertTrue(scanIntent.getBooleanExtra("fromWeb", false))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = Robolectric.buildActivity(ScanActivity::class.java, scanIntent).setup().get()
        scan.callWeb("TY-QR-42")
        assertTrue(scan.isFinishing)
        controller.pause().resume()
        assertEquals("fromNativeCall(\"QRCodeRedirect::TY-QR-42\")", page.lastEvaluatedJavascript)
    }

    @Test
    fun bridgeOpensPagesStampLotterySavesScreenshotAndCloses() {
        val controller = webFor("https://typass.tycg.gov.tw/activity/app/index", 1)
        val activity = controller.get()
        bridge(controller, "WebViewBlank")
        val blank = next(activity)
        assertEquals("https://typass.tycg.gov.tw/activity/app/index?webView=true", blank.getStringExtra("EXTRA_LINK_STR"))
        bridge(controller, "RedirectToStampView::S-7")
        assertEquals("S-7", next(activity).apply { assertEquals(StampDetailActivity::class.java.name, component!!.className) }.getStringExtra("stampId"))
        bridge(controller, "native::lotteryEvent::E-3")
        assertEquals("E-3", next(activity).apply { assertEquals(ReceiptEventDetailActivity::class.java.name, component!!.className) }.getStringExtra("stampId"))
        // The gallery insert is expected to get id 1, so an output stream is registered for that
        // URI to catch the screenshot bytes.
        val gallery = shadowOf(activity.contentResolver)
        val file = ByteArrayOutputStream()
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file)
        bridge(controller, "WebViewSereenShot")
        // The screenshot is saved from work posted on the main looper, so two seconds of looper
        // time run before the saved notice is read.
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))
        assertTrue(TestSupport.dialogTexts()!!.contains("截圖已儲存至相簿"))
        // The image goes to the Pictures folder, and bytes 1 to 3 of a PNG file spell PNG after
        // its first signature byte.
        assertEquals("Pictures", gallery.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("PNG", String(file.toByteArray(), 1, 3))
        bridge(controller, "WebViewClose")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paymentResultAndWalletLinksOpenTheirPages() {
        val result = Base64.getEncoder().encodeToString("https://typass.tycg.gov.tw/pay/result?id=9".toByteArray())
        // Returns null when no activity resolves the link, or when DeepLinkActivity starts
        // nothing. Any intent it does start must come with the activity finishing.
        fun open(link: String): Intent? {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0) ?: return null
            assertEquals(DeepLinkActivity::class.java.name, target.activityInfo.name)
            val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, view).setup().get()
            return shadowOf(activity).nextStartedActivity?.also { assertTrue(activity.isFinishing) }
        }
        // The decoded address gets transactionId joined with &, since it already has a query;
        // special post "2" and need-post 1 are set for the payment host.
        val pay = open("typassapp://payResult/$result?transactionId=T77")!!
        assertEquals("https://typass.tycg.gov.tw/pay/result?id=9&transactionId=T77", pay.getStringExtra("EXTRA_LINK_STR"))
        assertEquals("2", pay.getStringExtra("EXTRA_SPECIAL_POST"))
        assertEquals(1, pay.getIntExtra("EXTRA_NEED_POST", 0))
        val plain = Base64.getEncoder().encodeToString("https://typass.tycg.gov.tw/pay/done".toByteArray())
        // The same path works on the web host, where orderNumber is joined with ?. Without a
        // query, the decoded address is used unchanged.
        assertEquals("https://typass.tycg.gov.tw/pay/done?orderNumber=N5", open("https://typass.tycg.gov.tw/payResult/$plain?orderNumber=N5")!!.getStringExtra("EXTRA_LINK_STR"))
        assertEquals("https://typass.tycg.gov.tw/pay/done", open("typassapp://payResult/$plain")!!.getStringExtra("EXTRA_LINK_STR"))
        // A wallet bind link becomes the points-exchange view, with the last path segment as uuid
        // and checkBind=true.
        assertEquals("https://typass.tycg.gov.tw/city-point-exchange/app/view?uuid=W-12&checkBind=true",
            open("https://typass.tycg.gov.tw/easywallet/bindRedirect/W-12")!!.getStringExtra("EXTRA_LINK_STR"))
        // Other wallet paths, and wallet links on the custom scheme, are not handled.
        assertNull(open("https://typass.tycg.gov.tw/easywallet/other/W-12"))
        assertNull(open("typassapp://easywallet/bindRedirect/W-12"))
    }
}
