/*
 * Runs the identity-verification step of member registration, using either the mobile citizen
 * certificate app ("man") or the MyData web flow ("mydata"), chosen by the "method" intent extra.
 * onCreate sets the step indicator and texts from the registration type and method, and the button
 * starts the chosen flow. For "man", getSpTicket posts the encrypted temp uuid, stores the
 * returned ticket in sp_ticket, and spTicketNext opens the certificate app with a return address.
 * Results come back as deep links through onNewIntent into handleDeepLink, which either confirms
 * the ticket with checkSpTicket or opens FinshActivity on MyData success. Both network calls share
 * the loading overlay.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterVipstep3PrepareBinding
import com.nordatec.taoyuanCard.otherV.FinshActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest

import java.util.Base64

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterVIPStep3PrepareActivity : AppCompatActivity() {
    // 宣告 ViewBinding
    private lateinit var binding: ActivityRegisterVipstep3PrepareBinding
    /**
     * Becomes true after the first onResume, so later resumes can be told apart from the first;
     * here it only gates a log line.
     */
    var loadOnce = false

    /**
     * The default is replaced in onCreate by the value kept in MainApplication.
     */
    var registType = RegistType.citizan // 普通會員 + vip 會員
    /**
     * Only "man" and "mydata" are acted on; any other value, including the empty default, keeps
     * the layout's texts and makes the button do nothing.
     */
    var method: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterVipstep3PrepareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Make the status bar transparent
        window.statusBarColor = Color.TRANSPARENT
        // Make the content draw behind the status bar
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)


        // Read from application state on each create, so the step indicator matches the
        // registration type chosen earlier in the flow.
        registType = MainApplication.registType
        binding.backBtn.setOnClickListener {
            finish()
        }


        method = intent.getStringExtra("method") ?: ""
        // For VIP registration the a and c step rows are hidden, the first two b steps get the
        // finished icon, the third its own icon, and the fourth keeps gray text.
        if (registType == RegistType.vip) {
            binding.trendL.text = "實名會員註冊"
            binding.stepva.visibility = View.GONE
            binding.stepvc.visibility = View.GONE
            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb2Image.setImageResource(R.drawable.step_finish)
            binding.stepb2Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb3Image.setImageResource(R.drawable.step_3_brown)
            binding.stepb3Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb4Image.setImageResource(R.drawable.step_5)
            binding.stepb4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }

        // Only texts change here; which flow the button starts is decided again at click time from
        // the same field.
        if (method == "man") {
            binding.titleL.text = "行動自然人憑證綁定流程"
            binding.step0L.text = "跳轉行動自然人憑證驗證"
            binding.usericon.setImageResource(R.drawable.other_logo_id)
            binding.firstContent.text = "· 準備:行動自然人憑證App\n· 可得到：實名會員會員功能\n"
            binding.buttonText.text = "前往 行動自然人憑證"
        } else if (method == "mydata") {
            binding.titleL.text = "MyData驗證流程"
            binding.step0L.text = "跳轉MyData驗證"
            binding.usericon.setImageResource(R.drawable.other_logo_mydata)
            binding.firstContent.text = "準備:民眾可透過MyData平臺完成身分驗證及同意後，提供「戶政國民身分證資料」做為申辦文件\n· 可得到：實名會員會員功能"
            binding.buttonText.text = "前往MyData"
        }

        // 綁定驗證
        binding.fastloginBtn.setOnClickListener {
            if (method == "man") {
                getSpTicket()
            }
            else if (method == "mydata") {
                // 跳轉 mydata 頁面
                val url = "https://typass.tycg.gov.tw/identity-verify/app/mydata?uuid=${MainApplication.tempUuid}"
                // The temp uuid goes in the query; a returning deep link with path
                // mydataAuth/success is what moves this flow on in handleDeepLink.
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(webIntent)
            }
        }

    }



    // 接收 uri 網址
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links are handled only here, not in onCreate, so they take effect when they reach
        // an already running instance of this activity.
        handleDeepLink(intent)
    }
    // 處理 deepLink
    private fun handleDeepLink(intent: Intent?) {
        val data: Uri? = intent?.data
        if (data != null) {
            LogUtils.d("RegisterVIPStep3PrepareActivity", "Deep Link URI: $data")
            val scheme = data.scheme
            val host = data.host
            val pathSegments = data.pathSegments
            val queryParams = data.query

            LogUtils.d("host=$host, path=$pathSegments, uri = $data")

            // Routing example: path /mydataAuth/success opens FinshActivity when method is
            // "mydata"; path /checkVerify?sp_ticket=X calls checkSpTicket("X") when method is
            // "man". Any other path, or a method that does not match, only logs.
            if (pathSegments.size > 0) {
                if (pathSegments[0] == "mydataAuth") {
                    // Exactly two segments are required, so /mydataAuth/success/extra or
                    // /mydataAuth alone does nothing.
                    if (method == "mydata" && pathSegments.size == 2) {
                        if (pathSegments[1] == "success") {
                            // 成功後
                            val intent1 = Intent(this, FinshActivity::class.java)
                            intent1.putExtra("fromcv", "register") // 從哪邊進來 => 規則：存放 activity不含 Activity 文字
                            intent1.putExtra("title", "一般會員")
                            intent1.putExtra("method", "一般會員權益認證完成")
                            startActivity(intent1)
                        }
                    }

                    LogUtils.d("MyApplication", "Navigate to Page2 with query params: $queryParams")
                }
                else if (pathSegments[0] == "checkVerify") {
                    if (method == "man") {
                        val spTicket = data.getQueryParameter("sp_ticket")
                        // Without the sp_ticket query parameter no check is made and no message is
                        // shown.
                        if (spTicket != null) {
                            checkSpTicket(spTicket)
                        }
                    }

                    LogUtils.d("MyApplication", "Navigate to Page2 with query params: $queryParams")
                }
            }
        }
    }

    // 驗證失敗
    fun verifyFailed() {
        // The current method is passed on with the intent to the failure screen.
        val verifyFailedIntent = Intent(this, RegisterVIPVerifyFailedActivity::class.java)
        verifyFailedIntent.putExtra("method" , method)
        startActivity(verifyFailedIntent)
    }

    /**
     * Asks the backend for the outcome of the certificate verification tied to the returned
     * ticket. The map {uuid, spTicketId} becomes indented JSON, is AES-GCM encrypted with the
     * client id and secret, wrapped in dataEncryptRequest and serialized by Gson. Code "200" opens
     * the finish screen; any other code, an HTTP error or a transport failure goes through
     * alertFailed.
     */
    fun checkSpTicket(ticket: String) {
        val dic: MutableMap<String, String> = mutableMapOf()
        dic["uuid"] = MainApplication.tempUuid // 暫存 uuid
        dic["spTicketId"] = ticket // 服務平臺交換序號
        var data = ""
        // 把資料存成 json ，並且加密
        try {
            val jsonString = JSONObject(dic).toString(4)
            val encrypt = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            data = encrypt.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            // If building or encrypting the JSON throws, the method returns before any request, so
            // no loading overlay or dialog appears.
            return
        }

        val jsonData = dataEncryptRequest(data = data)
        val gson = Gson()
        val jsonBody = gson.toJson(jsonData)
        val requestBody = jsonBody.toRequestBody("application/json".toMediaType())

        val mainApplication = MainApplication()
        // When offline it also returns before showing the loading overlay.
        if (!mainApplication.isNetworkConnected(baseContext)) {
            return
        }

        // 顯示 loading
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("identity/twfido/get-result", requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // 隱藏 loading
                hideLoading()

                if (response.isSuccessful) {
                    // A null body only hides the loading overlay; no dialog follows.
                    response.body()?.let { resultString ->
                        val resultJson: JSONObject = JSONObject(resultString)
                        LogUtils.d("result = $resultJson")

                        val code: String = resultJson.getString("code")
                        if (code == "200") {
                            // 成功後
                            goFinishVC()
                        }
                        else {
                            // 顯示錯誤的狀況
                            val msg = resultJson.getString("message")
                            // The server's own message is shown, and closing it still leads to the
                            // failure screen.
                            alertFailed(msg)
                        }
                    }
                } else {
                    alertFailed("驗證失敗，請稍後再試")
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // 隱藏 loading
                hideLoading()
                LogUtils.w("onFailure:$t")
                alertFailed("驗證失敗，請稍後再試")
            }
        })
    }

    fun alertFailed(string: String) {
        // Not cancelable, so back or an outside tap cannot close it; the single button is the only
        // way out and it always calls verifyFailed.
        val builder = AlertDialog.Builder(this).setCancelable(false)
        builder.setTitle("")
        builder.setMessage(string)
        builder.setNeutralButton("確定") { dialog, which ->
            verifyFailed()
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun goFinishVC() {
        // This activity is not finished, so it stays underneath the final registration screen.
        val NewVerifyIntent = Intent(this, RegisterFinish2025Activity::class.java)
        startActivity(NewVerifyIntent)
    }


    // 取得服務平臺交換序號
    fun getSpTicket() {
        // Builds the same encrypted envelope as checkSpTicket but with only the uuid. On "200" it
        // reads data.spTicket into sp_ticket and calls spTicketNext; other codes show the server
        // message via UtilityCenter, while HTTP errors and transport failures only hide the
        // overlay and log.
        val dic: MutableMap<String, String> = mutableMapOf()
        dic["uuid"] = MainApplication.tempUuid // 暫存 uuid
        var data = ""
        // 把資料存成 json ，並且加密
        try {
            val jsonString = JSONObject(dic).toString(4)
            val encrypt = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            data = encrypt.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val jsonData = dataEncryptRequest(data = data)
        val gson = Gson()
        val jsonBody = gson.toJson(jsonData)
        val requestBody = jsonBody.toRequestBody("application/json".toMediaType())

        val mainApplication = MainApplication()
        if (!mainApplication.isNetworkConnected(baseContext)) {
            return
        }

        // 顯示 loading
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("identity/twfido/get-sp-ticket", requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // 隱藏 loading
                hideLoading()

                if (response.isSuccessful) {
                    response.body()?.let { resultString ->
                        val resultJson: JSONObject = JSONObject(resultString)
                        LogUtils.d("result = $resultJson")

                        val code: String = resultJson.getString("code")
                        if (code == "200") {
                            // The field must be set before spTicketNext, because that method reads
                            // sp_ticket instead of taking a parameter.
                            sp_ticket = resultJson.getJSONObject("data").getString("spTicket")
                            spTicketNext()

                        }
                        else {
                            val msg = resultJson.getString("message")
                            UtilityCenter.showAlert(msg, this@RegisterVIPStep3PrepareActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // 隱藏 loading
                hideLoading()
                LogUtils.w("onFailure:$t")
            }
        })
    }

    /**
     * Holds the ticket from the last successful getSpTicket; empty until then.
     */
    var sp_ticket = ""
    fun spTicketNext() {
        LogUtils.d("spTicketNext")
        val install_url = "https://typass.tycg.gov.tw/checkVerify"
        // The return address is sent Base64 encoded as rtn_url; its checkVerify path is the one
        // handleDeepLink matches to read sp_ticket.
        val base64_catalog  = Base64.getEncoder().encodeToString(install_url.toByteArray())
        // token and rtn_val are sent empty; only the ticket and return address carry values.
        val url = "mobilemoica://moica.moi.gov.tw/w2a/verifySign?token=&sp_ticket=$sp_ticket&rtn_url=$base64_catalog&rtn_val="

        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK starts the target app in its own task rather than on top of this one.
        webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // resolveActivity gives null when no installed app handles this scheme, so the install
        // prompt is shown instead of calling startActivity.
        if (webIntent.resolveActivity(packageManager) != null) {
            startActivity(webIntent)
        } else {
            // 警示訊息
            UtilityCenter.showAlert("未檢測到已安裝行動自然人憑證 App，請先安裝或開啟後再試一次", this)
        }
    }

    // 顯示動畫 UI - loading
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront keeps the overlay drawn above sibling views that come later in the layout.
        binding.loadingV.bringToFront()
    }

    // 隱藏動畫 UI - loading
    fun hideLoading() {
        // INVISIBLE rather than GONE keeps the overlay's layout space.
        binding.loadingV.visibility = View.INVISIBLE
    }


    /**
     * Each resume hides the loading overlay, so returning from the certificate app or browser does
     * not leave it showing even if a request callback has not yet run.
     */
    override fun onResume() {
        super.onResume()

        // 如果顯示中，需隱藏起來
        binding.loadingV.visibility = View.INVISIBLE

        if (loadOnce) {
            LogUtils.d("onResume")
        }
        loadOnce = true
    }

}
