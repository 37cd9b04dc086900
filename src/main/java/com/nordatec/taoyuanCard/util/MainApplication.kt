/*
 * Holds app-wide compile-time settings: a mode flag, an encryption string, base addresses for the
 * API server, the website and the payment site, and a deep-link host. It also holds endpoint paths
 * grouped by feature. Because these are const val, each value is inlined wherever it is read, so
 * any change requires recompiling every class that uses it.
 */
package com.nordatec.taoyuanCard.util

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.widget.NumberPicker
import com.google.gson.Gson
import com.nordatec.taoyuanCard.BuildConfig
import com.nordatec.taoyuanCard.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.RegisterObj
import java.util.Calendar

/**
 * A const true, so every read sees the same value for the whole build.
 */
const val DevMode : Boolean = true

const val EncrptWords : String = "YOUR_24_CHAR_SECRET_KEY_"
/**
 * Ends with a slash, while every API_ path below has no leading slash, so ServerURL plus a path
 * has exactly one separator; with API_Login the result ends in "app/login".
 */
const val ServerURL : String = "https://api.app.example/app/"
/**
 * Unlike ServerURL, WebURL and PayWebURL have no trailing slash, so a path added to them needs its
 * own leading slash.
 */
const val WebURL : String ="https://app.example"
const val PayWebURL :String ="https://pay.app.example"
/**
 * A bare host with no scheme or path, equal to the host part of WebURL.
 */
const val DeepLinkHost  : String = "app.example"

/**
 * Each endpoint is a path with no leading slash; several are nested, such as
 * "register/card-check".
 */
const val API_Login : String = "login"
const val API_FastLogin : String = "community/login"
const val API_FastLoginBind : String = "citizen/community"
const val API_ForceUpdate : String = "versionUpdate"
const val API_Register : String =  "register"
const val API_RegisterCheck : String = "register/check"
const val API_RegisterCard : String = "register/card"
/**
 * The versioned paths are separate constants, so the original and V2 forms of card registration
 * and registration both remain available.
 */
const val API_RegisterCardV2: String = "register/card/v2"
const val API_RegistCheckCard : String =  "register/card-check"
const val API_RegistCheckCardAgain : String = "register/card-check-again"
const val API_RegistCheckUsername : String = "register/username-check"
const val API_RegisterV2  : String ="register/v2"
/**
 * Both ticket endpoints share the "identity/twfido/" prefix, one fetching a ticket and the other
 * its result.
 */
const val API_GetSpTicket : String = "identity/twfido/get-sp-ticket"
const val API_VerifyCode : String =  "register/verify-code"
const val API_ForgetAccount : String = "forget-username"
const val API_ForgetPassVerifyCode : String = "forget-password/verify-code"
const val API_ForgetPassChange : String = "forget-password/change-password"
const val API_Banner : String =  "banner"
const val API_Weather : String = "weather"
const val API_MainCard : String =  "latest-trend"
const val API_MainStore : String = "store"
const val API_MainEvent : String = "activity"
const val API_DigitalCard : String =  "citizen-card/digital-card"
const val API_MainMessage : String = "message"
const val API_MessageUnread : String = "message/unreadCount"
const val API_CheckSpTicket : String = "identity/twfido/get-result"
const val API_CensorToken : String = "censorToken"
/**
 * The only path here carrying an explicit version segment, under "mindcare/v1/".
 */
const val API_AccessToken : String = "mindcare/v1/token"
/**
 * All three share "common-service": the list, the bare prefix, and the setting path.
 */
const val API_OftenAll : String = "common-service/list"
const val API_OftenMy : String = "common-service"
const val API_OftenSet : String = "common-service/setting"
const val API_UserInfo : String = "userInfo"
const val API_PayAlert : String = "payAlert"
const val API_MobileToken : String  ="pushToken"
const val API_RegisterAlert : String = "registerAlert"
//*****Stamp*****//
const val API_StampPoint : String = "point-stamp"
/**
 * Apart from "point-stamp", every stamp path sits under "stamp/", and the detail path is a v2
 * form.
 */
