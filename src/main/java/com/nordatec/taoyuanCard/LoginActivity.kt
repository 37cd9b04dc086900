/*
 * Drives the entry screen that sends a user to sign-in, registration or home, and on start runs a
 * chain of network calls. getUpdate posts to versionUpdate. If the server requires a version
 * higher than the app's, a blocking update dialog appears. Otherwise nextStep continues, for a
 * stored login only, into checkToken, then getUserInfo, then goHone. Every request wraps a JSON
 * payload with dataEncryptRequest, posts it with UserCenter.headAuth, shows the loading overlay
 * before enqueueing and hides it in both callbacks, while loadOnce keeps onResume from repeating
 * the check onCreate already started.
 */
package com.nordatec.taoyuanCard

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityLoginBinding
import com.nordatec.taoyuanCard.register.RegisterChoseTypeActivity
import com.nordatec.taoyuanCard.util.ApiClient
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
import kotlin.system.exitProcess

class LoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityLoginBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Let the content lay out behind the status bar
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        // Set the status bar color to transparent
        window.statusBarColor = Color.TRANSPARENT

        // Full-screen layout with sticky immersive mode
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )




        // 本地加載圖片
        binding.backgroundImage.setImageResource(R.drawable.bg_page)


        // This activity stays in the back stack, so returning from the input screen resumes it
        // and, with loadOnce already true, re-runs getUpdate.
        binding.button1.setOnClickListener {
            val intent = Intent(this, LoginInputActivity::class.java)
            startActivity(intent)
        }

        // With CLEAR_TOP, an existing registration activity in the task is brought forward and
        // everything above it is cleared instead of stacking another copy.
        binding.button2.setOnClickListener {
            val intent = Intent(this, RegisterChoseTypeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        // Enters home without any token check, setting nowFunc first just as goHone does.
        binding.button3.setOnClickListener {

            MainApplication.nowFunc = FuncType.HOME
            val nextIntent = Intent(this, HomeActivity::class.java)
            startActivity(nextIntent)
        }

        // Points the shared MainApplication.rootContext at this activity's base context; onResume
        // and getUpdate set it again each time this screen comes forward.
        MainApplication.rootContext = this.baseContext

            // Starts the update-then-login chain; loadOnce is still false here, so the first
            // onResume will not start it a second time.
            getUpdate()
        // Touch events are discarded while another visible window covers this view.
        binding.root.filterTouchesWhenObscured = true
    }

    /**
     * Only a stored login moves on to token verification; otherwise nothing happens and the user
     * stays on the three buttons.
     */
    fun nextStep()
    {
        if (UserCenter.checkLogin()) {
            checkToken()
        }
    }

    fun getUpdate()
    {
        MainApplication.rootContext = this.baseContext
        val mainApp =  MainApplication()
        // Offline returns before showLoading, so no overlay, alert or login check happens until
        // the next resume.
        if (mainApp.isNetworkConnected(this.baseContext).not()) {
            return
        }

        // The version request carries the literal "{}" as its data, unlike the token requests,
        // which pass their payload through TCCrypto first.
        val jsonDict = Gson().toJson(dataEncryptRequest("{}"))

        val requestBody = jsonDict.toRequestBody("application/json".toMediaTypeOrNull())
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("versionUpdate",requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    val result = response.body()
                    result?.let {
                        try {
                        val jsonResponse = JSONObject(result)

                        LogUtils.d("result = $jsonResponse")

                        val code = jsonResponse.getString("code")
                        // Success needs both code "200" and status "9999"; any other pair takes
                        // the else branch and never reaches nextStep.
                        if (code.equals("200") && jsonResponse.getString("status").equals("9999")) {
                            val latestVersion = jsonResponse.getJSONObject("data").getString("latestAndroidVersion")
                            val needUpdateVersion = jsonResponse.getJSONObject("data").getString("needUpdateAndroidVersion")
                            // An empty needUpdateAndroidVersion means no required version, so the
                            // login check proceeds directly.
                            if (needUpdateVersion != "")
                            {
                                if (compareNeedUpdateVersion(needUpdateVersion))
                                {
                                    showUploadAlert("目前App最新版本為${latestVersion}，為提供更好的服務請更新App",true)
                                } else {
                                    nextStep()
                                }

                            } else {
                                nextStep()
                            }
                        } else {
                            // A failed version check ends the chain here: the session is dropped
                            // through logoutDoNothing and the server's message is shown.
                            UserCenter.logoutDoNothing()
                            val message = jsonResponse.getString("message")
                            UtilityCenter.showAlert(message,this@LoginActivity)
                        }
                        } catch (e: Exception) {
                            LogUtils.e("Error parsing response: ${e.message}")
                        }

                    }
                } else {
                    LogUtils.d("wrong")
                    // The error body is read once through string(); a body that is not JSON is
                    // only logged, and nothing is shown to the user.
                    response.errorBody()?.let {
                        val errorJson = it.string()
                        LogUtils.d("errorJson = $errorJson")
                        try {
                            val errorResponse = JSONObject(errorJson)
                            val message = errorResponse.getString("message")
                            UtilityCenter.showAlert(message,this@LoginActivity)
                        } catch (e: Exception) {
                            LogUtils.e("Error parsing error response: ${e.message}")
                        }
                    } ?: LogUtils.e("Error response with no body")
                }
            }

            // A transport failure only hides the overlay and logs, so a stored login stays
            // unverified until the next resume.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.d("onFailure:$t")
            }
        })
    }

    /**
     * The dialog cannot be cancelled, so its single button is the only way out; it opens the store
     * page through ACTION_VIEW and, when stop is true, then ends the process.
     */
    fun showUploadAlert(message : String, stop: Boolean)
    {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("確定") { dialog, id ->

                var url = "https://play.google.com/store/apps/details?id=com.geometry.taolecard&pli=1"
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                if (stop) {
                    exitProcess(0)
                }

            }

        val alert = builder.create()
        alert.show()
    }

    /**
     * Returns true only for a whole number above MainApplication.appVersion, e.g. with appVersion
     * 12, "13" gives true, "12" gives false, and "1.3" fails toIntOrNull and gives false.
     */
    fun compareNeedUpdateVersion(compareVersion: String) : Boolean
    {
        return compareVersion.toIntOrNull()?.let { it > MainApplication.appVersion } ?: false
    }

    /**
     * Verifies the stored token with censorToken and, on success, marks the user logged in and
     * chains to getUserInfo.
     */
    fun checkToken()
    {
        val dataDict = mutableMapOf<String, String?>()
        dataDict["token"] = UserCenter.token

        val data: String
        try {
            // Builds {"token": ...}, prints it with an indent of 4 and encrypts it with AES-GCM
            // using clientId and clientSecret; any exception logs and returns before the network
            // check, so no request or overlay appears.
            val jsonObject = JSONObject(dataDict)
            val dataJsonString = jsonObject.toString(4)
            data = TCCrypto.aesGCMEncrypt(dataJsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val jsonDict = Gson().toJson(dataEncryptRequest(data))

        val requestBody = jsonDict.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApp =  MainApplication()
        if (mainApp.isNetworkConnected(this.baseContext).not()) {
            return
        }
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("censorToken",requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    val result = response.body()
                    result?.let {
                        try {
                        val jsonResponse = JSONObject(result)

                        LogUtils.d("result = $jsonResponse")

                        val code = jsonResponse.getString("code")
                        // On failure the session is dropped through logoutDoNothing and the
                        // message shown, leaving the user on this screen.
                        if (code.equals("200") && jsonResponse.getString("status").equals("9999")) {

                            UserCenter.setHasLogin(true)
                            getUserInfo()
                        } else {
                            UserCenter.logoutDoNothing()
                            val message = jsonResponse.getString("message")
                            UtilityCenter.showAlert(message,this@LoginActivity)
                        }
                        } catch (e: Exception) {
                            LogUtils.e("Error parsing response: ${e.message}")
                        }

                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:$t")
            }
        })
    }

    /**
     * Uses the same encrypted token payload as checkToken, posted to userInfo; the reply's data
     * field is ciphertext.
     */
    fun getUserInfo()
    {
        val dataDict = mutableMapOf<String, String?>()
        dataDict["token"] = UserCenter.token

        val data: String
        try {
            val jsonObject = JSONObject(dataDict)
            val dataJsonString = jsonObject.toString(4)
            data = TCCrypto.aesGCMEncrypt(dataJsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val jsonDict = Gson().toJson(dataEncryptRequest(data))

        val requestBody = jsonDict.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApp =  MainApplication()
        if (mainApp.isNetworkConnected(this.baseContext).not()) {
            return
        }
        showLoading()
        ApiClient.apiService.postHasAuthHasPara("userInfo",requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    val result = response.body()
                    result?.let {
                        try {
                        val jsonResponse = JSONObject(result)

                        LogUtils.d("result = $jsonResponse")

                        val code = jsonResponse.getString("code")
                        // Only code is checked here, not status; the data string is decrypted with
                        // the same clientId and clientSecret used to encrypt the request.
                        if (code.equals("200")) {
                            val tempData = jsonResponse.getString("data")
                            val decodeData = TCCrypto.aesGCMDecrypt(tempData, MainApplication.clientId, MainApplication.clientSecret)
                            // A null decrypt result is only logged; the overlay is already hidden
                            // and no navigation happens.
                            if (decodeData != null) {
                                val result2 = JSONObject(decodeData)
                                // Order matters: the profile is stored before the token upload and
                                // the move to home.
                                UserCenter.setDataFromInfo(result2)
                                MainApplication().uploadToken()
                                goHone()
                            } else {
                                LogUtils.e("解密失敗")
                            }
                        } else {
                            // Unlike checkToken, a rejection here shows the message without
                            // calling logoutDoNothing.
                            val message = jsonResponse.getString("message")

                            UtilityCenter.showAlert(message,this@LoginActivity)

                        }
                        } catch (e: Exception) {
                            LogUtils.e("Error parsing response: ${e.message}")
                        }

                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:$t")
            }
        })
    }

    /**
     * Does not finish this activity, so backing out of home lands here and onResume re-runs
     * getUpdate.
     */
    fun goHone()
    {
        MainApplication.nowFunc = FuncType.HOME
        val intent = Intent(this, HomeActivity::class.java)

        startActivity(intent)

    }

    /**
     * False only until the first onResume, which is skipped because onCreate has just called
     * getUpdate.
     */
    var loadOnce = false

    override fun onResume() {
        super.onResume()
        // Clears any overlay left visible when the screen was last left; a request still in flight
        // hides it again from its callback.
        binding.loadingV.visibility = View.INVISIBLE
        MainApplication.rootContext = this.baseContext
        // First resume after onCreate: false, so no call, then set true. Returning later from
        // HomeActivity: true, so the version and token checks run again.
        if (loadOnce) {
            getUpdate()
        }
        loadOnce = true

    }

    fun showLoading()
    {
        binding.loadingV.visibility = View.VISIBLE
        // Raises the overlay above its siblings so it covers the buttons while a request runs.
        binding.loadingV.bringToFront()
    }

    fun hideLoading()
    {
        binding.loadingV.visibility = View.INVISIBLE
    }


}
