/*
 * Shows the detail page of one stamp event. onCreate reads the event id and an entry flag from the
 * Intent, wires the back button, the confirm button and three collapsible sections, then calls
 * getDetailStamp. That method posts the id as an encrypted request, and on a reply with code 200
 * and status 9999 it stores the data object in allData and calls initUI. initUI fills the image,
 * the title, up to three info lines, two HTML sections rendered in WebViews and a list of
 * related-link rows. The show flags are shared between the toggle handlers and initUI, which
 * resets the link section to collapsed.
 */
package com.nordatec.taoyuanCard.receipt

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityReceiptEventDetailBinding
import com.nordatec.taoyuanCard.otherV.ReceiptMainActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.nordatec.taoyuanCard.R

class ReceiptEventDetailActivity : AppCompatActivity()  {
    private lateinit var binding: ActivityReceiptEventDetailBinding
    /**
     * Stays "" when the Intent has no stampId extra, and that value is still sent as eventId.
     */
    var stampId = "" //戳章id

    /**
     * Each flag records whether its section is expanded. A click flips the flag and then derives
     * the visibility and the arrow from it, so each flag must start out matching its view's
     * initial state.
     */
    private var showRule = true  //集點辦法是否顯示
    private var showReward = false //兌換地點及方式是否顯示
    private var showLink = false

