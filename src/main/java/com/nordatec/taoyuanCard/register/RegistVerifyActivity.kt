/*
 * Runs the account-verification step of registration: it sets the heading and step indicator from
 * MainApplication.registType, lets the user pick email or mobile, requests a code from the server
 * and then submits the registration. A tap on either channel sets isEmail and calls setMethod,
 * which redraws the radios and sections and then calls setBtn. A send button goes through
 * sendCodeNow, which locks sending, starts a 60-second countdown and calls requestCode; the
 * countdown's finish unlocks sending. Both network calls encrypt pretty-printed JSON with TCCrypto
 * under the client credentials and wrap it in dataEncryptRequest. On success they write to
 * MainApplication.regiserObj and verifyCode, which sendRegist checks before it posts and opens
 * RegistFinishActivity.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegistVerifyBinding
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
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

class RegistVerifyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegistVerifyBinding

    /**
     * Holds the running resend countdown so that a new send or onDestroy can cancel it before it
     * fires again.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Becomes true once a code has been requested and makes setBtn show the code input; the
     * countdown's finish sets it back to false.
     */
    var hasSend = false
    /**
     * Chooses the channel: true sends the email as username and false sends the phone number, in
     * both requestCode and sendRegist; it stays false until a radio or label is tapped.
     */
    var isEmail = false
    var registType = RegistType.citizan
    /**
     * While false, setBtn shows the countdown labels in place of the send buttons, so no new code
     * can be requested until the 60 seconds end.
     */
    var canSend = true
    /**
     * Cleared to empty at the start of each request; because sendRegist rejects an empty entry
     * first, no entry can match until a reply has set it.
     */
    var verifyCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The later assignment replaces these flags with a set that adds sticky immersive mode and
        // lays the content out under the hidden navigation bar.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The branches below use this copy, while sendRegist reads MainApplication.registType
        // again directly for generateDic and the endpoint.
        registType = MainApplication.registType

        // Citizen and vip use the four-step bar and hide stepva, and normal uses the three-step
        // bar and hides stepvb; steps already passed get step_finish with black text, and later
        // steps get the gray numbered image.
        if (registType == RegistType.citizan) {
            binding.trendL.setText("市民尊榮會員驗證")

            binding.stepva.visibility = View.GONE
            binding.stepb1Text.text = "實名同意"
            binding.stepb2Text.text = "填寫資料"
            binding.stepb3Text.text = "帳號驗證"
            binding.stepb4Text.text = "完成申辦"

            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb2Image.setImageResource(R.drawable.step_finish)
            binding.stepb2Text.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.stepb4Image.setImageResource(R.drawable.step_4)
            binding.stepb4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        } else if (registType == RegistType.vip) {
            binding.trendL.setText("一般會員驗證")

            binding.stepb1Text.text = "填寫資料"
            binding.stepb2Text.text = "帳號驗證"
            binding.stepb3Text.text = "實名驗證"
            binding.stepb4Text.text = "完成申辦"

            binding.stepva.visibility = View.GONE
            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb3Image.setImageResource(R.drawable.step_3)
            binding.stepb3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepb4Image.setImageResource(R.drawable.step_4)
            binding.stepb4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        } else if (registType == RegistType.normal) {
            binding.trendL.setText("訪客實聯會員驗證")

            binding.stepvb.visibility = View.GONE

            binding.step1Text.text = "填寫資料"
            binding.step2Text.text = "帳號驗證"
            binding.step3Text.text = "完成申辦"

            binding.step1Image.setImageResource(R.drawable.step_finish)
            binding.step1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.step3Image.setImageResource(R.drawable.step_3)
            binding.step3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.confirmButton.setOnClickListener {
        }


        // Only the part that matches changeText is coloured; if indexOf returns -1, the title is
        // shown without colour.
        val text = "請輸入5位數字驗證碼" // 你的原始文本
        val spannableString = SpannableString(text)

        // 要变色的字符串
        val changeText = "5位數"

        // 找到要变色的字符串在文本中的位置
        val startIndex = text.indexOf(changeText)
        if (startIndex != -1) {
            val endIndex = startIndex + changeText.length
            // 设置前景色为对应的颜色资源
            val textColor = resources.getColor(R.color.Color_Word_Red)
            spannableString.setSpan(
                ForegroundColorSpan(textColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.changeTitleL.text = spannableString

        // Both channel sections and the code input stay hidden until the user picks a channel and
        // requests a code.
        binding.emailVerifyNormal.visibility = View.GONE
        binding.emailIntro.visibility = View.GONE

        binding.mobileVerifyNormal.visibility = View.GONE
        binding.mobileIntro.visibility = View.GONE

        // These are the same regiserObj fields that requestCode and sendRegist send as the
        // username.
        binding.textEmail.setText(MainApplication.regiserObj.email)
        binding.textMobile.text = MainApplication.regiserObj.phoneNumber

        binding.inputverify.visibility = View.GONE


        // The radio image and its label share one handler, so a tap on either selects the channel.
        binding.radioEmail.setOnClickListener {
            isEmail = true
            setMethod()
        }
        binding.labelEmail.setOnClickListener {
            isEmail = true
            setMethod()
        }
        binding.radioMobile.setOnClickListener {
            isEmail = false
            setMethod()
        }
        binding.labelMobile.setOnClickListener {
            isEmail = false
            setMethod()
        }

        // Both send buttons take the same path, and isEmail decides which address gets the code.
        binding.emailVerifyBtn.setOnClickListener {
            sendCodeNow()
        }
        binding.mobileVerifyBtn.setOnClickListener {
            sendCodeNow()
        }

        // This listener replaces the empty one set earlier, since a view keeps only its last click
        // listener.
        binding.confirmButton.setOnClickListener {
            sendRegist()
        }
    }

    /**
     * Locks sending and starts the countdown before requestCode runs, so the 60-second wait
     * applies even when requestCode returns early on an encryption error or with no network. The
     * labels start at 60 to match the timer length, and onTick overwrites them each second.
     */
    fun sendCodeNow() {
        canSend = false

        hasSend = true
        binding.inputverify.visibility = View.VISIBLE

        binding.emailUsedBtn.setText("60秒後 重新發送")
        binding.mobileUsedBtn.setText("60秒後 重新發送")

        setBtn()
        startCountdown()

        requestCode()
    }

    /**
     * Posts a one-field body to register/verify-code. On a reply with code "200" and status
     * "9999", it decrypts data and stores uuid and verifyCode; any other reply shows the server's
     * message in an alert.
     */
    fun requestCode() {
        verifyCode = ""

        val dic = mutableMapOf<String, Any>()
        if (isEmail) {
            dic["username"] = MainApplication.regiserObj.email
        } else {
            dic["username"] = MainApplication.regiserObj.phoneNumber
        }

        val pjson = JSONObject(dic)

        // 尝试将字典转换为 JSON 字符串
        val jsonString = try {
            // Indented by 4 spaces before encryption, so the ciphertext covers the pretty-printed
            // text.
            val jsonText = pjson.toString(4) // 使用缩进使JSON更易于阅读
            val encryptData = TCCrypto.aesGCMEncrypt(
                jsonText,
                MainApplication.clientId,
                MainApplication.clientSecret
            )
            encryptData.toString()
        } catch (e: Exception) {
            // 打印或处理异常
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            // Returns without sending a request or showing the loading view, and the countdown
            // that sendCodeNow started keeps running.
            return
        }


        // The body is the JSON form of the dataEncryptRequest wrapper that holds the encrypted
        // string.
        val str = Gson().toJson(dataEncryptRequest(jsonString))
        val requestBody = str.toRequestBody("application/json".toMediaTypeOrNull())

        // 发送POST请求
        val app = MainApplication()
        // With no connection the method returns silently: no alert is shown and verifyCode stays
        // empty.
        val connect = app.isNetworkConnected(baseContext)
        if (connect == false) {
            return
        }

        // Shown only once the request is certain to go out, and hidden again in both callbacks.
        showLoading()

        ApiClient.apiService.postHasAuthHasPara(
            "register/verify-code",
            requestBody,
            UserCenter.headAuth
        ).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    // A non-2xx response or a null body only hides the loading view; nothing else
                    // changes.
                    response.body()?.let { responseBody ->
                        // 可以尝试将响应体解析为 JSON 对象
                        val jsonResponse = JSONObject(responseBody)
                        LogUtils.d("result = ${jsonResponse}")
                        // getString throws JSONException when code or status is absent, and
                        // nothing here catches it.
                        if (jsonResponse.getString("code") == "200" && jsonResponse.getString("status") == "9999") {
                            val data = jsonResponse.getString("data")
                            val decrypted = TCCrypto.aesGCMDecrypt(
                                data,
                                MainApplication.clientId,
                                MainApplication.clientSecret
                            )
                            // A null result is only logged; verifyCode then stays empty, so every
                            // non-empty entry gets the wrong-code alert.
                            decrypted?.let { data ->
                                val json = JSONObject(data)
                                // Stored on MainApplication.regiserObj, the same object from which
                                // sendRegist builds its body through generateDic.
                                MainApplication.regiserObj.uuid = json.getString("uuid")
                                verifyCode = json.getString("verifyCode")
                                LogUtils.d("verifyCode received")
                            } ?: run {
                                LogUtils.e("解密失敗")
                            }
                        } else {
                            val message = jsonResponse.getString("message")
                            UtilityCenter.showAlert(message, this@RegistVerifyActivity)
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
     * Compares the entry with verifyCode, copies it to regiserObj and posts generateDic's map with
     * username set from the chosen channel. Citizen registrations go to register/card and all
     * other types go to register. For example, with verifyCode "12345", an entry of "12354" stops
     * at the wrong-code alert and nothing is sent.
     */
    fun sendRegist() {
        if (binding.digitText.text.toString() == "") {
            UtilityCenter.showAlert("請取得並輸入驗證碼", this@RegistVerifyActivity)
            return
        } else if (binding.digitText.text.toString() == "") {
            UtilityCenter.showAlert("請取得並輸入驗證碼", this@RegistVerifyActivity)
            return

        } else if (binding.digitText.text.toString() != verifyCode) {
            UtilityCenter.showAlert("驗證碼錯誤", this@RegistVerifyActivity)
            return
        }
        MainApplication.regiserObj.verifyCode = binding.digitText.text.toString()

        val dic = mutableMapOf<String, Any>()

        // The username written after this call replaces any username key the returned map already
        // holds.
        val dicData = MainApplication.regiserObj.generateDic(registerType = MainApplication.registType)
        if (isEmail) {
            dicData["username"] = MainApplication.regiserObj.email
        } else {
            dicData["username"] = MainApplication.regiserObj.phoneNumber
        }

        // 尝试将字典转换为 JSON 字符串
        val jsonString = try {
            val pjson = JSONObject(dicData)
            val jsonText = pjson.toString(4) // 使用缩进使JSON更易于阅读
            val encryptData = TCCrypto.aesGCMEncrypt(
                jsonText,
                MainApplication.clientId,
                MainApplication.clientSecret
            )
            encryptData.toString()
        } catch (e: Exception) {
            // 打印或处理异常
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        var pUrl = ""
        if (MainApplication.registType == RegistType.citizan) {
            pUrl = "register/card"
        } else {
            pUrl = "register"
        }
        // Cleared before the request, so a uuid from an earlier attempt does not survive a failed
        // one; only a successful reply sets it again.
        MainApplication.tempUuid = ""
        val str = Gson().toJson(dataEncryptRequest(jsonString))
        val requestBody = str.toRequestBody("application/json".toMediaTypeOrNull())


        // 发送POST请求
        val app = MainApplication()
        val connect = app.isNetworkConnected(baseContext)
        if (connect == false) {
            return
        }

        showLoading()

        ApiClient.apiService.postHasAuthHasPara(pUrl, requestBody, UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        // 可以尝试将响应体解析为 JSON 对象
                        val jsonResponse = JSONObject(responseBody)
                        LogUtils.d("result = ${jsonResponse}")
                        if (jsonResponse.getString("code") == "200" && jsonResponse.getString("status") == "9999") {
                            LogUtils.d("成功")
                            // Saved on MainApplication together with tempUuid before goNext opens
                            // the finish screen.
                            MainApplication.verifyEmail = isEmail

                            val data = jsonResponse.getString("data")
                            // Here data is parsed as plain JSON, while requestCode decrypts its
                            // data field before parsing.
                            val json = JSONObject(data)
                            val uuid = json.getString("uuid")
                            MainApplication.tempUuid = uuid

                            goNext()
                        } else {
                            val message = jsonResponse.getString("message")
                            UtilityCenter.showAlert(message, this@RegistVerifyActivity)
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
     * With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing RegistFinishActivity in the task
     * are cleared; if no such activity exists, a new one starts on top of this screen.
     */
    fun goNext() {
        val intent = Intent(this, RegistFinishActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Ticks every 1000 ms over 60000 ms. onTick shows millisUntilFinished divided by 1000 with
     * integer division, so 59,400 ms remaining displays as 59.
     */
    private fun startCountdown() {
        countdownTimer?.cancel() // 提前停止已有的计时器

        // 创建一个新的倒计时器，倒计时60秒
        countdownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新时执行的代码
                val secondsRemaining = millisUntilFinished / 1000

                binding.emailUsedBtn.setText("$secondsRemaining 秒後 重新發送")
                binding.mobileUsedBtn.setText("$secondsRemaining 秒後 重新發送")
            }

            // Re-enables sending and resets hasSend, so setBtn brings the send buttons back; the
            // code input stays visible because setBtn never hides it.
            override fun onFinish() {
                canSend = true
                hasSend = false
                setBtn()
            }
        }
        // 开始倒计时
        countdownTimer?.start()
    }

    /**
     * The input is only ever shown here, never hidden. canSend swaps the send button and the
     * countdown label for both channels together, whichever section is visible.
     */
    fun setBtn() {
        if (hasSend) {
            binding.inputverify.visibility = View.VISIBLE
        }

        if (canSend) {
            binding.emailVerifyBtn.visibility = View.VISIBLE
            binding.emailUsedBtn.visibility = View.GONE
            binding.mobileVerifyBtn.visibility = View.VISIBLE
            binding.mobileUsedBtn.visibility = View.GONE
        } else {
            binding.emailVerifyBtn.visibility = View.GONE
            binding.emailUsedBtn.visibility = View.VISIBLE
            binding.mobileVerifyBtn.visibility = View.GONE
            binding.mobileUsedBtn.visibility = View.VISIBLE
        }

    }


    /**
     * Resets both radios and sections first, then turns on only the chosen channel, so the two
     * sections never show at the same time.
     */
    fun setMethod() {
        binding.radioEmail.setImageResource(R.drawable.radio)
        binding.radioMobile.setImageResource(R.drawable.radio)
        binding.emailVerifyNormal.visibility = View.GONE
        binding.emailIntro.visibility = View.GONE
        binding.mobileVerifyNormal.visibility = View.GONE
        binding.mobileIntro.visibility = View.GONE
        if (isEmail) {
            binding.radioEmail.setImageResource(R.drawable.radio_on)
            binding.emailIntro.visibility = View.VISIBLE
            binding.emailVerifyNormal.visibility = View.VISIBLE
        } else {
            binding.radioMobile.setImageResource(R.drawable.radio_on)
            binding.mobileIntro.visibility = View.VISIBLE
            binding.mobileVerifyNormal.visibility = View.VISIBLE

        }

        setBtn()
    }

    override fun onResume() {
        super.onResume()

        // Hides the loading view each time the activity comes back to the foreground.
        binding.loadingV.visibility = View.INVISIBLE
    }

    /**
     * bringToFront raises the overlay above sibling views that are drawn later in the same parent.
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()

        // 注意：如果在 CountDownTimer 运行时释放资源，例如活动或片段已经销毁，
        // 应该在此时停止计时器以避免内存泄露或更新已销毁的UI。
        countdownTimer?.cancel()
    }

}
