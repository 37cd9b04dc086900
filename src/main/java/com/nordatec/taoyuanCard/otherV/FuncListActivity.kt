/*
 * Shows one of several feature menus as a vertical list and sends each tap somewhere else. The
 * menu is chosen by the app-wide MainApplication.nowFunc: city services, civic life or consumer
 * offers. A tap either opens LinkWebActivity with a URL and a post flag, or makes a server call
 * whose reply picks the next screen. onCreate sets the header title, fills allItems for the
 * current mode and wraps it in FuncListAdapter; in STORE mode it also starts the invoice calls,
 * whose reply rebuilds the store rows. Every server call shows the shared loading cover until its
 * callback and acts only when code is "200" and status is "9999". The bottom tab bar reports back
 * through onTabClicked, which rewrites nowFunc before relaunching this or another screen.
 */
package com.nordatec.taoyuanCard.otherV

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.LoginActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityFuncListBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.receipt.ReceiptBindActivity
import com.nordatec.taoyuanCard.receipt.ReceiptOperatorMainActivity
import com.nordatec.taoyuanCard.stamp.MyStampActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.CustomAlertView
import com.nordatec.taoyuanCard.util.FuncListAdapter
import com.nordatec.taoyuanCard.util.FuncListItem
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.ReceiptIntroDialogFragment
import com.nordatec.taoyuanCard.util.ReceiptMethodDialogFragment
import com.nordatec.taoyuanCard.util.SubFuncType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnBottomTabClickListener so that bottomV can report tab taps here. The menu mode
 * comes from the shared MainApplication.nowFunc when the screen is created, not from the launching
 * intent.
 */
class FuncListActivity : AppCompatActivity()  , OnBottomTabClickListener {
    // <editor-fold desc="Variables">
    private lateinit var adapter: FuncListAdapter
    private lateinit var binding : ActivityFuncListBinding
    /**
     * Becomes true only after invoice/date succeeds. Until then the invoice row ignores taps and
     * buildStoreItems keeps that row's fourth argument at 0.
     */
    var invoiceHasChecked : Boolean = false
    /**
     * Set from hasEvent in the invoice/date reply. It is read only to decide whether an
     * unpublished event shows the not-published dialog.
     */
    var invoiceHasEvent : Boolean = false
    /**
     * Set from isPublish in the invoice/date reply. When true, tapping the invoice row goes to
     * getReceiptFirstTime instead of the dialog.
     */
    var invoiceHasPublish : Boolean = false
    /**
     * The adapter keeps this same list instance, so rebuilding it in place needs
     * notifyDataSetChanged afterwards. Each item id is also the index into onItemClick's link and
     * prefix lists, so ids must run 0..n-1 in row order.
     */
    val allItems = mutableListOf<FuncListItem>()
    // The mode the rows were built for in onCreate; taps are mapped with this value.
    private var listFunc: FuncType = FuncType.NONE
    /**
     * Holds publishDate from invoice/date and is shown in the not-published dialog. It stays empty
     * until that call succeeds.
     */
    var invoiceDate : String = ""
    // </editor-fold>

    //StorePage refresh
    private fun buildStoreItems() {
        // Clearing first means a rebuild after the invoice reply replaces the four store rows
        // instead of appending a second set.
        allItems.clear()
        allItems.add(FuncListItem(0, "特店優惠", R.drawable.store1,0, "探索特店優惠資訊", ""))
        allItems.add(FuncListItem(1, "桃園幣", R.drawable.store2,0, "桃園幣累計及兌換幣活動", ""))
        allItems.add(FuncListItem(2, "集章活動", R.drawable.store3,0, "活動集章卡累計及兌換章活動", ""))


        // The fourth argument becomes -1 only when the date check has succeeded and the event is
        // not yet published. Before the reply arrives, or once the event is published, it stays 0.
        if (invoiceHasChecked && !invoiceHasPublish){
            allItems.add(FuncListItem(3, "發票登錄抽獎", R.drawable.store4, -1, "桃園消費發票，登錄就有機會抽中獎品！", ""))
        }else{
            allItems.add(FuncListItem(3, "發票登錄抽獎", R.drawable.store4,0, "桃園消費發票，登錄就有機會抽中獎品！", ""))
        }
    }

