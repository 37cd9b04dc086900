/*
 * Shows the cards that can be used to redeem one chosen stamp reward, and opens the exchange step
 * for the card the user taps. onCreate reads the stamp id, reward id, cost and item name from the
 * launching intent and fills the header. onResume then starts two encrypted POST requests. Each
 * request builds a JSON map, encrypts it with TCCrypto.aesGCMEncrypt, wraps the result in
 * dataEncryptRequest and sends it with the user's auth header. When the card query succeeds it
 * sets listData, and initData turns that array into list rows whose taps call goExchangeNow with
 * the stored stampId and rewardId.
 */
package com.nordatec.taoyuanCard.stamp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.databinding.ActivityExchangeCardInfoBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.otherV.FuncListActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExchangeCardInfoActivity : AppCompatActivity() , OnBottomTabClickListener {

    private lateinit var binding: ActivityExchangeCardInfoBinding
    /**
     * Raw card array from the last successful queryCardInfo response. It is lateinit, so initData
     * may run only after the response callback has assigned it.
     */
    lateinit var listData:JSONArray
    /**
     * Number of cards in listData, recomputed by initData on every load; 0 hides the list.
     */
    var allCount: Int=0


    /**
     * Set to true by initData once a non-empty list has been bound; nothing in this class resets
     * it to false.
     */
    var hasData = false;
    var loadOnce = false;
    private var pendingLoads = 0
    /**
     * Backing list handed to ExchangeCardListAdapter; initData clears and refills it so repeated
     * resumes don't stack duplicate rows.
     */
    val allItems = mutableListOf<ExchangeCardListItem>()
    /**
     * Reward identifiers from the launching intent, empty when the extra is absent; they are sent
     * with the card query and forwarded to ExchangeNowActivity.
     */
    var stampId=""
    var rewardId=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExchangeCardInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val decorView = getWindow()?.getDecorView()
        // Lets the layout draw behind the status bar; the assignment below replaces these flags
        // with a fuller set.
        decorView?.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )

        // 設置狀態欄為透明
        window.statusBarColor = android.graphics.Color.TRANSPARENT

        // 內容延伸至狀態列與導覽列之下
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )

        val backBtn = binding.backBtn
        backBtn.setOnClickListener {
            finish()
        }
        binding.allStampNumL.visibility = View.GONE
        stampId = intent.getStringExtra("stampId") ?: ""
        rewardId = intent.getStringExtra("rewardId") ?: ""
        // Cost in stamps for the header, 0 when the extra is missing; for example count 5 renders
        // as 扣除章數：5枚.
        val count = intent.getIntExtra("count", 0)
        val itemName = intent.getStringExtra("itemName") ?: ""
        binding.exchangeItem.text=itemName
        binding.exchangeCost.text="扣除章數："+ count + "枚"


        val destV = binding.bottomV
        // Registers this activity so bottom tab taps arrive in onTabClicked.
        destV.setListener(this)
    }
    /**
     * Records the chosen tab in MainApplication.nowFunc before starting the matching screen.
     * SERVICE, LIFE and STORE all open FuncListActivity, so nowFunc is the only thing that tells
     * them apart here. CLEAR_TOP reuses an instance already in the back stack and drops the
     * activities above it. Other values do nothing.
     */
    override fun onTabClicked(funcType: FuncType) {
        when (funcType) {
            FuncType.HOME-> {
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this, HomeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.SERVICE-> {
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.LIFE-> {
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.STORE-> {
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            FuncType.CARD-> {
                MainApplication.nowFunc = FuncType.CARD
                val intent = Intent(this, MyCardActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
            else-> {

            }
        }
    }


    /**
     * Opens ExchangeNowActivity for one card, passing the stamp id, reward id and the tapped
     * card's number as the extras stampId, rewardId and cardNo.
     */
    fun goExchangeNow(idx:String,rewardid:String,cardNo:String){
        val intent = Intent(this, ExchangeNowActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        intent.putExtra("stampId",idx)
        intent.putExtra("rewardId",rewardid)
        intent.putExtra("cardNo",cardNo)
        startActivity(intent)
    }
   /**
    * Queries the cards usable for the current stampId and rewardId. Any exception while building
    * or encrypting the payload ends the method before a request is sent or the overlay is shown.
    */
   fun getAllStampCard(){
       val data = mutableMapOf<String,String?>().apply{
           this["uuid"] = UserCenter.uuid
           this["stampId"] = stampId.toString()
           this["rewardId"] = rewardId.toString()
       }

       var encryptedDataString = ""
       try {
           // 步驟 1: 將 data 字典轉換為格式化的 JSON 字符串。
           val prettyPrintedJsonString = JSONObject(data).toString(4) // 使用 4 空格縮進讓輸出美觀

           // 步驟 2: 使用 TCCrypto 物件的 aesGCMEncrypt 方法進行加密。
           val encryptedCombinedData = TCCrypto.aesGCMEncrypt(
               value = prettyPrintedJsonString.toString(),
               apiId = MainApplication.clientId,
               apiSecret = MainApplication.clientSecret
           )


           // 步驟 3: 取得加密結果字串。
           encryptedDataString = encryptedCombinedData.toString()
           // 加密成功

       } catch (e: Exception) {
           // 處理轉換或加密過程中可能發生的任何錯誤
           println("Error converting dictionary to JSON: ${e.localizedMessage}")
           // The user sees nothing on this path, and the list keeps whatever it showed before.
           return
       }

       // 以 dataEncryptRequest 封裝加密後的字串
       val gson = Gson()
       // The server receives only the ciphertext wrapped in dataEncryptRequest, which Gson
       // serializes as the JSON body.
       val bodyJson = gson.toJson(dataEncryptRequest(data = encryptedDataString))
       val requestBody = bodyJson.toRequestBody("application/json".toMediaType())

       val mainApp = MainApplication()
       // When offline, the method returns silently before the overlay is shown, so no spinner is
       // left on screen.
       if (!mainApp.isNetworkConnected(getBaseContext())) {
           return
       }

       binding.loadingV.visibility = View.VISIBLE
       binding.loadingV.bringToFront()
       pendingLoads++

       // The call is enqueued asynchronously, and Retrofit on Android delivers both callbacks on
       // the main thread, so they can touch views directly.
       ApiClient.apiService.postHasAuthHasPara(
           url = "stamp/reward/queryCardInfo",
           jsonRequestBody = requestBody,
           authToken = UserCenter.headAuth
       )
           .enqueue(object : Callback<String> {
               override fun onResponse(call: Call<String>, response: Response<String>) {
                   
                   // This request's hold on the overlay is released before parsing, so it counts as
                   // done even when the response is rejected.
                   finishLoad()
                   if (response.isSuccessful) {

                       val body = response.body()
                       if (body != null) {
                           val result = JSONObject(body)
                           LogUtils.d("result = $result")
                           // Success needs code 200 and status 9999, compared as strings; anything
                           // else shows the server's message in an alert. A missing data key
                           // becomes an empty array, which initData treats as having no cards.
                           if(result.getString("code") == "200" && result.getString("status") == "9999"){
                               listData = if(result.has("data")){
                                   result.getJSONArray("data")
                               }else{
                                   JSONArray()
                               }
                               initData()

                           }else{
                               // 業務邏輯錯誤
                               UtilityCenter.showAlert(result.getString("message"), this@ExchangeCardInfoActivity)

                           }
                       }
                   }
               }

               // Transport or conversion failures are only logged, and the list stays as it was.
               override fun onFailure(call: Call<String>, t: Throwable) {
                   
                   finishLoad()
                   // 網路錯誤或解析錯誤
                   LogUtils.w("onFailure:$t")
               }
           })

    }

    /**
     * Posts the encrypted uuid to point-stamp, using the same encrypt, wrap and send steps as
     * getAllStampCard.
     */
    fun getPoint() {
        val data = mutableMapOf<String, String?>().apply {
            this["uuid"] = UserCenter.uuid
        }

        var encryptedDataString = ""
        try {
            val prettyPrintedJsonString = JSONObject(data).toString(4) // 使用 4 空格縮進
            val encryptedCombinedData = TCCrypto.aesGCMEncrypt(
                value = prettyPrintedJsonString,
                apiId = MainApplication.clientId,
                apiSecret = MainApplication.clientSecret
            )
            encryptedDataString = encryptedCombinedData.toString()
            // 加密成功
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val gson = Gson()
        val bodyJson = gson.toJson(dataEncryptRequest(data = encryptedDataString))
        val requestBody = bodyJson.toRequestBody("application/json".toMediaType())

        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(getBaseContext())) {
            return
        }

        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
        pendingLoads++

        ApiClient.apiService.postHasAuthHasPara(
            url = "point-stamp",
            jsonRequestBody = requestBody,
            authToken = UserCenter.headAuth
        ).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                
                // Both requests share one overlay, which is hidden only after the last pending
                // response arrives.
                finishLoad()
                if (response.isSuccessful) {

                    val body = response.body()

                    if (body != null) {
                        val result = JSONObject(body)
                        LogUtils.d("result = $result")
                        if(result.getString("code") == "200" && result.getString("status") == "9999"){
                            if (result.has("data")) {
                                val data = result.getJSONObject("data")
                                val stampAmount = data.getInt("stampAmount")
                            }


                        }else{
                            // 業務邏輯錯誤
                            UtilityCenter.showAlert(result.getString("message"), this@ExchangeCardInfoActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                
                finishLoad()
                // 網路錯誤或解析錯誤
                LogUtils.w("onFailure:${t}")
            }
        })
    }

    /**
     * Rebuilds the rows from listData. Each object's cardNo becomes both the row title and the
     * value passed on tap, and cardTypeName goes into imageResId. For example, two objects give
     * allItems of size 2 with item indexes 0 and 1.
     */
    fun initData(){


        allCount = listData.length()
        allItems.clear()
        // With no cards the list is made invisible and no new adapter is set, so an adapter from
        // an earlier load stays attached but hidden.
        if(allCount == 0){
            binding.recyclerView.visibility = View.INVISIBLE
            return
        }else{
            binding.recyclerView.visibility = View.VISIBLE
        }
        for (i in 0 until listData.length()) {
            val item = listData.getJSONObject(i)
            val temp = ExchangeCardListItem(
                id = i,
                name = item.getString("cardNo"),
                icon = item.getString("cardTypeName"),
                idx = "",
                cardinfo = item.getString("cardNo")
            )
            allItems.add(temp)
        }

        // A new adapter is created on each load; its click lambda reads stampId and rewardId from
        // the activity at tap time.
        val adapter = ExchangeCardListAdapter(allItems) {
                clickedItem -> goExchangeNow(stampId,rewardId,clickedItem.cardinfo)
        }
        hasData=true

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

    }

    /**
     * Runs on every return to the screen, so both requests repeat and the list is rebuilt each
     * time. The overlay is reset first.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility=View.INVISIBLE
        getAllStampCard()
        getPoint()
        loadOnce=true
    }


    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }
    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
    private fun finishLoad() {
        if (pendingLoads > 0) pendingLoads--
        if (pendingLoads == 0) hideLoading()
    }
}