    /**
     * When this is 1, the confirm button only finishes this screen. Any other value starts
     * ReceiptMainActivity instead.
     */
    var fromReceiptMain = 0
    /**
     * Assigned only in a successful eventInfo response, just before initUI. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var allData : JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityReceiptEventDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val decorView: View? = window?.decorView
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val decor: View = window.decorView
        window.statusBarColor = Color.TRANSPARENT
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        binding.backBtn.setOnClickListener {
            finish()
        }
        val inputStampId =  intent.getStringExtra("stampId")
        if(inputStampId != null){
            stampId = inputStampId
        }
        // getIntExtra returns 0 when the extra is absent, and the confirm button treats 0 as "not
        // 1".
        val fromMain = intent.getIntExtra("fromReceiptMain",0)
        if(fromMain != null){
            fromReceiptMain =  fromMain
        }
        // The texts are blanked until initUI fills them from the response.
        binding.titleTextView.text = ""
        binding.dateTextView.text = ""
        binding.timeTextView.text = ""
        binding.locationTextView.text = ""
        val ruleArrow = findViewById<ImageView>(R.id.ruleArrow)
        val ruleContent = findViewById<WebView>(R.id.ruleContent)
        val rewardArrow = findViewById<ImageView>(R.id.rewardArrow)
        val rewardContent = findViewById<WebView>(R.id.rewardContent)
        // Wide viewport mode together with overview mode makes the WebView honour the viewport
        // meta tag that getFormattedHtml writes, with width=device-width.
        ruleContent.getSettings().setLoadWithOverviewMode(true)
        rewardContent.getSettings().setLoadWithOverviewMode(true)
        ruleContent.getSettings().setUseWideViewPort(true)
        rewardContent.getSettings().setUseWideViewPort(true)

        // A link tapped inside the rule HTML opens in an external app through ACTION_VIEW.
        // Returning true stops the WebView from navigating itself, so the formatted content stays
        // in place.
        ruleContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 獲取目標 URL
                val url = request?.url ?: return false
                // 使用隱式 Intent 打開外部瀏覽器，無法開啟時提示
                openLink(url.toString(), this@ReceiptEventDetailActivity)
                // 返回 true 代表我們已處理連結，WebView 不會自己打開它
                return true
            }
        }

        rewardContent.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 獲取目標 URL
                val url = request?.url ?: return false
                // 使用隱式 Intent 打開外部瀏覽器，無法開啟時提示
                openLink(url.toString(), this@ReceiptEventDetailActivity)
                // 返回 true 代表我們已處理連結，WebView 不會自己打開它
                return true
            }
        }

        //集點辦法
        var layout = findViewById<LinearLayout>(R.id.ruleLayout)
        // Tapping the header shows or hides the rule WebView and swaps the arrow to match the new
        // state.
        layout.setOnClickListener {
            showRule = !showRule
            val v = if (showRule) View.VISIBLE else View.GONE
            ruleContent.visibility = v
            ruleArrow.setImageResource(
                if (showRule) R.drawable.arrow_forward_ios
                else R.drawable.arrow_next_ios
            )
        }
        //兌換地點及方式
        var layout2 = findViewById<LinearLayout>(R.id.rewardLayout)
        layout2.setOnClickListener {
            showReward = !showReward
            val v = if (showReward) View.VISIBLE else View.GONE
            rewardContent.visibility = v
            rewardArrow.setImageResource(
                if (showReward) R.drawable.arrow_forward_ios
                else R.drawable.arrow_next_ios
            )
        }

        val linkArrow = findViewById<ImageView>(R.id.linkArrow)
        val layout3 = findViewById<LinearLayout>(R.id.linkContainer)
        // Toggles linkContainer, which initUI fills with rows. initUI resets showLink to false, so
        // the first tap after data loads expands the list.
        findViewById<LinearLayout>(R.id.linkHeader).setOnClickListener {
            showLink = !showLink
            val v = if (showLink) View.VISIBLE else View.GONE
            layout3!!.visibility = v
            linkArrow?.setImageResource(
                if (showLink) R.drawable.arrow_forward_ios
                else R.drawable.arrow_next_ios
            )
        }

        // With fromReceiptMain == 1 this only finishes the screen, returning to whatever is below
        // it.
        binding.confirmButton.setOnClickListener {
            if(fromReceiptMain == 1){
                finish()
            }else{
                val intent = Intent(this, ReceiptMainActivity::class.java)
                // If ReceiptMainActivity is already in the task, every activity above it, this one
                // included, is finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // 重新啟動頁面，清除舊堆疊
                startActivity(intent)
            }
        }

        // The request starts last, after all listeners and WebView clients are set, because initUI
        // runs from its callback.
        getDetailStamp()
    }

    /**
     * Opens the system app-details settings page for the package of the given context.
     */
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    /**
     * Wraps a server HTML fragment in a full document with a viewport tag and base styles. The
     * content is inserted as is, without escaping.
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

    fun initUI(){
        Glide.with(this)
            .load(allData.getString("imageUrl"))
            .into(binding.imageView)
        binding.imageView.clipToOutline = true

        binding.titleTextView.text = allData.getString("title")
        val jsonArray = allData.getJSONArray("infoList")
        // infoList is read by position: 0 is the date, 1 the time and 2 the location. For example,
        // a two-element list shows date and time and hides the location text and its dot.
        if (jsonArray.length() > 0) {
            binding.dateTextView.text = jsonArray.getString(0)
        }else{
            binding.dateTextViewDot.visibility = View.GONE
            binding.dateTextView.visibility = View.GONE
        }
        if (jsonArray.length() > 1) {
            binding.timeTextView.text = jsonArray.getString(1)
        }else{
            binding.timeTextView.visibility = View.GONE
            binding.timeTextViewDot.visibility = View.GONE
        }
        if (jsonArray.length() > 2) {
            binding.locationTextView.text = jsonArray.getString(2)
        }else{
            binding.locationTextViewDot.visibility = View.GONE
            binding.locationTextView.visibility = View.GONE
        }

        val v1 = binding.ruleContent
        val eventDetail =  allData.getString("eventDetail")
        val content1 = getFormattedHtml(eventDetail)
        // A null base URL and history are passed, and the string is rendered as UTF-8 HTML.
        v1.loadDataWithBaseURL(null, content1, "text/html", "UTF-8", null)

        val v2 = binding.rewardContent
        val awardDetail = allData.getString("awardDetail")
        val content2 = getFormattedHtml(awardDetail)
        v2.loadDataWithBaseURL(null, content2, "text/html", "UTF-8", null)

        val linkLayout         = findViewById<LinearLayout>(R.id.linkLayout)
        val linkContainer      = findViewById<LinearLayout>(R.id.linkContainer)
        val linkArrow          = findViewById<ImageView>(R.id.linkArrow)

        // Clears the rows and collapses the section so that a repeated call does not stack
        // duplicate rows or leave the list expanded.
        linkContainer.removeAllViews()
        showLink = false
        linkContainer.visibility = View.GONE
        linkArrow.setImageResource(R.drawable.arrow_next_ios)

        // relatedLink is optional. When it is missing or empty, the whole link block is hidden.
        if(allData.has("relatedLink")){
            val jsonArray = allData.getJSONArray("relatedLink")
            if (jsonArray.length() > 0) {
                linkLayout.visibility = View.VISIBLE
                // These values are pixel sizes. At density 3, dp(12) is 36 px, which is used as
                // padding on all four sides of each row.
                val sidePx = dp(0)
                val verPx = dp(12)
                for (i in 0 until jsonArray.length()) {
                    val linkObject = jsonArray.getJSONObject(i)
                    // optString yields "" for a missing key. An empty url makes openLink return
                    // without doing anything.
                    val title = linkObject.optString("title")
                    val url = linkObject.optString("url")

                    // 外層：橫向容器
                    val row = LinearLayout(this).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.CENTER_VERTICAL
                        background = ContextCompat.getDrawable(this@ReceiptEventDetailActivity, R.drawable.rounded_1border_bgwhite)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            setMargins(sidePx, dp(10), sidePx, 0)
                        }
                        minimumHeight = dp(44)
                        setPadding(verPx, verPx, verPx, verPx)
                    }
                    // 左側文字
                    val tv = TextView(this).apply {
                        text = title
                        setTextColor(ContextCompat.getColor(this@ReceiptEventDetailActivity,  R.color.Color_Word_DarkRed))
                        textSize = 15f
                        isSingleLine = true
                        ellipsize = TextUtils.TruncateAt.END
                        layoutParams = LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                        )
                    }
                    // 右側：外開圖示
                    val icon = ImageView(this).apply {
                        // Looks up the icon by name, trying the underscore form first and then the
                        // hyphen form. If neither resolves, the arrow drawable is used.
                        val lightId = resolveDrawableRes("icon_open_in_new_red") ?: resolveDrawableRes("icon-open-in-new-red")
                        setImageResource(lightId ?: R.drawable.arrow_forward_ios) // 萬一找不到就用箭頭
                        adjustViewBounds = true
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        layoutParams = LinearLayout.LayoutParams(dp(20), dp(20)).apply {
                            marginStart = dp(8)
                        }
                        contentDescription = "open link"

                        // Each row's icon captures its own url, so a tap opens only that row's
                        // link.
                        setOnClickListener { openLink(url, this@ReceiptEventDetailActivity) }
                    }
                    row.addView(tv)
                    row.addView(icon)

                    linkContainer.addView(row)
                }
            }else{
                linkLayout.visibility = View.GONE
            }
        }else{
            linkLayout.visibility = View.GONE
        }
    }

    private fun openLink(link: String, activity: ReceiptEventDetailActivity) {
        // A blank or empty link is ignored.
        if (link.isNullOrBlank()) return
        try {
            // Any exception from startActivity, such as no app able to handle the URI, shows an
            // alert instead of crashing.
            activity.startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
        } catch (_: Exception) {
            UtilityCenter.showAlert("無法開啟連結", activity)
        }
    }

    /**
     * Converts dp to px and truncates toward zero. For example, at density 2.625, dp(10) is 26.25,
     * which becomes 26.
     */
    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()