    /**
     * Called from the invoice/date reply. It rechecks nowFunc because a tab tap may have changed
     * the shared value while the call was pending. The isInitialized guard keeps it from touching
     * the adapter before onCreate has assigned it.
     */
    private fun refreshStoreListIfNeeded() {
        // 只有在目前真的是 STORE 模式時才刷新
        if (MainApplication.nowFunc == FuncType.STORE) {
            buildStoreItems()
            if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        }
    }


    // <editor-fold desc="System Life Cycle">
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用 ViewBinding
        binding = ActivityFuncListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A receipt dialog that the system rebuilt, after a rotation for one, gets its callbacks
        // from this screen again.
        (supportFragmentManager.findFragmentByTag("ReceiptIntroDialog") as? ReceiptIntroDialogFragment)?.let { callReceiptIntro(it) }
        (supportFragmentManager.findFragmentByTag("ReceiptMethodDialog") as? ReceiptMethodDialogFragment)?.let { callReceiptMethod(it) }

        // <editor-fold desc="Setting Status Bar">
        // 設置半透明狀態欄
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This second assignment replaces the first and adds hide-navigation and immersive-sticky
        // flags. Together with the transparent status bar colour, LAYOUT_FULLSCREEN lets content
        // draw under the status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // </editor-fold>

        // <editor-fold desc="Setting UI">
        binding.bellNum.visibility = View.INVISIBLE
        // The bell opens the personal message list in LinkWebActivity with EXTRA_LINK_PREFIX 1 and
        // EXTRA_NEED_POST 1. It is the only launch here that sets EXTRA_LINK_PREFIX.
        binding.bellBtn.setOnClickListener {
            val intent = Intent(this, LinkWebActivity::class.java)
            intent.putExtra("EXTRA_LINK_PREFIX", 1) // 傳值給下一頁
            intent.putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/message/list/personal") // 傳值給下一頁
            intent.putExtra("EXTRA_TITLE_STR", "我的通知") // 傳值給下一頁
            intent.putExtra("EXTRA_NEED_POST", 1) // 傳值給下一頁
            startActivity(intent)
        }
        // 初始化底部分頁
        binding.bottomV.setListener(this)

        // 取得側欄頭標題
        when(MainApplication.nowFunc){
            FuncType.SERVICE -> {
                // 市府服務
                binding.headTitleL.text = "市府服務"
            }
            FuncType.LIFE -> {
                // 市民生活
                binding.headTitleL.text = "市民生活"
            }
            FuncType.STORE -> {
                // 消費優惠
                binding.headTitleL.text = "消費優惠"
            }
            FuncType.CARD -> {
                // 我的卡證
                binding.headTitleL.text = "我的卡證"
            }
            FuncType.NONE -> {

                binding.headTitleL.text = ""
            }
            else -> {}
        }

        // 根據不同的模式設定不同的功能清單
        listFunc = MainApplication.nowFunc
        when (MainApplication.nowFunc) {
            FuncType.LIFE -> {
                // <editor-fold desc="市民生活 ROW">

                allItems.add(FuncListItem(0, "桃園活動", R.drawable.life1,0, "探索桃園市觀光局、文化局活動", ""))
                allItems.add(FuncListItem(1, "運動健康", R.drawable.life2,0, "探索運動場館活動、優惠", ""))
                allItems.add(FuncListItem(2, "找課程", R.drawable.life6,0, "探索並報名桃園地區各類課程", ""))
                allItems.add(FuncListItem(3, "交通資訊", R.drawable.life3,0, "停車場、 Youbike、 公車動態、 充電站...", ""))
                allItems.add(FuncListItem(4, "圖書閱讀", R.drawable.life4,0, "桃園市電子書平台、圖書館館藏查詢", ""))
                allItems.add(FuncListItem(5, "找地點", R.drawable.life5,0, "查看桃園場館資訊", ""))
                // </editor-fold>
            }
            FuncType.SERVICE -> {
                // <editor-fold desc="市政服務 ROW">

                allItems.add(FuncListItem(0, "找服務", R.drawable.service1,0, "提供對應桃園e指通網站的服務", ""))
                allItems.add(FuncListItem(1, "我想陳情", R.drawable.service3,0, "市政信箱、路燈故障通報、查詢市政信箱案件", ""))
                allItems.add(FuncListItem(2, "我要繳費", R.drawable.service4,0, "停車費、規費查繳、罰鍰查繳、地方稅即查繳...", ""))
                allItems.add(FuncListItem(3, "場地租借", R.drawable.service5,0, "桃園場地租借、創新創業場地租借、婦女館...", ""))
                // </editor-fold>
            }
            FuncType.STORE -> {
                // <editor-fold desc="消費優惠 ROW">

                buildStoreItems()
                // </editor-fold>
            }
            else -> {

            }
        }
        // 初始化 RecyclerView Adapter
        adapter = FuncListAdapter(allItems) { clickedItem ->
            onItemClick(clickedItem)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Both invoice calls start only in STORE mode and run at the same time, each showing and
        // hiding the same loading cover. The date reply is what switches the invoice row out of
        // its unchecked state.
        if (MainApplication.nowFunc == FuncType.STORE) {
            getInvoiceEventDetail()
            getInvoiceDate()
        }

    }



