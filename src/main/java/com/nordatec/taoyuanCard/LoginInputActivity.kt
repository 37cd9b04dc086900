/*
 * Signs a user in by account and password or by a stored biometric binding, then loads the user
 * profile and opens the home screen. Password login builds a JSON object of the credentials,
 * encrypts it with TCCrypto using the client id and secret from MainApplication, and posts it to
 * the login endpoint. Biometric login does the same with the bound id read from the BiometricPrefs
 * store and posts to community/login. On a code of 200, both paths decrypt the data field, pass it
 * to UserCenter.loginSuccess and chain into encryptAndGetUserInfo, which sends the token to
 * userInfo and, on success, stores the profile, uploads a token and calls goHome. Every request
 * shows the loading overlay before it is queued and hides it in both callbacks.
 */
package com.nordatec.taoyuanCard

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityLoginInputBinding
import com.nordatec.taoyuanCard.otherV.ForgetAccountActivity
import com.nordatec.taoyuanCard.otherV.ForgetPassActivity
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
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no session of its own; the only persisted values read here are BoundUUID and BoundDate
 * from the BiometricPrefs preferences.
 */
class LoginInputActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or request method touches a view, so none of those
     * methods may run earlier.
     */
    private lateinit var binding: ActivityLoginInputBinding
    /**
     * Lazy, so the preferences are opened on first use, which is checkFastLogin during onCreate;
     * fastLoginNow later reads the same file for BoundUUID.
     */
    private val sharedPreferences by lazy {
        getSharedPreferences("BiometricPrefs", Context.MODE_PRIVATE)
    }
    var birthStr = ""

    /**
     * Accepts an inserted chunk only if every character is a letter, digit, @, dot, underscore or
     * hyphen, and otherwise drops the whole chunk. Typing a space is blocked, and pasting "ab c"
     * inserts nothing rather than "abc". A deletion passes an empty source, which fails the + in
     * the pattern, but returning an empty string still lets the deletion happen.
     */
    val accountFilter = InputFilter { source, start, end, dest, dstart, dend ->
        source.takeIf { it.matches(Regex("^[a-zA-Z0-9@._-]+$")) } ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // With the transparent colour, content laid out under the status bar shows through it.
        window.statusBarColor = Color.TRANSPARENT

        // The layout extends under both the status bar and the navigation bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        binding.backBtn.setOnClickListener {
            finish()
        }

        // CLEAR_TOP reuses an existing instance of the target screen in this task and removes the
        // activities above it, instead of stacking a second copy.
        binding.forgetAccountBtn.setOnClickListener {
            val intent = Intent(this, ForgetAccountActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }

        binding.forgetPassBtn.setOnClickListener {
            val intent = Intent(this,ForgetPassActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }

        // Local state captured by the toggle's closure; it starts false, so the first tap reveals
        // the password, and each tap flips it and swaps both the input type and the icon.
        var isPasswordVisible = false
        val editText2 = binding.editText2
        val passBtn = binding.passBtn
        passBtn.setOnClickListener {
            isPasswordVisible = !isPasswordVisible
            if (isPasswordVisible) {
                // The variation is combined with TYPE_CLASS_TEXT because a variation without a
                // class is not treated as text entry.
                editText2.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                passBtn.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                editText2.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                passBtn.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            editText2.setSelection(editText2.text.length) // 光標移至文字末端
        }

        // Reads both fields at tap time and sends them unchecked, so empty strings are encrypted
        // and posted like any other value and the server's reply decides the outcome.
        binding.loginBtn.setOnClickListener {
            val account = binding.editText.text.toString()
            val pass = binding.editText2.text.toString()
            encryptAndLogin(account, pass)
        }

        // Runs once per onCreate, so the fast login view reflects the stored binding as it was
        // when this screen was created.
        checkFastLogin()
        binding.fastloginBtn.setOnClickListener {
            startBiometricAuthentication()

        }

        // The account filter runs before the 40-character cap, so rejected characters never count
        // against it; the password only gets a 256-character cap.
        binding.editText.filters = arrayOf(accountFilter, InputFilter.LengthFilter(40))
        binding.editText2.filters = arrayOf(InputFilter.LengthFilter(256))



        // The IME next action moves focus to the password field and scrolls its row into view.
        // Returning true consumes the action so default focus handling does not also run, and any
        // other action falls through.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.editText2.requestFocus()
                // post defers the scroll until after pending layout passes, so inputV2.top is read
                // once the layout has settled.
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, binding.inputV2.top)
                }
                true
            } else {
                false
            }
        }

        // Also covers focus that arrives by a tap, so the password row scrolls into view however
        // it is reached.
        binding.editText2.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, binding.inputV2.top)
                }
            }
        }
        
    }

    /**
     * Shows the fast login view only when both BoundUUID and BoundDate are stored; if either is
     * missing it uses GONE, so the view takes no space.
     */
    fun checkFastLogin(){
        val uuid = sharedPreferences.getString("BoundUUID", null)
        val boundData = sharedPreferences.getString("BoundDate", null)
        if (uuid != null && boundData != null) {
            binding.fastloginV.visibility = View.VISIBLE
        } else {
            binding.fastloginV.visibility = View.GONE
        }
    }

    /**
     * Builds {"username": account, "password": password}, pretty-printed with an indent of 4,
     * encrypts it and passes the result to loginNow. A null encryption result is sent as an empty
     * string. A thrown exception is only printed, so no request is made and no overlay appears.
     */
    fun encryptAndLogin(account:String,password:String){
        val info = mapOf<String, String>(
            "username" to account,
            "password" to password
        )
        try {
            val jsonString = JSONObject(info).toString(4)
            val temp = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            loginNow(temp?:"")
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
        }
    }

    /**
     * Reads UserCenter.token, which is why both login paths call this only after
     * UserCenter.loginSuccess; the encrypted result goes to getUserInfo.
     */
    fun encryptAndGetUserInfo(){
        val info = mapOf<String, String>(
            "token" to UserCenter.token
        )
        try {
            val jsonString = JSONObject(info).toString(4)
            val temp = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)
            getUserInfo(temp?:"")
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
        }
    }

    /**
     * Sets the global current function to HOME before starting HomeActivity; this screen is not
     * finished and stays on the back stack.
     */
    fun goHome(){
        MainApplication.nowFunc = FuncType.HOME
        val intent = Intent(this,HomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * Checks for strong biometrics first and builds the prompt only if they are available; each
     * unavailable case shows its own short toast and sends nothing.
     */
    private fun startBiometricAuthentication() {
        val biometricManager = BiometricManager.from(this)
        when (biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG)) {

            BiometricManager.BIOMETRIC_SUCCESS -> {

                // The callbacks run on the main executor, so fastLoginNow and the toasts touch
                // views on the UI thread.
                val executor = ContextCompat.getMainExecutor(this)
                val biometricPrompt = BiometricPrompt(this, executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult
                        ) {
                            super.onAuthenticationSucceeded(result)
                            // Only a successful match leads to a request; the bound id comes from
                            // preferences, not from the authentication result.
                            fastLoginNow()
                        }

                        // Errors, including the user pressing the negative button, end the prompt
                        // and only show the message.
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            Toast.makeText(
                                this@LoginInputActivity, "驗證錯誤：$errString",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        // A single rejected attempt leaves the prompt open for another try, so
                        // this only tells the user.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            Toast.makeText(
                                this@LoginInputActivity, "驗證失敗，請再試一次！",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })


                // A negative button text is required when device credentials are not allowed,
                // which is the case with BIOMETRIC_STRONG alone.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle("綁定生物辨識")
                    .setSubtitle("請使用您的指紋或臉部辨識完成綁定")
                    .setNegativeButtonText("取消")
                    .build()


                biometricPrompt.authenticate(promptInfo)
            }


            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Toast.makeText(this, "裝置不支援生物辨識", Toast.LENGTH_SHORT).show()
            }


            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Toast.makeText(this, "生物辨識功能暫時不可用", Toast.LENGTH_SHORT).show()
            }


            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Toast.makeText(this, "尚未設定任何生物辨識", Toast.LENGTH_SHORT).show()
            }


            else -> {
                // Any other status, such as a required security update or an unsupported
                // authenticator level, ends here.
                Toast.makeText(this, "無法使用生物辨識", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Wraps the encrypted string in dataEncryptRequest, serializes it with Gson and posts it as
     * JSON to login. Without a network connection it returns before showing the overlay, so
     * nothing changes on screen.
     */
    fun loginNow(dataStr:String){
        val request = dataEncryptRequest(dataStr)
        val gson = Gson()
        val json = gson.toJson(request)
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        if (!MainApplication().isNetworkConnected(baseContext)) {
            return
        }
        val call: Call<String> = ApiClient.apiService.postHasAuthHasPara("login", requestBody,UserCenter.headAuth)
        showLoading()
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                // A non-2xx status or an empty body only hides the overlay. A body that is not a
                // JSON object with a string code is only logged, and only the exact string 200
                // counts as success.
                if (response.isSuccessful) {
                    response.body()?.let {
                        try {
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")
                        val code = result.getString("code")
                        if(code == "200"){
                            val datastr = result.getString("data")
                            // The data field is itself encrypted with the same client id and
                            // secret used for the request.
                            val decrypted = TCCrypto.aesGCMDecrypt(datastr, MainApplication.clientId, MainApplication.clientSecret)

                            if (decrypted != null) {
                                val datas = JSONObject(decrypted)
                                // The session is set before the profile request because
                                // encryptAndGetUserInfo reads the token from UserCenter.
                                UserCenter.loginSuccess(datas)
                                encryptAndGetUserInfo()
                            } else {
                                LogUtils.e("解密失敗")
                            }

                        }else{
                            // Any other code shows the server's message field in an alert and
                            // keeps the user on this screen.
                            UtilityCenter.showAlert(result.getString("message"),this@LoginInputActivity)
                        }

                        } catch (e: JSONException) {
                            LogUtils.e("Error parsing response: ${e.message}")
                        }
                    }
                }
            }

            // Transport failures are only logged after the overlay is hidden; the user gets no
            // alert.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Returns at once if no BoundUUID is stored. Otherwise it encrypts {"id": uuid, "category":
     * "biometrics"}, posts it to community/login, and handles the response the same way as
     * loginNow.
     */
    fun fastLoginNow(){

        val uuid = sharedPreferences.getString("BoundUUID", null)?:return
        val info = mapOf<String, String>(
            "id" to uuid,
            "category" to "biometrics"
        )
        var datastr = "";
        try {
            val jsonString = JSONObject(info).toString(4)
            datastr = "${TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret)}"
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            // Stops before any request if building or encrypting the payload throws.
            return
        }




        val request = dataEncryptRequest(datastr)
        val gson = Gson()
        val json = gson.toJson(request)
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        if (!MainApplication().isNetworkConnected(baseContext)) {
            return
        }
        val call: Call<String> = ApiClient.apiService.postHasAuthHasPara("community/login", requestBody,UserCenter.headAuth)
        showLoading()
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {
                        try {
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")

                        val code = result.getString("code")
                        if(code == "200"){
                            val datastr = result.getString("data")
                            val decrypted = TCCrypto.aesGCMDecrypt(datastr, MainApplication.clientId, MainApplication.clientSecret)

                            if (decrypted != null) {
                                val datas = JSONObject(decrypted)
                                // On success, the session and the follow-up profile request are
                                // the same as for password login.
                                UserCenter.loginSuccess(datas)
                                encryptAndGetUserInfo()
                            } else {
                                LogUtils.e("解密失敗")

                            }


                        }else{
                            UtilityCenter.showAlert(result.getString("message"),this@LoginInputActivity)
                        }

                        } catch (e: JSONException) {
                            LogUtils.e("Error parsing response: ${e.message}")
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
     * Posts the encrypted token to userInfo. On a 200 code it decrypts the profile, stores it,
     * uploads a token and navigates home, so this is the last step of both login paths.
     */
    fun getUserInfo(dataStr:String){
        val request = dataEncryptRequest(dataStr)
        val gson = Gson()
        val json = gson.toJson(request)
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
        if (!MainApplication().isNetworkConnected(baseContext)) {
            return
        }
        val call: Call<String> = ApiClient.apiService.postHasAuthHasPara("userInfo", requestBody,UserCenter.headAuth)
        showLoading()
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {
                        try {
                        val result = JSONObject(it)

                        LogUtils.d("result = $result")
                        val code = result.getString("code")
                        if(code == "200"){
                            val datastr = result.getString("data")
                            val decrypted = TCCrypto.aesGCMDecrypt(datastr, MainApplication.clientId, MainApplication.clientSecret)

                            if (decrypted != null) {
                                val datas = JSONObject(decrypted)
                                UserCenter.setDataFromInfo(datas)
                                // Called only after the profile is stored and before navigation
                                // leaves this screen.
                                MainApplication().uploadToken()
                                goHome()
                            } else {
                                LogUtils.e("解密失敗")

                            }

                        }else{
                            UtilityCenter.showAlert(result.getString("message"),this@LoginInputActivity)
                        }

                        } catch (e: JSONException) {
                            LogUtils.e("Error parsing response: ${e.message}")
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
     * Hides the overlay whenever this screen comes back into view, so it is never left showing
     * from an earlier request.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
    }

    /**
     * bringToFront keeps the overlay above sibling views drawn later in the same parent, so it
     * covers the form.
     */
    fun showLoading(){
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }


    /**
     * INVISIBLE rather than GONE keeps the overlay's space in the layout, so hiding it causes no
     * relayout.
     */
    fun hideLoading(){
        binding.loadingV.visibility = View.INVISIBLE
    }

}
