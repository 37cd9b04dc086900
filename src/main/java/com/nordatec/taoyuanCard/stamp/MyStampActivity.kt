/*
 * Shows the signed-in user's stamp collection as a list, reloading it from the encrypted
 * "stamp/list" endpoint and routing to scanning, filtering, detail, web and bottom-tab screens.
 * onCreate wires the buttons, resets the shared filter strings, builds the list from whatever is
 * cached in MainApplication.stampsData, and then asks the server for fresh data. Each successful
 * response replaces that cache and calls initData again, which rebuilds the adapter. onResume uses
 * loadOnce to skip the first resume and reloads on later ones with the filter choices
 * FilterActivity left in MainApplication. It also consumes a pending scan result by opening the
 * detail screen.
 */
package com.nordatec.taoyuanCard.stamp

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityMyStampBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.ScanActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.StampListAdapter
import com.nordatec.taoyuanCard.util.StampListItem
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyStampActivity : AppCompatActivity(), OnBottomTabClickListener{

    private lateinit var binding: ActivityMyStampBinding
    /**
     * Stays false until the first onResume, so the load already started in onCreate is not
     * repeated right away.
     */
    var loadOnce = false
    var hasData = false;
    /**
     * Assigned only when the cached data contains a "stamps" array, so it is read only inside that
     * branch.
     */
    lateinit var listData: JSONArray
    private var usefulChoseLeft = false
    val allItems = mutableListOf<StampListItem>()
    /**
     * An empty string means "no filter", and getAllStamp leaves the district key out of the
     * request.
     */
    var district: String = ""
    /**
     * An empty string means "no sort", and the sort key is left out the same way.
     */
    var sortStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyStampBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These flags are replaced by the assignment below, so the four flags set there are the
        // ones in effect.
        window?.decorView?.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        //取代原本的status bar
        window.setStatusBarColor(Color.TRANSPARENT)

        // 讓View內容延伸到狀態列下方
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        binding.bellNum.visibility = View.INVISIBLE
        binding.backBtn.setOnClickListener{
            finish()
        }

        // Refreshed here and again in onResume, so MainApplication holds this screen's context
        // while it is visible.
        MainApplication.rootContext = baseContext
        // The cast holds because initData, called later in onCreate, always installs a
        // StampListAdapter before any click can arrive. Clearing first empties the list while the
        // new request is in flight.
        binding.img2.setOnClickListener {
            (binding.recyclerView.adapter as StampListAdapter).clearItems()
            getAllStamp()
        }

        binding.userHeadV.visibility = View.GONE
        binding.btnTopV.setOnClickListener {
            val i = Intent(this, MyStampCardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(i)
        }

        // Resets the shared filter choices so selections from an earlier visit do not carry into
        // this screen's first reload in onResume.
        MainApplication.filterSelectSortStr = ""
        MainApplication.filterSelectAreaStr = ""
        binding.filterButton.setOnClickListener {
            val i = Intent(this, FilterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(i)
        }
        binding.img3.setOnClickListener{
            val i = Intent(this, FilterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(i)
        }

        initData()
        getAllStamp()

        // The !! throws if the drawable is missing, and the cast requires it to be a bitmap. The
        // icon is scaled to 20x20 pixels before it is set as the scan button's left drawable.
        var tempv = ContextCompat.getDrawable(this, R.drawable.icon_scan)!!.mutate()
        val scanIcon = Bitmap.createScaledBitmap((tempv as BitmapDrawable).bitmap, 20, 20, true)
        binding.scanbtn.setCompoundDrawablesWithIntrinsicBounds(
            BitmapDrawable(resources, scanIcon), null, null,null
        )

        binding.scanbtn.setOnClickListener{
            callScan()
        }

        binding.bellNum.visibility = View.INVISIBLE
        // The bell and upgrade buttons both open LinkWebActivity with the same prefix, title and
        // post flags, and differ only in the link they pass.
        binding.bellBtn.setOnClickListener{
            val intent = Intent(this, LinkWebActivity::class.java)
            intent.putExtra("EXTRA_LINK_PREFIX", 1)
            intent.putExtra("EXTRA_LINK_STR", "https://stamps.example/map/stamp")
            intent.putExtra("EXTRA_TITLE_STR", "集章活動")
            intent.putExtra("EXTRA_NEED_POST", 1)
            startActivity(intent)
        }
        binding.upgradeBtn.setOnClickListener {
            val intent = Intent(this, LinkWebActivity::class.java)
            intent.putExtra("EXTRA_LINK_PREFIX", 1)
            intent.putExtra("EXTRA_LINK_STR", "https://stamps.example/exchange-entries/app/index")
            intent.putExtra("EXTRA_TITLE_STR", "集章活動")
            intent.putExtra("EXTRA_NEED_POST", 1)
            startActivity(intent)
        }
        val tempBottomV = binding.bottomV
        // Routes bottom-bar taps to onTabClicked.
        tempBottomV.setListener(this)
    }

    /**
     * Each branch records the chosen tab in MainApplication.nowFunc before starting its screen.
     * SERVICE, LIFE and STORE share FuncListActivity and differ only in that recorded value. Any
     * other tab type is ignored.
     */
    override fun onTabClicked(funcType: FuncType) {
        when(funcType){
            FuncType.HOME -> {
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.SERVICE -> {
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.LIFE -> {
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.STORE -> {
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.CARD -> {
                MainApplication.nowFunc = FuncType.CARD
                val i = Intent(this, MyCardActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(i)
            }
            else ->{}
        }
    }

    /**
     * Rebuilds allItems from MainApplication.stampsData and installs a new adapter every time. If
     * "stamps" is absent, the list stays empty and the header counts keep their previous text. An
     * empty array gives the range 0..-1, so the loop does not run and the count reads "0項". With 5
     * stamps it reads "5項".
     */
    fun initData(){

        allItems.clear()
        if(MainApplication.stampsData.has("stamps")){
            val stampData = MainApplication.stampsData

            //上方區塊
            binding.myCardNumL.setText(stampData.getInt("myStampAmount").toString())
            binding.myStampNumL.setText(stampData.getInt("myStampAmount").toString())
            //卡片列表
            listData = stampData.getJSONArray("stamps")
            binding.allStampNumL.setText(listData.length().toString()+"項")
            // getString and getInt throw if any entry lacks one of these keys, which would stop
            // the rebuild partway through.
            for(i in 0..listData.length()-1){
                val stampListItem = listData.getJSONObject(i)
                val title = stampListItem.getString("title")
                val content = stampListItem.getString("content")
                val imageUrl = stampListItem.getString("imageUrl")
                val endDate = stampListItem.getString("endDate")
                val uuid = stampListItem.getString("uuid")
                val area = stampListItem.getString("area")
                val groupbox = stampListItem.getInt("stampAmount")

                val ig = StampListItem(
                    i,
                    uuid,
                    title,
                    imageUrl,
                    endDate,
                    content,
                    area,
                    groupbox)
                allItems.add(ig)
            }
        }
        // A tap passes the item's idx to getStampDetail as the stamp id and then calls
        // onItemClick.
        val stampListAdapter = StampListAdapter(allItems) { item ->
            val code = item.idx
            getStampDetail(code)

            onItemClick(item)
        }
        hasData = true
        binding.recyclerView.adapter = stampListAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun onItemClick(item: StampListItem) {
        val active = MainApplication.nowFunc
        val name = item.name
    }

    /**
     * Opens the detail screen with the given string as the "stampId" extra. It is used both for
     * list taps and for a pending scan result in onResume.
     */
    fun getStampDetail(code: String){
        val intent = Intent(this, StampDetailActivity::class.java)
        intent.putExtra("stampId", code)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Builds the request from the current search text and the filter fields, encrypts it and posts
     * it. On success it replaces the shared cache and redraws the list. For example, the search
     * text "abc" with no district or sort sends only uuid and keyword.
     */
    fun getAllStamp(){

        val requestMap = mutableMapOf<String, Any>()
        requestMap["uuid"] = UserCenter.uuid
        // Blank search text is left out of the request rather than sent as an empty keyword.
        if(binding.searchText.text.toString() != ""){
            requestMap["keyword"] = binding.searchText.text.toString()
        }
        if(district != ""){
            requestMap["district"] = district
        }
        if(sortStr != ""){
            requestMap["sort"] = sortStr
        }

        var body = ""
        try {
            // Serializes the map with an indent of 4 spaces before encryption, so the encrypted
            // payload is the indented JSON text.
            val jsonObject = JSONObject(requestMap)
            // 將 JSON 對象轉為字符串
            val jsonString = jsonObject.toString(4) // 4 表示縮進空格數，可以根據需要修改

            body = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()

        } catch (e: Exception) {
            // Any failure while serializing or encrypting ends the call before a request is made
            // or the loading view is shown.
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        // The encrypted string is wrapped in dataEncryptRequest and serialized again with Gson, so
        // the HTTP body is JSON that carries the ciphertext.
        val requestBody = dataEncryptRequest(body)
        val gson = Gson()
        val reqString = gson.toJson(requestBody) // APIRequest -> JSON String

        val jsonMediaType = "application/json".toMediaTypeOrNull()
        val requestBodyJson = reqString.toRequestBody(jsonMediaType)

        //check network
        if (!MainApplication().isNetworkConnected(baseContext)){
            return
        }

        showLoading()
        ApiClient.apiService.postHasAuthHasPara("stamp/list", requestBodyJson,
            UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                this@MyStampActivity.hideLoading()
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = JSONObject(responseBody)
                        LogUtils.d("result = $result")
                        // Only when both code is "200" and status is "9999" is the data accepted.
                        // Any other pair shows the server's message in an alert. A failed HTTP
                        // response or an empty body only hides the loading view.
                        if(result.getString("code") == "200" && result.getString("status") == "9999") {
                            val tempData = result.getJSONObject("data")
                            // Overwrites the shared cache that initData reads, so later visits to
                            // this screen start from this response.
                            MainApplication.stampsData = tempData
                            initData()
                        }else{
                            val strMsg = result.getString("message")
                            UtilityCenter.showAlert(strMsg, this@MyStampActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                this@MyStampActivity.hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Only sets usefulChoseLeft and calls updateUsefulUI.
     */
    private fun onUsefulLeftAction() {
        usefulChoseLeft = true
        updateUsefulUI()
    }

    private fun onUsefulRightAction() {
        usefulChoseLeft = false
        updateUsefulUI()
    }

    private fun updateUsefulUI() {
    }




    /**
     * Opens the system details page for the app's own package, identified by a "package" URI built
     * from the context's package name.
     */
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    /**
     * Without location access, shows a dialog that cannot be dismissed by tapping outside; its
     * only button opens app settings, and no scan starts. With access, it opens ScanActivity with
     * "fromStamp" set to true.
     */
    fun callScan(){
        if(!MainApplication.hasLocation){
            val builder = AlertDialog.Builder(this).setCancelable(false)
            builder.setTitle("")
            builder.setMessage("請同意取得位置以進行集章掃描動作")
            builder.setNeutralButton("確定", DialogInterface.OnClickListener{ dialog, which ->
                openAppSettings(this)
            })

            val dialog: AlertDialog = builder.create()
            dialog.show()
            return
        }
        val intent = Intent(this, ScanActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        intent.putExtra("fromStamp",  true)
        startActivity(intent)
    }

    /**
     * Posts the uuid to "message/unreadCount" through the same encrypt, wrap and post steps as
     * getAllStamp.
     */
    fun getMessageCount(){

        val requestMap = mutableMapOf<String, Any>()
        requestMap["uuid"] = UserCenter.uuid

        var body = ""
        try {
            val jsonObject = JSONObject(requestMap)
            // 將 JSON 對象轉為字符串
            val jsonString = jsonObject.toString(4) // 4 表示縮進空格數，可以根據需要修改

            body = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()

        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val requestBody = dataEncryptRequest(body)
        val gson = Gson()
        val reqString = gson.toJson(requestBody) // APIRequest -> JSON String

        val jsonMediaType = "application/json".toMediaTypeOrNull()
        val requestBodyJson = reqString.toRequestBody(jsonMediaType)

        //check network
        if (!MainApplication().isNetworkConnected(baseContext)){
            return
        }

        showLoading()
        ApiClient.apiService.postHasAuthHasPara("message/unreadCount", requestBodyJson,
            UserCenter.headAuth).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                this@MyStampActivity.hideLoading()
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val result = JSONObject(responseBody)
                        LogUtils.d("result = $result")
                        if(result.getString("code") == "200" && result.getString("status") == "9999") {
                            val dataObj = if (result.has("data")) result.getJSONObject("data") else null
                            // Falls back to an empty string when data, the unread key or its value
                            // is missing or null.
                            val unread: String = if (dataObj != null && dataObj.has("unread") && !dataObj.isNull("unread")) {
                                dataObj.getString("unread")
                            } else {
                                "" // 預設值，避免為 null 或不存在時回傳錯誤資料
                            }
                            // Any value other than exactly "N" counts as unread, so the empty
                            // fallback also gives true.
                            val hasUnread: Boolean = (unread != "N")
                            if(hasUnread){
                                binding.bellNum.visibility = View.INVISIBLE
                            }else{
                                binding.bellNum.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                this@MyStampActivity.hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Hides any loading view left visible and restarts the location request each time the screen
     * comes back to the front.
     */
    override fun onResume() {
        super.onResume()

        binding.loadingV.visibility = View.INVISIBLE

        MainApplication.rootContext = baseContext
        val m = MainApplication()
        m.startRequestLocation()

        // True only on resumes after the first one, for example after returning from
        // FilterActivity. The filter choices are then copied from MainApplication and the list is
        // reloaded.
        if(loadOnce){
            sortStr = MainApplication.filterSelectSortStr
            district = MainApplication.filterSelectAreaStr

            getAllStamp()
        }

        loadOnce = true

        // Clears the flag and the stored string around the navigation, so a pending scan result
        // opens the detail screen only once.
        if(MainApplication.scanCodeNextAction){
            MainApplication.scanCodeNextAction = false
            getStampDetail(MainApplication.tempPayUrlStr)
            MainApplication.tempPayUrlStr = ""
        }

        UserCenter.hasLogin
    }

    /**
     * bringToFront keeps the loading view drawn above the list while a request runs.
     */
    fun showLoading(){
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }

    fun hideLoading(){
        binding.loadingV.visibility = View.INVISIBLE
    }
}
