/*
 * Collects a new member's registration details, checks them on the device, stores them in the
 * shared MainApplication.regiserObj and asks the server to check the email, mobile and ID before
 * moving to the verification screen. onCreate chooses step labels for the RegistType held in
 * MainApplication, then wires every picker, radio and toggle to plain fields on the activity.
 * Those fields (birthStr, genderStyle, isCitizen, the post codes and county keys) hold the chosen
 * values, while the EditTexts only show them. The confirm button runs checkNext, copies the fields
 * into regiserObj and calls checkID. checkID sends an encrypted request and opens
 * RegistVerifyActivity only when the reply does not report a failed check.
 */
package com.nordatec.taoyuanCard.register

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegistInputBinding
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistInputActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegistInputBinding

    var showPass = false
    var showRePass = false
    /**
     * Replaced in onCreate by MainApplication.registType; it picks the step labels and whether
     * checkNext requires a card number.
     */
    var registType: RegistType = RegistType.citizan
    /**
     * Birth date as yyyy-MM-dd, set only by the date picker; it is sent to regiserObj, while
     * editBirth shows a Chinese-formatted copy.
     */
    var birthStr = ""
    /**
     * -1 means no gender chosen yet and makes checkNext fail; 0, 1 and 2 map to "male", "female"
     * and "none" on confirm.
     */
    var genderStyle = -1
    /**
     * 1 means the user lives in the city set by setLiveRadio, 0 means not, -1 means not answered;
     * checkNext does not check it, so -1 is sent as false.
     */
    var isCitizen = -1
    /**
     * Post code of the chosen residence district; -1 means no district picked, and checkNext
     * rejects it. Choosing a new city resets it to -1.
     */
    var addressPostCode = -1
    var addressPostName = ""
    /**
     * Same rule as addressPostCode, for the registered (household) address.
     */
    var originPostCode = -1
    var originPostName = ""

    /**
     * Integer key of the chosen residence city in MainApplication.cities, parsed from the map key
     * in showCityDialoge; -1 until a city is chosen.
     */
    var addressSelect1 = -1
    var originSelect1 = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistInputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This first flag set is replaced two lines below, so only the second assignment's flags
        // stay on the decor view.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Lays content out under the status and navigation bars with a stable layout and the
        // immersive-sticky flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        this.registType = MainApplication.registType
        // Each registration type shows its own title and step bar: citizen and vip use the
        // four-step bar stepvb and hide stepva, while normal uses the three-step bar stepva and
        // hides stepvb. Only citizen keeps the card number view cardV.
        if (registType == RegistType.citizan) {
            binding.trendL.text = "市民尊榮會員驗證"
            binding.stepva.visibility = View.GONE
            binding.stepb1Text.text = "實名同意"
            binding.stepb2Text.text = "填寫資料"
            binding.stepb3Text.text = "帳號驗證"
            binding.stepb4Text.text = "完成申辦"
            // In citizen mode the consent step comes first and is already done, so step one shows
            // the finished icon in black and the later steps are grey.
            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
            binding.stepb3Image.setImageResource(R.drawable.step_3)
            binding.stepb3Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.Card_Word_Gray
                )
            )
            binding.stepb4Image.setImageResource(R.drawable.step_4)
            binding.stepb4Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.Card_Word_Gray
                )
            )
        } else if (registType == RegistType.vip) {
            // Non-citizen types never ask for a card number, which matches checkNext only
            // requiring editCard for the citizen type.
            binding.cardV.visibility = View.GONE
            binding.trendL.text = "基本會員驗證"
            binding.stepb1Text.text = "填寫資料"
            binding.stepb2Text.text = "帳號驗證"
            binding.stepb3Text.text = "實名驗證"
            binding.stepb4Text.text = "完成申辦"
            binding.stepva.visibility = View.GONE
            binding.stepb2Image.setImageResource(R.drawable.step_2)
            binding.stepb2Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.Card_Word_Gray
                )
            )
            binding.stepb3Image.setImageResource(R.drawable.step_3)
            binding.stepb3Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.Card_Word_Gray
                )
            )
            binding.stepb4Image.setImageResource(R.drawable.step_4)
            binding.stepb4Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.Card_Word_Gray
                )
            )
        } else if (registType == RegistType.normal) {
            binding.cardV.visibility = View.GONE
            binding.trendL.text = "訪客實聯會員驗證"
            binding.stepvb.visibility = View.GONE
            binding.step1Text.text = "填寫資料"
            binding.step2Text.text = "帳號驗證"
            binding.step3Text.text = "完成申辦"
            binding.step2Image.setImageResource(R.drawable.step_2)
            binding.step2Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.Card_Word_Gray
                )
            )
            binding.step3Image.setImageResource(R.drawable.step_3)
            binding.step3Text.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.Card_Word_Gray
                )
            )
        }
        // TYPE_NULL stops the soft keyboard, so the birth date can only be set through the date
        // picker opened by the field or its arrow.
        binding.editBirth.inputType = InputType.TYPE_NULL
        binding.editBirth.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }
        binding.birthArrow.setOnClickListener {
            showDatePickerDialog(binding.editBirth)
        }
        binding.backBtn.setOnClickListener { finish() }

        // 性別設定
        binding.genderRadioBoy.setOnClickListener {
            // Both the radio image and its label set the same value, and setGender redraws all
            // three radios so only one shows as selected.
            genderStyle = 0
            setGender()
        }
        binding.genderLabelBoy.setOnClickListener {
            genderStyle = 0
            setGender()
        }
        binding.genderRadioGirl.setOnClickListener {
            genderStyle = 1
            setGender()
        }
        binding.genderLabelGirl.setOnClickListener {
            genderStyle = 1
            setGender()
        }
        binding.genderRadioNo.setOnClickListener {
            genderStyle = 2
            setGender()
        }
        binding.genderLabelNo.setOnClickListener {
            genderStyle = 2
            setGender()
        }
        // 同居住及戶籍
        binding.addressRadioCitizen.setOnClickListener {
            // Choosing "lives in the city" makes setLiveRadio fill the city and clear the
            // district, so a district must still be picked.
            isCitizen = 1
            setLiveRadio()
        }
        binding.addressLabelCitizen.setOnClickListener {
            isCitizen = 1
            setLiveRadio()
        }
        binding.addressRadioNo.setOnClickListener {
            isCitizen = 0
            setLiveRadio()
        }
        binding.addressLabelNo.setOnClickListener {
            isCitizen = 0
            setLiveRadio()
        }

        // 密碼顯示
        binding.passBtn.setOnClickListener {
            // Changing inputType moves the cursor, so the selection is put back at the end of the
            // text after each toggle.
            showPass = !showPass
            if (showPass) {
                binding.editPass.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                binding.editPass.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.passBtn.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            binding.editPass.setSelection(binding.editPass.text.length)
        }
        binding.passBtn2.setOnClickListener {
            showRePass = !showRePass
            if (showRePass) {
                binding.editPass2.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                binding.passBtn2.setBackgroundResource(R.drawable.icon_visibility)
            } else {
                binding.editPass2.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                binding.passBtn2.setBackgroundResource(R.drawable.icon_visibility_off)
            }
            binding.editPass2.setSelection(binding.editPass2.text.length)
        }

        // 居住地設定
        binding.editAddress1.inputType = InputType.TYPE_NULL
        binding.editAddress1.setOnClickListener {
            showCityDialoge(0, binding.editAddress1)
        }
        binding.adressBtn1.setOnClickListener {
            showCityDialoge(0, binding.editAddress1)
        }
        binding.editAddress2.inputType = InputType.TYPE_NULL
        binding.editAddress2.setOnClickListener {
            // The district list is looked up by the city text, so an empty city would give nothing
            // to choose from; the user is asked to pick a city first.
            if (binding.editAddress1.getText().toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }
            showDistrictDialoge(0, binding.editAddress1, binding.editAddress2)
        }
        binding.adressBtn2.setOnClickListener {
            if (binding.editAddress1.getText().toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }
            showDistrictDialoge(0, binding.editAddress1, binding.editAddress2)
        }


        // 戶籍地設定
        binding.editOrigin1.inputType = InputType.TYPE_NULL
        // Type 1 routes the dialog results into the origin fields instead of the address fields.
        binding.editOrigin1.setOnClickListener {
            showCityDialoge(1, binding.editOrigin1)
        }
        binding.originBtn1.setOnClickListener {
            showCityDialoge(1, binding.editOrigin1)
        }
        binding.editOrigin2.inputType = InputType.TYPE_NULL
        binding.editOrigin2.setOnClickListener {
            if (binding.editOrigin1.getText().toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }
            showDistrictDialoge(1, binding.editOrigin1, binding.editOrigin2)
        }
        binding.originBtn2.setOnClickListener {
            if (binding.editOrigin1.getText().toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }
            showDistrictDialoge(1, binding.editOrigin1, binding.editOrigin2)
        }
        // 戶籍地同居住地設定
        binding.originRadioCitizan.setOnClickListener {
            // Copies the residence values into the household fields at this moment only; later
            // changes to the residence are not copied again. If no residence district was picked
            // yet, originPostCode becomes -1 and checkNext still rejects it. The radio is only
            // ever turned on here.
            binding.originRadioCitizan.setImageResource(R.drawable.radio_on)
            binding.editOrigin1.setText(binding.editAddress1.text)
            binding.editOrigin2.setText(binding.editAddress2.text)
            binding.editOrigin3.setText(binding.editAddress3.text)
            originPostCode = addressPostCode
            originPostName = addressPostName
            originSelect1 = addressSelect1
        }
        binding.originLabelCitizen.setOnClickListener {
            binding.originRadioCitizan.setImageResource(R.drawable.radio_on)
            binding.editOrigin1.setText(binding.editAddress1.text)
            binding.editOrigin2.setText(binding.editAddress2.text)
            binding.editOrigin3.setText(binding.editAddress3.text)
            originPostCode = addressPostCode
            originPostName = addressPostName
            originSelect1 = addressSelect1
        }


        // confirm and next page
        binding.confirmButton.setOnClickListener {
            // Validation runs before anything is written, so regiserObj is only changed by input
            // that passed checkNext.
            if (!checkNext()) {
                return@setOnClickListener
            }
            // set global var
            MainApplication.regiserObj.name = binding.editName.getText().toString()
            MainApplication.regiserObj.email = binding.editEmail.getText().toString()
            MainApplication.regiserObj.phoneNumber = binding.editMobile.getText().toString()
            MainApplication.regiserObj.sub = binding.editId.getText().toString()
            MainApplication.regiserObj.password = binding.editPass.getText().toString()
            MainApplication.regiserObj.birthdate = birthStr
            // genderStyle cannot be -1 here because checkNext rejects it, so one of the three
            // branches always runs.
            when (genderStyle) {
                0 -> {
                    MainApplication.regiserObj.gender = "male"
                }

                1 -> {
                    MainApplication.regiserObj.gender = "female"
                }

                2 -> {
                    MainApplication.regiserObj.gender = "none"
                }
            }


            // isCitizen of -1 (never answered) is stored as false, the same as answering no.
            MainApplication.regiserObj.isCitizen = isCitizen == 1
            MainApplication.regiserObj.mailingStreet = binding.editAddress3.getText().toString()
            MainApplication.regiserObj.permanentStreet = binding.editOrigin3.getText().toString()
            MainApplication.regiserObj.permanentCounty = originSelect1
            MainApplication.regiserObj.mailingCounty = addressSelect1
            MainApplication.regiserObj.permanentDistrict = originPostCode
            MainApplication.regiserObj.permanentDistrictName = originPostName
            MainApplication.regiserObj.mailingDistrict = addressPostCode
            MainApplication.regiserObj.mailingDistrictName = addressPostName
            // The card number is stored for every type, even where cardV is hidden and the field
            // stays empty.
            MainApplication.regiserObj.cardNo = binding.editCard.getText().toString()
            // check id
            checkID()
        }
    }

    fun fakeData(){
        binding.editName.setText("測試人員")
        binding.editEmail.setText("tester@mail.example")
        binding.editId.setText("A123456789")
        binding.editPass.setText("Passw0rdSample")
        binding.editPass2.setText("Passw0rdSample")
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if RegistVerifyActivity is already in the task, the activities
     * above it are cleared; this activity itself is not finished.
     */
    fun goNext() {
        val passBtn = Intent(this, RegistVerifyActivity::class.java)
        passBtn.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(passBtn)
    }


    /**
     * Sends the stored email, mobile and ID (sub) to register/check. Values are read back from
     * regiserObj, so the confirm handler must fill it first; empty fields go out as empty strings.
     */
    fun checkID() {
        val map = mutableMapOf<String, Any?>()
        map["email"] = MainApplication.regiserObj.email
        map["mobile"] = MainApplication.regiserObj.phoneNumber
        map["sub"] = MainApplication.regiserObj.sub

        var dataStr = ""
        try {
            // Convert dictionary to JSON data
            val jsonObject = JSONObject(map)
            // The map is turned into indented JSON text, encrypted with AES-GCM using the client
            // id and secret, then wrapped in dataEncryptRequest and serialized by Gson as the
            // request body.
            val jsonString = jsonObject.toString(4) // 4 spaces for indentation

            val encryptData = TCCrypto.aesGCMEncrypt(
                jsonString, MainApplication.clientId, MainApplication.clientSecret
            )
            dataStr = encryptData.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            // Any failure while building or encrypting the payload ends the check with only a
            // printed message and no alert, so the user stays on this screen.
            return
        }

        val encryptValue = dataEncryptRequest(dataStr)
        val jsonData = Gson().toJson(encryptValue)

        val mediaType = "application/json".toMediaType()
        val requestBody = jsonData.toRequestBody(mediaType)

        val main = MainApplication()
        // With no network the method returns before the loading overlay is shown, so nothing on
        // screen changes.
        if (!main.isNetworkConnected(this.baseContext)) {
            return
        }
        this.showLoading()
        ApiClient.apiService.postHasAuthHasPara(
            "register/check", requestBody, UserCenter.headAuth
        ).enqueue(object : Callback<String> {
            override fun onResponse(
                call: Call<String>, response: Response<String>
            ) {
                // The overlay is hidden first in both callbacks, so it clears whatever the
                // outcome.
                this@RegistInputActivity.hideLoading()
                // Non-successful HTTP replies and empty bodies fall through with no alert and no
                // navigation.
                if (response.isSuccessful) {
                    val responseData = response.body()
                    responseData?.let {
                        val jsonObject = JSONObject(it)
                        LogUtils.d("result = $jsonObject")
                        // Success needs both code "200" and status "9999"; any other pair shows
                        // the server's message field.
                        if (jsonObject.getString("code") == "200" && jsonObject.getString("status") == "9999") {
                            val dataString = jsonObject.getString("data")
                            // The data field holds JSON as a string, so it is parsed a second time
                            // to reach check and message.
                            val jsonDatan = JSONObject(dataString)

                            // Only an explicit check of "fail" stops the flow; a missing check key
                            // counts as passing and goNext runs.
                            if (jsonDatan.has("check") && jsonDatan.getString("check") == "fail") {
                                val msg = jsonDatan.getString("message")
                                UtilityCenter.showAlert(msg, this@RegistInputActivity)
                            } else {
                                goNext()
                            }

                        } else {
                            val msg = jsonObject.getString("message")
                            UtilityCenter.showAlert(msg, this@RegistInputActivity)
                        }
                    }
                }
            }

            // Transport failures are only logged; the user sees the overlay disappear and stays on
            // the form.
            override fun onFailure(call: Call<String>, t: Throwable) {
                this@RegistInputActivity.hideLoading()
                LogUtils.w("onFailure:$t")
            }
        })

    }


    /**
     * Checks run in a fixed order and stop at the first failure, showing one alert for that field:
     * name, ID, card number (citizen only), email or mobile, email format, password, password
     * match, birth date, residence, household address, gender.
     */
    fun checkNext(): Boolean {
        // name
        if (binding.editName.text.toString().isEmpty()) {
            UtilityCenter.showAlert("請輸入姓名", this)
            return false
        }
        // id
        val personalID = binding.editId.text.toString()
        if (personalID.isEmpty()) {
            UtilityCenter.showAlert("請輸入身分證字號", this)
            return false
        }
        if (!isValidTaiwanID(personalID)) {
            UtilityCenter.showAlert("身分證不合格式", this)
            return false
        }
        if (registType == RegistType.citizan) {
            if (binding.editCard.getText().toString() == "") {
                UtilityCenter.showAlert("請輸入卡號", this)
                return false
            }
        }

        // email
        val personalEmail = binding.editEmail.text.toString()
        val personalMobile = binding.editMobile.text.toString()
        // Either contact is enough, but the email format is checked only when an email is entered.
        if (personalEmail.isEmpty() && personalMobile.isEmpty()) {
            UtilityCenter.showAlert("行動電話及電子信箱請至少填寫一項", this)
            return false
        }
        if (personalEmail.count() > 0) {
            if (!isValidEmail(personalEmail)) {
                UtilityCenter.showAlert("Email不合格式", this)
                return false
            }
        }

        // password
        val pass1Styring = binding.editPass.text.toString()
        if (!isValidPassword(pass1Styring)) {
            UtilityCenter.showAlert("密碼不合格式", this)
            return false
        }
        val pass2Styring = binding.editPass2.text.toString()
        // Compared only after the first password passes isValidPassword, so a bad password reports
        // the format error, not the mismatch.
        if (pass1Styring != pass2Styring) {
            UtilityCenter.showAlert("密碼不相符", this)
            return false
        }
        // birth date
        if (binding.editBirth.text.toString().isEmpty()) {
            UtilityCenter.showAlert("請選擇生日", this)
            return false
        }

        // 居住地
        if (this.addressPostCode == -1) {
            UtilityCenter.showAlert("請選擇居住地", this)
            return false
        }

        // 戶籍地
        if (this.originPostCode == -1) {
            UtilityCenter.showAlert("請選擇戶籍地", this)
            return false
        }

        // gender
        if (this.genderStyle == -1) {
            UtilityCenter.showAlert("請選擇性別", this)
            return false
        }
        return true
    }

    /**
     * Needs at least 8 characters with at least one ASCII uppercase letter, lowercase letter and
     * digit anywhere. For example "abcdEFG1" passes, "abcdefg1" fails for having no uppercase
     * letter, and "Ab1" fails on length.
     */
    fun isValidPassword(password: String): Boolean {
        // 條件1: 檢查長度是否至少為8個字元
        if (password.length < 8) {
            return false
        }
        // 條件2: 檢查是否包含大寫字母
        val hasUpperCase = Regex(".*[A-Z]+.*").containsMatchIn(password)

        // 條件3: 檢查是否包含小寫字母
        val hasLowerCase = Regex(".*[a-z]+.*").containsMatchIn(password)

        // 條件4: 檢查是否包含數字
        val hasNumber = Regex(".*[0-9]+.*").containsMatchIn(password)

        // 同時檢查這三個條件是否都符合
        return hasUpperCase && hasLowerCase && hasNumber
    }

    /**
     * Uses the Android Patterns.EMAIL_ADDRESS regex, which must match the whole string.
     */
    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Checks only the shape: one or two letters of either case followed by 8 or 9 digits, so
     * lengths 9 to 11 pass. "A123456789" and "AB12345678" both match; no check digit is computed.
     */
    fun isValidTaiwanID(id: String): Boolean {
        val idPattern = "^[A-Za-z]{1,2}[0-9]{8,9}$"

        return Regex(idPattern).matches(id)
    }

    /**
     * Needs an uppercase letter, a 1 or 2, then 8 digits, and then checks the check digit.
     */
    fun isValidTaiwanIDOld(id: String): Boolean {
        // 1. 檢查身分證字號的長度是否為10個字元。
        if (id.length != 10) return false

        // 2. 使用正規表示式驗證第一個字元是大寫字母，第二個字元是1或2，且剩下的8個字元是數字。
        val idPattern = "^[A-Z][12][0-9]{8}$"
        if (!id.matches(Regex(idPattern))) return false

        // 3. 實作檢查碼計算。
        // 建立字母到數字的對應表。
        val letterMap = mapOf(
            'A' to 10,
            'B' to 11,
            'C' to 12,
            'D' to 13,
            'E' to 14,
            'F' to 15,
            'G' to 16,
            'H' to 17,
            'I' to 34,
            'J' to 18,
            'K' to 19,
            'L' to 20,
            'M' to 21,
            'N' to 22,
            'O' to 35,
            'P' to 23,
            'Q' to 24,
            'R' to 25,
            'S' to 26,
            'T' to 27,
            'U' to 28,
            'V' to 29,
            'W' to 32,
            'X' to 30,
            'Y' to 31,
            'Z' to 33
        )

        // 將第一個字元轉換為對應的數字。
        val firstNum = letterMap[id[0]] ?: return false

        // 將數字的十位數和個位數分開。
        val num1 = firstNum / 10
        val num2 = firstNum % 10

        // 取得身分證字號中除了第一碼以外的9個數字（含檢查碼）。
        val digits = id.substring(1).map { it.digitToInt() }

        // 根據權重計算總和。
        // 權重為 [8, 7, 6, 5, 4, 3, 2, 1, 1]。
        val weights = listOf(8, 7, 6, 5, 4, 3, 2, 1, 1)
        // Worked example with "A123456789": A is 10, so num1 = 1 and num2 = 0, start total 1; the
        // nine digits times weights 8,7,6,5,4,3,2,1,1 give 8+14+18+20+20+18+14+8+9 = 129; total
        // 130 is divisible by 10, so the ID is accepted.
        var totalSum = num1 + num2 * 9

        for (i in digits.indices) {
            totalSum += digits[i] * weights[i]
        }

        // 檢查總和是否可以被10整除。
        return totalSum % 10 == 0
    }

    /**
     * Both radios are reset before one is set, so only one is ever shown on. Answering yes fills
     * in the city text and clears the district, so the user must pick a district again.
     */
    fun setLiveRadio() {
        binding.addressRadioCitizen.setImageResource(R.drawable.radio)
        binding.addressRadioNo.setImageResource(R.drawable.radio)
        if (isCitizen == 1) {
            binding.addressRadioCitizen.setImageResource(R.drawable.radio_on)
            binding.editAddress1.setText("桃園市")
            binding.editAddress2.setText("")
            // The county key is set directly here instead of through the cities lookup that
            // showCityDialoge uses.
            this.addressSelect1 = 7
            this.addressPostCode = -1
            this.addressPostName = ""
        } else if (isCitizen == 0) {
            binding.addressRadioNo.setImageResource(R.drawable.radio_on)
        }

    }

    fun setGender() {
        binding.genderRadioBoy.setImageResource(R.drawable.radio)
        binding.genderRadioGirl.setImageResource(R.drawable.radio)
        binding.genderRadioNo.setImageResource(R.drawable.radio)
        if (genderStyle == 0) {
            binding.genderRadioBoy.setImageResource(R.drawable.radio_on)
        } else if (genderStyle == 1) {
            binding.genderRadioGirl.setImageResource(R.drawable.radio_on)
        } else if (genderStyle == 2) {
            binding.genderRadioNo.setImageResource(R.drawable.radio_on)
        }
    }

    /**
     * The picker opens on today's date. It keeps two forms of the result: birthStr for the server
     * and a Chinese-formatted date shown in the field, which checkNext only checks for being
     * non-empty.
     */
    private fun showDatePickerDialog(editText: EditText) {
        // 獲取當前日期
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 創建並初始化 DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, monthOfYear, dayOfMonth ->
                // 格式化日期為 YYYY-MM-DD，月份從0開始，所以加1
                val formattedDate = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
                birthStr = formattedDate

                // 轉換為中文日期格式
                val selectedDate = Calendar.getInstance()
                selectedDate.set(year, monthOfYear, dayOfMonth)

                val sdf = SimpleDateFormat("yyyy年MM月dd日", Locale("zh", "TW"))
                val chineseDate = sdf.format(selectedDate.time)
                // 將格式化的日期設置到 EditText
                editText.setText(chineseDate)
            },
            currentYear,
            currentMonth,
            currentDay
        )

        // 顯示對話框
        datePickerDialog.show()
    }


    /**
     * Lists the city names from MainApplication.cities in the map's own order; type 0 writes to
     * the residence fields and type 1 to the household fields.
     */
    fun showCityDialoge(type: Int, editText: EditText) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("請選擇")
        val stringArr = MainApplication.cities.values.toList()
        val adapter = ArrayAdapter(
            this, android.R.layout.select_dialog_singlechoice, stringArr
        )
        builder.setNegativeButton("取消", null)
        builder.setAdapter(adapter) { dialog, which ->
            val selectedString = stringArr[which]
            editText.setText(stringArr[which])
            // The key is found by matching the chosen name back to the map, so if two entries
            // share a name the first one's key is used.
            val myKey = MainApplication.cities.entries.find { it.value == selectedString }?.key
            LogUtils.d("Key: $myKey")
            // Changing the city makes any earlier district invalid, so the district text is
            // cleared and the post code reset to -1, which checkNext then rejects until a new
            // district is picked.
            if (type == 0) {
                binding.editAddress2.setText("")
                this.addressPostCode = -1
                this.addressPostName = ""
                if (myKey != null) {
                    // The map key is parsed as an Int, which is what regiserObj gets as the
                    // county.
                    this.addressSelect1 = myKey!!.toInt()
                }
            } else if (type == 1) {
                binding.editOrigin2.setText("")
                this.originPostCode = -1
                this.originPostName = ""
                if (myKey != null) {
                    this.originSelect1 = myKey!!.toInt()
                }
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Districts for the city named in cityText are loaded as name and post-code pairs, and the
     * list position chosen maps straight back to its pair. Picking one sets both the post code
     * checked by checkNext and the name sent with it.
     */
    fun showDistrictDialoge(type: Int, cityText: EditText, editText: EditText) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("請選擇")
        val mainApp = MainApplication()
        val districts: List<Pair<String, Int>> = mainApp.getDistrictsByCity(cityText.getText().toString())
        val items = districts.map { it.first }
        val adapter = ArrayAdapter(
            this, android.R.layout.select_dialog_singlechoice, items
        )
        builder.setNegativeButton("取消", null)
        builder.setAdapter(adapter) { dialog, which ->
            val selectedPair = districts[which] // 獲取選中的 Pair<String, Int>
            val (selectedItem, selectedValue) = selectedPair // 拆分成名稱和值
            editText.setText(selectedItem)
            if (type == 0) {
                this.addressPostCode = selectedValue
                this.addressPostName = selectedItem
            } else if (type == 1) {
                this.originPostCode = selectedValue
                this.originPostName = selectedItem
            }
            LogUtils.d("showDistrictDialoge", "選中區域: $selectedItem, 郵遞區號: $selectedValue")
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Hides the loading overlay whenever the screen comes back, so it does not stay up after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront draws the overlay above the sibling form views, so it covers them while a
        // request runs.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