const val API_MyStamp : String =  "stamp/my-stamp"
const val API_AllStamp : String ="stamp/list"
const val API_StampDetail : String = "stamp/view/v2"
const val API_StampDo : String = "stamp/do-stamp"
//*****Stamp*****//
//*****StampEx*****//
const val API_StampRewardCardInfo : String = "stamp/reward/queryCardInfo"
/**
 * Every reward path sits under "stamp/reward/".
 */
const val API_StampRewardList : String = "stamp/reward/list"
const val API_StampRewardView : String = "stamp/reward/view"
const val API_StampRewardExchange : String = "stamp/reward/exchange"
//*****StampEx*****//
//*****Invoice*****//
const val API_InvoiceList : String = "invoice/list"
/**
 * Every invoice path sits under "invoice/", and some segments use camelCase.
 */
const val API_InvoiceFirst : String = "invoice/firstTime"
const val API_InvoiceBindCloud : String = "invoice/bindCloud"
const val API_InvoiceIndex : String = "invoice/index"
const val API_InvoiceDelete : String = "invoice/delete"
const val API_InvoiceTicketList : String = "invoice/ticketList"
const val API_InvoiceDate : String = "invoice/date"
const val API_InvoiceStatistics : String = "invoice/statistics"
const val API_InvoiceEventInfo : String = "invoice/eventInfo"
const val API_InvoiceEventDetail : String = "invoice/eventDetail"
const val API_InvoiceScan : String = "invoice/scan"
const val API_InvoiceInput : String = "invoice/input"
//*****Invoice*****//

/**
 * The app's Application class. Its companion holds the state that screens hand to each other;
 * its methods are called on a new instance each time, so they work from their arguments and
 * rootContext alone.
 */
class MainApplication : Application() {
    companion object {
        /** Base context of the activity shown last; the methods without a context argument use it. */
        lateinit var rootContext: Context
        var fcmToken = ""
        val appVersion: Int = BuildConfig.VERSION_CODE
        @JvmField var nowFunc: FuncType = FuncType.HOME
        fun setNowFunc(func: FuncType) { nowFunc = func }
        var nowSubFunc = SubFuncType.NONE
        var regiserObj = RegisterObj()
        /** Key material of TCCrypto for every request and response. */
        val clientId = "taoyuanCard"
        val clientSecret = EncrptWords
        var registType = RegistType.citizan
        var qrCodeTempStr = ""
        var payAlertData = JSONObject()
        var tempUuid = ""
        /** City code to city name, in the order of R.raw.district. */
        var cities: Map<String, String> = linkedMapOf()
        /** City name to its (district name, post code) list, from R.raw.districtb. */
        private var districts: Map<String, List<Pair<String, Int>>> = mapOf()
        var scanCodeNextAction = false
        var cardData = JSONObject()
        var tempPayUrlStr = ""
        var stampsData = JSONObject()
        var showCardStyle = ShowCardStyle.none
        @JvmField var receiptOperatorLeft = true
        fun setReceiptOperatorLeft(left: Boolean) { receiptOperatorLeft = left }
        var tempUsername = ""
        var receiptBindOKStr = ""
        var invoiceRuleData = JSONObject()
        var currentLocation: Location? = null
        var tempPar = ""
        var hasRequestPermission = false
        var hasLocation = false
        var verifyEmail = false
        var tempReceiptInvoiceID = ""
        var tempReceiptEventID = ""
        var noNeedRefresh = false
        @JvmField var filterSelectSortStr = ""
        fun setFilterSelectSortStr(sort: String) { filterSelectSortStr = sort }
        @JvmField var filterSelectAreaStr = ""
        fun setFilterSelectAreaStr(area: String) { filterSelectAreaStr = area }
    }

    override fun onCreate() {
        super.onCreate()
        rootContext = this
    }

