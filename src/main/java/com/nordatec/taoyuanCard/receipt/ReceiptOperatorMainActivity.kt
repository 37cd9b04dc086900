/*
 * Runs receipt registration in two modes: scanning and manual entry. The usefulChoseLeft flag
 * picks the mode, and updateUsefulUI turns it into visibility of the scan area or the hand-entry
 * form. Scan results come from ReceiptScanFragment through the "ReceiptScanResult" fragment result
 * and go to sendScanResult, while manual input passes checkNext, the confirmation dialog from
 * checkHandInput, then sendHandResult. Both senders build a parameter map, serialize it to
 * indented JSON, encrypt it with TCCrypto.aesGCMEncrypt using the client id and secret, wrap it in
 * dataEncryptRequest and post it with the auth header. Responses lead to showAlert or showFailed,
 * whose buttons resume scanning in scan mode, and showLoading and hideLoading bracket each
 * request.
 */
package com.nordatec.taoyuanCard.receipt

import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityReceiptOperatorMainBinding
import com.nordatec.taoyuanCard.otherV.CustomAlertReceiptCheck
import com.nordatec.taoyuanCard.otherV.CustomAlertReceiptOK
import com.nordatec.taoyuanCard.otherV.CustomReceiptFailed
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceiptOperatorMainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReceiptOperatorMainBinding
    /**
     * Set only by the date picker callback and sent as invoiceDate; it stays empty until a date is
     * chosen, while checkNext reads the EditText text instead.
     */
    var birthStr=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptOperatorMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val decorView = window?.decorView
        decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        // Zero is a fully transparent color, so content laid out under the status bar shows
        // through it.
        window.statusBarColor = 0

        // Replaces the flags set just above, adding hide-navigation and immersive-sticky so the
        // layout also extends behind the navigation bar.
        window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        binding.backBtn.setOnClickListener {
            finish()
        }
        // The loading overlay and the hand-entry form start hidden; updateUsefulUI at the end of
        // onCreate then sets the final visibility from the stored mode.
        hideLoading()
        binding.handScrolV.visibility=View.INVISIBLE
        binding.bottomv.visibility=View.INVISIBLE
        // 接收 ReceiptScanFragment 的掃描結果
        supportFragmentManager.setFragmentResultListener("ReceiptScanResult", this) { _, bundle ->
            val left = bundle.getString("left")
            val right = bundle.getString("right")
            LogUtils.d("onReceiptScanResult left=${left}, right=${right}")
            // Each scan result triggers exactly one API call, and the scanner is only resumed from
            // the response handling or the dialogs.
            sendScanResult(left,right)
        }

        // 生日：只允許點擊觸發 date picker
        binding.editBirth.inputType = InputType.TYPE_NULL
        // With TYPE_NULL the keyboard never opens, so tapping the field or the arrow is the only
        // way to fill the birth text.
        binding.editBirth.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }
        binding.birthArrow.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }

        // 掃描/手輸 切換
        binding.leftButton.setOnClickListener { onUsefulLeftAction() }
        binding.rightButton.setOnClickListener { onUsefulRightAction() }

        // 手動輸入確認：驗證後送出
        binding.confirmButton.setOnClickListener {
            // Stops at the first empty field, which checkNext has already alerted about; only a
            // complete form reaches the confirmation dialog.
            if (!checkNext()) return@setOnClickListener

            checkHandInput()
        }

        // 初始化狀態
        usefulChoseLeft = MainApplication.receiptOperatorLeft
        // Mode comes from MainApplication.receiptOperatorLeft before the first draw, so the screen
        // opens in the mode stored there.
        updateUsefulUI()
    }

    /**
     * Posts the hand-entered invoice to invoice/input: the two number fields are concatenated into
     * invoiceNumber, and birthStr is sent as invoiceDate, so the date picker must have run. Called
     * only from the confirmation dialog's send button.
     */
    fun sendHandResult(){
        val params = mutableMapOf<String, Any?>().apply {
            put("uuid", UserCenter.uuid)
            put("invoiceDate", birthStr)
            put("invoiceNumber", binding.editReceiptA.text.toString()+binding.editReceiptB.text.toString())
            put("taxID", binding.editId.text.toString())
            put("amount", binding.editMoney.text.toString())
        }

        val json =
            try {
                // The indentation is part of the plaintext that gets encrypted; any exception
                // while building or encrypting returns before a request is made or the spinner
                // shows.
                val jsonString = JSONObject(params).toString(4) // 4 個空格縮排，可讀性好
                val encryptedString=jsonString?.let { TCCrypto.aesGCMEncrypt(it,
                    MainApplication.clientId, MainApplication.clientSecret) }
                encryptedString.toString()
            } catch (e: Exception) {
                println("Error converting dictionary to JSON: ${e.localizedMessage}")
                return
            }

        // The encrypted string becomes the payload of dataEncryptRequest, and Gson serializes that
        // wrapper into the JSON request body.
        val dataRequest = dataEncryptRequest(json)
        val jsonInString=Gson().toJson(dataRequest)
        val requestBody = jsonInString.toRequestBody("application/json".toMediaType())
        // With no network the method returns silently before showLoading, so there is no spinner
        // left to hide.
        if(MainApplication().isNetworkConnected(this.baseContext)==false){
            return;}
        showLoading()

        // Retrofit on Android delivers enqueue callbacks on the main thread, which is why the
        // handlers below touch views directly.
        val call = ApiClient.apiService.postHasAuthHasPara("invoice/input",requestBody,UserCenter.getHeadAuth())
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // Hidden before any check so that unsuccessful or empty responses also clear the
                // spinner.
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let { json ->
                        val result = JSONObject(json)
                        LogUtils.d("result = ${result}")
                        // 優先檢查JSON物件中的 "code" 和 "status"
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {
                            // A request counts as processed only when code is "200" and status is
                            // "9999", both compared as strings. loginStatus then chooses success
                            // or fail, and any other value or a missing data object does nothing
                            // here.
                            val data = result.optJSONObject("data")
                            when (data?.optString("loginStatus")) {
                                "success" -> {
                                    showAlert(data)

                                }
                                "fail" -> {
                                    val loginFailMessage = data?.optString("loginFailMessage", "未知錯誤") ?: "未知錯誤"
                                    showFailed("發票登錄失敗",loginFailMessage)

                                }

                            }
                        }else {
                            // 如果上述條件不滿足，嘗試從JSON中解析 "message" 欄位
                            if (result.has("message")) {
                                // A message from the server is shown if present; otherwise a
                                // generic alert asks the user to scan again.
                                val errorMessage = result.getString("message")
                                UtilityCenter.showAlert(errorMessage,this@ReceiptOperatorMainActivity)
                            } else {
                                UtilityCenter.showAlert("有未知錯誤，請重新掃描",this@ReceiptOperatorMainActivity)
                            }
                        }
                    }
                }
            }

            // Transport errors are only logged; the user sees the spinner disappear with no alert.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        }


        )
    }

    /**
     * Shows date, invoice number, tax ID and amount with a currency suffix for review. Going back
     * does nothing and keeps the form filled, while confirming sends the request.
     */
    fun checkHandInput() {

        CustomAlertReceiptCheck(
            context = this,
            descStrArray =  arrayOf(birthStr,binding.editReceiptA.text.toString()+binding.editReceiptB.text.toString(),binding.editId.text.toString(),binding.editMoney.text.toString()+"元"),
            leftButtonTitle = "返回修改",
            rightButtonTitle = "確認送出",

            leftButtonAction = {
            },
            rightButtonAction = {
                sendHandResult()
            }
        ).show()
    }

    /**
     * Checks fields in display order and returns false at the first empty one after alerting. Tax
     * ID and amount are trimmed, so whitespace-only counts as empty, while the date and invoice
     * parts are not trimmed. No format or numeric check is made.
     */
    fun checkNext():Boolean{
        // 1. 生日
        val birth = binding.editBirth.text.toString()
        if (birth.isEmpty()) {
            UtilityCenter.showAlert("請選擇生日",this)
            return false
        }

        // 2. 發票號碼（兩欄都需填）
        val invNoA = binding.editReceiptA.text.toString()
        val invNoB = binding.editReceiptB.text.toString()
        if (invNoA.isEmpty() || invNoB.isEmpty()) {
            UtilityCenter.showAlert("請輸入發票號碼",this)
            return false
        }

        // 3. 統一編號

        val unified = binding.editId.text.toString().trim()
        if (unified.isEmpty()) {
            UtilityCenter.showAlert("請輸入統一編號",this)
            return false
        }

        // 4. 消費金額（至少要有數字）
        val amount = binding.editMoney.text.toString().trim()
        if (amount.isEmpty()) {
            UtilityCenter.showAlert("請輸入消費金額",this)
            return false
        }
        return true
    }
    private fun showDatePickerDialog(editText: EditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        MainApplication().showSpinnerDatePicker(this) { y, m, d ->
            val dateStr = String.format("%04d-%02d-%02d", y, m, d)
            birthStr = dateStr
            editText.setText(dateStr)
        }
    }


    /**
     * 掃描結果回來後，送 API。
     * 成功：顯示成功彈窗；失敗：show CustomReceiptFailed(...)
     */
    fun sendScanResult(leftStr: String?, rightStr: String?) {
        // Sends the two QR halves to invoice/scan using the same encryption, envelope and network
        // check as sendHandResult.
        val params = mutableMapOf<String, Any?>().apply {
            put("uuid", UserCenter.uuid)
            put("qrcodeLeft", leftStr as Any)
            put("qrcodeRight", rightStr as Any)
        }

        val json =
            try {
                val jsonString = JSONObject(params).toString(4) // 4 個空格縮排，可讀性好
                val encryptedString=jsonString?.let { TCCrypto.aesGCMEncrypt(it,
                    MainApplication.clientId, MainApplication.clientSecret) }
                encryptedString.toString()
            } catch (e: Exception) {
                println("Error converting dictionary to JSON: ${e.localizedMessage}")
                return
            }

        val dataRequest = dataEncryptRequest(json)
        val jsonInString=Gson().toJson(dataRequest)
        val requestBody = jsonInString.toRequestBody("application/json".toMediaType())
        if(MainApplication().isNetworkConnected(this.baseContext)==false){
            return;}
        showLoading()

        val call = ApiClient.apiService.postHasAuthHasPara("invoice/scan",requestBody,UserCenter.getHeadAuth())
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let { json ->
                        val result = JSONObject(json)
                        LogUtils.d("result = ${result}")
                        // 優先檢查JSON物件中的 "code" 和 "status"
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {
                            val data = result.optJSONObject("data")
                            when (data?.optString("loginStatus")) {
                                "success" -> {
                                    showAlert(data)

                                }
                                "fail" -> {
                                    val loginFailMessage = data?.optString("loginFailMessage", "未知錯誤") ?: "未知錯誤"
                                    showFailed("發票登錄失敗",loginFailMessage)

                                }
                                else->{
                                    // 只要不是成功或失敗，恢復掃描
                                    val scanFragment = findReceiptScanFragment()
                                    scanFragment?.resumeScanning()
                                }
                            }
                        }else {
                            // 如果上述條件不滿足，嘗試從JSON中解析 "message" 欄位
                            if (result.has("message")) {
                                val errorMessage = result.getString("message")
                                UtilityCenter.showAlert(errorMessage,this@ReceiptOperatorMainActivity)
                            } else {
                                UtilityCenter.showAlert("有未知錯誤，請重新掃描",this@ReceiptOperatorMainActivity)
                            }
                            findReceiptScanFragment()?.resumeScanning()
                        }
                    }
                }
            }

            // Failures are logged, an alert is shown and the scanner is resumed.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)
                UtilityCenter.showAlert("有未知錯誤，請重新掃描",this@ReceiptOperatorMainActivity)
                findReceiptScanFragment()?.resumeScanning()
            }
        }


        )
    }

    /**
     * Failure dialog whose confirm button resumes the scanner only in scan mode; in manual mode
     * the form is left as it was.
     */
    fun showFailed(title: String, desc: String) {
        CustomReceiptFailed(
            context = this,
            title = title,
            description = desc,
            leftButtonTitle = "確認",
            leftButtonAction = {
                if (usefulChoseLeft) {
                    val scanFragment = findReceiptScanFragment()
                    scanFragment?.resumeScanning()
                }
            }
        ).show()
    }

    /**
     * 登錄成功後顯示發票資訊。
     */
    @Throws(JSONException::class)
    fun showAlert(data: JSONObject) {
        // Each key read with getString must be present, or a JSONException propagates to the
        // caller and no dialog shows. The amount gets a currency suffix, and randomCode appears as
        // a fifth line.
        CustomAlertReceiptOK(
            context = this,
            descStrArray =arrayOf(data.getString("invoiceDate"),data.getString("invoiceNumber"),data.getString("taxID"),data.getString("amount")+"元",data.getString("randomCode")),

            leftButtonTitle = "查看發票記錄",
            rightButtonTitle = "繼續登錄",
            leftButtonAction = {
                goMyList()
            },
            rightButtonAction = {
                if (usefulChoseLeft) {
                    // Continuing in scan mode restarts the scanner; in manual mode emptyHand is
                    // called instead.
                    val scanFragment = findReceiptScanFragment()
                    scanFragment?.resumeScanning()
                } else {
                    emptyHand()
                }
            }
        ).show()
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing MyExeiptListActivity in the task and closes the
     * activities above it, instead of stacking a new copy.
     */
    fun goMyList() {
        var intent = Intent(this, MyExeiptListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
    fun emptyHand(){
        birthStr = ""
        listOf(binding.editBirth, binding.editReceiptA, binding.editReceiptB, binding.editId, binding.editMoney).forEach { it.setText("") }
    }
    /**
     * True means scan mode (left tab) and false means manual entry; the dialogs read it to decide
     * whether to resume scanning.
     */
    private var usefulChoseLeft = true

    /**
     * Tab handlers only flip the flag and redraw; they never write the mode back to
     * MainApplication.
     */
    private fun onUsefulLeftAction() {
        usefulChoseLeft = true
        updateUsefulUI()
    }

    private fun onUsefulRightAction() {
        usefulChoseLeft = false
        updateUsefulUI()
    }

    /**
     * Scan and hand-entry areas switch with INVISIBLE, so they keep their layout space, while the
     * indicators switch with GONE. The active tab's text turns black and the other gray.
     */
    private fun updateUsefulUI() {
        val leftButton = binding.leftButton
        val rightButton = binding.rightButton
        val indicator1 = binding.indicator1
        val indicator2 = binding.indicator2

        if (usefulChoseLeft) {
            leftButton.setTextColor(Color.BLACK)
            rightButton.setTextColor(Color.GRAY)
            indicator1.visibility = View.VISIBLE
            indicator2.visibility = View.GONE
            binding.scanV.visibility=View.VISIBLE
            binding.handScrolV.visibility=View.INVISIBLE
            binding.bottomv.visibility=View.INVISIBLE
        } else {
            leftButton.setTextColor(Color.GRAY)
            rightButton.setTextColor(Color.BLACK)
            indicator1.visibility = View.GONE
            indicator2.visibility = View.VISIBLE
            binding.scanV.visibility=View.INVISIBLE
            binding.handScrolV.visibility=View.VISIBLE
            binding.bottomv.visibility=View.VISIBLE
        }
    }

    /**
     * Searches only this activity's directly attached fragments and returns the first
     * ReceiptScanFragment, or null when none is attached.
     */
    private fun findReceiptScanFragment(): ReceiptScanFragment? {
        return supportFragmentManager.fragments.firstOrNull { it is ReceiptScanFragment } as? ReceiptScanFragment
    }
/**
 * Clears any loading overlay still visible when this screen comes back to the foreground, for
 * example after returning from the list.
 */
override fun onResume(){
    super.onResume()
    binding.loadingV.visibility=View.INVISIBLE
    hideLoading()
}
    /**
     * bringToFront raises the overlay above its siblings in the parent, so it covers the form or
     * the scanner while a request runs.
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
      binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        LogUtils.d("hideLoading")
        binding.loadingV.visibility = View.INVISIBLE
    }
}
