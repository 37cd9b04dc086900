/*
 * Drives the home screen: onCreate inflates the binding and fetches weather (logged-in users
 * only), banners, stores and events, while each onResume reloads the shortcut row, the personal
 * news list and the unread-message dot for logged-in users. Every request method follows the same
 * path: check connectivity through MainApplication, post through ApiClient.apiService with
 * UserCenter.headAuth, parse the body as a JSONObject, and act only on code "200", otherwise
 * showing the server's message. The shortcut row depends on generateTopSection building five slot
 * views before getMyOften's callback reaches showTop, and clicks resolve entries from the shared
 * topItems list through goFunction. Navigation to other screens sets global state in
 * MainApplication, such as nowFunc, before starting the target activity. The two news tabs are
 * switched by usefulChoseLeft together with the counts pushed in through setMyNewsNone and
 * setCitizenNewsNone.
 */
package com.nordatec.taoyuanCard

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityHomeBinding
import com.nordatec.taoyuanCard.home.BannerItem
import com.nordatec.taoyuanCard.home.EventCardAdapter
import com.nordatec.taoyuanCard.home.EventCardItem
import com.nordatec.taoyuanCard.home.MainBannerAdapter
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.home.StoreCardAdapter
import com.nordatec.taoyuanCard.home.StoreCardItem
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.OftenListActivity
import com.nordatec.taoyuanCard.otherV.SubFuncListActivity
import com.nordatec.taoyuanCard.stamp.MyStampActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.CustomAlertView
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.MainMyNewsV
import com.nordatec.taoyuanCard.util.SubFuncType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnBottomTabClickListener so the bottom bar, registered in onCreate, calls back into
 * onTabClicked. All request callbacks are anonymous Retrofit callbacks that write to binding
 * directly, which works because Retrofit on Android delivers enqueue callbacks on the main thread.
 */
class HomeActivity : AppCompatActivity(), OnBottomTabClickListener {
    // store
    private lateinit var storePager: ViewPager2
    // event
    private lateinit var eventPager: ViewPager2
    // banner
    private lateinit var bannerPager: ViewPager2

    /**
     * Item count for the personal-news tab, set only through setMyNewsNone. Zero makes
     * updateUsefulUI show myNewsViewNone instead of myNewsViewA.
     */
    var allMyNewsNum: Int = 0
    /**
     * Item count for the citizen-news tab, set through setCitizenNewsNone and used only to size
     * myNewsViewB. Unlike the left tab, zero still shows the view, at its minimum height.
     */
    var allCitizenNewsNum: Int = 0
    /**
     * true selects the left (personal news) tab and false the right (citizen news) tab. It starts
     * on the left and lives only as long as this activity instance.
     */
    private var usefulChoseLeft = true // 用來記錄使用者選擇

    /**
     * Read by almost every method, so it must be inflated before any other work in onCreate.
     */
    lateinit var binding: ActivityHomeBinding // Data Binding物件

    // Location
    private val LOCATION_PERMISSION_REQUEST_CODE = 1001

    // 0.我的常用捷徑
    var oftenData = JSONArray()
    /**
     * Shortcut entries from the latest getMyOften response, in server order. showTop renders only
     * the first five, and goFunction indexes into this list by slot position at click time, so it
     * must be cleared before each refill.
     */
    private val topItems = mutableListOf<JSONObject>()
    /**
     * The five slot containers built by generateTopSection, indexed by position. updateTopItem
     * ignores any index outside this list, so while it is empty (guests never build it) showTop
     * changes no slot.
     */
    private val topItemViews = mutableListOf<FrameLayout>()

