/*
 * Shows the signed-in user's stamp cards. It requests them from the server, turns the returned
 * JSON array into StampListItem rows, and opens a stamp's detail screen when a row is tapped.
 * getAllStamp encrypts a body holding UserCenter.uuid and posts it while a loading overlay is
 * shown. A valid reply sets listData and calls initData, which rebuilds allItems, the count label
 * and the adapter. onResume repeats the request on every return after the first, so the list
 * refreshes when another screen closes.
 */
package com.nordatec.taoyuanCard.stamp

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.databinding.ActivityMyStampCardBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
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

class MyStampCardActivity : AppCompatActivity(), OnBottomTabClickListener {
    private lateinit var binding: ActivityMyStampCardBinding
    /**
     * Set only by a successful reply in getAllStamp; initData reads it, so initData must not run
     * before that assignment.
     */
    lateinit var listData: JSONArray
    var allCount = 0
    var hasData = false
    /**
     * Stays false until the first onResume, which lets that resume skip the request onCreate has
     * already sent.
     */
    var loadOnce = false
    /**
     * Rows handed to StampListAdapter; cleared and refilled on each load so repeated loads never
     * duplicate rows.
     */
    val allItems = mutableListOf<StampListItem>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyStampCardBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val decorView: View? = window?.decorView
        decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 設定狀態欄背景色（透明讓背景顯示）
        window.statusBarColor = Color.TRANSPARENT
        // Draws content behind both the status and navigation bars with sticky immersive mode;
        // this assignment replaces the flags set just above.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        binding.backBtn.setOnClickListener {
            finish()
        }

        getAllStamp()





        binding.bottomV.setListener(this)

    }


    /**
     * Records the chosen section in MainApplication.nowFunc before starting its screen. SERVICE,
     * LIFE and STORE all open FuncListActivity, so in this code nowFunc is the only difference
     * between them. Any other FuncType does nothing.
     */
    override fun onTabClicked(funcType: FuncType) {

        when(funcType){
            FuncType.HOME->{
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.SERVICE->{
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.LIFE->{
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.STORE->{
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.CARD->{
                MainApplication.nowFunc = FuncType.CARD
                val intent = Intent(this, MyCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            else -> {}
        }
    }

    fun getStampDetail(code : String){
        val intent = Intent(this, StampDetailActivity::class.java)
        intent.putExtra("stampId", code)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }


    /**
     * Returns without sending anything, and without showing the overlay, when building or
     * encrypting the JSON throws or the device is offline.
     */
    fun getAllStamp(){
        val dict = mapOf("uuid" to UserCenter.uuid)
        // 转换为 JSON 字符串
        val jsonObject = try {
            // The payload is {"uuid": ...} printed with a 4-space indent and encrypted with
            // clientId and clientSecret; the string form of the result becomes encryptData.
            val jsonString = JSONObject(dict).toString(4)
            TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId,MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val jsonString = gson.toJson(dataEncryptRequest(data = jsonObject))
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = jsonString.toRequestBody(mediaType)


        val isNet = MainApplication().isNetworkConnected(baseContext)
        if(!isNet)return
        showLoading()
        // Both callbacks hide the overlay first. A non-2xx reply or an empty body changes nothing
        // else.
        ApiClient.apiService.postHasAuthHasPara("stamp/my-stamp",requestBody, UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if(response.isSuccessful){
                    (response.body()?.let{
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")
                        // A reply counts as success only when code is "200" and status is "9999";
                        // any other pair shows the server's message in an alert. A success with no
                        // data gives an empty array, so initData shows 0 and an empty list.
                        if(result.getString("code") == "200" && result.getString("status") == "9999"){
                            if(result.has("data")){
                                listData = result.getJSONArray("data")
                            }else{
                                listData = JSONArray()
                            }
                            initData()
                        }else{
                            UtilityCenter.showAlert(result.getString("message"),this@MyStampCardActivity)
                        }
                    })
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:"+t)
            }
        })
    }

    /**
     * Each element must hold uuid, title, imageUrl, endDate, content, area and an integer
     * stampAmount, because these get calls throw when a key is missing or cannot be converted.
     */
    fun initData(){
        allCount = listData.length()
        binding.myCardNumL.setText(allCount.toString())
        allItems.clear()
        for(i in 0 until listData.length()){
            val aData = listData.getJSONObject(i)
            val uuid = aData.getString("uuid")
            val title = aData.getString("title")
            val imageUrl = aData.getString("imageUrl")
            val endDate = aData.getString("endDate")
            val content = aData.getString("content")
            val area = aData.getString("area")
            val stampAmount = aData.getInt("stampAmount")

            // The loop index comes first, so a row keeps its position in the server array; for
            // example, the third element gets 2.
            val aItem = StampListItem(
                i,
                uuid,
                title,
                imageUrl,
                endDate,
                content,
                area,
                stampAmount
            )
            allItems.add(aItem)
        }

        val adapter = StampListAdapter(allItems) { clickedItem ->
            getStampDetail(clickedItem.idx)
        }
        hasData = true
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

    }

    /**
     * The overlay is hidden on every resume. From the second resume on, for example after
     * returning from StampDetailActivity, the list is fetched again.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
        if(loadOnce){
            getAllStamp()
        }
        loadOnce = true
    }
    fun showLoading(){
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }
    fun hideLoading(){
        binding.loadingV.visibility = View.INVISIBLE
    }
}
