/*
 * Second step of password recovery: it takes the account and uuid from the previous screen,
 * collects a verification code and a new password entered twice, and validates them locally. It
 * then sends uuid, code and new password as an AES-GCM encrypted JSON payload to the
 * change-password endpoint. checkGo must pass before changeCode runs. A response counts as success
 * only when its code is 200 and its status matches the success value, after which a dialog leads
 * back to the login screen. The loading overlay is shown just before the request and hidden in
 * both callbacks.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.nordatec.taoyuanCard.LoginActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityForgetPassStep2Binding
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

class ForgetPassStep2Activity : AppCompatActivity() {
    /**
     * Identifier handed over by the previous step and sent back as the uuid field; it is "0" when
     * the intent lacks it.
     */
    var uuidStr:String = ""
    private lateinit var binding: ActivityForgetPassStep2Binding

    /**
     * Visibility state of the new-password field; it starts hidden and each tap of passBtn flips
     * it.
     */
    var showPass = false
    var showRePass = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityForgetPassStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        //設置flags
        window?.decorView?.setSystemUiVisibility(flags) //当transparent时，顶部状态栏是透明的
        window.statusBarColor = Color.TRANSPARENT
        //需要状态栏背景用深色图片，字体用白色的
        window.decorView.systemUiVisibility = 5888
        // Missing extras fall back to "0" rather than null, so the field and the request always
        // get a string.
        var account = intent.getStringExtra("account") ?: "0"
        uuidStr = intent.getStringExtra("uuid") ?: "0"
        binding.textEmail.setText(account)
        binding.backBtn.setOnClickListener {   finish() }

        // 原始文字
        val fullText = "請輸入5位數字驗證碼"
        val spannable = SpannableString(fullText)
        // 找到 "5位數" 的起始與結束位置
        val start = fullText.indexOf("5位數")
        // indexOf returns -1 when the phrase is absent, so the span is only applied when the label
        // contains it.
        if (start != -1) {
            val red = resources.getColor(R.color.Color_Word_Red)
            // The highlighted phrase is three characters long. In this label it starts at index 3,
            // so the red span covers indices 3 to 5, with end 6 exclusive.
            val end = start + 3
            spannable.setSpan(
                ForegroundColorSpan(red),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.changeTitleL.setText(spannable)

        // A failing check shows its own alert and nothing is sent.
        binding.confirmButton.setOnClickListener {
            if (!checkGo()) {
                return@setOnClickListener
            }
            changeCode()
        }

        binding.passBtn.setOnClickListener {
            showPass = !showPass
            // Changing the input type can move the cursor, so the cursor is placed back at the end
            // of the text after either branch.
            if (showPass) {
                //設置編輯框的密碼可見
                binding.editPass.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                )
                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                binding.editPass.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )

                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            //將光標設置到editText最後
            binding.editPass.setSelection(binding.editPass.getText().length)
        }

        // Same toggle as passBtn, applied to the confirmation field and using its own state in
        // showRePass.
        binding.passBtn2.setOnClickListener {
            showRePass = !showRePass
            if (showRePass) {
                //設置編輯框的密碼可見
                binding.editPass2.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                )
                binding.passBtn2.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                binding.editPass2.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
                binding.passBtn2.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            //將光標設置到editText最後
            binding.editPass2.setSelection(binding.editPass2.getText().length)
        }

    }


    /**
     * Builds the three-field map, encrypts its JSON with the application's client id and secret,
     * wraps the ciphertext in dataEncryptRequest, and posts it with the stored auth header.
     */
    fun changeCode() {
        var dataDic = mutableMapOf<String, String>()
        dataDic.put("uuid",uuidStr)
        dataDic.put("verifyCode",binding.digitText.text.toString())
        dataDic.put("passwordNew",binding.editPass.text.toString())

        var myEncryptDataStr = ""

        // Any exception while building the JSON or encrypting it ends the method before the
        // overlay is shown or a call is made.
        try {
            // 將字典（JSONObject）轉換成 JSON 字串
            val jsonString = JSONObject(dataDic).toString(4)  // 4 為縮排，寫成一行可改為 toString()

            myEncryptDataStr = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        // 將加密後的字串封裝成 dataEncryptRequest 物件，並轉成 JSON 字串
        val gson = Gson()
        val json = gson.toJson(dataEncryptRequest(myEncryptDataStr))

        // 建立 Request Body
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())


        var myApp = MainApplication()
        // Without a connection the method returns after the payload is built, so the overlay never
        // appears and no call is enqueued.
        if (!myApp.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()
        val url = "forget-password/change-password"
        val call = ApiClient.apiService.postHasAuthHasPara(url,requestBody, UserCenter.headAuth)

        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Hidden before any other check, so the overlay clears on every response,
                // including unsuccessful HTTP ones.
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        val  result= JSONObject(body)
                        LogUtils.d("result = " + result)

                        val successStatus = "9999"
                        // Both fields must match: a 200 code with any other status still shows the
                        // server's message instead of the success dialog.
                        if (result.getString("code") == "200" && result.getString("status") == successStatus) {
                            goNext()
                        }else {
                            val errMess = result.getString("message")
                            UtilityCenter.showAlert(errMess, this@ForgetPassStep2Activity)
                        }
                    }
                }
            }

            // Transport failures only hide the overlay and log the throwable.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing LoginActivity in the task,
     * so the user returns to it instead of getting a new copy stacked on top.
     */
    fun backNow(){
        val intent = Intent(this, LoginActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun goNext( ){
        // The dialog is not cancelable, so its neutral button is the only way out, and that button
        // always calls backNow.
        val builder = AlertDialog.Builder(this).setCancelable(false)
        builder.setTitle("")
        builder.setMessage("密碼修改成功")
        val listener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_NEUTRAL -> runOnUiThread {
                    backNow()
                }


            }
        }

        builder.setNeutralButton("確定", listener)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Runs its checks in order: the code is non-empty, the password is non-empty, and the
     * confirmation equals the password. The first failing check shows an alert and returns false.
     */
    fun checkGo(): Boolean {
        var digitText = binding.digitText.text.toString()
        if (digitText.length == 0) {
            UtilityCenter.showAlert("請輸入驗證碼", this)
            return false
        }
        val pass1 = binding.editPass.text.toString()
        if (pass1.length == 0) {
            UtilityCenter.showAlert("請輸入密碼", this)
            return false
        }
        if (pass1 != binding.editPass2.text.toString()) {
            UtilityCenter.showAlert("密碼不相符", this)
            return false
        }

        return true
    }
    /**
     * Hides the overlay whenever the screen comes back to the foreground, so it does not stay
     * visible from before.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
    }



    //進度條
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront draws the overlay above its sibling form views.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }

}
