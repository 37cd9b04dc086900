/*
 * Lets the user re-enter a card number, name, ID number and birth date and check them with the
 * server. The fields are prefilled from the shared registration object in MainApplication.
 * onCreate fills the fields and wires the buttons. The confirm button runs checkNext, copies the
 * fields back into MainApplication.regiserObj, and then checkCard sends them encrypted to the
 * card-check-again endpoint; a passing check opens RegisterFinish2025Activity. The card number can
 * also come from ScanActivity: getScan clears MainApplication.qrCodeTempStr before launching it,
 * and onResume copies any non-empty value into the card field.
 */
package com.nordatec.taoyuanCard.register

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterCardInputAgainBinding
import com.nordatec.taoyuanCard.otherV.ScanActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.widget.EditText

class RegisterCardInputAgainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterCardInputAgainBinding
    /**
     * Overwritten from MainApplication.registType in onCreate, so this default only holds before
     * that runs.
     */
    var registType : RegistType = RegistType.citizan
    /**
     * Holds the birth date as yyyy-MM-dd, from regiserObj and then from the picker. It is kept
     * apart from the displayed text, and confirm writes this value back rather than the field.
     */
    var birthStr = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterCardInputAgainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        binding.backBtn.setOnClickListener {
            finish()
        }

        // Cleared so that a scan result left from an earlier screen is not copied into the card
        // field by onResume.
        MainApplication.qrCodeTempStr = ""
        registType = MainApplication.registType
        binding.moreL.setOnClickListener {
            goPosition()
        }
        binding.moreIcon.setOnClickListener {
            goPosition()
        }
        binding.scanButton.setOnClickListener {
            getScan()
        }
        birthStr = MainApplication.regiserObj.birthdate
        binding.editName.setText( MainApplication.regiserObj.name )
        binding.editCard.setText( MainApplication.regiserObj.cardNo )
        binding.editId.setText( MainApplication.regiserObj.sub )

        // For example, "1990-05-07" is shown as "1990年05月07日". A string that fails to parse is
        // shown unchanged, and an empty one leaves the field blank.
        if(birthStr.length>0){
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale("zh", "TW"))
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale("zh", "TW"))
            try {
                val date = inputFormat.parse(birthStr) // 將原始字串轉成 Date
                val result = outputFormat.format(date)   // 轉為新格式
                binding.editBirth.setText(result)
            } catch (e: Exception) {
                binding.editBirth.setText(birthStr)
            }
        }
        // Only citizen registration sets the title and the step indicator: steps 1 to 3 are marked
        // finished, step 4 is current and step 5 is grey.
        if( registType == RegistType.citizan){
            binding.trendL.setText("市民尊榮會員註冊")
            binding.stepc1Image.setImageResource(R.drawable.step_finish)
            binding.stepc1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc2Image.setImageResource(R.drawable.step_finish)
            binding.stepc2Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc3Image.setImageResource(R.drawable.step_finish)
            binding.stepc3Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc4Image.setImageResource(R.drawable.step_4_brown)
            binding.stepc4Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepc5Image.setImageResource(R.drawable.step_5)
            binding.stepc5Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }
        binding.confirmButton.setOnClickListener {
            // If validation fails, regiserObj is left untouched and no request is sent.
            if(!checkNext()){
                return@setOnClickListener
            }
            MainApplication.regiserObj.name = binding.editName.text.toString()
            MainApplication.regiserObj.cardNo = binding.editCard.text.toString()
            MainApplication.regiserObj.sub = binding.editId.text.toString()
            // birthStr is stored rather than the birth field's text, so regiserObj keeps the
            // yyyy-MM-dd form and not the displayed one.
            MainApplication.regiserObj.birthdate = birthStr
            checkCard()
        }

        binding.editBirth.inputType = InputType.TYPE_NULL // ✅ 防止彈出鍵盤
        // Because the field takes no typed input, tapping it or the arrow opens the picker
        // instead.
        binding.editBirth.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }
        binding.birthArrow.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }
    }
    private fun showDatePickerDialog(editText: EditText) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The picked values are zero-padded into year-month-day. For example, 2001, 3, 9 gives
        // "2001-03-09", which becomes birthStr and is written into the given field.
        val datePickerDialog = MainApplication().showSpinnerDatePicker(this){ selectedYear, selectedMonth, selectedDay ->
            val date = String.format("%04d-%02d-%02d", selectedYear, selectedMonth, selectedDay)
            birthStr = date
            editText.setText(date)
        }
    }
    /**
     * Both the "more" label and its icon call this. It shows a full-screen dialog with a reference
     * image, which closes on the close button or a touch outside.
     */
    fun goPosition() {

        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_image_viewer)
        dialog.setCanceledOnTouchOutside(true)

        val imageView = dialog.findViewById<ImageView>(R.id.dialogImageView)
        val closeButton = dialog.findViewById<View>(R.id.closeButton)
        imageView.setImageResource(R.drawable.wherenum)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
    /**
     * The extras mark the scan as coming from card entry. The scanned text comes back through
     * MainApplication.qrCodeTempStr, which onResume reads.
     */
    fun getScan(){
        MainApplication.qrCodeTempStr = ""
        val intent = Intent(this, ScanActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("fromStamp", false)
        intent.putExtra("fromWeb", false)
        intent.putExtra("fromCard", true)
        startActivity(intent)
    }
    /**
     * Reads from regiserObj, so it must run after confirm has copied the fields there. The values
     * plus tempUuid are turned into indented JSON and AES-GCM encrypted with the client id and
     * secret. The result is wrapped in dataEncryptRequest and posted as JSON with
     * UserCenter.headAuth. If building or encrypting the payload throws, the error is printed and
     * nothing is sent.
     */
    fun checkCard() {
        val jsonDict = mapOf(
            "cardNo" to MainApplication.regiserObj.cardNo,
            "sub" to MainApplication.regiserObj.sub,
            "birthdate" to MainApplication.regiserObj.birthdate,
            "name" to MainApplication.regiserObj.name,
            "uuid" to MainApplication.tempUuid,
        )
        val sealedBox: String
        try {
            val jsonObject = JSONObject(jsonDict)
            val jsonString = jsonObject.toString(4) // 漂亮印出
            sealedBox = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val bodyJson = dataEncryptRequest(sealedBox)

        val jsonRequestBody = Gson().toJson(bodyJson)
        // 建立 application/json 的 RequestBody
        val requestBody = jsonRequestBody.toRequestBody("application/json".toMediaTypeOrNull())

        // When offline, it returns silently before the loading overlay is shown, so no overlay is
        // left visible.
        if(MainApplication().isNetworkConnected(baseContext) == false){
            return
        }
        showLoading()
        val call = ApiClient.apiService.postHasAuthHasPara("register/card-check-again", requestBody, UserCenter.headAuth)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The overlay is hidden first in both callbacks, so it clears whatever the
                // outcome.
                hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")
                        // The screen moves on only when code is "200", status is "9999" and
                        // data.check is "success"; any other check value does nothing. Code "200"
                        // with status "6000" closes this screen, and every other reply shows the
                        // server's message. Unsuccessful HTTP responses and empty bodies are
                        // ignored.
                        if( result.getString("code") == "200" && result.getString("status") == "9999"){
                            val jsonObject = result.getJSONObject("data")
                            if( jsonObject.getString("check") == "success"){
                                goNext()
                            }

                        }else{
                            if( result.getString("code") == "200" && result.getString("status") == "6000"){
                                finish()
                            }else{
                                UtilityCenter.showAlert(result.getString("message"),this@RegisterCardInputAgainActivity)
                            }

                        }
                    }
                }
            }

            // Network failures are only logged; the user sees no alert.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:${t}")
            }
        })
    }
    fun goNext(){
        val intent = Intent(this, RegisterFinish2025Activity::class.java)
        // With CLEAR_TOP, if a RegisterFinish2025Activity is already in the task, the activities
        // above it are removed instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }
    /**
     * Checks run in a fixed order: card, name, ID, then birth date. The first empty or invalid
     * field shows its alert and returns false, so only one message appears at a time.
     */
    fun checkNext(): Boolean{
        if(binding.editCard.text.toString().length == 0){
            UtilityCenter.showAlert("請填入卡號",this)
            return false
        }
        if(binding.editName.text.toString().length == 0){
            UtilityCenter.showAlert("請輸入姓名",this)
            return false
        }
        var sub = binding.editId.text.toString()
        if(sub.length == 0){
            UtilityCenter.showAlert("請輸入身分證字號",this)
            return false
        }
        if(!isValidTaiwanID(sub)){
            UtilityCenter.showAlert("身分證不合格式",this)
            return false

        }
        if(binding.editBirth.text.toString().length == 0){
            UtilityCenter.showAlert("請選擇生日",this)
            return false
        }
        return true
    }
    fun isValidTaiwanID(id: String): Boolean {
        // Accepts one or two letters of either case followed by eight or nine digits. "A123456789"
        // and "ab12345678" pass; "123456789" fails.
        val regex = Regex("^[A-Za-z]{1,2}[0-9]{8,9}$")
        return regex.matches(id)
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so coming back from the scanner or the next screen never leaves
        // the overlay showing.
        binding.loadingV.visibility = View.INVISIBLE
        if( MainApplication.qrCodeTempStr != ""){
            binding.editCard.setText( MainApplication.qrCodeTempStr)
        }
    }

    fun showLoading(){
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront keeps the overlay drawn above its sibling views so it covers the form.
        binding.loadingV.bringToFront()

    }
    fun hideLoading(){
        binding.loadingV.visibility = View.INVISIBLE

    }
}
