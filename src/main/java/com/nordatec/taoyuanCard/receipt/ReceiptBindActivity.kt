/*
 * Collects a carrier number and a verification code, checks that neither is blank, and posts them
 * to the "invoice/bindCloud" endpoint as AES-GCM-encrypted JSON wrapped in a dataEncryptRequest. A
 * loading overlay covers the form while the request runs, and it is hidden again on every callback
 * path and on resume. The server reply picks the outcome. A success message goes through
 * MainApplication.receiptBindOKStr to ReceiptBindOKActivity, and a fail message opens a
 * CustomReceiptFailed dialog. Any other code or status shows an alert with the server's message,
 * or a fallback text if there is none.
 */
package com.nordatec.taoyuanCard.receipt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityReceiptBindBinding
import com.nordatec.taoyuanCard.otherV.CustomReceiptFailed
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

class ReceiptBindActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReceiptBindBinding

    /**
     * Flipped on each passBtn tap: true means editMoney was last switched to visible-password
     * input, false means it was switched to masked password input.
     */
    var showPass = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityReceiptBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = 0x00000000
        // Runs after the assignment above and replaces its flags, so the window ends with
        // immersive-sticky and hide-navigation layout added to the stable fullscreen layout.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        //關閉按鈕
        binding.backBtn.setOnClickListener {
            finish()
        }

        //隱藏讀取
        hideLoading()
        //確認
        binding.confirmButton.setOnClickListener {
            // checkNext shows its own alert for a blank field, so the listener only returns here
            // and nothing is sent.
            if (!checkNext())
                return@setOnClickListener
            sendScanResult()
        }

        //驗證碼隱藏顯示
        binding.passBtn.setOnClickListener {
            showPass = !showPass
            if (showPass) {
                binding.editMoney.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                binding.editMoney.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            // Puts the cursor back after the last character once the input type has changed, so
            // typing continues at the end of the text.
            binding.editMoney.setSelection(binding.editMoney.text.length)
        }
        //忘記密碼跳轉
        binding.forgotPass.setOnClickListener {
            val url =
                "https://www.einvoice.nat.gov.tw/accounts/forgot/password/mw"
            // Hands the password-recovery page to whatever app handles ACTION_VIEW for this URL;
            // this activity stays on the back stack underneath.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    /**
     * Sends the field text without trimming, unlike the trimmed values checkNext tested, so
     * surrounding spaces reach the server. It returns without a request if building or encrypting
     * the payload throws, or if no network is detected.
     */
    fun sendScanResult() {
        //Use JsonObject
        val postData: MutableMap<String, String> = mutableMapOf()
        postData["uuid"] = UserCenter.uuid
        postData["vehicleCode"] = binding.editId.text.toString()
        postData["verifyCode"] = binding.editMoney.text.toString()
        var encorded = ""
        try {
            // Builds the three-key payload as indented JSON with an indent of 4, so uuid,
            // vehicleCode and verifyCode each sit on their own line; this whole string is what
            // gets encrypted.
            val jsonString = JSONObject(postData).toString(4)
            // Encrypted with the app's clientId and clientSecret; any exception from this step or
            // the line above ends the method before the overlay appears.
            encorded = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val gson = Gson()

        val json = gson.toJson(
            dataEncryptRequest(
                data = encorded
            )
        )
        // The Gson-serialized dataEncryptRequest that carries the ciphertext becomes the
        // application/json request body.
        val requestBody = json.toRequestBody("application/json".toMediaTypeOrNull())

        val net = MainApplication()
        // Checked after encryption but before showLoading, so on an offline device the overlay
        // stays hidden and no call is made.
        if (!net.isNetworkConnected(baseContext))
            return

        showLoading()

        ApiClient.apiService.postHasAuthHasPara("invoice/bindCloud", requestBody, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                    // A transport failure only hides the overlay and logs; the user sees no alert.
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                }

                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()

                    // Only a successful HTTP status with a non-null body is parsed; any other
                    // response just leaves the overlay hidden.
                    if (response.isSuccessful) {
                        val postDataJson = response.body()

                        postDataJson?.let {
                            val result = JSONObject(it)
                            LogUtils.d("result = $result")

                            // Both fields must equal exactly the strings compared here; then
                            // data.bindStatus picks the screen, and a value other than success or
                            // fail shows nothing.
                            if (result.getString("code") == "200" && result.getString("status") == "9999") {
                                val data = result.optJSONObject("data")

                                when (data?.optString("bindStatus")) {
                                    "success" -> showFinish(data?.optString("bindSuccessMessage", "未知錯誤") ?: "未知錯誤")
                                    "fail" -> showFailed("載具綁定失敗", data?.optString("bindFailMessage", "未知錯誤") ?: "未知錯誤")
                                }
                            } else {
                                if (result.has("message"))
                                    UtilityCenter.showAlert(result.getString("message"), this@ReceiptBindActivity)
                                else
                                    UtilityCenter.showAlert("有未知錯誤，請重新掃描", this@ReceiptBindActivity)
                            }
                        }
                    }
                }
            })
    }

    //绑定成功
    fun showFinish(msg: String) {
        // Passed through a shared field instead of the intent; ReceiptBindOKActivity reads it in
        // onCreate, so it must be set before startActivity.
        MainApplication.receiptBindOKStr = msg
        val startIntent = Intent(this, ReceiptBindOKActivity::class.java)
        // If a ReceiptBindOKActivity is already in the task, CLEAR_TOP closes the activities above
        // it, this one included; otherwise a new one is stacked on top.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(startIntent)
    }
    //绑定失败
    fun showFailed(title: String, desc: String) {
        // An empty lambda is passed as the last argument, so no further work runs in this activity
        // from the dialog.
        val retAction = CustomReceiptFailed(this, title, desc, "返回。確認填寫資料", {})


        retAction.show()
    }

    /**
     * Checks the trimmed texts in order and alerts on the first blank one; for example, an id of
     * only spaces fails with the carrier-number prompt before the code field is checked.
     */
    fun checkNext(): Boolean{
        val id = binding.editId.text.toString().trim()
        if (id.isEmpty()) {
            UtilityCenter.showAlert("請輸入載具號碼", this)
            return false
        }

        val money = binding.editMoney.text.toString().trim()
        if (money.isEmpty()) {
            UtilityCenter.showAlert("請輸入驗證碼", this)
            return false
        }
        return true
    }

    /**
     * Returning from the browser or a dialog could otherwise leave a stale overlay showing, so it
     * is hidden on every resume.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
        hideLoading()
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // Raises the overlay above its sibling views so it covers the form fields while the
        // request runs.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        LogUtils.d("hideLoading")
        // Uses INVISIBLE rather than GONE, so the overlay keeps its layout space.
        binding.loadingV.visibility = View.INVISIBLE

    }
}
