/*
 * Collects a card number during registration and checks it with the server before moving on to
 * account setup. The number comes from typing or from a scan screen that hands it back through
 * MainApplication.qrCodeTempStr, which onResume copies into the field. On confirm, the number is
 * stored in MainApplication.regiserObj, wrapped as JSON, AES-GCM encrypted and posted to
 * register/card-check. The reply leads to account setup, a card-already-used dialog, or an alert.
 * A "forgot card" path switches MainApplication.registType to normal and skips the card check
 * entirely.
 */
package com.nordatec.taoyuanCard.register

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nordatec.taoyuanCard.LoginActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterCardInputBinding
import com.nordatec.taoyuanCard.otherV.CustomAlertViewAlignLeft
import com.nordatec.taoyuanCard.otherV.CustomAlertViewForgetCard
import com.nordatec.taoyuanCard.otherV.ScanActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterCardInputActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterCardInputBinding
    /**
     * Starts as citizan but is overwritten in onCreate from MainApplication.registType, which
     * goNext writes back unchanged.
     */
    var registType:RegistType = RegistType.citizan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterCardInputBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 確保佈局延伸到系統欄下方
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )

        // This assignment replaces the flags set just above rather than adding to them, so the
        // final set also includes immersive-sticky and hide-navigation layout.
        window.statusBarColor = Color.TRANSPARENT
        // 佈局延伸到狀態列與導航列下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        binding.backBtn.setOnClickListener {
            finish()
        }

        // Cleared on entry so a scan result left from an earlier screen is not pasted into the
        // field by onResume.
        MainApplication.qrCodeTempStr = ""

        registType = MainApplication.registType

        binding.moreL.setOnClickListener {
            goPosition()
        }
        binding.moreIcon.setOnClickListener {
            goPosition()
        }

        binding.forgetL.setOnClickListener {
            cardForget()
        }
        binding.forgetIcon.setOnClickListener {
            cardForget()
        }

        binding.scanButton.setOnClickListener {
            getScan()
        }


        // For citizen registration the indicator marks step 1 done and step 2 current, with steps
        // 3–5 greyed. The safe calls skip any step view the binding leaves null.
        if(registType == RegistType.citizan) {
            binding.trendL?.text = "市民尊榮會員註冊"
            binding.stepc1Image?.setImageResource(R.drawable.step_finish)
            binding.stepc1Text?.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc2Image?.setImageResource(R.drawable.step_2_brown)
            binding.stepc2Text?.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc3Image?.setImageResource(R.drawable.step_3)
            binding.stepc3Text?.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepc4Image?.setImageResource(R.drawable.step_4)
            binding.stepc4Text?.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepc5Image?.setImageResource(R.drawable.step_5)
            binding.stepc5Text?.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }

        // The number must be saved to regiserObj before checkCard, because checkCard reads it from
        // there rather than from the field.
        binding.confirmButton.setOnClickListener {
            if(!checkNext()) {
                return@setOnClickListener
            }

            MainApplication.regiserObj.cardNo = binding.editName.text.toString()
            checkCard()
        }
    }

    /**
     * Opens a full-screen dialog showing the wherenum image; the close button or a touch outside
     * dismisses it.
     */
    fun goPosition() {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(R.layout.dialog_image_viewer)
            setCanceledOnTouchOutside(true)
        }

        val imageView = dialog.findViewById<ImageView>(R.id.dialogImageView)
        imageView.setImageResource(R.drawable.wherenum)

        dialog.findViewById<View>(R.id.closeButton).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Clears the shared result first so onResume only fills the field if the scan screen sets a
     * new value. fromCard true tells ScanActivity the request comes from card entry.
     */
    fun getScan() {
        MainApplication.qrCodeTempStr = ""
        // 創建 Intent 實例，指定從當前 Activity 到 ScanActivity
        val intent = Intent(this, ScanActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // 清除堆疊中位於目標之上的 Activity
        intent.putExtra("fromStamp", false)
        intent.putExtra("fromWeb", false)
        intent.putExtra("fromCard", true)
        startActivity(intent)
    }

    /**
     * Builds {"cardNo": …} and pretty-prints it with 4-space indent. It encrypts that with the
     * app's client id and secret, wraps the ciphertext in dataEncryptRequest and serialises it
     * with Gson as the JSON body.
     */
    fun checkCard() {
        var params: MutableMap<String, Any> = mutableMapOf()

        params["cardNo"] = MainApplication.regiserObj.cardNo

        // If conversion or encryption throws, the method returns before any request is made and
        // before the loading overlay appears.
        var encrypted = ""
        try {
            val jsonData = JSONObject(params).toString(4)
            encrypted = TCCrypto.aesGCMEncrypt(jsonData, MainApplication.clientId, MainApplication.clientSecret).toString()

        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        var emp = dataEncryptRequest(encrypted)
        var jsonParam = Gson().toJson(emp)
        val mediaType = "application/json".toMediaType()
        val requestBody = jsonParam.toRequestBody(mediaType)

        // The network check runs before showLoading, so with no connection it returns quietly and
        // the overlay never shows.
        val application = MainApplication()
        if (!application.isNetworkConnected(baseContext)) {
            return // 如果沒有網絡，不繼續執行
        }

        // The overlay is hidden in both onResponse and onFailure, so every enqueued call clears
        // it.
        showLoading()
        val url = "register/card-check"
        val call = ApiClient.apiService.postHasAuthHasPara(url, requestBody, UserCenter.headAuth)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    val result = response.body()
                    result?.let {
                        val jsonObject = JSONObject(it)
                        // 处理返回的数据
                        LogUtils.d("result = ${jsonObject}")
                        // Both code and status must match. For example, code "200" with status
                        // "9999" and data.check "success" goes to account setup. Any other check
                        // value means the card was already registered. A different code or status
                        // shows the server's message field.
                        if(jsonObject.getString("code").equals("200")) {
                            if(jsonObject.getString("status").equals("9999")) {
                                var data = jsonObject.getJSONObject("data")
                                var check = data.getString("check")

                                if(check == "success") {
                                    goNext()
                                } else {
                                    cardRepeat()
                                }
                            } else {
                                UtilityCenter.showAlert(jsonObject.getString("message"), this@RegisterCardInputActivity)
                            }
                        } else {
                            UtilityCenter.showAlert(jsonObject.getString("message"), this@RegisterCardInputActivity)
                        }

                    }
                }
            }

            // Network failures are only logged; the user sees the overlay disappear with no alert.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:${t}")
            }
        })
    }

    /**
     * Copies the type back to the shared MainApplication.registType so
     * RegisterAccountSetupActivity reads the same registration type.
     */
    fun goNext() {
        MainApplication.registType = registType

        val intent = Intent(this@RegisterCardInputActivity, RegisterAccountSetupActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // 清除堆疊中位於目標之上的 Activity
        startActivity(intent)
    }

    /**
     * Rejects only an empty string; spaces or any other content pass through to the server check.
     */
    fun checkNext(): Boolean {
        var cardNo = binding.editName.text.toString()
        if(cardNo.isEmpty()) {
            UtilityCenter.showAlert("請填入卡號", this)
            return false
        }


        return true
    }

    /**
     * "Re-enter" just closes the dialog and leaves the typed number in place. "Log in" opens
     * LoginActivity.
     */
    fun cardRepeat() {
        val alertView = CustomAlertViewAlignLeft(
            context = this,
            title = "這張市民卡，已經用來申請過！",
            description = "每張市民卡只能申請一次帳號。\n這張卡已經用來申請過了，無法再申請第二次",
            leftButtonTitle = "重新輸入",
            rightButtonTitle = "登入會員",
            leftButtonAction = { },
            rightButtonAction = {
                            println("前往登入/申請數位碼")
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) // 清除堆疊中位於目標之上的 Activity
                            startActivity(intent)
                        }
        )

        alertView.show()
    }

    /**
     * Confirming switches the global type to normal before opening account setup. Assigning
     * intent.flags sets CLEAR_TOP as the only flag, unlike the addFlags calls elsewhere.
     */
    fun cardForget() {
        val alertView = CustomAlertViewForgetCard(
            context = this,
            title = "忘記帶市民卡了嗎？",
            description = "您可以先註冊基本會員，之後再補新增市民卡卡",
            leftButtonTitle = "取消",
            rightButtonTitle = "註冊基本會員",
            leftButtonAction = { },
            rightButtonAction = {
                            MainApplication.registType = RegistType.normal

                            val intent = Intent(this, RegisterAccountSetupActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP // 清除堆疊中位於目標之上的 Activity
                            startActivity(intent)
                        }
        )

        alertView.show()
    }

    /**
     * The overlay is reset on every return to this screen, covering cases where it was left
     * visible when another activity started.
     */
    override fun onResume() {
        super.onResume()

        binding.loadingV.visibility = View.INVISIBLE

        // A non-empty value means the scan screen delivered a number since getScan cleared it, so
        // it replaces the field text.
        if(MainApplication.qrCodeTempStr != "") {
            binding.editName.setText(MainApplication.qrCodeTempStr)
        }
    }

    /**
     * bringToFront keeps the overlay drawn above the form views so it covers them while the
     * request runs.
     */
    fun showLoading() {
        binding.loadingV.visibility =View.VISIBLE
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility =View.INVISIBLE
    }
}
