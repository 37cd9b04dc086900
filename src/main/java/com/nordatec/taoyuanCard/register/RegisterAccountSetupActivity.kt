/*
 * Runs one registration step. The user picks email or mobile as the login account, requests a
 * verification code, enters a password twice and submits. The flow follows a fixed order: setEmail
 * or setPhone sets accountSelect1, then verifyBtn runs checkCanUseVerify and sendCodeNow, which
 * starts a 60-second resend countdown and calls requestCode. requestCode stores the server's uuid
 * in MainApplication.regiserObj, and checkNext refuses to continue until that uuid exists. On
 * submit, checkName asks the server to check the account and code, and only a "success" result
 * reaches goNext. Both requests are built the same way: a JSON map encrypted with
 * TCCrypto.aesGCMEncrypt using MainApplication.clientId and clientSecret, wrapped in
 * dataEncryptRequest and posted through ApiClient.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterAccountSetupBinding
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import kotlin.text.Regex
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the account choice, the countdown state and the last verify-code result, and writes what
 * the next screen needs into MainApplication.regiserObj.
 */
class RegisterAccountSetupActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterAccountSetupBinding
    /**
     * Set to true when a code request starts, and back to false when the countdown finishes or
     * endCountdown runs.
     */
    var hasSend = false
    var showPass = false
    var showRePass = false

    /**
     * Replaced in onCreate by MainApplication.registType, and used only to choose which step row
     * is shown.
     */
    var registType: RegistType = RegistType.citizan
    /**
     * Stays -1 until setEmail sets 0 or setPhone sets 1. requestCode and checkName read the mobile
     * field for any value other than 0.
     */
    var accountSelect1 = -1

    /**
     * Cleared by sendCodeNow and restored when the countdown ends or is cancelled.
     */
    var canSend = true
    /**
     * Emptied at the start of requestCode and checkName, and filled from the decrypted verify-code
     * response.
     */
    var verifyCode = ""
    /**
     * Kept so a new countdown, endCountdown and onDestroy can cancel the running one.
     */
    private var countdownTimer: CountDownTimer? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterAccountSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN  // 1280

        // The status bar is transparent and the layout draws behind the system bars, with
        // immersive sticky mode.
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        binding.backBtn.setOnClickListener {
            finish()
        }


        // This value decides which of the three step rows below stays visible.
        registType = MainApplication.registType
        // The email, mobile and verify sections start hidden until setEmail or setPhone reveals
        // them. The resend label is hidden until a code is sent.
        binding.verifyUsedBtn.visibility = View.GONE
        binding.emailV.visibility = View.GONE
        binding.phoneV.visibility = View.GONE
        binding.verifyV.visibility = View.GONE
        // The radio image and its label both select the same account type.
        binding.accountRadioEmail.setOnClickListener {
            setEmail()
        }
        binding.accountEmail.setOnClickListener {
            setEmail()
        }
        binding.accountRadioPhone.setOnClickListener {
            setPhone()
        }
        binding.accountPhone.setOnClickListener {
            setPhone()
        }


        // Each known type hides two of the rows stepva, stepvb and stepvc and greys out its later
        // steps. For citizan, steps 1 and 2 are marked finished and steps 4 and 5 are grey. Any
        // other value matches no branch, and the layout's defaults stay.
        if (registType == RegistType.citizan) {
            binding.trendL.setText("市民尊榮會員註冊")
            binding.stepva.visibility = View.GONE
            binding.stepvb.visibility = View.GONE
            binding.stepc1Image.setImageResource(R.drawable.step_finish)
            binding.stepc1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc2Image.setImageResource(R.drawable.step_finish)
            binding.stepc2Text.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.stepc4Image.setImageResource(R.drawable.step_4)
            binding.stepc4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))

            binding.stepc5Image.setImageResource(R.drawable.step_5)
            binding.stepc5Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }
        else
        if (registType == RegistType.vip) {
            binding.trendL.setText("實名會員註冊")
            binding.stepva.visibility = View.GONE
            binding.stepvc.visibility = View.GONE
            binding.stepb2Image.setImageResource(R.drawable.step_2)
            binding.stepb2Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepb3Image.setImageResource(R.drawable.step_3)
            binding.stepb3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepb4Image.setImageResource(R.drawable.step_5)
            binding.stepb4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }
        else
        if (registType == RegistType.normal) {
            binding.trendL.setText("基本會員註冊")
            binding.stepvb.visibility = View.GONE
            binding.stepvc.visibility = View.GONE
            binding.step2Image.setImageResource(R.drawable.step_2)
            binding.step2Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.step3Image.setImageResource(R.drawable.step_5)
            binding.step3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }

        // Changing inputType resets the cursor, so setSelection moves it back to the end of the
        // text.
        binding.passBtn.setOnClickListener {
            showPass = !showPass
            if (showPass) {
                binding.editPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                binding.editPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            binding.editPass.setSelection(binding.editPass.text.length)
        }
        binding.passBtn2.setOnClickListener {
            showRePass = !showRePass
            if (showRePass) {
                binding.editPass2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.passBtn2.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                binding.editPass2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.passBtn2.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            binding.editPass2.setSelection(binding.editPass2.text.length)
        }

        // Only the field of the selected account type is validated before the code is sent.
        binding.verifyBtn.setOnClickListener {
            if (!checkCanUseVerify()) return@setOnClickListener
            sendCodeNow()

        }
        // Account data goes into regiserObj only after local checks pass. The server check in
        // checkName must also succeed before goNext runs.
        binding.confirmButton.setOnClickListener {
            if (!checkNext()) return@setOnClickListener
            MainApplication.regiserObj.accountType = accountSelect1

            // The email path fills email and the mobile path fills phoneNumber. Both fill account
            // with the same text.
            if (accountSelect1 == 0) {
                MainApplication.regiserObj.account = binding.editEmail.text.toString()
                MainApplication.regiserObj.email = binding.editEmail.text.toString()
            }else{
                MainApplication.regiserObj.account = binding.editMobile.text.toString()
                MainApplication.regiserObj.phoneNumber = binding.editMobile.text.toString()
            }

            checkName()
        }

        // Clearing uuid on creation means checkNext demands a code request made from this screen.
        MainApplication.regiserObj.uuid = ""
    }

    /**
     * The buttons are swapped and the countdown started before the request. Every failure path in
     * requestCode calls endCountdown to bring verifyBtn back.
     */
    fun sendCodeNow(){
        canSend = false
        hasSend = true
        binding.verifyBtn.visibility = View.GONE
        binding.verifyUsedBtn.visibility = View.VISIBLE
        binding.verifyUsedBtn.setText("重新發送(60)")
        startCountdown()
        requestCode()
    }

    /**
     * Cancelling first keeps only one timer updating the label. With 60000 ms and 1000 ms ticks,
     * 59400 ms left shows as 59, because the division truncates.
     */
    private fun startCountdown() {
        countdownTimer?.cancel() // 取消之前的計時器

        countdownTimer = object : CountDownTimer(60000, 1000) { // 60 秒倒數
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                binding.verifyUsedBtn.setText("重新發送($seconds)")
            }

            // Restores the send button once 60 seconds pass without a cancel.
            override fun onFinish() {
                canSend = true
                hasSend = false
                binding.verifyUsedBtn.visibility = View.GONE
                binding.verifyBtn.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Does the same restore as onFinish but at once, and is used when sending the code fails.
     */
    private fun endCountdown() {
        countdownTimer?.cancel() // 取消計時器
        canSend = true
        hasSend = false
        binding.verifyUsedBtn.visibility = View.GONE
        binding.verifyBtn.visibility = View.VISIBLE
    }


    /**
     * Sends the selected email or mobile under the key "username" to register/verify-code. A
     * decrypted success response supplies the uuid and verifyCode.
     */
    fun requestCode(){
        verifyCode = ""
        val data: MutableMap<String, String> = mutableMapOf()
        if (accountSelect1 == 0) {
            data["username"] = binding.editEmail.text.toString()
        }else{
            data["username"] = binding.editMobile.text.toString()
        }



        // Any exception while building or encrypting the JSON is printed, and the method returns
        // without sending anything.
        val encodedPayload = try {
            val jsonData = JSONObject(data).toString(4)// 轉 JSON 字串
            val encoded = TCCrypto.aesGCMEncrypt(jsonData, MainApplication.clientId, MainApplication.clientSecret) // AES 加密
            "${encoded}"
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val jsonString = Gson().toJson(dataEncryptRequest(encodedPayload?: ""))
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, jsonString)

        // The network is checked before the loading overlay is shown. When offline, the countdown
        // is reset and an alert explains why.
        var application = MainApplication()
        if (!application.isNetworkConnected(this.baseContext)) {
            endCountdown()
            UtilityCenter.showAlert("網路未連線，請稍後再試", this)
            return
        }


        //準備
        this.showLoading()
        //Call api
        val call = ApiClient.apiService.postHasAuthHasPara(url = "register/verify-code", jsonRequestBody = requestBody, authToken = UserCenter.headAuth)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                //完成
                this@RegisterAccountSetupActivity.hideLoading()
                // Only a successful HTTP response with a non-null body is parsed. Otherwise the
                // overlay is just hidden.
                if (response.isSuccessful) {
                    response.body()?.let {

                        var result = JSONObject(it)
                        LogUtils.d("result = ${result}")
                        var msg = ""
                        // Both values are compared as strings. On success, data is an encrypted
                        // string decrypted with the same client credentials used to encrypt the
                        // request.
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {
                            val dataString = result.getString("data")
                            val decryptedData = TCCrypto.aesGCMDecrypt(dataString, MainApplication.clientId, MainApplication.clientSecret)

                            // A null result from decryption is treated like a failed send: the
                            // countdown is reset and an alert is shown.
                            if (decryptedData != null) {
                                val resultJson = JSONObject(decryptedData)

                                // This uuid is what checkNext requires and what checkName sends
                                // back.
                                MainApplication.regiserObj.uuid = resultJson.getString("uuid")
                                verifyCode = resultJson.getString("verifyCode")
                            } else {
                                LogUtils.e("解密失敗")
                                endCountdown()
                                UtilityCenter.showAlert("發送驗證碼失敗，請稍後再試", this@RegisterAccountSetupActivity)
                            }

                        }else{
                            // For any other code or status, the server's message string is shown
                            // and the resend button returns.
                            endCountdown()
                            msg = result.getString("message")
                            UtilityCenter.showAlert(msg, this@RegisterAccountSetupActivity)

                        }

                    }
                }
            }

            // A transport failure hides the overlay, logs the error, resets the countdown and
            // alerts.
            override fun onFailure(call: Call<String>, t: Throwable) {
                //完成
                this@RegisterAccountSetupActivity.hideLoading()
                LogUtils.w("onFailure:${t}")
                endCountdown()
                UtilityCenter.showAlert("發送驗證碼失敗，請稍後再試", this@RegisterAccountSetupActivity)
            }
        })
    }



    /**
     * Posts to register/username-check. The account goes under "email" or "mobile" rather than
     * "username", together with the typed code and the stored uuid.
     */
    fun checkName(){

        verifyCode = ""
        val data: MutableMap<String, String> = mutableMapOf()
        if (accountSelect1 == 0) {
            data["email"] = binding.editEmail.text.toString()
        }else{
            data["mobile"] = binding.editMobile.text.toString()
        }
        data["verifyCode"] = binding.editVerify.text.toString()
        data["uuid"] = MainApplication.regiserObj.uuid

        val encodedPayload = try {
            val jsonData = JSONObject(data).toString(4)// 轉 JSON 字串
            val encoded = TCCrypto.aesGCMEncrypt(jsonData, MainApplication.clientId, MainApplication.clientSecret) // AES 加密
            "${encoded}"
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val jsonString = Gson().toJson(dataEncryptRequest(encodedPayload?: ""))
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, jsonString)

        // When offline, this returns before showing the overlay and gives no alert.
        var application = MainApplication()
        if (!application.isNetworkConnected(this.baseContext)) {
            return
        }


        //準備
        this.showLoading()
        //Call api
        val call = ApiClient.apiService.postHasAuthHasPara(url = "register/username-check", jsonRequestBody = requestBody, authToken = UserCenter.headAuth)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                //完成
                this@RegisterAccountSetupActivity.hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {

                        var result = JSONObject(it)
                        LogUtils.d("result = ${result}")
                        var msg = ""
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {
                            // Unlike requestCode, data here is read as a plain JSON object, and
                            // its "check" field must equal "success".
                            val dataString = result.getJSONObject("data")
                            if (dataString.getString("check") == "success") {
                                goNext()
                            }else{
                                // In this case message is read as an object with a "check" field,
                                // not as a string.
                                msg = result.getJSONObject("message").getString("check")
                                UtilityCenter.showAlert(msg, this@RegisterAccountSetupActivity)
                            }
                        }else{
                            msg = result.getString("message")
                            UtilityCenter.showAlert(msg, this@RegisterAccountSetupActivity)
                        }

                    }
                }
            }

            // Only hides the overlay and logs, so the user stays on this screen.
            override fun onFailure(call: Call<String>, t: Throwable) {
                //完成
                this@RegisterAccountSetupActivity.hideLoading()
                LogUtils.w("onFailure:${t}")
            }
        })
    }





    /**
     * The typed code and password are stored in regiserObj just before RegisterAccountInfoActivity
     * opens. FLAG_ACTIVITY_CLEAR_TOP clears the activities above it if it is already in the task.
     */
    fun goNext(){
        MainApplication.regiserObj.verifyCode =  binding.editVerify.text.toString()
        MainApplication.regiserObj.password = binding.editPass.text.toString()

        LogUtils.d("goNext")
        val intent = Intent(this, RegisterAccountInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }


    /**
     * Choosing email sets accountSelect1 to 0, shows the email and verify sections and hides the
     * mobile one. setPhone does the mirror with 1.
     */
    fun setEmail(){
        accountSelect1 = 0
        binding.verifyWarnL.setText("驗證成功後將以電子信箱作為登入帳號")
        binding.accountRadioEmail.setImageResource(R.drawable.radio_on)
        binding.accountRadioPhone.setImageResource(R.drawable.radio)
        binding.emailV.visibility = View.VISIBLE
        binding.phoneV.visibility = View.GONE
        binding.verifyV.visibility = View.VISIBLE
    }

    fun setPhone(){
        accountSelect1 = 1
        binding.verifyWarnL.setText("驗證成功後將以手機號碼作為登入帳號")
        binding.accountRadioEmail.setImageResource(R.drawable.radio)
        binding.accountRadioPhone.setImageResource(R.drawable.radio_on)
        binding.emailV.visibility = View.GONE
        binding.phoneV.visibility = View.VISIBLE
        binding.verifyV.visibility = View.VISIBLE
    }



    /**
     * The whole string must match Android's EMAIL_ADDRESS pattern, not just a part of it.
     */
    fun isValidEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Email must be non-empty and well formed. Mobile is only checked for being non-empty. With no
     * choice made, it returns true.
     */
    fun checkCanUseVerify(): Boolean {
        val email = binding.editEmail.text.toString()
        val mobile = binding.editMobile.text.toString()

        // 如果選擇了電子信箱，驗證 email 是否為空
        if (accountSelect1 == 0) {
            if (email.isEmpty()) {
                UtilityCenter.showAlert("請輸入Email", this)
                return false
            }

            // 驗證電子信箱格式是否正確
            if (email.isNotEmpty() && !isValidEmail(email)) {
                UtilityCenter.showAlert("Email不合格式", this)
                return false
            }
        } else if (accountSelect1 == 1) { // 如果選擇了手機號碼
            if (mobile.isEmpty()) {
                UtilityCenter.showAlert("請輸入手機號碼", this)
                return false
            }
        }


        return true
    }


    /**
     * The checks run in order: account field, password rules, matching confirmation, a stored
     * uuid, then a non-empty code. The first failure shows its alert and returns false. For
     * example, a valid email with a good password but no code sent yet stops at the uuid check.
     */
    fun checkNext(): Boolean {
        val email = binding.editEmail.text.toString()
        val mobile = binding.editMobile.text.toString()

        // 如果選擇了電子信箱，驗證 email 是否為空
        if (accountSelect1 == 0) {
            if (email.isEmpty()) {
                UtilityCenter.showAlert("請輸入Email", this)
                return false
            }

            // 驗證電子信箱格式是否正確
            if (email.isNotEmpty() && !isValidEmail(email)) {
                UtilityCenter.showAlert("Email不合格式", this)
                return false
            }
        } else if (accountSelect1 == 1) { // 如果選擇了手機號碼
            if (mobile.isEmpty()) {
                UtilityCenter.showAlert("請輸入手機號碼", this)
                return false
            }
        }

        // 檢查密碼格式和匹配
        val pwd = binding.editPass.text.toString()
        if (!isValidPassword(pwd)) {
            UtilityCenter.showAlert("密碼不合格式", this)
            return false
        }

        // 檢查確認密碼是否匹配
        if (pwd != binding.editPass2.text.toString()) {
            UtilityCenter.showAlert("密碼不相符", this)
            return false
        }

        // 檢查是否發送了驗證代碼
        if (MainApplication.regiserObj.uuid == "") {
            UtilityCenter.showAlert("請點選發送驗證碼", this)
            return false
        }

        // 檢查驗證碼是否填寫
        if (binding.editVerify.text.toString().length == 0) {
            UtilityCenter.showAlert("請輸入驗證碼", this)
            return false
        }

        return true
    }

    /**
     * Needs at least 8 characters, with one uppercase letter, one lowercase letter and one digit.
     * "Abcdefg1" passes, "abcdefg1" fails for lack of an uppercase letter, and "Abc1" fails on
     * length.
     */
    fun isValidPassword(password: String): Boolean {
        val uppercaseRegex = Regex("[A-Z]+") // 檢查大寫字母
        val lowercaseRegex = Regex("[a-z]+") // 檢查小寫字母
        val numberRegex = Regex("[0-9]+") // 檢查數字

        return password.length >= 8 && // 密碼至少要有8個字元
                uppercaseRegex.containsMatchIn(password) && // 至少要有一個大寫字母
                lowercaseRegex.containsMatchIn(password) && // 至少要有一個小寫字母
                numberRegex.containsMatchIn(password) // 至少要有一個數字
    }


    /**
     * Hides the overlay whenever the screen comes back, for example on returning from the next
     * step.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
    }

    /**
     * Cancelling stops onTick and onFinish from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }

    /**
     * bringToFront draws the overlay above its sibling views.
     */
    fun showLoading(){
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }

    fun hideLoading(){
        binding.loadingV.visibility = View.INVISIBLE
    }

}
