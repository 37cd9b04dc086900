/*
 * Shows one stamp-collecting event and its progress. onResume posts an encrypted request for the
 * event named by the "stampId" extra, and a successful reply is stored in allData and drawn by
 * initUI. initUI fills the header, loads the rule and reward HTML into two collapsible WebViews,
 * and pages the collected stamps as cards of ten slots with a dot indicator. Buttons open the
 * exchange screen or the scanner, which needs MainApplication.hasLocation, and the bottom bar
 * switches sections through onTabClicked. initUI reads allData, so it may only run after the
 * success branch of getDetailStamp has assigned it.
 */
package com.nordatec.taoyuanCard.stamp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityStampDetailBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.ScanActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest

import kotlin.math.ceil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StampDetailActivity: AppCompatActivity(), OnBottomTabClickListener {
    private lateinit var binding: ActivityStampDetailBinding
    /**
     * allCount holds the response's stampCount, and pageNum is the number of ten-slot cards that
     * initUI derives from it.
     */
    var allCount = 0
    var pageNum = 0
    /**
     * This is an empty string when the launching intent has no "stampId" extra. The value goes
     * into the request body and is passed on to the exchange screen.
     */
    var stampId = ""

    /**
     * Both flags start true, so the rule and reward sections begin expanded. Each tap on a section
     * header flips its flag.
     */
    private var showRule = true
    private var showReward = true

    /**
     * Reading this before getDetailStamp assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var allData: JSONObject

    private var dotsMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStampDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility = (
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) or
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE))
        window.statusBarColor = Color.TRANSPARENT

        // This assignment replaces the flags set just above instead of adding to them. The layout
        // extends under the transparent status bar and the navigation bar area.
        window.decorView.systemUiVisibility = (
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) or
                        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) or
                        (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) or
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                )
        // Points the shared MainApplication.rootContext at this screen. onResume sets it again
        // after the user returns from another screen.
        MainApplication.rootContext = baseContext

        stampId = intent.getStringExtra("stampId") ?: ""
        // The header texts stay blank until initUI fills them from the response.
        binding.titleTextView.setText("")
        binding.dateTextView.setText("")
        binding.timeTextView.setText("")
        binding.locationTextView.setText("")

        val ruleArrow = findViewById<ImageView>(R.id.ruleArrow)
        val ruleContent = findViewById<WebView>(R.id.ruleContent)

        val rewardArrow = findViewById<ImageView>(R.id.rewardArrow)
        val rewardContent = findViewById<WebView>(R.id.rewardContent)

        // Overview mode together with the wide viewport lets the WebView honour the viewport meta
        // tag that getFormattedHtml adds.
        ruleContent.getSettings().setLoadWithOverviewMode(true)
        rewardContent.getSettings().setLoadWithOverviewMode(true)

        ruleContent.getSettings().setUseWideViewPort(true)
        rewardContent.getSettings().setUseWideViewPort(true)

        // A link tapped in the rule HTML goes to an ACTION_VIEW intent and is not loaded in the
        // WebView. Returning true stops the WebView from navigating. The method returns false only
        // when the request or its URL is null.
        ruleContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                    return true
                }
                return false
            }
        }

        // Handles links in the reward HTML the same way as the rule view above.
        rewardContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                    return true
                }
                return false
            }
        }

        // Each tap toggles the rule WebView between VISIBLE and GONE and swaps the arrow icon to
        // match.
        findViewById<LinearLayout>(R.id.ruleLayout).setOnClickListener {
            showRule = !showRule
            ruleContent.visibility = if (showRule) View.VISIBLE else View.GONE
            ruleArrow.setImageResource(
                if (showRule) R.drawable.arrow_forward_ios else R.drawable.arrow_next_ios
            )
        }

        findViewById<LinearLayout>(R.id.rewardLayout).setOnClickListener {
            showReward = !showReward
            rewardContent.visibility = if (showReward) View.VISIBLE else View.GONE
            rewardArrow.setImageResource(
                if (showReward) R.drawable.arrow_forward_ios else R.drawable.arrow_next_ios
            )
        }

        binding.exchangeBtn.setOnClickListener {
            val intent = Intent(this, ExchangeStampActivity::class.java)
            intent.putExtra("stampId", stampId)
            // With CLEAR_TOP, an exchange screen already in the task is brought forward and the
            // activities above it are closed, so no second copy is stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        binding.scanBtn.setOnClickListener {
            callScan()
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.bottomV.setListener(this)
    }

    /**
     * Opens the system details page for this package, where the user can grant the location
     * permission.
     */
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.setData(uri)
        context.startActivity(intent)
    }

    fun callScan() {
        // Without location the scanner is not started. Instead a dialog that cannot be cancelled
        // appears, and its only button opens the app settings page.
        if (!MainApplication.hasLocation) {
            val builder = AlertDialog.Builder(this).setCancelable(false)

            builder.setTitle("")
            builder.setMessage("請同意取得位置以進行集章掃描動作")
            builder.setNeutralButton("確定") { dialogInterface: DialogInterface, i: Int ->
                openAppSettings(this)
            }

            val dialog = builder.create()
            dialog.show()
            return
        }

        val intent = Intent(this, ScanActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("fromStamp", true)
        startActivity(intent)
    }

    /**
     * Each tab records its section in MainApplication.nowFunc before starting a screen. SERVICE,
     * LIFE and STORE all start FuncListActivity, so nowFunc is the only thing that differs between
     * those launches. Any other FuncType does nothing.
     */
    override fun onTabClicked(funcType: FuncType) {
        when (funcType) {
            FuncType.HOME -> {
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.SERVICE -> {
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.LIFE -> {
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.STORE -> {
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.CARD -> {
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
     * Builds the cards only from allCount and pageNum, with no network call. For example, allCount
     * 23 gives pageNum 3, and the three cards get 10, 10 and 3 filled slots. allCount 0 gives one
     * card with every slot empty.
     */
    private fun getStampCardsFromApi(): List<StampCard> {
        val result = mutableListOf<StampCard>()

        for (i in 0 until pageNum) {
            val stamps = mutableListOf<StampIcon>()
            // This is the number of stamps left after the earlier cards, capped at the card's ten
            // slots. For the third card of 23 it is 23 - 20 = 3.
            var count = (allCount - i*10)
            if (count > 10) {
                count = 10
            }
            for (j in 0 until 10) {
                // The first count slots are marked as stamped and the rest stay empty, so each
                // card always has exactly ten icons.
                stamps.add(StampIcon(j < count))
            }
            result.add(StampCard("", stamps))
        }

        return result
    }

    /**
     * Wraps an HTML fragment in a page with a device-width viewport and basic text and link
     * styling. The content is inserted as is.
     */
    fun getFormattedHtml(content: String): String {
        return """
        <html>
        <head>
            <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=10.0'/>
            <style>
                body { font-size: 16px; line-height: 1.6; color: #333; padding: 10px; }
                a { color: #1E90FF; text-decoration: none; }
            </style>
        </head>
        <body>
            $content
        </body>
        </html>
    """.trimIndent()
    }

    /**
     * getString and getInt throw JSONException if a key is missing, and that exception reaches the
     * network callback that calls this method.
     */
    fun initUI(){
        var imageUrl = allData.getString("imageUrl")
        Glide.with(this).load(imageUrl).into(binding.imageView)

        // Clips the image to the view's outline, such as a rounded background shape.
        binding.imageView.clipToOutline = true

        var title = allData.getString("title")
        binding.titleTextView.text = title

        var date = allData.getString("date")
        binding.dateTextView.text = date

        var time = allData.getString("time")
        binding.timeTextView.text = time

        var area = allData.getString("area")
        binding.locationTextView.text = area

        var content = allData.getString("content")
        // The base URL is null, so the rule HTML is loaded without any base for relative links.
        binding.ruleContent.loadDataWithBaseURL(null, getFormattedHtml(content), "text/html", "UTF-8", null)

        var reward = allData.getString("reward")
        binding.rewardContent.loadDataWithBaseURL(null, getFormattedHtml(reward), "text/html", "UTF-8", null)

        // For example, 23 stamps give ceil(2.3) = 3 pages and 20 give 2. A count of 0 is forced to
        // one page, so an empty card still shows.
        allCount = allData.getInt("stampCount")
        if (allCount != 0) {
            pageNum = ceil(allCount/10.0).toInt()
        } else {
            pageNum = 1
        }

        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = StampCardAdapter(getStampCardsFromApi())

        // Keeps nearby pages built. The 30px side padding, with clipping turned off, lets the
        // neighbouring cards peek in at the edges.
        viewPager.offscreenPageLimit = 3
        viewPager.setPadding(30, 0, 30, 0)
        viewPager.clipToPadding = false
        viewPager.clipChildren = false

        // 綁定 ViewPager2 和 TabLayout（讓點點跟隨頁面切換）
        dotsMediator?.detach()
        dotsMediator = TabLayoutMediator(binding.dotsIndicator, binding.viewPager) { tab, position ->
            val dotView = LayoutInflater.from(this).inflate(R.layout.dot_indicator, null) as ImageView

            // The mediator marks only the first dot as selected. Later selections are painted by
            // the page callback below.
            if (position == 0) {
                dotView.setBackgroundResource(R.drawable.dot_selected_shape2)
            }

            tab.customView = dotView
        }.also { it.attach() }

        // 手動更新點點的選中狀態
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Resets every dot to the plain shape and then highlights the dot at the selected
            // position, so exactly one dot looks selected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val tabCount = binding.dotsIndicator.tabCount

                // 回復所有點點 UI
                for (i in 0 until tabCount) {

                    var dot = binding.dotsIndicator.getTabAt(i)?.customView as? ImageView
                    dot?.setBackgroundResource(R.drawable.dot_shape2)
                }

                // 設定當前選中的點點
                val selectedTab = binding.dotsIndicator.getTabAt(position)
                val selectedDot = selectedTab?.customView as? ImageView
                selectedDot?.setBackgroundResource(R.drawable.dot_selected_shape2)
            }
        }.also { pageChangeCallback = it })

        // Users who are not logged in do not see the two bottom layouts that hold the actions.
        if (!UserCenter.hasLogin) {
            binding.downLayout1.visibility = View.GONE
            binding.downLayout2.visibility = View.GONE
        }
    }

    /**
     * Puts uuid and stampId into a JSON object with a four-space indent. It encrypts that with
     * TCCrypto.aesGCMEncrypt using the application's client credentials, wraps the result in
     * dataEncryptRequest and serialises it with Gson. It then posts the body to "stamp/view/v2"
     * with the auth header. It returns silently if the encryption throws.
     */
    fun getDetailStamp(){
        val bodyData: MutableMap<String, Any> = mutableMapOf()
        bodyData.put("uuid", UserCenter.uuid)
        bodyData.put("stampId", stampId)

        val aesGCMdata = try {
            val jsonString = JSONObject(bodyData).toString(4) // "4" adds formatting with 4 spaces per level
            TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val dataJson = Gson().toJson(dataEncryptRequest(aesGCMdata))
        val requestBody: RequestBody = dataJson.toRequestBody("application/json".toMediaTypeOrNull())


        // A new MainApplication instance is created only to call isNetworkConnected. When offline
        // the method returns without showing anything.
        var mainApplication = MainApplication()
        if (!mainApplication.isNetworkConnected(baseContext)) {
            return
        }
        // The loading overlay is shown only after the early returns, so a skipped request never
        // leaves it visible. Both callbacks hide it.
        showLoading()
        val apiService = ApiClient.apiService
        apiService.postHasAuthHasPara("stamp/view/v2", requestBody, UserCenter.getHeadAuth()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (isFinishing || isDestroyed) return

                // A non-2xx response or a null body only hides the loading overlay. Nothing is
                // rendered and no alert is shown.
                if (response.isSuccessful) {
                    val jsonString = response.body()

                    if (jsonString != null) {
                        val jsonObject = JSONObject(jsonString)
                        LogUtils.d("result = "+jsonObject)
                        var code = jsonObject.getString("code")
                        var status = jsonObject.getString("status")
                        // Both checks compare strings, so code must be "200" and status must be
                        // "9999". Any other pair shows the server's message in an alert.
                        if (code == "200" && status == "9999") {
                            allData = jsonObject.getJSONObject("data")
                            initUI()
                        } else {
                            var message = jsonObject.getString("message")
                            UtilityCenter.showAlert(message, this@StampDetailActivity)
                        }
                    }
                }
            }

            // A transport failure is only logged, and the screen keeps its earlier content.
            override fun onFailure(call: Call<String>, t: Throwable) {
                // Handle failure

                hideLoading()

                LogUtils.w("onFailure:" + t)
            }
        })
    }


    /**
     * Runs every time the screen comes to the foreground, so the details are fetched again and
     * initUI runs again on each resume.
     */
    override fun onResume() {
        super.onResume()

        MainApplication.rootContext = baseContext

        MainApplication().startRequestLocation()

        binding.loadingV.visibility = View.INVISIBLE

        // Clears the pending scan flag and the temporary pay URL left by an earlier scan.
        if (MainApplication.scanCodeNextAction) {
            MainApplication.scanCodeNextAction = false
            MainApplication.tempPayUrlStr = ""
        }

        // This is the only place that starts the detail request.
        getDetailStamp()
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // Raises the overlay above the sibling views so that it covers the content.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        // INVISIBLE hides the overlay but keeps its space in the layout.
        binding.loadingV.visibility = View.INVISIBLE
    }
}
