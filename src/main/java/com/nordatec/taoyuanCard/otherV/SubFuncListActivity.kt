/*
 * Shows a second-level list of payment functions and routes each tap to an in-app web screen, the
 * external browser, a nested list or a barcode scanner. onCreate reads the shared
 * MainApplication.nowSubFunc to decide which items to build, PAY or LOCALTAX, and onItemClick
 * reads the same value again to turn each item's id into an index into parallel URL and post-mode
 * lists, so the item order in both methods must stay aligned. MainApplication also holds the
 * per-item alert texts, the URL left by a scan and a one-shot flag that onResume consumes. The
 * bottom tab bar reports its taps back through onTabClicked.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivitySubFuncListBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.util.FuncListItem
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.SubFuncListAdapter
import com.nordatec.taoyuanCard.util.SubFuncType
import org.json.JSONObject

class SubFuncListActivity : AppCompatActivity(), OnBottomTabClickListener {
    /**
     * Filled once in onCreate and handed to the adapter; each item's id equals its position here,
     * and onItemClick uses that id as a list index.
     */
    val allItems = mutableListOf<FuncListItem>()
    var payAlertData = JSONObject()
    private lateinit var binding: ActivitySubFuncListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubFuncListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // draw the layout behind a transparent status bar
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, so it is the one in effect: it keeps
        // the stable and fullscreen layout flags and adds immersive-sticky and hide-navigation
        // layout.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // Back only finishes this screen, returning to whatever activity is below it on the stack.
        binding.backBtn.setOnClickListener {
            finish()
        }

        LogUtils.d("ServerURL = https://apitypass.tycg.gov.tw/app/")

        // Any other sub-function adds no items, so the screen shows an empty list with only the
        // bottom bar working.
        when (MainApplication.nowSubFunc) {
            SubFuncType.PAY -> {
                binding.subTitleL.text = "繳費支付項目"
                binding.headTitleL.text = "我要繳費"

                var parkingAlert = ""
                var finesAlert = ""
                var finesCasesAlert = ""
                var taxAlert = ""
                var ePassAlert = ""
                // Each alert stays an empty string when its key is absent; note that "feesAlert"
                // feeds the second item and "fineAlert" the third.
                if (MainApplication.payAlertData.has("parkingAlert")) {
                    parkingAlert = MainApplication.payAlertData.getString("parkingAlert")
                }
                if (MainApplication.payAlertData.has("feesAlert")) {
                    finesAlert = MainApplication.payAlertData.getString("feesAlert")
                }
                if (MainApplication.payAlertData.has("fineAlert")) {
                    finesCasesAlert = MainApplication.payAlertData.getString("fineAlert")
                }
                if (MainApplication.payAlertData.has("taxAlert")) {
                    taxAlert = MainApplication.payAlertData.getString("taxAlert")
                }
                if (MainApplication.payAlertData.has("ePassAlert")) {
                    ePassAlert = MainApplication.payAlertData.getString("ePassAlert")
                }

                // Ids 0 to 4 are read back as indices in onItemClick, so inserting or reordering
                // items here needs the same change in its lists.
                allItems.add(
                    FuncListItem(
                        id = 0,
                        name = "停車費",
                        icon = R.drawable.arrow_right_red,
                        num = 0,
                        content = "輸入車號繳費、查詢繳費狀態",
                        more = parkingAlert
                    )
                )

                allItems.add(
                    FuncListItem(
                        id = 1,
                        name = "規費",
                        icon = R.drawable.arrow_right_red,
                        num = 0,
                        content = "輸入規費編號繳費、查詢繳費狀態",
                        more = finesAlert
                    )
                )
                allItems.add(
                    FuncListItem(
                        id = 2,
                        name = "罰鍰",
                        icon = R.drawable.arrow_right_red,
                        num = 0,
                        content = "輸入罰單編號繳費、查詢繳費狀態",
                        more = finesCasesAlert
                    )
                )
                allItems.add(
                    FuncListItem(
                        id = 3,
                        name = "地方稅",
                        icon = R.drawable.arrow_right_red,
                        num = 0,
                        content = "房屋稅、地價稅、土地增值稅、契稅、印花稅、牌照稅的查詢與繳納",
                        more = taxAlert
                    )
                )
                // Uses the open-in-new icon because its tap maps to post mode -1, which leaves the
                // app for the browser.
                allItems.add(
                    FuncListItem(
                        id = 4,
                        name = "桃園E指通申辦服務",
                        icon = R.drawable.icon_open_in_new_red,
                        num = 0,
                        content = "線上繳費、查詢繳費狀態",
                        more = ePassAlert
                    )
                )

            }
            SubFuncType.LOCALTAX -> {
                binding.subTitleL.text = "繳費支付項目"
                binding.headTitleL.text = "我要繳費"

                allItems.add(
                    FuncListItem(
                        id = 0,
                        name = "地方稅即查繳",
                        icon = R.drawable.icon_open_in_new_red,
                        num = 0,
                        content = "查詢或繳納地方稅",
                        more = ""
                    )
                )
                // The flip icon marks the scanner entry, whose id 1 is intercepted in onItemClick
                // before any URL is used.
                allItems.add(
                    FuncListItem(
                        id = 1,
                        name = "地方稅掃碼繳",
                        icon = R.drawable.flip,
                        num = 0,
                        content = "開啟掃描畫面，掃描繳款書提供的條碼",
                        more = ""
                    )
                )
                allItems.add(
                    FuncListItem(
                        id = 2,
                        name = "地方稅已繳查詢",
                        icon = R.drawable.icon_open_in_new_red,
                        num = 0,
                        content = "查繳已繳地方稅",
                        more = ""
                    )
                )
            }
            else -> {
            }
        }

        // The adapter only reports the tapped item; all routing happens in onItemClick.
        var adapter = SubFuncListAdapter(allItems) { item ->
            // 點擊 item 後的動作
            onItemClick(item)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter


        // Registers this activity as the receiver of bottom-bar taps handled in onTabClicked.
        binding.bottomV.setListener(this)
    }


    /**
     * Chooses a destination from the current sub-function and item id. A post mode of -1 means an
     * external ACTION_VIEW; any other value, including 0, goes to LinkWebActivity as
     * EXTRA_NEED_POST together with the URL, title and link-prefix extras.
     */
    private fun onItemClick(item: FuncListItem) {
        var targetTitleStr: String
        var targetUrlStr = ""
        var needPost = -1
        // Stays 1 only in the fallback branch; both list branches set it to 0 before reaching
        // LinkWebActivity.
        var linkPrefix = 1

        when (MainApplication.nowSubFunc) {

            SubFuncType.PAY -> {
                targetTitleStr = item.name
                val list1 = listOf(
                    "https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY001",
                    "https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY003",
                    "https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY002",
                    "",
                    "https://e-services.tycg.gov.tw/TycgOnline/tycgOnline.action?func=schedule",
                )
                val list2 = listOf(3, 3, 3, -1, -1)
                // Indexing runs before the special cases, so item.id must be 0 to 4 here; for
                // example id 0 gives post mode 3 and an in-app page, while id 4 gives -1 and opens
                // the browser.
                targetUrlStr = list1[item.id]
                needPost = list2[item.id]

                // Id 3 has an empty URL; instead of loading a page it switches to the local-tax
                // list.
                if (item.id == 3) {
                    openLocalTax()
                    return
                }
                if (needPost == -1) {
                    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrlStr))
                    startActivity(intent)
                    return
                }
                linkPrefix = 0
            }
            SubFuncType.LOCALTAX -> {
                targetTitleStr = item.name

                val list1 = listOf(
                    "https://netap.tax.nat.gov.tw/PEFLRX/Ept_Login",
                    "",
                    "https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY005?func=initQryPaid"
                )

                // Traced: id 0 gives -1 and the browser, id 1 goes to the scan prompt, id 2 gives
                // 3 and an in-app page.
                val list2 = listOf(-1, 0, 3)
                targetUrlStr = list1[item.id]
                needPost = list2[item.id]

                if (item.id == 1) {
                    // move to scan code

                    callAlertBeforeScan()

                    return
                }
                if (needPost == -1) {

                    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(targetUrlStr))
                    startActivity(intent)
                    return
                }
                linkPrefix = 0
            }
            else -> {
                // Leaves the URL empty and sends post mode 0 with link prefix 1.
                targetTitleStr = item.name
                needPost = 0
            }
        }

        var intent = Intent(this, LinkWebActivity::class.java)
        // URLs on either of the two payment-portal prefixes also carry EXTRA_SPECIAL_POST "1";
        // among the list entries that is PAY ids 0 to 2 and LOCALTAX id 2.
        if (targetUrlStr.startsWith("https://www.mpay-test.tycg.gov.tw") ||
            targetUrlStr.startsWith("https://www.mpay.tycg.gov.tw")
        ) {
            intent.putExtra("EXTRA_SPECIAL_POST", "1")
        }
        intent.putExtra("EXTRA_LINK_PREFIX", linkPrefix)
        intent.putExtra("EXTRA_LINK_STR", targetUrlStr)
        intent.putExtra("EXTRA_TITLE_STR", targetTitleStr)
        intent.putExtra("EXTRA_NEED_POST", needPost)
        startActivity(intent)
    }


    /**
     * Stores LOCALTAX in the shared state before starting the activity, because onCreate builds
     * its list from MainApplication.nowSubFunc.
     */
    fun openLocalTax() {
        MainApplication.nowSubFunc = SubFuncType.LOCALTAX
        var intent = Intent(this, SubFuncListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }


    /**
     * Shows the tax-period notice first; only the confirm button goes on to callScan, while cancel
     * just dismisses the dialog.
     */
    fun callAlertBeforeScan() {
        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(
                "115年\n" +
                        "全期及上期營業車牌照稅開放繳稅期間:\n" +
                        "115年03月27日0時起至115年05月03日24時止。\n" +
                        "下期營業車牌照稅開放繳稅期間:\n" +
                        "115年09月26日0時起至115年11月05日24時止。\n" +
                        "房屋稅開放繳稅期間:\n" +
                        "115年04月26日0時起至115年06月04日24時止。\n" +
                        "地價稅開放繳稅期間:\n" +
                        "115年10月27日0時起至115年12月03日24時止。"
            )
            .setPositiveButton("確定") { _, _ ->
                callScan()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Starts ScanActivity with fromStamp set to false; the scan outcome comes back through the
     * shared state that onResume checks.
     */
    fun callScan() {
        var intent = Intent(this, ScanActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("fromStamp", false)
        startActivity(intent)
    }

    /**
     * Each tab stores its FuncType in MainApplication.nowFunc before starting the target screen;
     * SERVICE, LIFE and STORE all open FuncListActivity and differ only in that stored value. Tabs
     * not listed do nothing.
     */
    override fun onTabClicked(funcType: FuncType) {
        when (funcType) {
            FuncType.HOME -> {
                MainApplication.nowFunc = FuncType.HOME
                var intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.SERVICE -> {
                MainApplication.nowFunc = FuncType.SERVICE
                var intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.LIFE -> {
                MainApplication.nowFunc = FuncType.LIFE
                var intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.STORE -> {
                MainApplication.nowFunc = FuncType.STORE
                var intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.CARD -> {
                MainApplication.nowFunc = FuncType.CARD
                var intent = Intent(this, MyCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            else -> {
            }
        }
    }


    override fun onResume() {
        super.onResume()

        // Hides any loading overlay that showLoading left visible before the user navigated away.
        binding.loadingV.visibility = View.INVISIBLE

        // The flag is cleared before the web screen starts, so coming back to this activity does
        // not open the same page again.
        if (MainApplication.scanCodeNextAction) {
            MainApplication.scanCodeNextAction = false
            // 觸發進入網頁畫面

            var intent = Intent(this, LinkWebActivity::class.java)
            val mpayLocalTaxLinkStr = MainApplication.tempPayUrlStr
            if (mpayLocalTaxLinkStr.startsWith("https://www.mpay-test.tycg.gov.tw") ||
                mpayLocalTaxLinkStr.startsWith("https://www.mpay.tycg.gov.tw")
            ) {
                intent.putExtra("EXTRA_SPECIAL_POST", "1")
            }
            intent.putExtra("EXTRA_LINK_STR", mpayLocalTaxLinkStr)
            intent.putExtra("EXTRA_TITLE_STR", "我要繳費")
            // This path sends post mode 4 and no EXTRA_LINK_PREFIX, unlike the list taps, which
            // send 3 and a prefix of 0.
            intent.putExtra("EXTRA_NEED_POST", 4)
            startActivity(intent)
        }
    }

    /**
     * bringToFront keeps the overlay drawn above the list and the bottom bar.
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
