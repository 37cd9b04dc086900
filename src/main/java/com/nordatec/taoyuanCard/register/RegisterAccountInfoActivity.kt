/*
 * Collects the personal-details step of member registration and submits it. onCreate reads
 * MainApplication.registType, shows the matching step indicator and wires listeners. Radio buttons
 * and pickers write into this activity's fields (genderStyle, isCitizen, county ids, post codes,
 * birthStr). After checkNext passes, the confirm handler copies those fields and the text boxes
 * into the shared MainApplication.regiserObj, then calls sendRegister. sendRegister posts an
 * AES-GCM encrypted JSON body to one of two endpoints and, on a code-200 reply, stores uuid and
 * username in MainApplication before opening the next screen or the verification-failed screen. A
 * city must be picked before its district, because the district list is looked up from the city
 * text.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterAccountInfoBinding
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

class RegisterAccountInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterAccountInfoBinding
    var showPass: Boolean = false // 密碼是否顯示
    var showRePass: Boolean = false// 二次密碼是否顯示
    /**
     * Overwritten in onCreate from MainApplication.registType; goNext and the cardNo step in
     * sendRegister read this copy, while the endpoint choice reads MainApplication directly.
     */
    var registType: RegistType = RegistType.citizan
    var hasFold: Boolean = true // 其他資料 是否收合
    /**
     * Holds the date as "yyyy-MM-dd", written only by the date picker callback, and sent as
     * birthdate; empty until a date is picked.
     */
    var birthStr: String = ""//出生年月日字串
    /**
     * -1 means not chosen, which checkNext rejects; on confirm 0, 1 and 2 map to "male", "female"
     * and "none".
     */
    var genderStyle: Int = -1//性別代碼
    /**
     * -1 means never chosen, 1 yes, 0 no; on confirm -1 only sets hasChosedCitizen to false and
     * leaves regiserObj.isCitizen as it was.
     */
    var isCitizen: Int = -1//是否現居桃園
    /**
     * -1 together with an empty name means no district is picked; both are reset whenever the
     * mailing city changes.
     */
    var addressPostCode: Int = -1//通訊地址 郵遞區號
    var addressPostName: String = ""//通訊地址 郵遞區號名稱
    var originPostCode: Int = -1//戶籍地 郵遞區號
    var originPostName: String = ""//戶籍地 郵遞區號名稱
    /**
     * Holds the MainApplication.cities key converted to Int for the picked city; stays -1 until a
     * city is chosen.
     */
    var addressSelect1: Int = -1//通訊地址 縣市 id
    var originSelect1: Int = -1//戶籍地 縣市 id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRegisterAccountInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Lays content out behind the status and navigation bars, with a transparent status bar
        // and sticky immersive mode, and replaces the flags set just above.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        binding.backBtn.setOnClickListener {
            finish()
        }

        // Starts with the optional section collapsed; setFold below applies the state to the
        // views.
        hasFold = true

        registType = MainApplication.registType

        // Each registration type shows one of three step rows (stepva, stepvb, stepvc) and hides
        // the other two; finished steps get step_finish, the current step a brown icon, and later
        // steps gray text.
        if (registType == RegistType.citizan) {
            binding.trendL.text = "市民尊榮會員註冊"
            binding.stepva.visibility = View.GONE
            binding.stepvb.visibility = View.GONE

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
        } else if (registType == RegistType.vip) {

            binding.trendL.text = "實名會員註冊"
            binding.stepva.visibility = View.GONE
            binding.stepvc.visibility = View.GONE

            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.stepb2Image.setImageResource(R.drawable.step_2_brown)
            binding.stepb2Text.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.stepb3Image.setImageResource(R.drawable.step_3)
            binding.stepb3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))

            binding.stepb4Image.setImageResource(R.drawable.step_5)
            binding.stepb4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))

        }  else if (registType == RegistType.normal) {
            binding.trendL.text = "基本會員註冊"
            binding.stepvb.visibility = View.GONE
            binding.stepvc.visibility = View.GONE

            binding.step1Image.setImageResource(R.drawable.step_finish)
            binding.step1Text.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.step2Image.setImageResource(R.drawable.step_2_brown)
            binding.step2Text.setTextColor(ContextCompat.getColor(this, R.color.black))

            binding.step3Image.setImageResource(R.drawable.step_5)
            binding.step3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }

        setFold()

        // Flips the collapsed state and redraws the section, so each tap alternates between
        // expanded and collapsed.
        binding.fastloginBtn.setOnClickListener{
            hasFold = !hasFold

            setFold()
        }

        //禁止編輯生日框框
        binding.editBirth.inputType = InputType.TYPE_NULL

        // The field and the arrow both open the picker; TYPE_NULL above keeps the keyboard away,
        // so only the picker fills this field.
        binding.editBirth.setOnClickListener{
            showDatePickerDialog(binding.editBirth)
        }

        binding.birthArrow.setOnClickListener{
            showDatePickerDialog(binding.editBirth)
        }

        // The radio image and its label both set the same code, then setGender redraws all three
        // radios from that code.
        binding.genderRadioBoy.setOnClickListener{
            genderStyle = 0

            setGender()
        }
        binding.genderLabelBoy.setOnClickListener{
            genderStyle = 0

            setGender()
        }
        binding.genderRadioGirl.setOnClickListener{
            genderStyle = 1

            setGender()
        }
        binding.genderLabelGirl.setOnClickListener{
            genderStyle = 1

            setGender()
        }
        binding.genderRadioNo.setOnClickListener{
            genderStyle = 2

            setGender()
        }
        binding.genderLabelNo.setOnClickListener{
            genderStyle = 2

            setGender()
        }
        // The image and the label behave the same way; setLiveRadio redraws the pair and, for
        // "yes", also fills the mailing city.
        binding.addressRadioCitizen.setOnClickListener{
            isCitizen = 1
            setLiveRadio()
        }
        binding.addressLabelCitizen.setOnClickListener{
            isCitizen = 1
            setLiveRadio()
        }
        binding.addressRadioNo.setOnClickListener{
            isCitizen = 0
            setLiveRadio()
        }
        binding.addressLabelNo.setOnClickListener{
            isCitizen = 0
            setLiveRadio()
        }
        // The city and district fields take no typing, so their text always comes from the picker
        // dialogs and matches the stored ids and codes.
        binding.editAddress1.inputType = InputType.TYPE_NULL

        binding.editAddress1.setOnClickListener{
            showCityDialoge(0, binding.editAddress1)
        }
        binding.adressBtn1.setOnClickListener{
            showCityDialoge(0, binding.editAddress1)
        }
        binding.editAddress2.inputType = InputType.TYPE_NULL

        // The district list is looked up from the city text, so an empty city gives an alert
        // instead of opening the picker.
        binding.editAddress2.setOnClickListener {
            if (binding.editAddress1.text.toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }

            showDistrictDialoge(0, binding.editAddress1 , binding.editAddress2)
        }
        binding.adressBtn2.setOnClickListener {
            if (binding.editAddress1.text.toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }

            showDistrictDialoge(0, binding.editAddress1, binding.editAddress2)
        }
        binding.editOrigin1.inputType = InputType.TYPE_NULL

        binding.editOrigin1.setOnClickListener{
            showCityDialoge(1, binding.editOrigin1)
        }
        binding.originBtn1.setOnClickListener{
            showCityDialoge(1, binding.editOrigin1)
        }
        binding.editOrigin2.inputType = InputType.TYPE_NULL

        binding.editOrigin2.setOnClickListener {
            if (binding.editOrigin1.text.toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }

            showDistrictDialoge(1, binding.editOrigin1, binding.editOrigin2)
        }

        binding.originBtn2.setOnClickListener {
            if (binding.editOrigin1.text.toString() == "") {
                UtilityCenter.showAlert("請先選擇縣市", this)
                return@setOnClickListener
            }

            showDistrictDialoge(1, binding.editOrigin1, binding.editOrigin2)
        }
        // Copies the mailing city, district, street, post code and county id into the household
        // fields once; later changes to the mailing address are not carried over.
        binding.originRadioCitizan.setOnClickListener{
            binding.originRadioCitizan.setImageResource(R.drawable.radio_on)

            binding.editOrigin1.setText(binding.editAddress1.text)
            binding.editOrigin2.setText(binding.editAddress2.text)
            binding.editOrigin3.setText(binding.editAddress3.text)
            originPostCode = addressPostCode
            originPostName = addressPostName

            originSelect1 = addressSelect1
        }
        binding.originLabelCitizen.setOnClickListener{
            binding.originRadioCitizan.setImageResource(R.drawable.radio_on)

            binding.editOrigin1.setText(binding.editAddress1.text)
            binding.editOrigin2.setText(binding.editAddress2.text)
            binding.editOrigin3.setText(binding.editAddress3.text)
            originPostCode = addressPostCode
            originPostName = addressPostName

            originSelect1 = addressSelect1
        }

        // Validates first; on failure checkNext has already shown an alert and nothing is stored
        // or sent.
        binding.confirmButton.setOnClickListener{
            if (checkNext() == false) {
                return@setOnClickListener
            }

            MainApplication.regiserObj.name = binding.editName.text.toString()

            // accountType 0 takes the mobile field and anything else takes the email field, the
            // same split setFold uses to show phoneV or emailV.
            if (MainApplication.regiserObj.accountType == 0) {
                MainApplication.regiserObj.phoneNumber = binding.editMobile.text.toString() // 手機號碼

            } else {
                MainApplication.regiserObj.email = binding.editEmail.text.toString() // 電子郵件
            }
            // Trimmed the same way checkNext trimmed it before validating, so the stored ID is the
            // one that passed the pattern.
            MainApplication.regiserObj.sub = binding.editId.text.toString().trim() // 用戶id(去除頭尾空白)
            MainApplication.regiserObj.birthdate = birthStr

            // genderStyle cannot be -1 here because checkNext rejects it, so one of the three
            // branches always runs.
            if (genderStyle == 0) { //男
                MainApplication.regiserObj.gender = "male"
            } else if (genderStyle == 1) {
                MainApplication.regiserObj.gender = "female"
            } else if (genderStyle == 2) {
                MainApplication.regiserObj.gender = "none"
            }
            if (isCitizen == -1) {
                MainApplication.regiserObj.hasChosedCitizen = false // 是否有選過現居桃園
            } else {
                MainApplication.regiserObj.isCitizen = isCitizen == 1 // 是否現居桃園
                MainApplication.regiserObj.hasChosedCitizen = true // 是否有選過現居桃園
            }

            MainApplication.regiserObj.mailingStreet = binding.editAddress3.text.toString() // 通訊地址 的街道號碼輸入
            MainApplication.regiserObj.permanentStreet = binding.editOrigin3.text.toString() // 戶籍地 的街道號碼輸入

            // These can still be -1 or empty if the user never opened the optional section, and
            // they are stored that way.
            MainApplication.regiserObj.permanentCounty = originSelect1 //戶籍地 縣市id
            MainApplication.regiserObj.mailingCounty = addressSelect1 //通訊地址 縣市id
            MainApplication.regiserObj.permanentDistrict = originPostCode //戶籍地 郵遞區號
            MainApplication.regiserObj.permanentDistrictName = originPostName //戶籍地 郵遞區號名稱
            MainApplication.regiserObj.mailingDistrict = addressPostCode //通訊地址 郵遞區號
            MainApplication.regiserObj.mailingDistrictName = addressPostName //通訊地址 郵遞區號名稱

            sendRegister()
        }
    }


    /**
     * 發送註冊的API
     * */
    fun sendRegister() {
        val requestDict: MutableMap<String, Any> = mutableMapOf()

        // 生成字典
        val dict = MainApplication.regiserObj.generateDic(MainApplication.registType)
        // Card-based (citizan) registrations add cardNo to the dictionary from generateDic before
        // it is encrypted.
        if (registType == RegistType.citizan) {
            dict["cardNo"] = MainApplication.regiserObj.cardNo
        }

        val encodedBody: String

        // The map is pretty-printed with indent 4, then encrypted with clientId and clientSecret;
        // any exception is printed and the method returns before a request is built or loading is
        // shown.
        try {
            val json = JSONObject(dict)
            val jsonBody = json.toString(4)
            val encoded = TCCrypto.aesGCMEncrypt(jsonBody, MainApplication.clientId, MainApplication.clientSecret)
            encodedBody = encoded.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        // Card registrations go to "register/card/v2" and every other type to "register/v2".
        val apiQueue: String = if (MainApplication.registType == RegistType.citizan) {
            "register/card/v2"
        } else {
            "register/v2"
        }

        // Cleared before sending so a uuid left from an earlier attempt does not remain if this
        // request fails or returns another status.
        MainApplication.tempUuid = ""

        // The encrypted string is wrapped in dataEncryptRequest and serialized by Gson as the JSON
        // request body.
        val requestBody = Gson().toJson(dataEncryptRequest(encodedBody)).toRequestBody("application/json".toMediaTypeOrNull())

        // With no network the method returns without sending and without showing the loading
        // overlay.
        if (!MainApplication().isNetworkConnected(this.baseContext)) {
            return
        }

        // The overlay stays up until one of the two callbacks hides it.
        showLoading()

        // Retrofit's enqueue runs the call in the background and, on Android, delivers these
        // callbacks on the main thread, so they can touch views directly.
        ApiClient.apiService.postHasAuthHasPara(apiQueue, requestBody, UserCenter.getHeadAuth()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                // For a non-2xx reply or a null body, only the overlay is hidden and nothing is
                // shown to the user.
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        val result = JSONObject(responseBody)
                        LogUtils.d("result = $result")
                        // The "data" field is itself a JSON string, so it is parsed a second time
                        // to read uuid and username before goNext.
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {

                            LogUtils.d("成功")

                            val dataStr = result.getString("data")
                            val data = JSONObject(dataStr)
                            MainApplication.tempUuid = data.getString("uuid")
                            MainApplication.tempUsername = data.getString("username")

                            goNext()

                        } else if (result.getString("code") == "200" && result.getString("status") == "6000") {
                            // For this status the same uuid and username are stored, but the user
                            // is sent to the verification-failed screen instead.
                            val dataStr = result.getString("data")
                            val data = JSONObject(dataStr)
                            MainApplication.tempUuid = data.getString("uuid")
                            MainApplication.tempUsername = data.getString("username")

                            goCardFailed()
                        } else {
                            // Any other code and status pair shows the server's "message" text in
                            // an alert and keeps the user on this form.
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@RegisterAccountInfoActivity)
                        }
                    }
                }
            }

            // Transport failures are only logged; the user sees just the overlay disappear.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:$t")
            }
        })
    }

    /**
     * 前往實名審核失敗
     * */
    fun goCardFailed() {
        // No flags are set, so this form stays on the back stack beneath the failed screen.
        val intent = Intent(this, RegisterVIPVerifyFailedActivity::class.java)
        startActivity(intent)
    }

    /**
     * 前往下一步
     */
    fun goNext() {
        // vip continues to the agreement screen; normal and citizan go to the finish screen. A new
        // Intent starts with no flags, so addFlags and setFlags both leave only CLEAR_TOP, which
        // clears activities above an existing instance of the target.
        if (registType == RegistType.vip) {
            val intent = Intent(this, RegistAgreeActivity::class.java)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (registType == RegistType.normal) {
            val intent = Intent(this, RegisterFinish2025Activity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        } else if (registType == RegistType.citizan) {
            val intent = Intent(this, RegisterFinish2025Activity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * 檢查是否必填都有填
     */
    fun checkNext(): Boolean {

        // Checks run in this order and stop at the first failure with a single alert; only name,
        // ID, birth date and gender are required, while addresses and contact fields are not
        // checked.
        if (binding.editName.text.toString().isEmpty()) {
            UtilityCenter.showAlert( "請輸入姓名", this)
            return false
        }

        val idStr = binding.editId.text.toString().trim()
        if (idStr.isEmpty()) {
            UtilityCenter.showAlert( "請輸入身分證字號", this)
            return false
        }

        if (!isValidTaiwanID(idStr)) {
            UtilityCenter.showAlert( "身分證不合格式", this)
            return false
        }
        if (binding.editBirth.text.toString().isEmpty()) {
            UtilityCenter.showAlert("請選擇生日", this)
            return false
        }

        if (genderStyle == -1) {
            UtilityCenter.showAlert("請選擇性別", this)
            return false
        }

        return true
    }

    /**
     * Returns true only when the whole string matches Android's EMAIL_ADDRESS pattern.
     */
    fun isValidEmail(email: String): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidTaiwanID(id: String): Boolean {
        // Accepts one or two letters followed by eight or nine digits, with no checksum:
        // "A123456789" and "AB12345678" pass, and so does "A12345678", while "123456789A" fails.
        val pattern = "^[A-Za-z]{1,2}[0-9]{8,9}$".toRegex()
        return pattern.matches(id)
    }


    /**
     * 設置 其他資料 展開或縮起
     */
    fun setFold() {
        // Collapsed hides both fold views and both contact rows; expanded shows both fold views
        // and then only the phone row or only the email row, chosen by accountType.
        if (hasFold) {
            binding.buttonText.text =  "點選展開填寫"
            binding.buttonIcon.setImageResource(R.drawable.arrow_down_red)
            binding.foldV1.visibility = View.GONE
            binding.foldV2.visibility = View.GONE
            binding.phoneV.visibility = View.GONE
            binding.emailV.visibility = View.GONE
        } else {
            binding.buttonText.text = "點選收合"
            binding.buttonIcon.setImageResource(R.drawable.arrow_up_red)
            binding.foldV1.visibility = View.VISIBLE

            binding.foldV2.visibility = View.VISIBLE

            if (MainApplication.regiserObj.accountType == 0) {
                binding.phoneV.visibility = View.VISIBLE
            } else {
                binding.emailV.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 選擇是否現居桃園
     */
    fun setLiveRadio(){
        // Both radios are reset first so that at most one ends up showing radio_on.
        binding.addressRadioCitizen.setImageResource(R.drawable.radio)
        binding.addressRadioNo.setImageResource(R.drawable.radio)

        // Choosing "yes" fills the mailing city and clears the district and its post code, so a
        // district must be picked again; choosing "no" leaves the address fields as they are.
        if (isCitizen == 1) {
            binding.addressRadioCitizen.setImageResource(R.drawable.radio_on)
            binding.editAddress1.setText( "桃園市")
            binding.editAddress2.setText("")
            // The county id is assigned directly here, instead of being looked up from
            // MainApplication.cities as showCityDialoge does.
            addressSelect1 = 7
            addressPostCode = -1
            addressPostName = ""
        } else if (isCitizen == 0) {
            binding.addressRadioNo.setImageResource(R.drawable.radio_on)
        }
    }

    /**
     * 選擇性別
     */
    fun setGender(){
        // All three radios are reset before the chosen one is turned on, so a new choice replaces
        // the old one.
        binding.genderRadioBoy.setImageResource(R.drawable.radio)
        binding.genderRadioGirl.setImageResource(R.drawable.radio)
        binding.genderRadioNo.setImageResource(R.drawable.radio)

        if (genderStyle == 0) { //男生
            binding.genderRadioBoy.setImageResource(R.drawable.radio_on)

        } else if (genderStyle == 1) { //女生

            binding.genderRadioGirl.setImageResource(R.drawable.radio_on)
        } else if (genderStyle == 2) { //不透漏

            binding.genderRadioNo.setImageResource( R.drawable.radio_on)
        }
    }



    private fun showDatePickerDialog(editText: EditText) {
        // Prefers birthStr over the field text; "1990-05-07" splits to 1990, 5, 7, while an empty
        // or malformed string gives null parts that are passed to the picker as they are.
        val dateString = if (birthStr.isNotBlank()) birthStr else editText.text?.toString() ?: ""
        val parts = dateString.split("-")
        val year = parts.getOrNull(0)?.toIntOrNull()
        val month = parts.getOrNull(1)?.toIntOrNull()
        val day = parts.getOrNull(2)?.toIntOrNull()

        MainApplication().showSpinnerDatePickerV2(this, year, month, day) { selectedYear, selectedMonth, selectedDay ->
            val formatted = String.format("%04d-%02d-%02d", selectedYear, selectedMonth, selectedDay)
            birthStr = formatted
            editText.setText(formatted)
        }
    }


    /**
     * 顯示縣市選單
     * */
    fun showCityDialoge(type: Int, editText: EditText) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("請選擇")

        // The adapter and the click handler share this one list, so `which` indexes the same city
        // that was shown.
        var cities: List<String> = MainApplication.cities.values.toList()

        val adapter = ArrayAdapter(this, android.R.layout.select_dialog_singlechoice, cities)

        builder.setNegativeButton("取消", null)

        builder.setAdapter(adapter) { dialog, which ->
            val selectedCity = cities[which]
            editText.setText(selectedCity)
            // 根據選中的縣市從 MainApplication.cities 中找到對應的鍵
            val cityKey = MainApplication.cities.entries.firstOrNull { it.value == selectedCity }?.key
            LogUtils.d("Key: $cityKey")  // 輸出對應的鍵

            // type 0 is the mailing address and type 1 the household address; changing the city
            // clears that side's district text, post code and post name, so a district from
            // another city is not kept.
            if (type == 0) {
                binding.editAddress2.setText("")
                addressPostCode = -1//郵遞區號
                addressPostName = ""//郵遞區號名稱
                if (cityKey != null) {
                    addressSelect1 = cityKey.toInt()
                }
            } else if (type == 1) {
                binding.editOrigin2.setText("")
                originPostCode = -1//郵遞區號
                originPostName = ""
                if (cityKey != null) {
                    originSelect1 = cityKey.toInt()
                }
            }
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * 顯示鄉鎮市區選單
     */
    fun showDistrictDialoge(type: Int, cityText: EditText, editText: EditText) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("請選擇")

        // 透過 MainApplication 取得指定縣市的鄉鎮市區清單
        val districts = MainApplication().getDistrictsByCity(cityText.text.toString())

        // 取出選單顯示文字 (只含鄉鎮市區名稱)
        val displayList = districts.map { it.first }
        val adapter = ArrayAdapter(this, android.R.layout.select_dialog_singlechoice, displayList)

        builder.setNegativeButton("取消", null)
        builder.setAdapter(adapter) { dialog, which ->
            val (city, districtCode) = districts[which]

            // 顯示在畫面上的字串
            editText.setText(city)
            // Writes the post code and name to the mailing fields for type 0 or the household
            // fields for type 1, which the confirm handler copies into regiserObj.
            if (type == 0) {
                addressPostCode = districtCode
                addressPostName = city
            } else if (type == 1) {
                originPostCode = districtCode
                originPostName = city
            }

            LogUtils.d("showDistrictDialoge","選中區域: $city, 郵遞區號: $districtCode")
        }

        val dialog = builder.create()
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Hides the overlay whenever the activity returns to the front, for example after coming
        // back from a screen opened while loading was shown.
        binding.loadingV.visibility = View.INVISIBLE
    }

    /**
     * 顯示Loading頁面
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront keeps the overlay above the form views so it covers them while the request
        // runs.
        binding.loadingV.bringToFront()
    }

    /**
     * 關掉Loading頁面
     */
    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