    /**
     * Runtime permissions asked for on first launch. The list is built once at construction, and
     * the array does not change afterwards.
     */
    private val permissions = mutableListOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.CAMERA
    ).also {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On older
        // versions it is left out, so it is neither checked nor requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.add(Manifest.permission.POST_NOTIFICATIONS) // Request notification permission
        }
    }.toTypedArray()

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED. The callback receives a map from permission to
     * granted flag and calls showAlert, the dialog that redirects to settings, once when any
     * entry is denied.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.any { !it }) {
            // Show popup for at least one permission not granted
            val message = "需要同意權限才能完整使用本App的服務，將導向應用程式設定頁面"
            showAlert(message, this)
        }
    }

    /**
     * Order matters here. binding must be set before any view access, and the pagers must be
     * captured before getBanner, getStore and getEvent, whose callbacks use them.
     * generateTopSection must build the shortcut slots before onResume's getMyOften fills them.
     * Guest and logged-in users split twice: once for the header and again for the shortcut and
     * news sections.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewBinding 初始化
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //狀態列設定
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Makes the status bar transparent. Together with the layout flags this lets content draw
        // under the system bars.
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, adding the immersive-sticky and
        // hide-navigation layout flags. systemUiVisibility flags are deprecated from Android 11
        // but still honoured.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        // UI
        if (UserCenter.hasLogin == true) {
            // Greets the user by UserCenter.name. Weather is fetched only in this branch, so
            // guests never see the air, rain and temperature fields filled.
            binding.memberL.setText("你好，" + UserCenter.name)
            binding.guestV.visibility = View.INVISIBLE
            binding.userHeadV.visibility = View.VISIBLE
            getWeather()
        } else {
            // Guests get no bell button. getMessageCount is likewise called only for logged-in
            // users, from onResume.
            binding.bellBtn.visibility = View.INVISIBLE
            binding.guestV.visibility = View.VISIBLE
            binding.userHeadV.visibility = View.INVISIBLE
        }
        // 輪播
        bannerPager = binding.viewPager
        // 特店序
        storePager = binding.storePager
        // 活動圖
        eventPager = binding.eventPager

        // 0.BANNER輪播圖區
        getBanner()

        // 1.吃
        getStore()

        // 2.行
        getEvent()

        // 3.底部Tabbar
        binding.bottomV.setListener(this)

        // The unread dot starts hidden and is shown only when getMessageCount's callback finds
        // unread equal to "N".
        binding.bellNum.visibility = View.INVISIBLE

        // 5.鈴鐺icon
        binding.bellBtn.setOnClickListener {
            // Opens the personal message list in LinkWebActivity. It sets the same extra keys as
            // goMoreActivity except EXTRA_RIGHT_BACK.
            val goMore = Intent(this, LinkWebActivity::class.java)
            goMore.putExtra("EXTRA_LINK_PREFIX", 1)
            goMore.putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/message/list/personal")
            goMore.putExtra("EXTRA_TITLE_STR", "我的通知")
            goMore.putExtra("EXTRA_NEED_POST", 1) // 平台
            startActivity(goMore)
        }

        // 6.My News
        // Example for 「News Title」
        val myNewsView = findViewById<MainMyNewsV>(R.id.myNewsViewA)
        val myNewsData = JSONArray()
        for (i in 1..5) {
            val newsItem = JSONObject()
            newsItem.put("category", "Category $i")
            newsItem.put("publishDate", "2024-12-15")
            newsItem.put("title", "News Title $i")
            newsItem.put("id", "$i")
            myNewsData.put(newsItem) // Add each JSONObject to the JSONArray
        }
        // The same MainMyNewsV type backs both tabs. The flag is true for myNewsViewA here and
        // false for myNewsViewB below.
        myNewsView.isMyNews = true

        // 7.City News
        // Example for 「News Title」
        val citizenNewsView = findViewById<MainMyNewsV>(R.id.myNewsViewB)
        val CitizenNewsData = JSONArray()
        for (i in 1..5) {
            val newsItem = JSONObject()
            newsItem.put("category", "Categoryb $i")
            newsItem.put("publishDate", "2024-12-25")
            newsItem.put("title", "Newsb Title $i")
            newsItem.put("id", "$i")
            CitizenNewsData.put(newsItem) // Add each JSONObject to the JSONArray
        }
        citizenNewsView.isMyNews = false

        // 8.更多～我的消息
        binding.leftButton.setOnClickListener {
            onUsefulLeftAction() // 我的消息
        }

        // 9.更多～市民新聞
        binding.rightButton.setOnClickListener {
            onUsefulRightAction() // 市民新聞
        }

        // 2.特店序
        binding.storeMoreBtn.setOnClickListener {
            // Both "more" buttons go through goMoreActivity with post 1 and rightback 0.
            goMoreActivity(1, "https://typass.tycg.gov.tw/store/index", "特店優惠", 0)
        }

        // 訪客前往登入
        binding.guestBtn.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing LoginActivity in the
            // task instead of stacking a second copy.
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        // 3.行活動圖滑動
        binding.eventMoreBtn.setOnClickListener {
            goMoreActivity(1, "https://typass.tycg.gov.tw/activity/app/index", "桃園活動", 0)
        }

        //------------------------------------------------- 未登入隱藏區塊
        // 0.我的常用捷徑
        binding.oftenContentLayout.visibility = View.GONE

        // 未登入不需顯示我的常用捷徑、個人消息、最新消息
        if (!UserCenter.hasLogin) {
            // For guests the shortcut header and both news tabs stay hidden. generateTopSection
            // never runs in this case, so topItemViews stays empty.
            binding.oftenHeadLayout.visibility = View.GONE
            binding.myNewsTabV.visibility = View.GONE
            binding.myNewsViewNone.visibility = View.GONE
            binding.myNewsViewA.visibility = View.GONE
            binding.myNewsViewB.visibility = View.GONE
        } else {
            // 7.市民新聞
            citizenNewsView.getBanner(this)

            // 隱藏所有區域，顯示對應的區域
            updateUsefulUI()

            // 0.我的常用捷徑
            generateTopSection()
        }

        // 功能點擊
        binding.myButtonLayout.setOnClickListener {
            // Returning from OftenListActivity triggers onResume, which reloads the shortcut list
            // for logged-in users.
            val intent = Intent(this, OftenListActivity::class.java)
            startActivity(intent)
        }

        binding.myNewsButtonLayout.setOnClickListener {
            // Opens the subscription page in LinkWebActivity with EXTRA_NEED_POST fixed at 1, like
            // the bell button.
            val goMore = Intent(this, LinkWebActivity::class.java)
            goMore.putExtra("EXTRA_LINK_PREFIX", 1)
            goMore.putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/message/subscription/index")
            goMore.putExtra("EXTRA_TITLE_STR", "訂閱消息")
            goMore.putExtra("EXTRA_NEED_POST", 1) // 平台
            startActivity(goMore)
        }

        // Request necessary permissions
        if (!MainApplication.hasRequestPermission) {
            // The flag is set before requesting, so the prompt appears at most once while
            // MainApplication.hasRequestPermission stays true. This holds even when this activity
            // is recreated by rotation or a CLEAR_TOP relaunch.
            MainApplication.hasRequestPermission = true
            requestPermissionsIfNecessary()
            LogUtils.d("requestPermissionsIfNecessary")
        } else {
            LogUtils.d("not requestPermissionsIfNecessary")
        }
    }

    // Function to create and display the popup
    fun showAlert(msg:String, context: Context) {
        // Not cancelable, so back or an outside tap cannot dismiss it. The only way out is OK,
        // which always opens this app's system settings page.
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setCancelable(false)

        alertDialogBuilder.setTitle("")
        alertDialogBuilder.setMessage(msg)

        alertDialogBuilder.setNeutralButton("OK") { _, _ ->
            openAppSettings(context)
        }

        val dialog: AlertDialog = alertDialogBuilder.create()
        dialog.show()
    }

    // Function to open the app's settings page
    fun openAppSettings(context: Context) {
        // ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI naming this app's package. The
        // user has to come back to the app on their own.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    private fun requestPermissionsIfNecessary() {
        // Only permissions not yet granted are requested. When none are missing, location updates
        // start right away. When some are requested, the launcher callback does not start
        // location, but onResume calls startRequestLocation on every resume.
        val permissionsToRequest = permissions.filter {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isNotEmpty()) {
            requestPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            val mainApp = MainApplication()
            mainApp.startRequestLocation()
        }
    }

    /**
     * Parses the string with toUri and starts an ACTION_VIEW intent only if resolveActivity finds
     * a handler. A missing handler or any exception during parsing or launch is logged, not passed
     * to the caller.
     */
    private fun testDeepLink(uriString: String) {
        try {
            // Parse the Deep Link URI
            val uri = uriString.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)

            // Check if the Intent can be handled by any app
            if (intent.resolveActivity(packageManager) != null) {
                // Start the Activity directly
                startActivity(intent)
            } else {
                // No app can handle this Deep Link
                LogUtils.d("", "No app can handle this Deep Link: $uriString")
            }
        } catch (e: Exception) {
            // Log any errors
            LogUtils.d("DeepLinkTest", "Error testing Deep Link: ${e.message}")
        }
    }

    /**
     * Reacts only to request code LOCATION_PERMISSION_REQUEST_CODE, and only looks at the first
     * result. It starts location updates when that first permission was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val mainApp = MainApplication()
                mainApp.startRequestLocation()
            }
        }
    }

    /**
     * Opens url in LinkWebActivity, with title passed as EXTRA_TITLE_STR. post goes to
     * EXTRA_NEED_POST and rightback to EXTRA_RIGHT_BACK unchanged, while EXTRA_LINK_PREFIX is
     * always 1. Unlike goWebView, the caller decides post rather than the login state.
     */
    fun goMoreActivity(post:Int, url:String, title:String, rightback:Int) {
        val goMore = Intent(this, LinkWebActivity::class.java)
        goMore.putExtra("EXTRA_LINK_PREFIX", 1)
        goMore.putExtra("EXTRA_LINK_STR", url)
        goMore.putExtra("EXTRA_TITLE_STR", title)
        goMore.putExtra("EXTRA_NEED_POST", post) // 平台
        goMore.putExtra("EXTRA_RIGHT_BACK", rightback)
        startActivity(goMore)
    }

    // 設置左側按鈕的事件處理
    private fun onUsefulLeftAction() {
        // Switching tabs only changes usefulChoseLeft and redraws. No news data is reloaded.
        usefulChoseLeft = true
        updateUsefulUI()
    }

    // 設置右側按鈕的事件處理
    private fun onUsefulRightAction() {
        // Same as the left action, but selects the citizen-news tab.
        usefulChoseLeft = false
        updateUsefulUI()
    }

    // 設置選單區的工作
    fun setMyNewsNone(num: Int) {
        // Stores the loaded item count and redraws whichever tab is currently selected. A count
        // for the hidden tab is kept and takes effect when the user switches to that tab.
        allMyNewsNum = num
        updateUsefulUI()
    }

    // 設置選單區的工作
    fun setCitizenNewsNone(num: Int) {
        // Counterpart of setMyNewsNone for the citizen tab. The count only affects myNewsViewB's
        // height.
        allCitizenNewsNum = num
        updateUsefulUI()
    }

    // 根據當前選擇的按鈕更新 UI
    private fun updateUsefulUI() {
        // Left tab: the placeholder shows if allMyNewsNum is 0, otherwise myNewsViewA shows, sized
        // by the count; myNewsViewB is always hidden. Right tab: myNewsViewB always shows, sized
        // by allCitizenNewsNum, and the placeholder and myNewsViewA are hidden. Text colour and
        // the indicator under each button mark the active tab.
        val buttonA = binding.leftButton
        val buttonB = binding.rightButton
        val indicatorA1 = binding.indicator1
        val indicatorB1 = binding.indicator2

        if (usefulChoseLeft) {
            //判斷是否有我的消息
            if (allMyNewsNum == 0) {
                binding.myNewsViewNone.visibility = View.VISIBLE
                binding.myNewsViewA.visibility = View.GONE
            } else {
                binding.myNewsViewNone.visibility = View.GONE
                binding.myNewsViewA.visibility = View.VISIBLE

                adjustMyNewsViewHeight(allMyNewsNum, true)
            }

            binding.myNewsViewB.visibility = View.GONE

            buttonA.setTextColor(Color.BLACK)
            buttonB.setTextColor(Color.GRAY)
            indicatorA1.visibility = View.VISIBLE
            indicatorB1.visibility = View.GONE
        } else {
            binding.myNewsViewNone.visibility = View.GONE
            binding.myNewsViewA.visibility = View.GONE
            binding.myNewsViewB.visibility = View.VISIBLE

            buttonA.setTextColor(Color.GRAY)
            buttonB.setTextColor(Color.BLACK)
            indicatorA1.visibility = View.GONE
            indicatorB1.visibility = View.VISIBLE

            adjustMyNewsViewHeight(allCitizenNewsNum, false)
        }
    }

    // 根據 data.length 動態調整 myNewsView 的高度
    private fun adjustMyNewsViewHeight(itemCount: Int, isMyNews: Boolean) {
        // Height in dp is 100 plus 52 per item, converted to pixels with the display density and
        // capped at 360 dp. At density 2.0: 3 items give (3*52+100)*2 = 512 px; 5 items give 360
        // dp = 720 px, exactly the cap; 6 items give 412 dp, capped to 720 px. Zero items still
        // gives 100 dp.
        val minHeight = 100
        val maxHeight = 360  // 最大高度
        val increment = 52  // 每多一則資料，增加的高度

        // 單位 dp 轉換為 px
        val maxHeightInPx = (maxHeight * resources.displayMetrics.density).toInt()

        // 計算新的高度
        val calculatedHeight = ((itemCount * increment + minHeight) * resources.displayMetrics.density).toInt()
        // toInt truncates each product before the cap is applied, so both values are whole pixels.
        val finalHeight = calculatedHeight.coerceAtMost(maxHeightInPx)

        LogUtils.d("itemCount = $itemCount, finalHeight = $finalHeight")

        // 設置高度
        if (isMyNews) {
            // The params object is reassigned rather than only mutated, because setting
            // layoutParams makes the view request a new layout with the changed height.
            val params = binding.myNewsViewA.layoutParams
            params.height = finalHeight
            binding.myNewsViewA.layoutParams = params
        } else {
            val params = binding.myNewsViewB.layoutParams
            params.height = finalHeight
            binding.myNewsViewB.layoutParams = params
        }
    }

    // OnBottomTabClickListener UI 處理
    override fun onTabClicked(funcType: FuncType) {
        // Every tab except CARD shows the shared callNotLogin dialog to guests, and CARD shows its
        // own variant with a longer message. For logged-in users MainApplication.nowFunc is set
        // before the target starts. SERVICE, LIFE and STORE all start FuncListActivity and differ
        // only in that value. Values not listed fall into the empty else branch and do nothing.
        when (funcType) {
            FuncType.HOME -> {
                if (!UserCenter.hasLogin) { // 提示視窗:需要有會員權限
                    callNotLogin()
                    return
                }

                MainApplication.nowFunc = FuncType.HOME
                // Relaunching HomeActivity with CLEAR_TOP closes whatever sits above an existing
                // instance in the task.
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.SERVICE -> {
                if (!UserCenter.hasLogin) { // 提示視窗:需要有會員權限
                    callNotLogin()
                    return
                }

                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.LIFE -> {
                if (!UserCenter.hasLogin) { // 提示視窗:需要有會員權限
                    callNotLogin()
                    return
                }

                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.STORE -> {
                if (!UserCenter.hasLogin) { // 提示視窗:需要有會員權限
                    callNotLogin()
                    return
                }

                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.CARD -> {
                if (!UserCenter.hasLogin) { // 提示視窗: 需要登入
                    // Left button goes back to HomeActivity, right button to LoginActivity, both
                    // with CLEAR_TOP. Only the content text differs from callNotLogin.
                    val customAlert = CustomAlertView(
                        context = this,
                        title = "尚未登入數位碼會員",
                        description = "卡證功能為會員專屬功能，登入後即可開啟數位碼及市民卡證功能",
                        leftButtonTitle = "回首頁",
                        rightButtonTitle = "前往登入/申請數位碼",
                        leftButtonAction = {
                            // 左側按鈕的回調邏輯
                            println("回首頁")
                            val intent = Intent(this, HomeActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        },
                        rightButtonAction = {
                            //右側按鈕的回調邏輯
                            println("前往登入/申請數位碼")
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    )
                    customAlert.show()
                    return
                }

                MainApplication.nowFunc = FuncType.CARD
                val intent = Intent(this, MyCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    /**
     * Shows the two-button login prompt. The left button relaunches HomeActivity with CLEAR_TOP
     * and the right opens LoginActivity. The println calls only write to standard output.
     */
    fun callNotLogin() {
        val customAlert = CustomAlertView(
            context = this,
            title = "尚未登入數位碼會員",
            description = "登入後即可開啟數位碼及市民卡證功能",
            leftButtonTitle = "回首頁",
            rightButtonTitle = "前往登入/申請數位碼",
            leftButtonAction = {
                // 左側按鈕的回調邏輯
                println("回首頁")
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            },
            rightButtonAction = {
                //右側按鈕的回調邏輯
                println("前往登入/申請數位碼")
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        )
        customAlert.show()
    }

    /**
     * Fetches weather with the auth header and no body, and returns silently when offline. On code
     * "200" it writes data.airQuality as-is, rainPop with a percent sign and temperature with a
     * degree-Celsius suffix. Any other code shows the server's message. getString throws
     * JSONException if a key is absent.
     */
    fun getWeather() {
        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }

        ApiClient.apiService.postHasAuthNoPara("weather", UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A non-2xx HTTP status or a null body is ignored without any message to the user.
                if (response.isSuccessful) {
                    response.body()?.let { jsonString ->
                        val result = JSONObject(jsonString)

                        LogUtils.d("result = "+result)

                        if (result.getString("code") == "200") {
                            binding.airL.setText(result.getJSONObject("data").getString("airQuality"))
                            binding.rainL.setText(result.getJSONObject("data").getString("rainPop")+"%")
                            binding.tempL.setText(result.getJSONObject("data").getString("temperature")+"°C")
                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@HomeActivity)
                        }
                    }
                }
            }

            // Network or conversion failures only hide the overlay and log a warning, so the user
            // sees no alert.
            override fun onFailure(call: Call<String>, t: Throwable) {
                // Handle request failure
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Loads the banner carousel. Each entry's imageUrl, title and appLink become a BannerItem,
     * with missing keys defaulting to empty strings through optString. An empty data array still
     * installs an empty adapter and indicator.
     */
    fun getBanner() {
        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }

        ApiClient.apiService.postHasAuthNoPara("banner", UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    response.body()?.let { jsonString ->
                        val result = JSONObject(jsonString)

                        LogUtils.d("result = "+result)

                        if (result.getString("code") == "200") {
                            val data = result.getJSONArray("data")
                            val bannerItems = mutableListOf<BannerItem>()

                            for (i in 0 until data.length()) {
                                val item = data.getJSONObject(i)

                                val imageUrl = item.optString("imageUrl", "")
                                val title = item.optString("title", "")
                                val appLink = item.optString("appLink", "")
                                bannerItems.add(BannerItem(imageUrl, title, appLink))
                            }

                            // 設定 Adapter
                            val adapter = MainBannerAdapter(
                                this@HomeActivity,
                                bannerItems
                            )
                            bannerPager.adapter = adapter

                            // ViewPager2 預加載設置
                            bannerPager.offscreenPageLimit = 3 // 預設預加載 3 個頁面

                            // 設置 ViewPager2 的 item 重疊效果
                            bannerPager.setPadding(100, 0, 100, 0) // 可調整 padding 以模擬重疊效果
                            // 100 px of padding on each side narrows the page, and with
                            // clipToPadding and clipChildren off the neighbouring pages stay
                            // visible in that padding. offscreenPageLimit 3 keeps those neighbours
                            // laid out so they can be drawn there.
                            bannerPager.clipToPadding = false
                            bannerPager.clipChildren = false

                            // 附加 Dots Indicator
                            TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { tab, position ->
                                // 設置 Custom Tab View
                                val tabView = LayoutInflater.from(this@HomeActivity)
                                    .inflate(R.layout.dot_indicator, null) as ImageView

                                // 初始化選中的 Tab
                                if (position == 0) {
                                    // TabLayoutMediator creates one tab per adapter item, and each
                                    // tab gets a fresh dot_indicator view. Only position 0 starts
                                    // with the selected background, because the pager opens on
                                    // page 0.
                                    tabView.setBackgroundResource(R.drawable.dot_selected_shape2)
                                }

                                tab.customView = tabView
                            }.attach()

                            // 添加頁面切換監聽
                            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                // On each page change, the chosen tab's current custom view gets
                                // the selected background. Every other tab gets a newly inflated
                                // dot_indicator, which drops any background it had before.
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    // 更新 Dots Indicator 的選中狀態
                                    for (i in 0 until binding.dotsIndicator.tabCount) {
                                        val tab = binding.dotsIndicator.getTabAt(i) ?: continue
                                        if (i == position) {
                                            (tab.customView as? ImageView)?.setBackgroundResource(R.drawable.dot_selected_shape2)
                                        } else {
                                            tab.customView = LayoutInflater.from(this@HomeActivity)
                                                .inflate(R.layout.dot_indicator, null)
                                        }
                                    }
                                }
                            })

                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@HomeActivity)
                        }
                    }
                }
            }

            // As in getWeather, failure only hides the overlay and logs. No alert is shown.
            override fun onFailure(call: Call<String>, t: Throwable) {
                // Handle request failure
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Builds {"uuid": UserCenter.uuid} and pretty-prints it with a 4-space indent. It encrypts
     * that text with TCCrypto.aesGCMEncrypt using MainApplication.clientId and clientSecret, wraps
     * the result in dataEncryptRequest, and sends it as a JSON body to common-service. If building
     * or encrypting throws, it prints the error and returns before any request. Encryption happens
     * before the connectivity check, so offline calls still do that work.
     */
    fun getMyOften() {
        var data = mutableMapOf<String, String>()

        data["uuid"] = UserCenter.uuid
        // Convert dataDic to JSON and encrypt
        val jsonRequest = try {
            val jsonString = JSONObject(data).toString(4)
            TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
                .toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val jsonRequest2 = Gson().toJson(dataEncryptRequest(jsonRequest))

        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonRequest2.toRequestBody(mediaType)

        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }
        // The overlay shown here is hidden in both callbacks: on any response and on failure.
        showLoading()

        ApiClient.apiService.postHasAuthHasPara("common-service", requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()

                if (response.isSuccessful) {
                    response.body()?.let { jsonString ->
                        val result = JSONObject(jsonString)

                        LogUtils.d("result = "+result)

                        if (result.getString("code") == "200") {
                            // Success needs both code "200" and status "9999". A missing data key
                            // counts as an empty list, which makes showTop hide the shortcut area.
                            if (result.getString("status") == "9999") {
                                if (result.has("data")) {
                                    val data = result.getJSONArray("data")
                                    oftenData = data
                                } else {
                                    oftenData = JSONArray() // Empty JSONArray if "data" is not present
                                }
                                // topItems is cleared before updateTopIcons appends to it;
                                // otherwise each onResume would add the same entries again after
                                // the old ones.
                                topItems.clear()
                                updateTopIcons()
                            } else {
                                val message = result.getString("message")
                                UtilityCenter.showAlert(message, this@HomeActivity)
                            }
                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@HomeActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // Handle request failure
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Sends the same encrypted uuid body as getMyOften, to message/unreadCount. It changes the
     * bell dot only when code is "200" and status is "9999". Other codes or statuses are ignored
     * without an alert.
     */
    fun getMessageCount() {
        var data = mutableMapOf<String, String>()

        data["uuid"] = UserCenter.uuid
        // Convert dataDic to JSON and encrypt
        val jsonRequest = try {
            val jsonString = JSONObject(data).toString(4)
            TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
                .toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val jsonRequest2 = Gson().toJson(dataEncryptRequest(jsonRequest))

        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonRequest2.toRequestBody(mediaType)

        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }
        showLoading()

        ApiClient.apiService.postHasAuthHasPara("message/unreadCount", requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()

                if (response.isSuccessful) {
                    response.body()?.let { jsonString ->
                        val result = JSONObject(jsonString)

                        LogUtils.d("result = "+result)

                        if (result.getString("code") == "200") {
                            if (result.getString("status") == "9999") {
                                val jsonObject = if (result.has("data")) {
                                    result.getJSONObject("data")
                                } else {
                                    null
                                }
                                // 檢查欄位值
                                val unreadStatus = if (jsonObject != null && jsonObject.has("unread") && !jsonObject.isNull("unread")) {
                                    jsonObject.getString("unread") // 獲取"unread"欄位的值
                                } else {
                                    "" // 如果沒有data或unread欄位，設置為空字串
                                }
                                // 根據"unread"欄位的值來顯示紅點
                                if (unreadStatus == "N") {
                                    binding.bellNum.visibility = View.VISIBLE // 顯示紅點
                                } else {
                                    binding.bellNum.visibility = View.INVISIBLE // 隱藏紅點
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // Handle request failure
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Appends every element of oftenData to topItems in order. Each element must be a JSONObject
     * or the cast throws ClassCastException. For an empty array the range 0..-1 is empty and
     * nothing is added, and showTop runs either way.
     */
    fun updateTopIcons() {
        for (i in 0..oftenData.length()-1) {
            val item = oftenData[i] as JSONObject
            topItems.add(item)
        }
        showTop()
    }

    fun showTop() {
        // The content area is visible only when at least one entry exists. Exactly five slots are
        // refreshed: slot i takes topItems[i] when present and is blanked otherwise, so entries
        // past the fifth are never shown. Each present entry needs title and iconUrl keys, or
        // getString throws. Example: three items fill slots 0 to 2 and blank slots 3 and 4.
        val cnt = topItems.size
        if (cnt > 0) {
            binding.oftenContentLayout.visibility = View.VISIBLE
        } else {
            binding.oftenContentLayout.visibility = View.GONE
        }
        LogUtils.d("showTop")
        for (i in 0..4) {
            if (i < topItems.size) {
                val obj = topItems[i]
                val defaultIconRes = R.drawable.frame1526
                val title = obj.getString("title")
                val iconUrl = obj.getString("iconUrl")
                updateTopItem(
                    index = i,
                    isEmpty = false,
                    newIconRes = defaultIconRes,
                    newTitle = title,
                    iconStr = iconUrl
                )
            } else {
                updateTopItem(
                    index = i,
                    isEmpty = true,
                    newIconRes = R.drawable.frame1526,
                    newTitle = "", // Default empty title
                    iconStr = ""
                )
            }
        }
    }

    /**
     * Finds the icon and title views through the generated IDs that createUnitView stored as tags.
     * A slot is hidden when isEmpty is true or iconStr is empty, even if it has a title. INVISIBLE
     * rather than GONE keeps its share of the row. Otherwise Glide loads iconStr asynchronously
     * into the icon and the frame background is applied. The title text is set in both cases.
     */
    private fun updateTopItem(index: Int, isEmpty: Boolean, newIconRes: Int, newTitle: String, iconStr: String) {
        if (index < 0 || index >= topItemViews.size) return

        val unitView = topItemViews[index]

        // The as Int casts rely on the slot having been built by createUnitView; a view without
        // these tags would make the cast throw.
        val oftenIconViewId = unitView.getTag(R.id.oftenIconView) as Int
        val oftenTitleViewId = unitView.getTag(R.id.oftenTitleView) as Int

        val iconView = unitView.findViewById<ImageView>(oftenIconViewId)
        val titleView = unitView.findViewById<TextView>(oftenTitleViewId)

        if (isEmpty || iconStr == "") {
            iconView.visibility = View.INVISIBLE
            titleView.visibility = View.INVISIBLE
            // Clearing the background removes the frame drawn for a filled slot, so a slot that
            // becomes empty after a refresh shows no leftover frame.
            iconView.background = null
            iconView.setImageResource(newIconRes)
        } else {
            iconView.visibility = View.VISIBLE
            titleView.visibility = View.VISIBLE
            Glide.with(this)
                .load(iconStr)
                .into(iconView)
            iconView.setBackgroundResource(R.drawable.frame1526bg)
        }

        titleView.text = newTitle
    }

    /**
     * Expects data to be an array whose first object holds the store array. Each entry becomes a
     * StoreCardItem, with optString defaulting missing fields to empty strings. The deadline label
     * is prefixed to datetime, so an entry without datetime still shows the bare label, and limit
     * is always empty.
     */
    fun getStore() {
        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }

        ApiClient.apiService.postHasAuthNoPara("store", UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    response.body()?.let { jsonString ->
                        val result = JSONObject(jsonString)

                        LogUtils.d("result = "+result)

                        if (result.getString("code") == "200") {
                            val data = result.getJSONArray("data").getJSONObject(0).getJSONArray("store")

                            val storeItems = mutableListOf<StoreCardItem>()

                            for (i in 0 until data.length()) {
                                val item = data.getJSONObject(i)

                                val imageUrl = item.optString("imageUrl", "")
                                val title = item.optString("title", "")
                                val content = item.optString("content", "")
                                val datetime = "優惠期限：" + item.optString("datetime", "")
                                val limit = ""
                                val district = item.optString("district", "")
                                val category = item.optString("category", "")
                                val searchTag = item.optString("searchTag", "")
                                val uuid = item.optString("uuid", "")
                                storeItems.add(
                                    StoreCardItem(
                                        imageUrl,
                                        title,
                                        content,
                                        datetime,
                                        limit,
                                        district,
                                        category,
                                        searchTag,
                                        uuid
                                    )
                                )
                            }

                            // 設定 Adapter
                            val adapter = StoreCardAdapter(
                                this@HomeActivity,
                                storeItems
                            )
                            storePager.adapter = adapter

                            // ViewPager2 預加載設置
                            storePager.offscreenPageLimit = 3 // 預設預加載 3 個頁面

                            // 設置 ViewPager2 的 item 重疊效果
                            storePager.setPadding(140, 0, 140, 0) // 可調整 padding 以模擬重疊效果
                            // 140 px of side padding shows less of each neighbouring page than the
                            // banner's 100 px. The dot indicator logic below matches getBanner but
                            // uses storeIndicator.
                            storePager.clipToPadding = false
                            storePager.clipChildren = false

                            // 附加 Dots Indicator
                            TabLayoutMediator(binding.storeIndicator, storePager) { tab, position ->
                                // 設置 Custom Tab View
                                val tabView = LayoutInflater.from(this@HomeActivity)
                                    .inflate(R.layout.dot_indicator, null) as ImageView

                                // 初始化選中的 Tab
                                if (position == 0) {
                                    tabView.setBackgroundResource(R.drawable.dot_selected_shape2)
                                }

                                tab.customView = tabView
                            }.attach()

                            // 添加頁面切換監聽
                            storePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    // 更新 Dots Indicator 的選中狀態
                                    for (i in 0 until binding.storeIndicator.tabCount) {
                                        val tab = binding.storeIndicator.getTabAt(i) ?: continue
                                        if (i == position) {
                                            (tab.customView as? ImageView)?.setBackgroundResource(R.drawable.dot_selected_shape2)
                                        } else {
                                            tab.customView = LayoutInflater.from(this@HomeActivity)
                                                .inflate(R.layout.dot_indicator, null)
                                        }
                                    }
                                }
                            })

                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@HomeActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // Handle request failure
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Same structure as getStore, but reads data[0].activity. Each entry becomes an EventCardItem,
     * with the event-date label prefixed to datetime. The pager setup and dot handling match the
     * store carousel, bound to eventIndicator.
     */
    fun getEvent() {
        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }

        ApiClient.apiService.postHasAuthNoPara("activity", UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    response.body()?.let { jsonString ->
                        val result = JSONObject(jsonString)

                        LogUtils.d("result = "+result)

                        if (result.getString("code") == "200") {
                            val data = result.getJSONArray("data").getJSONObject(0).getJSONArray("activity")

                            val eventItems = mutableListOf<EventCardItem>()

                            for (i in 0 until data.length()) {
                                val item = data.getJSONObject(i)

                                val imageUrl = item.optString("imageUrl", "")
                                val title = item.optString("title", "")
                                val datetime = "活動日期：" + item.optString("datetime", "")
                                val district = item.optString("district", "")
                                val sessions = item.optString("sessions", "")
                                val uuid = item.optString("uuid", "")

                                eventItems.add(
                                    EventCardItem(
                                        imageUrl,
                                        title,
                                        datetime,
                                        district,
                                        sessions,
                                        uuid
                                    )
                                )
                            }

                            // 設定 Adapter
                            val adapter = EventCardAdapter(
                                this@HomeActivity,
                                eventItems
                            )
                            eventPager.adapter = adapter

                            // ViewPager2 預加載設置
                            eventPager.offscreenPageLimit = 3 // 預設預加載 3 個頁面

                            // 設置 ViewPager2 的 item 重疊效果
                            eventPager.setPadding(140, 0, 140, 0) // 可調整 padding 以模擬重疊效果
                            eventPager.clipToPadding = false
                            eventPager.clipChildren = false

                            // 附加 Dots Indicator
                            TabLayoutMediator(binding.eventIndicator, eventPager) { tab, position ->
                                // 設置 Custom Tab View
                                val tabView = LayoutInflater.from(this@HomeActivity)
                                    .inflate(R.layout.dot_indicator, null) as ImageView

                                // 初始化選中的 Tab
                                if (position == 0) {
                                    tabView.setBackgroundResource(R.drawable.dot_selected_shape2)
                                }

                                tab.customView = tabView
                            }.attach()

                            // 添加頁面切換監聽
                            eventPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    // 更新 Dots Indicator 的選中狀態
                                    for (i in 0 until binding.eventIndicator.tabCount) {
                                        val tab = binding.eventIndicator.getTabAt(i) ?: continue
                                        if (i == position) {
                                            (tab.customView as? ImageView)?.setBackgroundResource(R.drawable.dot_selected_shape2)
                                        } else {
                                            tab.customView = LayoutInflater.from(this@HomeActivity)
                                                .inflate(R.layout.dot_indicator, null)
                                        }
                                    }
                                }
                            })

                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@HomeActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // Handle request failure
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Rebuilds the five empty shortcut slots. It clears oftenLayout and topItemViews together so
     * slot indices stay aligned with topItems positions. The empty JSONObject is never read,
     * because isTop is true and createUnitView then skips the icon and title lookups.
     */
    private fun generateTopSection() {
        binding.oftenLayout.removeAllViews()
        topItemViews.clear()
        for (i in 0..4) {
            val obj = JSONObject()
            val unitView = createUnitView(obj, true, i, 0)
            binding.oftenLayout.addView(unitView)
            topItemViews.add(unitView)
        }
    }

    /**
     * Builds one slot: a zero-width, weight-1 FrameLayout, so five slots split the row equally. It
     * holds a vertical stack of a 140 px icon, a 10 px spacer and a centred title. The icon and
     * title IDs come from View.generateViewId and are stored as tags under R.id.oftenIconView and
     * R.id.oftenTitleView so updateTopItem can find them later. With isTop false, item must
     * contain iconUrl and title; with isTop true both are filled in later.
     */
    private fun createUnitView(item: JSONObject, isTop: Boolean, index: Int, key: Int): FrameLayout {
        // Create FrameLayout container
        val frameLayout = FrameLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, // Width
                LinearLayout.LayoutParams.WRAP_CONTENT, // Height
                1f // Weight
            ).apply {
                // These margins are raw pixels, not dp, so their visual size varies with screen
                // density.
                marginEnd = 16
                bottomMargin = 40
            }
        }

        // Create Vertical LinearLayout for icon and text
        val verticalLayout = LinearLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // Create ImageView
        // Generate unique IDs
        val iconViewId = View.generateViewId()
        val titleViewId = View.generateViewId()
        val iconView = ImageView(this).apply {
            id = iconViewId
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.icon_location_on)
            // Define dimensions
            val dimension = 140
            val padding = 15
            layoutParams = LinearLayout.LayoutParams(dimension, dimension)
            setPadding(padding, padding, padding, padding)
            if (!isTop) {
                Glide.with(this@HomeActivity)
                    .load(item.getString("iconUrl"))
                    .into(this)
            }
        }

        // Line
        val line = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, // Width: Fill parent
                10 // Height: 10px
            )
        }

        // Create TextView
        val textView = TextView(this).apply {
            id = titleViewId
            gravity = Gravity.CENTER
            textSize = 15f
            setTextColor(Color.BLACK)
            if (!isTop) {
                text = item.getString("title")
            }
        }

        // Add views to verticalLayout
        verticalLayout.addView(iconView)
        verticalLayout.addView(line)
        verticalLayout.addView(textView)

        // Add verticalLayout to frameLayout
        frameLayout.addView(verticalLayout)

        // Click listeners
        iconView.setOnClickListener {
            // Icon and title forward the slot index, not an item, so goFunction looks up the entry
            // in topItems at click time and always sees the latest data.
            goFunction(isTop, index, key)
        }

        textView.setOnClickListener {
            goFunction(isTop, index, key)
        }

        frameLayout.setTag(R.id.oftenIconView, iconViewId)
        frameLayout.setTag(R.id.oftenTitleView, titleViewId)
        return frameLayout
    }

    /**
     * Handles only top-row clicks, and only for positions that currently have an entry. appLink is
     * dispatched by prefix. "webview:" keeps the text after the prefix and, if it is longer than
     * three characters, opens it under the platform's base address through goWebView. "https:"
     * opens the link with ACTION_VIEW, and "app:/" hands the title to goAppFunction. Any other
     * prefix does nothing.
     */
    fun goFunction(isTop:Boolean, position:Int, bottomIdx:Int) {
        var appLink = ""
        if (isTop) {
            if (position < topItems.size) {
                val obj = topItems[position]
                appLink = obj.getString("appLink")
                if (appLink.startsWith("webview:")) {
                    // Example: "webview:/abc" splits into an empty string and "/abc", so the path
                    // "/abc" (length 4) is opened, while "webview:/ab" gives length 3 and nothing
                    // happens. A link containing the prefix twice splits into three parts and is
                    // also dropped.
                    val linkArr = appLink.split("webview:")
                    if (linkArr.size == 2) {
                        appLink = linkArr[1]
                        if (appLink.length > 3) {
                            appLink = "https://typass.tycg.gov.tw" + appLink
                            val title = obj.getString("title")
                            goWebView(title, appLink, 0)
                        }
                    }
                } else if (appLink.startsWith("https:")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(appLink.toUri())
                    startActivity(intent)
                } else if (appLink.startsWith("app:/")) {
                    val title = obj.getString("title")
                    goAppFunction(title)
                }
            }
        }
    }

    /**
     * Chooses a screen by exact title match. The stamp title sets nowFunc to CARD and opens
     * MyStampActivity. The payment title sets nowSubFunc to PAY and opens SubFuncListActivity. Any
     * other title does nothing.
     */
    fun goAppFunction(title:String) {
        if (title == "集章活動") {
            MainApplication.nowFunc = FuncType.CARD
            val intent = Intent(this, MyStampActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (title == "我要繳費") {
            MainApplication.nowSubFunc = SubFuncType.PAY
            val intent = Intent(this, SubFuncListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * Like goMoreActivity, except EXTRA_NEED_POST follows the login state: 1 when
     * UserCenter.hasLogin is true, else 0.
     */
    fun goWebView(title:String, link:String, rightback:Int) {
        val intent = Intent(this, LinkWebActivity::class.java)
        intent.putExtra("EXTRA_LINK_PREFIX", 1)
        intent.putExtra("EXTRA_LINK_STR", link)
        intent.putExtra("EXTRA_TITLE_STR", title)
        if (UserCenter.hasLogin == true) {
            intent.putExtra("EXTRA_NEED_POST", 1) // 平台
        } else {
            intent.putExtra("EXTRA_NEED_POST", 0) // 平台
        }
        intent.putExtra("EXTRA_RIGHT_BACK", rightback)
        startActivity(intent)
    }

    /**
     * Runs after onCreate and on every return to this screen. It refreshes
     * MainApplication.rootContext, starts location requests, and hides any overlay left from an
     * earlier request. For logged-in users it then reloads the shortcuts, the personal news list
     * and the unread dot. getMyOften and getMessageCount both show the overlay, and whichever
     * finishes first hides it.
     */
    override fun onResume() {
        super.onResume()

        MainApplication.rootContext = baseContext
        val mainapp = MainApplication()
        mainapp.startRequestLocation()

        binding.loadingV.visibility = View.INVISIBLE

        if (UserCenter.hasLogin) {
            getMyOften()

            // myNewsViewA reloads on every resume, while myNewsViewB is loaded from onCreate.
            binding.myNewsViewA.getBanner(this)

            getMessageCount()
        }
    }

    /**
     * bringToFront raises loadingV above its siblings, so it covers the content while a request
     * runs.
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }

    /**
     * Called from every onFailure, including requests that never showed the overlay. Hiding a view
     * that is already hidden has no visible effect.
     */
    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