    /**
     * Maps the tapped item's id to a URL and a 0/1 need-post value by indexing parallel lists for
     * the current mode. Some items take an early return into a server call instead. For example,
     * LIFE item id 3 gets the traffic list URL with need-post 0. The page title is always the
     * item's name.
     */
    private fun onItemClick(item: FuncListItem) {

        val link: String;
        // Starts at 0 and stays 0 for modes other than LIFE, SERVICE and STORE, where the link is
        // also empty.
        var linkPrefx: Int = 0
        val title: String = item.name


        // 根據不同的分頁切換連結
        when (listFunc) {
            // The LIFE lists have six entries, one for each LIFE row id. Adding a row needs a
            // matching entry in both lists, or the indexing throws.
            FuncType.LIFE -> {
                // <editor-fold desc="市民生活 ITEM">

                link = listOf( //1.要換幾行直接改服務項目後的網址
                    "https://typass.tycg.gov.tw/activity/app/index",
                    "https://typass.tycg.gov.tw/sport-list/index",
                    "https://typass.tycg.gov.tw/list/course",
                    "https://typass.tycg.gov.tw/list/traffic",
                    "https://typass.tycg.gov.tw/list/library",
                    "https://typass.tycg.gov.tw/location/index"
                )[item.id]
                linkPrefx = listOf( //2.要換幾行直接改服務項目後的 0 or 1 prefix
                    1, //- 桃園活動
                    1, //- 運動健康
                    1, //- 找課程
                    0, //- 交通資訊
                    0, //- 圖書閱讀
                    0, //- 找地點
                )[item.id]
                // </editor-fold>
            }
            FuncType.SERVICE -> {
                // <editor-fold desc="市政服務 ITEM">

                if (allItems[item.id].name == "我要繳費") {
                    getPayAlert()
                    return
                }
                link = listOf( //1.要換幾行直接改服務項目後的網址
                    "https://typass.tycg.gov.tw/list/service",
                    "https://typass.tycg.gov.tw/list/petition",
                    "",
                    "https://typass.tycg.gov.tw/list/space",
                )[item.id]
                linkPrefx = listOf( //2.要換幾行直接改服務項目後的 0 or 1 prefix
                    1, //- 找服務
                    1, //- 我想陳情
                    0, //- 我要繳費
                    1, //- 場地租借
                )[item.id]
                // </editor-fold>
            }
            // The STORE lists are indexed 0..3. Entries 2 and 3 are empty strings because those
            // rows always leave through the early returns below.
            FuncType.STORE -> {
                // <editor-fold desc="消費優惠 ITEM">

                link = listOf( //1.要換幾行直接改服務項目後的網址
                    "https://typass.tycg.gov.tw/store/index",
                    "https://typass.tycg.gov.tw/city-point/app/index",
                    "",
                    "",
                )[item.id]
                linkPrefx = listOf( //2.要換幾行直接改服務項目後的 0 or 1 prefix
                    1, //- 特店優惠
                    1, //- 桃園幣
                    1, //- 集章活動
                    1, //- 發票登錄抽獎
                )[item.id]
                // Tapping the invoice row does nothing until invoice/date has replied. If the
                // event is not yet published, the dialog appears only when an event exists and
                // otherwise nothing happens. Once published, the server is asked whether this is
                // the user's first use.
                if (item.id == 3){
                    if (!invoiceHasChecked) return
                    if (!invoiceHasPublish) {
                        if (invoiceHasEvent) showNotPublished()
                    }
                    else getReceiptFirstTime()
                    return
                }
                // The stamp row is recognised by its icon rather than its id; in buildStoreItems
                // that icon belongs to id 2.
                if (item.icon == R.drawable.store3) {
                    getAllStamp()
                    return
                }
                // </editor-fold>
            }
            else -> {
                // Other modes still launch LinkWebActivity, with an empty link and need-post 0.
                link = ""
            }
        }


        // Here the list's 0/1 value goes into EXTRA_NEED_POST, and EXTRA_LINK_PREFIX is not passed
        // at all, unlike the bell launch.
        val intent = Intent(this, LinkWebActivity::class.java)
        intent.putExtra("EXTRA_LINK_STR", link) // 傳值給下一頁
        intent.putExtra("EXTRA_TITLE_STR", title) // 傳值給下一頁
        intent.putExtra("EXTRA_NEED_POST", linkPrefx) // 傳值給下一頁
        startActivity(intent)
    }


