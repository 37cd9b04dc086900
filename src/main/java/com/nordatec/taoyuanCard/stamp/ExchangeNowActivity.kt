/*
 * Shows one stamp reward's details and lets the user redeem it, either by typing a store code or
 * by scanning one. onCreate reads stampId, rewardId and cardNo from the launching Intent.
 * getStampDetail then fetches the reward, stores its data in allData, and initData fills the views
 * and uses isVerifyCode to decide whether the code-entry controls stay visible. exchagngeStamp is
 * reached from the confirm button or from the scan result. It sends the redemption, and on success
 * exchangeOK shows a dialog that finishes the activity. Both requests encrypt a JSON map with
 * TCCrypto, wrap it in dataEncryptRequest and show the shared loading overlay around the call.
 */
package com.nordatec.taoyuanCard.stamp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityExchangeNowBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.ScanCommonActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.Custom_Alert_ExchangeOK
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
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

class ExchangeNowActivity : AppCompatActivity(), OnBottomTabClickListener {
    private lateinit var binding: ActivityExchangeNowBinding
    /**
     * stampId, rewardId and cardNo come from Intent extras in onCreate and fall back to an empty
     * string when an extra is missing.
     */
    var stampId = ""
    var rewardId = ""
    /**
     * An empty cardNo means no card: exchagngeStamp adds cardNo to the request only when it is
     * non-empty.
     */
    var cardNo = ""
    /**
     * Stays false until initData reads it from the detail response, so a confirm tap before that
     * response arrives sends no verifyCode.
     */
    var isVerifyCode = false
    /**
     * Number of stamps the user holds, taken from stampAmount; it is used only to build the points
     * label.
     */
    var allPoint = 0
    /**
     * Set only on a successful detail response; reading a lateinit property before it is assigned
     * throws, so initData must run after that assignment.
     */
    lateinit var allData : JSONObject
    private var isLoading = false
    /**
     * Registered during field initialisation because the Activity Result API requires registration
     * before the activity starts. On RESULT_OK, the SCAN_RESULT extra, or an empty string when the
     * Intent or extra is absent, goes straight to exchagngeStamp.
     */
    private val scanResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val scanResult = data?.getStringExtra("SCAN_RESULT") ?: ""
            LogUtils.d("掃描結果：$scanResult")
            exchagngeStamp(scanResult)

        } else {
            LogUtils.d("掃描已取消")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityExchangeNowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The assignment below replaces these flags, so the final set is immersive sticky,
        // hide-navigation layout, stable and fullscreen, with content drawn behind the transparent
        // status bar.
        val decorView = window?.decorView
        decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        stampId = intent.getStringExtra("stampId") ?: ""
        rewardId = intent.getStringExtra("rewardId") ?: ""
        cardNo = intent.getStringExtra("cardNo") ?: ""

        binding.backBtn.setOnClickListener {
            finish()
        }

        val text = "店家請輸入4位數字兌換代碼"
        val spannableString = SpannableString(text)
        // "4位數" is three characters, so the span runs from startIndex to startIndex + 3; in this
        // text the match starts at index 5, giving a red span over indices 5 to 8.
        val startIndex = text.indexOf("4位數")
        if (startIndex != -1) {
            val color = resources.getColor(R.color.Color_Word_Red)
            spannableString.setSpan(ForegroundColorSpan(color), startIndex, startIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.changeTitleL.text = spannableString
        // These labels are cleared so the layout's placeholder text stays hidden until initData
        // fills them.
        binding.itemTitleL.text = ""
        binding.introL.text = ""
        binding.itemPointL.text = ""


        // Asynchronous: the views are filled later, from the network callback.
        getStampDetail()

        binding.confirmButton.setOnClickListener {
            // The typed text is sent as is; no length or digit check is made here.
            exchagngeStamp(binding.digitText.text.toString())
        }

        binding.scanButton.setOnClickListener {
            val intent = Intent(this, ScanCommonActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The scanner's result comes back through scanResultLauncher, not through
            // onActivityResult.
            intent.putExtra("from","stampExchange")
            scanResultLauncher.launch(intent)

        }

        binding.bottomV.setListener(this)
    }

    /**
     * Each tab stores its FuncType in MainApplication.nowFunc before starting the target. SERVICE,
     * LIFE and STORE all open FuncListActivity, so nowFunc is the only thing that differs between
     * them. Any other FuncType does nothing.
     */
    override fun onTabClicked(funcType: FuncType) {
        when(funcType) {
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
            else -> {}
        }
    }

    /**
     * Every key read here is required, because the JSONObject getters throw when a key is absent
     * or has the wrong type. For example, stampAmount 12 and cost 5 give the label "現有12枚，將兌換5枚".
     */
    fun initData() {
        isVerifyCode = allData.getBoolean("isVerifyCode")
        allPoint = allData.getInt("stampAmount")
        binding.itemTitleL.text = allData.getString("title")
        binding.introL.text = allData.getString("content")
        val cost = allData.getInt("cost")
        binding.itemPointL.text = "現有"+allPoint+"枚，將兌換"+cost+"枚"
        val imagepath = allData.getString("imageUrl")
        Glide.with(this)
            .load(imagepath)
            .into(binding.cardImageView)
        // Makes the image draw only inside the view's outline.
        binding.cardImageView.clipToOutline = true

        // INVISIBLE rather than GONE keeps the space these views take in the layout. The confirm
        // button stays visible, and exchagngeStamp then leaves verifyCode out of the request.
        if (!isVerifyCode) {
            binding.changeTitleL.visibility = View.INVISIBLE
            binding.digitbg.visibility = View.INVISIBLE
            binding.digitText.visibility = View.INVISIBLE
            binding.scanButton.visibility = View.INVISIBLE
        }
    }

    fun getStampDetail() {
        val dic = mutableMapOf<String, Any>("uuid" to UserCenter.uuid,
            "stampId" to stampId,"rewardId" to rewardId)

        val encryptedData: String
        try {
            val jsonObject = JSONObject(dic)
            // Pretty-printed with a four-space indent; the encrypted payload is this text.
            val jsonString = jsonObject.toString(4)
            encryptedData = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId,MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val encryptedRequest = dataEncryptRequest(encryptedData)

        val jsonRequest = Gson().toJson(encryptedRequest)
        val requestBody =  jsonRequest.toRequestBody("application/json".toMediaTypeOrNull())
        val getMainApplication = MainApplication()
        // With no connection, the method returns silently before showLoading, so the overlay never
        // appears.
        if (!getMainApplication.isNetworkConnected(baseContext)) {
            return
        }
        showLoading()
        val call: Call<String> = ApiClient.getApiService().postHasAuthHasPara("stamp/reward/view",requestBody,UserCenter.headAuth)

        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The overlay is hidden first in both callbacks, so it clears on every outcome.
                hideLoading()
                // A non-successful HTTP response or a null body does nothing beyond hiding the
                // overlay.
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        val result = JSONObject(responseBody)

                        LogUtils.d("result = "+ result)
                        // The request counts as a success only when both code is "200" and status
                        // is "9999"; otherwise the server's message is shown in an alert.
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {
                            allData = result.getJSONObject("data")
                            initData()

                        } else {
                            val message = result.getString("message")

                            UtilityCenter.showAlert(message, this@ExchangeNowActivity)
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
     * str becomes verifyCode only when the reward requires a code; otherwise the typed or scanned
     * value is ignored.
     */
    fun exchagngeStamp(str:String) {
        val dic: MutableMap<String, Any> = mutableMapOf("uuid" to UserCenter.uuid,
            "stampId" to stampId,"rewardId" to rewardId)
        if (isVerifyCode) {
            dic["verifyCode"] = str
        }
        if (cardNo != "") {
            dic["cardNo"] = cardNo
        }

        // The map is logged before encryption.
        LogUtils.d("dic = $dic")
        val encryptedData: String
        try {
            val jsonObject = JSONObject(dic)
            val jsonString = jsonObject.toString(4)
            encryptedData = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId,MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val encryptedRequest = dataEncryptRequest(encryptedData)

        val jsonRequest = Gson().toJson(encryptedRequest)
        val requestBody =  jsonRequest.toRequestBody("application/json".toMediaTypeOrNull())
        val getMainApplication = MainApplication()
        if (!getMainApplication.isNetworkConnected(baseContext)) {
            return
        }
        showLoading()
        // Same encryption and callback flow as getStampDetail, but this call posts to the exchange
        // path.
        val call: Call<String> = ApiClient.getApiService().postHasAuthHasPara("stamp/reward/exchange",requestBody,UserCenter.headAuth)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        val result = JSONObject(responseBody)
                        LogUtils.d("result = "+ result)
                        // On success, the response's data object must hold title, exchangeTime and
                        // usedStampAmount for exchangeOK.
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {
                            val data = result.getJSONObject("data")
                            exchangeOK(data)

                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@ExchangeNowActivity)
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
     * Passes three label and value pairs to the custom dialog. Its confirm callback finishes this
     * activity, returning the user to the previous screen.
     */
    fun exchangeOK(json:JSONObject) {
        val dynamicIcon = R.drawable.flat_exchange
        val title = "兌換成功"
        val string1 = "優惠名稱："
        val point1 = json.getString("title")
        val string2 = "兌換日期："
        val point2 = json.getString("exchangeTime")
        val string3 = "扣除章數："
        // usedStampAmount is read as an int, then turned into text for the dialog.
        val point3 = json.getInt("usedStampAmount").toString()

        val alertDialog = Custom_Alert_ExchangeOK(this, dynamicIcon, title, string1,point1,string2,point2,string3,point3) {
            println("確認按鈕被點擊了！")
            finish()
        }
        alertDialog.show()
    }

    /**
     * Hides the overlay each time the activity resumes with no request in flight, for example on
     * return from the scanner. A request still in flight hides it in its own callback.
     */
    override fun onResume() {
        super.onResume()
        if (!isLoading) {
            binding.loadingV.visibility = View.INVISIBLE
        }

    }

    fun showLoading() {
        isLoading = true
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront makes the overlay draw above its sibling views in the same parent.
        binding.loadingV.bringToFront()
    }

    /**
     * Called from both callbacks of each request, so it also runs after failures.
     */
    fun hideLoading() {
        isLoading = false
        binding.loadingV.visibility = View.INVISIBLE
    }
}
