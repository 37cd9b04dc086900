/*
 * A home-screen card that lists either subscribed messages or citizen card news, depending on
 * isMyNews. getBanner stores the hosting activity and posts an encrypted request. On a reply with
 * code "200" it writes the item count, reports the list size to the activity and passes the list
 * to startNow. startNow sets which buttons are visible and hands the rows to the MainNewsAdapter
 * that setupView created. Row taps and the more buttons open pages through the activity, so
 * getBanner must run before any tap.
 */
package com.nordatec.taoyuanCard.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainMyNewsV @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // 我的訊息還是市民卡資訊
    var isMyNews = true

    /**
     * Guards startNow so the card is filled only once; later calls only refresh the title and keep
     * the first list.
     */
    private var hasLoad = false
    /**
     * Set only in getBanner, and every click handler uses it, so a tap before getBanner throws
     * because the lateinit property is still unset.
     */
    private lateinit var parentActivity: HomeActivity
    private lateinit var numLabel: TextView
    private lateinit var titleLabel: TextView
    private lateinit var moreBtn: Button
    private lateinit var moreBtn2: Button
    private lateinit var settingBtn: Button
    private lateinit var recyclerView: RecyclerView
    /**
     * Replaced by the list from each successful reply, but after the first load the new list no
     * longer reaches the adapter.
     */
    private var allData: JSONArray? = null // 保存完整的數據

    init {
        orientation = VERTICAL
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_main_my_news, this, true)
        numLabel = findViewById(R.id.numLabel)
        titleLabel = findViewById(R.id.tagLabel)
        moreBtn = findViewById(R.id.moreBtn)
        moreBtn2 = findViewById(R.id.moreBtn2)
        settingBtn = findViewById(R.id.settingBtn)
        recyclerView = findViewById(R.id.recyclerView)
        // 設置 RecyclerView
        setupView()
    }

    private fun setupView() {
        // 設置 title 根據 isMyNews
        titleLabel.text = if (isMyNews) "我的訂閱消息" else "市民卡資訊"

        // 顯示更多的 view
        moreBtn.setOnClickListener {
            showMoreAction()
        }

        moreBtn2.setOnClickListener {
            showMoreAction()
        }

        // 開啟訂閱消息 view
        settingBtn.setOnClickListener {
            parentActivity.goWebView("訂閱消息", "https://typass.tycg.gov.tw/message/subscription/index", 1)
        }

        // 預設設置空的 Adapter，在 startNow 時更新數據
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Starts with an empty array, so getItemCount is 0 until startNow supplies rows; the
        // listener sends taps back to handleNewsItemClick.
        recyclerView.adapter = MainNewsAdapter(context, JSONArray(), object : MainNewsAdapter.OnNewsItemClickListener {
            override fun onNewsItemClick(item: JSONObject) {
                handleNewsItemClick(item)
            }
        })
    }

    fun startNow(data: JSONArray) {
        // Set again here because isMyNews can be changed after the constructor ran setupView with
        // its default of true.
        titleLabel.text = if (isMyNews) "我的訂閱消息" else "市民卡資訊"

        // 資料只有 load 一次
        if (hasLoad) {
            return
        }
        hasLoad = true

        // 更新數據
        allData = data

        // 根據 isMyNews 設置 UI
        if (isMyNews) {
            // Subscription mode hides the count but keeps its space (INVISIBLE) and shows moreBtn
            // and the setting button. The other mode shows moreBtn2 instead and leaves numLabel as
            // it was.
            numLabel.visibility = View.INVISIBLE
            moreBtn.visibility = View.VISIBLE
            moreBtn2.visibility = View.GONE
            settingBtn.visibility = View.VISIBLE
        } else {
            moreBtn.visibility = View.GONE
            moreBtn2.visibility = View.VISIBLE
            settingBtn.visibility = View.GONE
        }

        updateData(data)
    }

    /**
     * Sets the adapter's mode before the new data so rows bind with the right tag field; the as?
     * cast skips both steps if the adapter is not a MainNewsAdapter.
     */
    private fun updateData(data: JSONArray) {
        (recyclerView.adapter as? MainNewsAdapter)?.isMyNews = isMyNews
        (recyclerView.adapter as? MainNewsAdapter)?.updateData(data)
    }

    /**
     * Both more buttons end here; the mode picks the list page and the title passed to the
     * activity.
     */
    private fun showMoreAction() {
        val wurl: String
        val title: String
        if (isMyNews) {
            wurl = "https://typass.tycg.gov.tw/message/list/subscription"
            title = "訂閱訊息"
        } else {
            wurl = "https://typass.tycg.gov.tw/latest-trend/index"
            title = "市民卡資訊"
        }
        parentActivity.goMoreActivity(1, wurl, title, 1)
    }

    // 更新 Label
    fun getBanner(activity: HomeActivity) {
        parentActivity = activity
        // Only subscription mode puts the user uuid in the payload, so the other mode encrypts an
        // empty object; puid names the endpoint path.
        val dic = mutableMapOf<String, Any?>()
        var puid = ""
        if (isMyNews) {
            dic["uuid"] = UserCenter.uuid
            puid = "message"
        } else {
            puid = "latest-trend"
        }
        // 創建 JSON 格式的字串並加密
        val key = try {
            val jsonObject = JSONObject(dic)
            val dicString = jsonObject.toString(4)  // 生成格式化的 JSON 字串，4個空格縮排
            // The pretty-printed JSON is encrypted with the client id and secret; any exception
            // while building or encrypting stops the request after a printed message.
            TCCrypto.aesGCMEncrypt(dicString, MainApplication.Companion.clientId, MainApplication.Companion.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        // The cipher text is wrapped in dataEncryptRequest, and Gson serialises that into the JSON
        // body.
        val requestBody = dataEncryptRequest(key)

        val gson = Gson()
        val jsonString = gson.toJson(requestBody)
        // 將 JSON 字串轉換為 RequestBody
        val body = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        // 確認網路狀態
        val mainSet = MainApplication()
        // When offline, no request is sent and no callback runs, so the label and list stay as
        // they were.
        if (!mainSet.isNetworkConnected(context)) {
            return
        }
        // 實例化 ApiService
        val call = ApiClient.apiService.postHasAuthHasPara(puid, body, UserCenter.headAuth)
        // 进行网络请求
        call.enqueue(object : Callback<String> {
            // Retrofit on Android delivers these callbacks on the main thread, so the views can be
            // updated directly.
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // 处理响应
                if (response.isSuccessful) {
                    val res = response.body()
                    res?.let {
                        val result = JSONObject(res)
                        LogUtils.d("result = $result")
                        // Only a code of "200" is handled; any other code, an unsuccessful HTTP
                        // status or a null body leaves the view unchanged. The payload is data[0],
                        // so amount 3 shows "3項".
                        if (result.getString("code").equals("200")) {
                            val num = result.getJSONArray("data").getJSONObject(0).getInt("amount")
                            numLabel.text = "${num}項"

                            if (isMyNews) {
                                allData = result.getJSONArray("data").getJSONObject(0).getJSONArray("message")
                                // The list length goes to the activity before startNow, which
                                // fills the rows only on the first success.
                                parentActivity.setMyNewsNone(allData!!.length())
                            } else {
                                allData = result.getJSONArray("data").getJSONObject(0).getJSONArray("latestTrend")
                                parentActivity.setCitizenNewsNone(allData!!.length())
                            }
                            startNow(allData!!)
                        }
                    }
                }
            }
            // A failure is only logged, and the view keeps its previous content.
            override fun onFailure(call: Call<String>, t: Throwable) {
                // 处理网络请求失败的情况
                LogUtils.w("onFailure:$t")
            }
        })
    }

    private fun handleNewsItemClick(item: JSONObject) {
        val wurl: String
        val title: String

        if (isMyNews) {
            // Subscription rows are keyed by id and news rows by uuid; a missing key puts "N/A"
            // into the query, giving id=N/A.
            val id = item.optString("id", "N/A")
            wurl = "https://typass.tycg.gov.tw/message/view/subscription?id=${id}"
            title = "訂閱訊息"
        } else {
            val id = item.optString("uuid", "N/A")
            wurl = "https://typass.tycg.gov.tw/latest-trend/view?uuid=${id}"
            title = "市民卡資訊"
        }
        LogUtils.d("weburl = $wurl")
        parentActivity.goMoreActivity(1, wurl, title, 1)
    }
}
