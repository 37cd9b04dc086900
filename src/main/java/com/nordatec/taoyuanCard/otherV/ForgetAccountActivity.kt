/*
 * Recovers a forgotten login account from a national ID number and a birth date. The user enters
 * the ID and picks a date in a spinner dialog, which fills both the read-only field and birthStr,
 * then confirms. checkGo validates the input, including the checksum in isValidTaiwanID. getCode
 * then encrypts the pair, posts it, decrypts the reply and passes the mobile number or email to
 * the next screen through goNext. A loading overlay covers the screen while the request is in
 * flight.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityForgetAccountBinding
import com.nordatec.taoyuanCard.util.ApiClient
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
import java.util.Calendar

class ForgetAccountActivity : AppCompatActivity() {
    private lateinit var binding : ActivityForgetAccountBinding
    /**
     * Last date chosen in the picker, as yyyy-MM-dd, and empty until the first pick. getCode sends
     * this value as birthdate, not the field text.
     */
    var birthStr:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // This second assignment is the flag set that stays in effect, so content is drawn behind
        // both the status bar and the navigation bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.confirmButton.setOnClickListener {
            if(checkGo()){
                getCode()
            }
        }

        // With no input type the keyboard never opens, so a date can only arrive through the
        // picker, which keeps the field text and birthStr equal.
        binding.editBirth.inputType = InputType.TYPE_NULL
        binding.editBirth.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }
        binding.birthArrow.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }
    }

    /**
     * Checks run in order and stop at the first failure with an alert: empty ID, then an ID
     * failing isValidTaiwanID, then no birth date chosen.
     */
    fun checkGo():Boolean{
        val userID = binding.editText.text.toString()
        if(userID.isEmpty()){
            UtilityCenter.showAlert("請輸入身分證字號", this)
            return false
        }else if(!isValidTaiwanID(userID)){
            UtilityCenter.showAlert("身分證不合格式", this)
            return false
        }else if(binding.editBirth.text.toString().isEmpty()){
            UtilityCenter.showAlert("請選擇生日", this)
            return false
        }
        return true
    }

    private fun showDatePickerDialog(edit: EditText) {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) // 0-based
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // Prefills the dialog from the previous pick and falls back to the field text. For
        // example, "1990-05-07" gives y=1990, m=5, d=7, while an empty string splits into one
        // empty part, so all three are null.
        var dateStr = birthStr
        if(birthStr.isBlank()){
            dateStr = edit.text?.toString() ?: ""
        }
        val parts = dateStr.split("-")
        val y = parts.getOrNull(0)?.toIntOrNull()
        val m = parts.getOrNull(1)?.toIntOrNull()
        val d = parts.getOrNull(2)?.toIntOrNull()

        val compactDatePicker = MainApplication()
        compactDatePicker.showSpinnerDatePickerV2(this, y, m, d) { year, month1Based, dayOfMonth ->
            val formatted = "%04d-%02d-%02d".format(year, month1Based, dayOfMonth)
            birthStr = formatted
            edit.setText(formatted)
        }
    }

    fun getCode(){
        val jsonDict = mutableMapOf(
            "sub" to binding.editText.text.toString(),
            "birthdate" to birthStr,
        )

        // The ID and birth date travel as AES-GCM ciphertext of the indented JSON, keyed by the
        // client id and secret. If building or encrypting throws, the method returns and nothing
        // is sent.
        val input: String = try {
            val jsonObject = JSONObject(jsonDict)
            val jsonString = jsonObject.toString(4) // Pretty print with 4 spaces indentation
            TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        // The ciphertext is wrapped in dataEncryptRequest and serialized by Gson to form the JSON
        // request body.
        val gsonBody = Gson().toJson(dataEncryptRequest(input))

        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = gsonBody.toRequestBody(mediaType)

        val app = MainApplication()
        // Without a connection the method returns before the overlay is shown, so no spinner is
        // left waiting.
        if(!app.isNetworkConnected(baseContext)) return

        showLoading()
        // The call is queued asynchronously. Retrofit on Android delivers onResponse and onFailure
        // on the main thread, which is where the views and alerts are touched.
        val service = ApiClient.apiService.postHasAuthHasPara("forget-username", requestBody,UserCenter.headAuth)
        service.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    val data = response.body()
                    data?.let {
                        val jsonDict = JSONObject(data)
                        // Only a code of "200" together with a status of "9999" counts as success.
                        // Any other pair shows the server's message.
                        if(jsonDict.getString("code") == "200" && jsonDict.getString("status") == "9999"){
                            val data = jsonDict.getString("data")
                            val decrypt = TCCrypto.aesGCMDecrypt(data, MainApplication.clientId, MainApplication.clientSecret)
                            decrypt?.let {
                                val tokenResonse = JSONObject(decrypt)
                                val account:String
                                // A non-empty mobile number takes precedence over email. When both
                                // are missing or empty, the decrypted message is shown and the
                                // return leaves onResponse without navigating.
                                if(tokenResonse.has("mobile") && tokenResonse.getString("mobile") != ""){
                                    account = tokenResonse.getString("mobile")
                                }else if(tokenResonse.has("email") && tokenResonse.getString("email") != ""){
                                    account = tokenResonse.getString("email")
                                }else{
                                    var msg = tokenResonse.getString("message")
                                    UtilityCenter.showAlert(msg, this@ForgetAccountActivity)
                                    return
                                }
                                goNext(account)
                            }?: LogUtils.e("解密失敗")
                        }else{
                            val msg = jsonDict.getString("message")
                            UtilityCenter.showAlert(msg, this@ForgetAccountActivity)
                        }
                    }
                } else {
                    LogUtils.d("something wrong")
                }
            }
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w( "onFailure:${t}")
            }
        })
    }

    fun goNext(account:String){
        val intent = Intent(this, ForgetAccountStep2Activity::class.java)
        // CLEAR_TOP drops any activities above an existing ForgetAccountStep2Activity instead of
        // stacking a second one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("account", account)
        startActivity(intent)
    }

    /**
     * Checksum test: the letter's two-digit code adds its tens digit times 1 and its units digit
     * times 9. The nine digits after the letter are weighted 8 down to 1, with the last one also
     * weighted 1. The ID is valid when the total is a multiple of 10. For example, "A" maps to 10
     * and adds 1*1 + 0*9 = 1.
     */
    fun isValidTaiwanID(id: String): Boolean {
        if (id.length != 10) return false
        // Only an uppercase letter followed by 1 or 2 and then eight digits passes, so lowercase
        // input is rejected here.
        val regex = Regex("^[A-Z][12][0-9]{8}$")
        if (!regex.matches(id)) return false

        val codeMap = mapOf(
            'A' to 10, 'B' to 11, 'C' to 12, 'D' to 13, 'E' to 14, 'F' to 15,
            'G' to 16, 'H' to 17, 'I' to 34, 'J' to 18, 'K' to 19, 'L' to 20,
            'M' to 21, 'N' to 22, 'O' to 35, 'P' to 23, 'Q' to 24, 'R' to 25,
            'S' to 26, 'T' to 27, 'U' to 28, 'V' to 29, 'W' to 32, 'X' to 30,
            'Y' to 31, 'Z' to 33
        )

        // 第1碼英文字母轉數字
        val firstChar = id[0]
        val letterNum = codeMap[firstChar] ?: return false

        val firstDigit = letterNum / 10
        val secondDigit = letterNum % 10

        val idNum = id.drop(1).map { it.digitToInt() }  // 第2-10碼數字
        val weights = listOf(8, 7, 6, 5, 4, 3, 2, 1, 1)

        var sum = firstDigit * 1 + secondDigit * 9
        for (i in idNum.indices) {
            sum += idNum[i] * weights[i]
        }

        return sum % 10 == 0
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen, for example by going back from the next step, always starts
        // with the overlay hidden.
        binding.loadingV.visibility = View.INVISIBLE
    }
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront raises the overlay above sibling views drawn later, so it covers the whole
        // form.
        binding.loadingV.bringToFront()
    }
    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