    // <editor-fold desc="OnBottomTabClickListener">
    override fun onTabClicked(funcType: FuncType) {
        // Each tab writes nowFunc first, because a relaunched FuncListActivity reads it in
        // onCreate to choose its title and rows. With CLEAR_TOP on a standard-mode activity of the
        // same class, the existing instance is finished and recreated, so onCreate runs again with
        // the new mode.
        when(funcType){
            FuncType.HOME -> {
                // 回首頁
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.SERVICE -> {
                // 市政服務
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.LIFE -> {
                // 市民生活
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.STORE -> {
                // 消費優惠
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            // The CARD tab requires login. When the user is not logged in, nowFunc is left
            // unchanged and an alert offers either the home screen or the login screen.
            FuncType.CARD -> {
                // 我的卡證
                if (!UserCenter.hasLogin){
                    // The first lambda belongs to the "回首頁" button and goes home. The second
                    // belongs to the login button and opens LoginActivity.
                    CustomAlertView(this, "尚未登入數位碼會員", "卡證功能為會員專屬功能，登入後即可開啟數位碼及市民卡證功能",
                        "回首頁", "前往登入/申請數位碼", {
                            println("回首頁")
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)

                        }, {
                            println("前往登入/申請數位碼")
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }).show()
                }else{
                    // nowFunc becomes CARD only after the login check has passed.
                    MainApplication.nowFunc = FuncType.CARD
                    val intent = Intent(this, MyCardActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
            else -> {}
        }
    }
    // </editor-fold>

    // <editor-fold desc="Invoice Api Call">

    fun callReceiptIntro(frag: ReceiptIntroDialogFragment = ReceiptIntroDialogFragment.newInstance()){
        // Skip goes straight to ReceiptMainActivity, and next opens the method dialog. Because the
        // method dialog's previous button reopens this intro, the user can move back and forth
        // between the two dialogs.
        frag.onSkip = {
            goReceiptMain()
        }
        frag.onNext = {
            callReceiptMethod()
        }
        if (!frag.isAdded) frag.show(supportFragmentManager)
    }

    fun callReceiptMethod(frag: ReceiptMethodDialogFragment = ReceiptMethodDialogFragment.newInstance()){
        frag.onPrev = {
            callReceiptIntro()
        }

        // BIND opens ReceiptBindActivity. SCAN and MANUAL both open the operator main screen and
        // differ only in MainApplication.receiptOperatorLeft: true for SCAN, false for MANUAL. Any
        // other selection leaves that flag as it was.
        frag.onStart = { selected ->
            if (selected == ReceiptMethodDialogFragment.Selected.BIND) {
                goBind()
            } else {
                if (selected == ReceiptMethodDialogFragment.Selected.SCAN) {
                    MainApplication.receiptOperatorLeft = true
                } else if (selected == ReceiptMethodDialogFragment.Selected.MANUAL) {
                    MainApplication.receiptOperatorLeft = false
                }
                goReceiptOperatorMain()
            }
        }
        if (!frag.isAdded) frag.show(supportFragmentManager)
    }

    fun goBind(){
        // Like the other navigation helpers here, this uses CLEAR_TOP, so if the target is already
        // in the task, the activities above it are closed.
        val intent = Intent(this, ReceiptBindActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun goReceiptMain(){
        val intent = Intent(this, ReceiptMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun goReceiptOperatorMain(){
        val intent = Intent(this, ReceiptOperatorMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
    /**
     * Posts the encrypted uuid to invoice/firstTime. If data.firstTimeUsed is true, the intro and
     * method dialogs are shown; if false, ReceiptMainActivity opens directly. Any other code or
     * status shows the server's message.
     */
    fun getReceiptFirstTime(){
        //Parameter
        val parameters = mutableMapOf<String, Any>(
            "uuid" to UserCenter.uuid,
        )
        val postData: String
        try {
            // The parameter map becomes JSON. The indent of 4 changes only the text that gets
            // encrypted, not the field values. The encrypted result, keyed by clientId and
            // clientSecret, is wrapped in dataEncryptRequest and serialised by Gson. Any exception
            // while building or encrypting ends the call with only a println.
            val jsonObject = JSONObject(parameters)
            val jsonString = jsonObject.toString(4) // 使用 4 个空格缩进，美观输出
            val dataResult = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            postData = dataResult.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val body = gson.toJson(dataEncryptRequest(postData)).toRequestBody("application/json".toMediaTypeOrNull())
        //need NetConnected
        if (!MainApplication().isNetworkConnected(baseContext)) return
        // The cover is shown just before enqueue and hidden first in both callbacks, so it clears
        // whatever the HTTP outcome.
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("invoice/firstTime", body, UserCenter.headAuth) .enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                // Non-2xx responses and null bodies do nothing beyond hiding the cover.
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result = $result")

                        if ((result.getString("code") == "200") && (result.getString("status") == "9999")) {
                            val data = result.getJSONObject("data")
                            if(data.getBoolean("firstTimeUsed")){
                                callReceiptIntro()
                            } else {
                                goReceiptMain()
                            }

                        }else{
                            //error
                            UtilityCenter.showAlert(result.getString("message"), this@FuncListActivity)
                        }

                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)

            }

        })



    }

    fun showNotPublished(){
        // Shows invoiceDate as the expected opening date. The confirm callback is empty.
        CustomReceiptNotPusblished(this@FuncListActivity, "發票登錄抽獎尚未開始", "本期活動開放登錄預計於：", invoiceDate, "確定", {

        }).show()
    }

    //stamp
    fun getAllStamp(){
        //Parameter
        val parameters = mutableMapOf<String, Any>(
            "uuid" to UserCenter.uuid,
        )
        val postData: String
        try {
            val jsonObject = JSONObject(parameters)
            val jsonString = jsonObject.toString(4) // 使用 4 个空格缩进，美观输出
            val dataResult = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            postData = dataResult.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val body = gson.toJson(dataEncryptRequest(postData)).toRequestBody("application/json".toMediaTypeOrNull())
        //need NetConnected
        if (!MainApplication().isNetworkConnected(baseContext)) return
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("stamp/list", body, UserCenter.headAuth) .enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result = $result")

                        if ((result.getString("code") == "200") && (result.getString("status") == "9999")) {

                            MainApplication.stampsData = result.getJSONObject("data")
                            //跳到My Stamp Page
                            goMyStamp()



                        }else{
                            //error
                            UtilityCenter.showAlert(result.getString("message"), this@FuncListActivity)
                        }

                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)

            }

        })



    }

    fun goMyStamp() {
        val intent = Intent(this, MyStampActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Runs from onResume only for logged-in users. The badge is shown only when data.unread is
     * exactly "N". A missing data object, a missing or null unread, or any other value hides it. A
     * non-success code leaves the badge unchanged and, unlike the other calls, shows no alert.
     */
    fun getMessageCount(){
        //Parameter
        val parameters = mutableMapOf<String, Any>(
            "uuid" to UserCenter.uuid,
        )
        val postData: String
        try {
            val jsonObject = JSONObject(parameters)
            val jsonString = jsonObject.toString(4) // 使用 4 个空格缩进，美观输出
            val dataResult = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            postData = dataResult.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val body = gson.toJson(dataEncryptRequest(postData)).toRequestBody("application/json".toMediaTypeOrNull())
        //need NetConnected
        if (!MainApplication().isNetworkConnected(baseContext)) return
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("message/unreadCount", body, UserCenter.headAuth) .enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result = $result")

                        if ((result.getString("code") == "200") && (result.getString("status") == "9999")) {

                            val data = if (result.has("data")) result.getJSONObject("data") else null
                            // For example, data {"unread":"N"} shows the badge, while
                            // {"unread":null} gives "" and hides it.
                            val unreadCheck = if (data != null && data.has("unread") && !data.isNull("unread")) data.getString("unread") else ""
                            if(unreadCheck == "N") {
                                //nofification
                                binding.bellNum.visibility = View.VISIBLE

                            } else {
                                binding.bellNum.visibility = View.INVISIBLE
                            }

                        }

                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)

            }

        })



    }

    /**
     * Sends no request body. It reads publishDate, hasEvent and isPublish with opt defaults, which
     * are "" and false when a field is missing. It then marks the check done and rebuilds the
     * STORE rows. For example, hasEvent true with isPublish false makes the invoice row's fourth
     * value -1, and a tap then shows the not-published dialog with publishDate.
     */
    fun getInvoiceDate(){
        //need NetConnected
        if (!MainApplication().isNetworkConnected(baseContext)) return
        showLoading()
        ApiClient.apiService.postHasAuthNoPara("invoice/date", UserCenter.headAuth) .enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result = $result")

                        if ((result.getString("code") == "200") && (result.getString("status") == "9999")) {
                            val data = result.getJSONObject("data")
                            invoiceDate = data.optString("publishDate")
                            invoiceHasEvent = data.optBoolean("hasEvent")
                            invoiceHasPublish = data.optBoolean("isPublish")
                            // The flag is set after the three fields are read, so the rebuild
                            // below sees all of them updated together.
                            invoiceHasChecked = true
                            // 若使用者已經在消費優惠頁，就同步刷新一次後端資料
                            refreshStoreListIfNeeded()

                        }else{
                            //error
                            UtilityCenter.showAlert(result.getString("message"), this@FuncListActivity)
                        }

                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)

            }

        })



    }

    /**
     * Unlike the other calls, this posts a literal "{}" body without encryption. On success it
     * only stores the data in MainApplication.invoiceRuleData and changes nothing on this screen.
     */
    fun getInvoiceEventDetail(){
        //need NetConnected
        if (!MainApplication().isNetworkConnected(baseContext)) return
        val mediaType = "application/json".toMediaTypeOrNull()
        val body = "{}".toRequestBody(mediaType)
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("invoice/eventDetail", body, UserCenter.headAuth) .enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result2 = $result")

                        if ((result.getString("code") == "200") && (result.getString("status") == "9999")) {
                            MainApplication.invoiceRuleData = result.getJSONObject("data")


                        }else{
                            //error
                            UtilityCenter.showAlert(result.getString("message"), this@FuncListActivity)
                        }

                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)

            }

        })



    }
    // </editor-fold>

    //payAlert
    fun getPayAlert(){
        //Parameter
        val parameters = mutableMapOf<String, Any>(

        )
        val postData: String
        try {
            val jsonObject = JSONObject(parameters)
            val jsonString = jsonObject.toString(4) // 使用 4 个空格缩进，美观输出
            val dataResult = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            postData = dataResult.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val body = gson.toJson(dataEncryptRequest(postData)).toRequestBody("application/json".toMediaTypeOrNull())
        //need NetConnected
        if (!MainApplication().isNetworkConnected(baseContext)) return
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("payAlert", body, UserCenter.headAuth) .enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        val result = JSONObject(it)
                        LogUtils.d("result = $result")

                        if ((result.getString("code") == "200") && (result.getString("status") == "9999")) {

                            MainApplication.payAlertData = result.getJSONObject("data")
                            //跳到繳費Page
                            payNext()



                        }else{
                            //error
                            UtilityCenter.showAlert(result.getString("message"), this@FuncListActivity)
                        }

                    }

                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)

            }

        })



    }

    /**
     * nowSubFunc is written before the launch, the same way nowFunc drives this screen.
     */
    fun payNext() {
        MainApplication.nowSubFunc = SubFuncType.PAY
        val intent = Intent(this, SubFuncListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Clears the loading cover every time the screen returns to the foreground, then refreshes
        // the unread badge only for logged-in users.
        binding.loadingV.visibility = View.INVISIBLE
        if (UserCenter.hasLogin) getMessageCount()

    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront raises the cover above its sibling views, such as the list, while a call is
        // pending.
        binding.loadingV.bringToFront() // 確保遮罩在最上層
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