    // 工具：依名稱取得 drawable id（或 null）
    private fun resolveDrawableRes(name: String): Int? {
        // getIdentifier returns 0 when no drawable has that name, and this function maps that to
        // null.
        val id = resources.getIdentifier(name, "drawable", packageName)
        return if (id != 0) id else null
    }

    //登章 - 詳細資訊
    fun getDetailStamp() {
        // The plain body is {"eventId": stampId}, pretty-printed with four-space indents before it
        // is wrapped.
        val parameters: MutableMap<String, Any> = mutableMapOf()
        parameters["eventId"] = stampId

        val jsonString: String
        try {
            // Convert the Map to a JSON string
            val jsonObject = JSONObject(parameters)
            jsonString = jsonObject.toString(4) // Pretty print with 4 spaces
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        // The JSON text goes through dataEncryptRequest, and the returned object, serialized by
        // Gson, becomes the actual POST body.
        val jsonString2 = Gson().toJson(dataEncryptRequest(jsonString))
        val requestBody: okhttp3.RequestBody = jsonString2.toRequestBody("application/json".toMediaTypeOrNull())
        val ma = MainApplication()
        val isNetwork = ma.isNetworkConnected(baseContext)
        // Without a network connection nothing is sent and no overlay is shown, so the page keeps
        // its blank placeholders.
        if (isNetwork){
            showLoading()
            // The request is authenticated with UserCenter.headAuth.
            val call = ApiClient.apiService.postHasAuthHasPara("invoice/eventInfo", requestBody, UserCenter.headAuth)
            call.enqueue(object : Callback<String> {

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The overlay is hidden before the result is examined, so it clears on every
                    // response. An unsuccessful HTTP status or a null body leads to no further
                    // action.
                    hideLoading()
                    if (isDestroyed) return
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        // Handle successful response
                        responseBody?.let {
                            // Convert JSON string to JSONObject
                            val result = JSONObject(it)
                            LogUtils.d("result = $result")
                            val code = result.optString("code")
                            val status = result.optString("status")
                            // Both code "200" and status "9999" must match. Any other reply shows
                            // the server message, or a default text when message is absent.
                            if(code == "200" && status == "9999"){
                                allData = result.getJSONObject("data")
                                initUI()
                            }else{
                                val msg = result.optString("message","系統忙碌中，請稍後再試") // 取得後端提示訊息
                                UtilityCenter.showAlert(msg, this@ReceiptEventDetailActivity)
                            }
                        }
                    }
                }

                // A transport failure is only logged, and the user sees no alert.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the loading overlay when the screen resumes after the detail data has loaded.
        if (::allData.isInitialized) binding.loadingV.visibility = View.INVISIBLE
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // Raises the overlay above its sibling views so it covers the page content.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
