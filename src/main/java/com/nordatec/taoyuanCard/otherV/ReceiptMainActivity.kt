/*
 * Drives a receipt home screen: on every resume it posts two encrypted requests, and their answers
 * fill the binding state, the event carousel and the statistics counters. The click handlers on
 * the screen only start other activities. Each request method builds the same body, a uuid map
 * turned into indented JSON, encrypted with the client id and secret, then wrapped and serialized
 * by Gson, and sends it with the stored auth header. A response is accepted only when its JSON
 * reports code "200" and status "9999"; otherwise the server message or a fallback text appears in
 * an alert. setupEventPager turns a parsed card list into a paged carousel with a dot indicator,
 * and openEventDetail routes a tapped card, while one loading overlay is shown before each call
 * and hidden in both callbacks.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityReceiptMainBinding
import com.nordatec.taoyuanCard.receipt.MyExeiptListActivity
import com.nordatec.taoyuanCard.receipt.ReceiptBindActivity
import com.nordatec.taoyuanCard.receipt.ReceiptEventDetailActivity
import com.nordatec.taoyuanCard.receipt.ReceiptOperatorMainActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.ReceiptCardAdapter
import com.nordatec.taoyuanCard.util.ReceiptHelpDialogFragment
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The binding is the only state the class holds; it is set in onCreate and read by every later
 * method, so none of them may run before onCreate.
 */
class ReceiptMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityReceiptMainBinding
    private var eventMediator: TabLayoutMediator? = null
    private var eventPageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Sets up only the window and the click handlers; data loading is left to onResume, so it
     * repeats each time the screen returns to the foreground.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityReceiptMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        // Zero is a fully transparent ARGB value, so content drawn under the status bar shows
        // through it.
        window.statusBarColor = 0
        // This assignment replaces the flags written just above; the final set lays content out
        // behind the status and navigation bars and keeps sticky immersive mode.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Back only finishes this activity, returning to whatever lies below it in the task.
        binding.backBtn.setOnClickListener {
            finish()
        }
        // A new dialog instance is created on every tap and shown under a fixed tag.
        binding.helpbtn.setOnClickListener {
            val helpDialog = ReceiptHelpDialogFragment.newInstance()
            helpDialog.setOnConfirm {

            }
            helpDialog.show(supportFragmentManager, "ReceiptHelpDialog")
        }
        // Both card buttons open the same operator screen; they differ only in the boolean stored
        // through MainApplication, which is written before the activity starts.
        binding.scanCard.setOnClickListener {
            MainApplication.setReceiptOperatorLeft(true)
            goReceiptOperatorMain()
        }
        binding.manualCard.setOnClickListener {
            MainApplication.setReceiptOperatorLeft(false)
            goReceiptOperatorMain()
        }
        // The text and the button lead to the same bind screen, just as the two record controls
        // below both open the receipt list.
        binding.myText.setOnClickListener {
            goBind()
        }
        binding.bindCard.setOnClickListener {
            goBind()
        }
        binding.checkRecordText.setOnClickListener {
            goMyReceipt()
        }
        binding.checkRecordArrow.setOnClickListener {
            goMyReceipt()
        }


    }
    /**
     * With CLEAR_TOP, here and in the other navigation helpers, an instance of the target already
     * in the task is reused and the activities above it are removed, instead of a second copy
     * being stacked on top.
     */
    fun goMyReceipt(){
        val intent = Intent(this, MyExeiptListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
    /**
     * Rebuilds the carousel from scratch for each response: a fresh adapter replaces any earlier
     * one, and taps on a card are forwarded to openEventDetail.
     */
    private fun setupEventPager(events: List<ReceiptCardItem>) {
        eventMediator?.detach()
        eventPageCallback?.let { binding.eventPager.unregisterOnPageChangeCallback(it) }
        val adapter = ReceiptCardAdapter(this, events) { item ->
            openEventDetail(item)
        }
        binding.eventPager.adapter = adapter
        // Keeps up to three pages on each side of the current one created, so the neighbouring
        // cards that peek in through the padding are already laid out.
        binding.eventPager.offscreenPageLimit = 3

        // 讓卡片看起來像往中間置中
        binding.eventPager.setPadding(140, 0, 140, 0)
        // With clipping turned off, cards are drawn into the 140-pixel side padding, which lets
        // the neighbours show beside the centred card.
        binding.eventPager.clipToPadding = false
        binding.eventPager.clipChildren = false

        // The mediator creates one tab per adapter page and gives each a dot ImageView inflated
        // without a parent; attach() runs after the adapter is set, so the tab count matches the
        // page count.
        eventMediator = TabLayoutMediator(binding.eventIndicator, binding.eventPager) { tab, position ->
            val view = LayoutInflater.from(this)
                .inflate(R.layout.dot_indicator, null) as ImageView

            // Only the first dot starts filled because the pager opens on page 0; later changes
            // are handled by the page callback below.
            if (position == 0) {
                view.setBackgroundResource(R.drawable.dot_selected_shape2) // 初始第一頁為實心
            } else {
                view.setBackgroundResource(R.drawable.dot_shape2)
            }

            tab.customView = view
        }.also { it.attach() }
        // The dots are plain backgrounds, so selection is redrawn by hand. Example with three
        // cards: moving to position 2 leaves dots 0 and 1 hollow and fills dot 2, and the safe
        // casts skip any tab without an ImageView.
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 重置所有點點為空心
                val tabCount = binding.eventIndicator.tabCount
                for (i in 0 until tabCount) {
                    val tab = binding.eventIndicator.getTabAt(i)
                    val view = tab?.customView as? ImageView
                    view?.setBackgroundResource(R.drawable.dot_shape2)
                }

                // 設定當前選中點點為實心
                val currentTab = binding.eventIndicator.getTabAt(position)
                val currentView = currentTab?.customView as? ImageView
                currentView?.setBackgroundResource(R.drawable.dot_selected_shape2)
            }
        }
        eventPageCallback = pageCallback
        binding.eventPager.registerOnPageChangeCallback(pageCallback)

    }
    /**
     * A card with a non-null, non-blank eventId is opened by id through getStampDetail; any other
     * card passes its visible title, description and date as extras, so the detail screen receives
     * one of two different extra sets.
     */
    fun openEventDetail(item: ReceiptCardItem) {
        val eventId = item.eventId
        if (eventId != null && !eventId.isBlank()) {
            getStampDetail(eventId)
            return
        }
        val intent = Intent(this, ReceiptEventDetailActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // 這裡可以傳遞資料
        intent.putExtra("title", item.title)
        intent.putExtra("desc", item.desc)
        intent.putExtra("date", item.date)

        startActivity(intent)

    }
    /**
     * Sends the id under "stampId" together with the integer extra fromReceiptMain set to 1; no
     * title, description or date travel on this path.
     */
    fun getStampDetail(code:String){
        val intent = Intent(this, ReceiptEventDetailActivity::class.java)

        intent.putExtra("stampId", code)
        intent.putExtra("fromReceiptMain", 1)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }

    fun goReceiptOperatorMain(){
        val intent = Intent(this, ReceiptOperatorMainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
    fun goBind(){
        val intent = Intent(this, ReceiptBindActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
    }
    /**
     * Loads the binding state and the event list: the encrypted uuid is posted to "invoice/index",
     * and an accepted answer updates the bind section and the carousel.
     */
    fun getInfo() {
        var paramsDict = mutableMapOf("uuid" to UserCenter.uuid)
        val encryptData: String
        try {
            // The cast lets the org.json constructor take the Kotlin map, and toString(4) indents
            // by four spaces, so the encrypted text is the pretty-printed form with the uuid key
            // on its own indented line.
            val jsondata = JSONObject(paramsDict)
            val prettyPrintJSON = jsondata.toString(4)

            // Any exception while building or encrypting is only printed and ends the method
            // before the overlay is shown, so the screen stays as it was.
            encryptData = TCCrypto.aesGCMEncrypt(
                prettyPrintJSON, MainApplication.clientId,
                MainApplication.clientSecret
            ).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val jsonString = gson.toJson(dataEncryptRequest(encryptData))
        val requestBody: RequestBody = jsonString!!.toRequestBody(mediaType)
        // A new MainApplication instance is created just to reach isNetworkConnected with the base
        // context; when offline, the method returns silently before showing the overlay or sending
        // anything.
        val application = MainApplication()

        // 判斷是否有網路連線
        if (!application.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()
        // Retrofit delivers enqueue callbacks on the Android main thread, so the callbacks below
        // can update views directly.
        ApiClient.apiService.postHasAuthHasPara(
            "invoice/index",
            requestBody, UserCenter.headAuth
        ).enqueue(
            object : Callback<String> {
                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    // The overlay is hidden first so it disappears on every path, including
                    // non-success HTTP codes and null bodies, which otherwise leave the screen
                    // unchanged.
                    hideLoading()
                    if (response.isSuccessful) {
                        val jsonString = response.body()


                        if (jsonString != null) {
                            val jsonObject = JSONObject(jsonString)
                            LogUtils.d("result = $jsonObject")
                            // getString throws a JSONException when "code" or "status" is absent,
                            // and the callback does not catch it.
                            if (jsonObject.getString("code") ==
                                "200" && jsonObject.getString("status") == "9999"

                            ) {
                                val jsonObject_data: JSONObject? =
                                    jsonObject.optJSONObject("data")
                                // A missing data object and a missing or false flag both count as
                                // not bound.
                                var isBindCloud =
                                    if (jsonObject_data?.optBoolean("isBindCloud") == true) true else false
                                if(isBindCloud){
                                    binding.hasBind.visibility = View.VISIBLE
                                    binding.bindCard.visibility = View.GONE
                                    binding.bottomBlank.visibility = View.GONE
                                    // When bound, the stored cloud vehicle text replaces the bind
                                    // button, and the expiry title switches between VISIBLE and
                                    // INVISIBLE rather than GONE, so it keeps its layout space.
                                    binding.hasBindContent.text = jsonObject_data!!.optString("cloudVehicle")
                                    var isCloudVehicleExpired =
                                        if (jsonObject_data!!.optBoolean("cloudVehicleExpired") == true) true else false
                                    if(isCloudVehicleExpired){
                                        binding.expiretitle.visibility = View.VISIBLE
                                    }else{
                                        binding.expiretitle.visibility = View.INVISIBLE
                                    }

                                }else{
                                    binding.hasBind.visibility = View.GONE
                                    binding.bindCard.visibility = View.VISIBLE
                                    binding.bottomBlank.visibility = View.VISIBLE
                                }
                                // Each eventList entry needs title, date and id; detail is
                                // optional and becomes an empty string when absent, which is what
                                // optString returns.
                                val jsonArray = jsonObject_data?.getJSONArray("eventList") ?: JSONArray()

                                val events = mutableListOf<ReceiptCardItem>()
                                for (i in 0 until jsonArray.length()) {
                                    val eventobj = jsonArray.getJSONObject(i)

                                    events.add(
                                        ReceiptCardItem(
                                            R.drawable.calendar_month,
                                            eventobj.getString("title"),
                                            eventobj.optString("detail"),
                                            eventobj.getString("date"),
                                            eventobj.getString("id")
                                        )
                                    )
                                }

                                // Runs only on accepted answers, so an error reply keeps whatever
                                // carousel was shown before.
                                setupEventPager(events)

                            } else {
                                // An error reply shows the server's message when present and a
                                // fixed fallback text otherwise.
                                if(jsonObject.has("message")){
                                    val message =
                                        jsonObject.getString("message")
                                    UtilityCenter.showAlert(
                                        message,
                                        this@ReceiptMainActivity
                                    )
                                }else{
                                    UtilityCenter.showAlert(
                                        "有未知錯誤",
                                        this@ReceiptMainActivity
                                    )
                                }

                            }
                        }
                    }
                }

                // A transport failure only hides the overlay and logs the throwable; no alert is
                // shown.
                override fun onFailure(
                    call: Call<String>,
                    t: Throwable
                ) {
                    hideLoading()
                    LogUtils.w(
                        "onFailure:$t"
                    )
                }
            })

    }
    /**
     * Fetches the counters from "invoice/statistics" with the same encrypted body and fills the
     * three ticket counts and the draw date.
     */
    fun getMyStatics() {
        var paramsDict = mutableMapOf("uuid" to UserCenter.uuid)
        val encryptData: String
        try {
            val jsondata = JSONObject(paramsDict)
            val prettyPrintJSON = jsondata.toString(4)

            encryptData = TCCrypto.aesGCMEncrypt(
                prettyPrintJSON, MainApplication.clientId,
                MainApplication.clientSecret
            ).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val jsonString = gson.toJson(dataEncryptRequest(encryptData))
        val requestBody: RequestBody = jsonString!!.toRequestBody(mediaType)
        val application = MainApplication()

        // 判斷是否有網路連線
        if (!application.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()
        ApiClient.apiService.postHasAuthHasPara(
            "invoice/statistics",
            requestBody, UserCenter.headAuth
        ).enqueue(
            object : Callback<String> {
                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    hideLoading()
                    if (response.isSuccessful) {
                        val jsonString = response.body()


                        if (jsonString != null) {
                            val jsonObject = JSONObject(jsonString)
                            if (jsonObject.getString("code") ==
                                "200" && jsonObject.getString("status") == "9999"

                            ) {
                                // Here data is required: a missing object throws, and getInt
                                // throws on absent keys. For example, data {"invoice":3} puts "3張"
                                // in the first counter.
                                val jsonObject_data: JSONObject =
                                    jsonObject.optJSONObject("data")!!

                                binding.numL1.text =jsonObject_data.getInt("invoice").toString()+"張"
                                binding.num2L.text =jsonObject_data.getInt("lotteryTicket").toString()+"張"
                                binding.num3L.text =jsonObject_data.getInt("lotteryTicketWin").toString()+"張"
                                binding.lastDrawDate.text =jsonObject_data.getString("lotteryDrawingDate").toString()


                            } else {
                                if(jsonObject.has("message")){
                                    val message =
                                        jsonObject.getString("message")
                                    UtilityCenter.showAlert(
                                        message,
                                        this@ReceiptMainActivity
                                    )
                                }else{
                                    UtilityCenter.showAlert(
                                        "有未知錯誤",
                                        this@ReceiptMainActivity
                                    )
                                }

                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<String>,
                    t: Throwable
                ) {
                    hideLoading()
                    LogUtils.w(
                        "onFailure:$t"
                    )
                }
            })

    }
    /**
     * Fills the carousel from "activity" instead of the event list; the cards are built without an
     * id argument, and each date carries a period prefix.
     */
    fun getBanner() {
        var paramsDict = mutableMapOf("uuid" to UserCenter.uuid)
        val encryptData: String
        try {
            val jsondata = JSONObject(paramsDict)
            val prettyPrintJSON = jsondata.toString(4)

            encryptData = TCCrypto.aesGCMEncrypt(
                prettyPrintJSON, MainApplication.clientId,
                MainApplication.clientSecret
            ).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        val gson = Gson()
        val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
        val jsonString = gson.toJson(dataEncryptRequest(encryptData))
        val requestBody: RequestBody = jsonString!!.toRequestBody(mediaType)
        val application = MainApplication()

        // 判斷是否有網路連線
        if (!application.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()
        ApiClient.apiService.postHasAuthHasPara(
            "activity",
            requestBody, UserCenter.headAuth
        ).enqueue(
            object : Callback<String> {
                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    hideLoading()
                    if (response.isSuccessful) {
                        val jsonString = response.body()


                        if (jsonString != null) {
                            val jsonObject = JSONObject(jsonString)
                            LogUtils.d("result = $jsonObject")
                            if (jsonObject.getString("code") ==
                                "200" && jsonObject.getString("status") == "9999"

                            ) {
                                // The path is data[0].activity; an empty data array makes
                                // getJSONObject(0) throw, and a missing data array ends at the
                                // non-null assertion.
                                val jsonArray: JSONArray =
                                    jsonObject.optJSONArray("data")!!.getJSONObject(0).getJSONArray("activity")
                                val events = mutableListOf<ReceiptCardItem>()
                                for (i in 0 until jsonArray.length()) {
                                    val eventobj = jsonArray.getJSONObject(i)

                                    // The date shown on each card is the fixed prefix followed by
                                    // the raw datetime string exactly as the server sent it.
                                    events.add(
                                        ReceiptCardItem(
                                            R.drawable.calendar_month,
                                            eventobj.getString("title"),
                                            eventobj.optString("detail"),
                                            "活動期間："+eventobj.getString("datetime")
                                        )
                                    )
                                }

                                setupEventPager(events)

                            } else {
                                if(jsonObject.has("message")){
                                    val message =
                                        jsonObject.getString("message")
                                    UtilityCenter.showAlert(
                                        message,
                                        this@ReceiptMainActivity
                                    )
                                }else{
                                    UtilityCenter.showAlert(
                                        "有未知錯誤",
                                        this@ReceiptMainActivity
                                    )
                                }

                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<String>,
                    t: Throwable
                ) {
                    hideLoading()
                    LogUtils.w(
                        "onFailure:$t"
                    )
                }
            })

    }
    /**
     * The overlay is reset before the two requests start. Because they share it, whichever answers
     * first hides it while the other may still be running.
     */
    override fun onResume() {
        super.onResume()

        binding.loadingV.visibility = View.INVISIBLE;
        getInfo()
        getMyStatics()
    }
    /**
     * bringToFront raises the overlay above its sibling views in the same parent, so it covers the
     * carousel and the counters while it is visible.
     */
    fun showLoading(){
        binding.loadingV.visibility = View.VISIBLE;
        binding.loadingV.bringToFront()
    }
    /**
     * INVISIBLE rather than GONE keeps the overlay's layout space, so hiding it does not shift the
     * other views.
     */
    fun hideLoading(){
        binding.loadingV.visibility = View.INVISIBLE;
    }


}
