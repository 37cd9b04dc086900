/*
 * Shows the rewards that can be claimed with the stamps of one stamp activity, whose id arrives as
 * the "stampId" intent extra, and sends the user to a follow-up screen for the reward they tap.
 * Three request methods share one pattern: build a map, serialise it to JSON, pass it through
 * TCCrypto.aesGCMEncrypt, wrap it in dataEncryptRequest and post it with the auth header. The
 * success callback of the list request stores the array in listData and calls initData, which
 * fills allItems and the RecyclerView adapter. Tapping a row calls the reward-view request, whose
 * reply picks between two screens. onResume refreshes the stamp count every time and, from the
 * second resume on, also reloads the list.
 */
package com.nordatec.taoyuanCard.stamp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.databinding.ActivityExchangeStampBinding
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ExchangeStampActivity : AppCompatActivity(), OnBottomTabClickListener {
    private lateinit var binding: ActivityExchangeStampBinding
    /**
     * Number of rewards in the last list reply; 0 also hides the list.
     */
    var allCount = 0
    /**
     * Backing list handed to ExchangeListAdapter; initData clears and rebuilds it on every list
     * reply and then sets a new adapter.
     */
    val allItems: MutableList<ExchangeStampListItem> = ArrayList()
    /**
     * Filled from the intent in onCreate and sent as "stampId" by all three requests; empty when
     * the extra is missing.
     */
    var stampId = ""
    var rewardId = ""
    /**
     * Assigned only in the list request's success callback, so initData must not run before that
     * callback or the lateinit read throws.
     */
    lateinit var listData: JSONArray
    /**
     * False until the first onResume finishes, which keeps the list from loading twice on start,
     * since onCreate already requested it.
     */
    var loadOnce = false
    /**
     * Set to true only when a non-empty list has been bound to the RecyclerView.
     */
    var hasData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExchangeStampBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        // This assignment replaces the flags set two lines above, so these four flags are the ones
        // that take effect.
        window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or  // 全螢幕
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        binding.backBtn.setOnClickListener {
            finish()
        }


        // The count label stays hidden, though initData still writes the count text into it.
        binding.allStampNumL.visibility = View.GONE

        stampId = intent.getStringExtra("stampId") ?: ""

        // Starts the list request; the stamp balance is requested separately from onResume.
        getAllStamp()

        val bottomV = binding.bottomV
        bottomV.setListener(this)
    }

    /**
     * Each tab records its FuncType in MainApplication.nowFunc before launching; SERVICE, LIFE and
     * STORE all open FuncListActivity and differ only in that value, and any other type is
     * ignored.
     */
    override fun onTabClicked(funcType: FuncType) {
        when (funcType) {
            FuncType.HOME -> {
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this@ExchangeStampActivity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.SERVICE -> {
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this@ExchangeStampActivity, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.LIFE -> {
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this@ExchangeStampActivity, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.STORE -> {
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this@ExchangeStampActivity, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.CARD -> {
                MainApplication.nowFunc = FuncType.CARD
                val intent = Intent(this@ExchangeStampActivity, MyCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            else -> {}
        }
    }

    /**
     * Opens ExchangeNowActivity with the stamp and reward ids; used when the reward reply does not
     * set queryCardInfo.
     */
    fun goExchangeNow(idx: String, rewardid: String) {
        val intent = Intent(this@ExchangeStampActivity, ExchangeNowActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("stampId", idx)
        intent.putExtra("rewardId", rewardid)
        startActivity(intent)
    }

    /**
     * Opens ExchangeCardInfoActivity and also passes the reward's cost as "count" and its title as
     * "itemName", both taken from the reward-view reply.
     */
    fun goCardNow(idx: String, rewardid: String, count: Int, name: String) {
        val intent = Intent(this@ExchangeStampActivity, ExchangeCardInfoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("stampId", idx)
        intent.putExtra("rewardId", rewardid)
        intent.putExtra("itemName", name)
        intent.putExtra("count", count)
        startActivity(intent)
    }

    /**
     * Requests the reward list for stampId. The body is built before the network check, and when
     * there is no connection the method returns with no loading view and no message. A
     * non-successful HTTP response or a null body also leaves the screen unchanged.
     */
    fun getAllStamp() {
        val dic = mutableMapOf<String, Any>()
        dic["uuid"] = UserCenter.uuid
        dic["stampId"] = stampId
        var enAdic: String
        try {
            // A failure in JSON building or in encryption is printed and ends the call before any
            // request is sent.
            val jsonAdic = JSONObject(dic).toString(4) // 使用縮排 4 個空格
            enAdic = TCCrypto.aesGCMEncrypt(jsonAdic, MainApplication.clientId, MainApplication.clientSecret).toString()

        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val gson = Gson()
        val enParameter = gson.toJson(dataEncryptRequest(enAdic))

        val requestBody = enParameter.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApp = MainApplication()
        // A new MainApplication instance is created only to call isNetworkConnected with the base
        // context.
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }
        showLoading()
        val apiService = ApiClient.apiService
        apiService.postHasAuthHasPara("stamp/reward/list", requestBody, UserCenter.getHeadAuth()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The loading view is hidden first, so it is dismissed whatever the reply
                // contains.
                hideLoading()
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    responseBody?.let {
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")
                        val code = result.getString("code")
                        val status = result.getString("status")

                        // Only code "200" together with status "9999" counts as success; any other
                        // pair shows the server's "message" in an alert.
                        if (code == "200" && status == "9999") {
                            // A reply without "data" becomes an empty array, so initData then
                            // shows the list as empty instead of failing.
                            val dataObj = if (result.has("data")) {
                                result.getJSONArray("data")
                            }
                            else {
                                JSONArray()
                            }
                            listData = dataObj
                            initData()

                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@ExchangeStampActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    /**
     * Converts listData into rows. For example, a three-element array gives allCount 3 and rows
     * with positions 0, 1 and 2. An empty array hides the RecyclerView and returns before the
     * adapter and hasData are set.
     */
    fun initData() {
        allCount = listData.length()
        binding.allStampNumL.text = "$allCount" + "項"
        allItems.clear()

        if (allCount == 0) {
            binding.recyclerView.visibility = View.INVISIBLE
            return
        }
        binding.recyclerView.visibility = View.VISIBLE

        // Every element must carry uuid, title, imageUrl, cost and amount; getString and getInt
        // throw JSONException when a key is missing.
        for (index in 0 until listData.length()) {
            val item = listData.getJSONObject(index)
            val idx = item.getString("uuid")
            val itemName = item.getString("title")
            val imgUrl = item.getString("imageUrl")
            val count = item.getInt("cost")
            val leftCount = item.getInt("amount")

            val reward = ExchangeStampListItem(index, idx, itemName, imgUrl, count, leftCount)
            allItems.add(reward)
        }

        // The clicked row's uuid is sent as the reward id, paired with this screen's stampId, so
        // the tap first asks the server about that reward before navigating.
        val onItemClicked: (ExchangeStampListItem) -> Unit = { clickedItem ->
            val idx = clickedItem.idx
            LogUtils.d("idx = $idx")
            getStampDetailView(stampId, idx)
        }

        val adapter = ExchangeListAdapter(allItems, onItemClicked)
        hasData = true
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

    }


    /**
     * Requests the stamp view for stampId only to show the user's stampCount in leftNumL, for
     * example 12 becomes "12枚". It uses the same encryption, connection check and success test as
     * getAllStamp.
     */
    fun getDetailStamp() {
        val dic = mutableMapOf<String, Any>()
        dic["uuid"] = UserCenter.uuid
        dic["stampId"] = stampId
        var enAdic: String
        try {
            val jsonAdic = JSONObject(dic).toString(4) // 使用縮排 4 個空格
            enAdic = TCCrypto.aesGCMEncrypt(jsonAdic, MainApplication.clientId, MainApplication.clientSecret).toString()

        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val gson = Gson()
        val enParameter = gson.toJson(dataEncryptRequest(enAdic))

        val requestBody = enParameter.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()
        val apiService = ApiClient.apiService
        apiService.postHasAuthHasPara("stamp/view/v2", requestBody, UserCenter.getHeadAuth()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    responseBody?.let {
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")
                        val code = result.getString("code")
                        val status = result.getString("status")

                        if (code == "200" && status == "9999") {
                            val dataObj = result.getJSONObject("data")
                            binding.leftNumL.text = "" + dataObj.getInt("stampCount").toString() + "枚"

                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@ExchangeStampActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }


    /**
     * Asks the server about one reward before navigating. On success, queryCardInfo decides the
     * next screen: optBoolean gives false when the key is absent, so such replies go to
     * goExchangeNow. When it is true, cost and title are read and passed to goCardNow.
     */
    fun getStampDetailView(idx: String, rewardid: String) {
        val dic = mutableMapOf<String, Any>()
        dic["uuid"] = UserCenter.uuid
        dic["stampId"] = idx
        dic["rewardId"] = rewardid
        LogUtils.d("dic = $dic")
        var enAdic: String
        try {
            val jsonAdic = JSONObject(dic).toString(4) // 使用縮排 4 個空格
            enAdic = TCCrypto.aesGCMEncrypt(jsonAdic, MainApplication.clientId, MainApplication.clientSecret).toString()

        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val gson = Gson()
        val enParameter = gson.toJson(dataEncryptRequest(enAdic))

        val requestBody = enParameter.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApp = MainApplication()
        if (!mainApp.isNetworkConnected(baseContext)) {
            return
        }
        showLoading()
        val apiService = ApiClient.apiService
        apiService.postHasAuthHasPara("stamp/reward/view", requestBody, UserCenter.getHeadAuth()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                hideLoading()
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    responseBody?.let {
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")
                        val code = result.getString("code")
                        val status = result.getString("status")

                        if (code == "200" && status == "9999") {
                            val dataObj = result.getJSONObject("data")
                            var isNeedCard = dataObj.optBoolean("queryCardInfo")
                            if (isNeedCard) {
                                val count = dataObj.getInt("cost")
                                val name = dataObj.getString("title")
                                goCardNow(idx, rewardid, count, name)
                            }
                            else {
                                goExchangeNow(idx, rewardid)
                            }

                        } else {
                            val message = result.getString("message")
                            UtilityCenter.showAlert(message, this@ExchangeStampActivity)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading view left visible from before the pause, before new requests show it
        // again.
        binding.loadingV.visibility = View.INVISIBLE

        // Runs on every resume, so the balance is fetched again when the user comes back from an
        // exchange screen.
        getDetailStamp()

        // On the first resume after onCreate, the list request is already in flight, so only later
        // resumes reload the list.
        if (loadOnce) {
            getAllStamp()
        }
        loadOnce = true
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront keeps the overlay drawn above the RecyclerView and other siblings while a
        // request runs.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