    /**
     * Only reports the state; callers return silently when it is false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun startRequestLocation() {
        val locationManager = LocationManager.getInstance(rootContext)
        locationManager.stopLocationUpdates()
        locationManager.startLocationUpdates {
            currentLocation = it
            hasLocation = true
        }
    }

    fun getDistrict(context: Context) {
        val cityJson = JSONObject(context.resources.openRawResource(R.raw.district).bufferedReader().use { it.readText() })
        cities = cityJson.keys().asSequence().associateWithTo(linkedMapOf()) { cityJson.getString(it) }
        val districtJson = JSONObject(context.resources.openRawResource(R.raw.districtb).bufferedReader().use { it.readText() })
        districts = districtJson.keys().asSequence().associateWith { city ->
            val list: JSONArray = districtJson.getJSONArray(city)
            (0 until list.length()).map { list.getJSONArray(it).let { d -> Pair(d.getString(0), d.getInt(1)) } }
        }
    }

    fun getDistrictsByCity(city: String): List<Pair<String, Int>> {
        if (districts.isEmpty()) {
            getDistrict(rootContext)
        }
        return districts[city] ?: listOf()
    }

    /**
     * Posts the push token with the member's uuid to pushToken, as the other calls post.
     */
    fun uploadToken() {
        val dataDict = mutableMapOf<String, String>()
        dataDict["uuid"] = UserCenter.uuid
        dataDict["pushToken"] = fcmToken
        dataDict["os"] = "Android"
        val data = TCCrypto.aesGCMEncrypt(JSONObject(dataDict).toString(4), clientId, clientSecret).toString()
        val requestBody = Gson().toJson(dataEncryptRequest(data)).toRequestBody("application/json".toMediaTypeOrNull())
        if (isNetworkConnected(rootContext).not()) {
            return
        }
        ApiClient.apiService.postHasAuthHasPara(API_MobileToken, requestBody, UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                LogUtils.d("pushToken = ${response.body()}")
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LogUtils.w("onFailure:$t")
            }
        })
    }

    /**
     * A year, month and day spinner dialog starting at today; the month handed on is 1-based.
     */
    fun showSpinnerDatePicker(context: Context, onDateSelected: (Int, Int, Int) -> Unit) {
        showSpinnerDatePickerV2(context, null, null, null, onDateSelected)
    }

    /**
     * As showSpinnerDatePicker, starting at the given date (month 1-based); a null part starts at
     * today's.
     */
    fun showSpinnerDatePickerV2(context: Context, year: Int?, month: Int?, day: Int?, onDateSelected: (Int, Int, Int) -> Unit) {
        val today = Calendar.getInstance()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_spinner_date_picker, null)
        val yearPicker: NumberPicker = view.findViewById(R.id.np_year)
        val monthPicker: NumberPicker = view.findViewById(R.id.np_month)
        val dayPicker: NumberPicker = view.findViewById(R.id.np_day)
        yearPicker.minValue = 1900
        yearPicker.maxValue = today.get(Calendar.YEAR)
        yearPicker.value = year ?: today.get(Calendar.YEAR)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        monthPicker.value = month ?: (today.get(Calendar.MONTH) + 1)
        dayPicker.minValue = 1
        val fitDays = {
            val days = Calendar.getInstance().apply { set(yearPicker.value, monthPicker.value - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            dayPicker.maxValue = days
        }
        fitDays()
        dayPicker.value = day ?: today.get(Calendar.DAY_OF_MONTH)
        yearPicker.setOnValueChangedListener { _, _, _ -> fitDays() }
        monthPicker.setOnValueChangedListener { _, _, _ -> fitDays() }
        AlertDialog.Builder(context, R.style.MySpinnerDatePicker)
            .setView(view)
            .setPositiveButton("確定") { _, _ -> onDateSelected(yearPicker.value, monthPicker.value, dayPicker.value) }
            .setNegativeButton("取消", null)
            .show()
    }
}
