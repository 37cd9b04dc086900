/*
 * Displays the user's digital card from the cached JSON in MainApplication.cardData: stamp-card
 * count, points, barcode text, a CODE_128 barcode image and, for the normal and citizanA styles, a
 * QR code. MainApplication.showCardStyle chooses the labels and which views are visible. The
 * refresh button calls getCard, which encrypts the uuid, posts it, decrypts the reply, writes it
 * back to MainApplication.cardData and allData, and reruns updateCardUI. A main-thread Handler
 * loop shows the time since the QR was last drawn, and updateCardUI restarts it after each redraw.
 * Bottom tab clicks record MainApplication.nowFunc and start the matching activity.
 */
package com.nordatec.taoyuanCard.otherV

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.databinding.ActivityMyCardShowBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.ShowCardStyle
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import android.content.Intent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnBottomTabClickListener so that binding.bottomV, registered at the end of onCreate,
 * can route tab taps to onTabClicked.
 */
class MyCardShowActivity : AppCompatActivity(), OnBottomTabClickListener {
    private lateinit var binding: ActivityMyCardShowBinding
    private lateinit var titleL: TextView
    private lateinit var barCodeL: TextView
    private lateinit var barCodeTitleL: TextView
    private lateinit var cardNoBL: TextView
    private lateinit var cardNoL: TextView
    private lateinit var carrBrandImgV: ImageView
    private lateinit var coinNumL: TextView
    private lateinit var cardNumL: TextView
    private lateinit var nameL: TextView
    private lateinit var barcodeImgV: ImageView
    private lateinit var qrCodeImgV: ImageView
    private lateinit var qrcodeRefreshTimeL: TextView
    private lateinit var myMoneyTitleL: TextView
    private lateinit var myCardTitleL: TextView
    /**
     * Local mirror of MainApplication.cardData. updateCardUI reads the keys stampCards, points,
     * barcode and qrcode from it with getInt/getString, which throw if a key is missing.
     */
    lateinit var allData: JSONObject
    /**
     * Only the citizanA branch sets this to true. It then decides whether cardNoL with the brand
     * image or cardNoBL is shown.
     */
    var hasBrand: Boolean = false
    
    /**
     * startTime is the zero point for the elapsed-time label, and timerRunnable reposts itself
     * through timerHandler every second.
     */
    private var timerHandler: Handler? = null
    private var startTime: Long = 0
    private var timerRunnable: Runnable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = ActivityMyCardShowBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        this.window?.decorView?.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        this.window.statusBarColor = android.graphics.Color.TRANSPARENT
        // Assigning here replaces the flags set on systemUiVisibility above rather than adding to
        // them, so the effective set is immersive-sticky plus the layout flags.
        this.window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // Must run before updateCardUI, because allData is lateinit and is read there.
        this.allData = MainApplication.cardData

        binding.refreshBtn.setOnClickListener { this.getCard() }
        binding.backBtn.setOnClickListener { this.finish() }

        this.titleL = binding.trendL
        this.barcodeImgV = binding.barCodeImage
        this.qrCodeImgV = binding.qrCodeImage
        this.qrcodeRefreshTimeL = binding.qrCodeUpdateTime
        this.cardNoBL = binding.cardNumberB
        this.cardNoL = binding.cardNumber
        this.carrBrandImgV = binding.carrBrandImgV

        this.coinNumL = binding.moneyNumL
        this.cardNumL = binding.myCardNumL
        this.nameL = binding.userName
        this.barCodeL = binding.barCodeText

        this.myMoneyTitleL = binding.moneyLabel
        this.myCardTitleL = binding.myCardLabel
        this.barCodeTitleL = binding.barCodeLabel

        // The same style value is checked again in updateCardUI to decide whether a QR code is
        // generated. That check matches the qrCodeV visibility set in these branches.
        var style = MainApplication.showCardStyle

        when (style) {
            ShowCardStyle.normal -> {
                binding.qrCodeV.visibility = android.view.View.VISIBLE
                this.titleL.text = "桃園數位碼"
                this.myCardTitleL.text = "我的集章卡"
                this.barCodeTitleL.text = "條碼"
            }
            ShowCardStyle.citizanA -> {
                binding.qrCodeV.visibility = android.view.View.VISIBLE
                this.titleL.text = "我的條碼"
                this.myCardTitleL.text = "我的票卡"
                this.barCodeTitleL.text = "條碼"
                this.myMoneyTitleL.visibility = android.view.View.INVISIBLE
                this.coinNumL.visibility = android.view.View.INVISIBLE
                this.hasBrand = true
            }
            ShowCardStyle.citizanB -> {
                binding.qrCodeV.visibility = android.view.View.GONE
                this.titleL.text = "我的條碼"
                this.myCardTitleL.text = "我的票卡"
                this.barCodeTitleL.text = "外觀碼"
            }
            ShowCardStyle.library -> {
                binding.qrCodeV.visibility = android.view.View.GONE
                this.titleL.text = "桃園數位碼"
                this.myCardTitleL.text = "我的集章卡"
                this.barCodeTitleL.text = "條碼"
            }
            else -> {}
        }

        // Both number labels start empty; only the one that matches hasBrand is left visible.
        if (this.hasBrand == true){
            this.cardNoL.visibility = android.view.View.VISIBLE
            this.carrBrandImgV.visibility = android.view.View.VISIBLE
            this.cardNoBL.visibility = android.view.View.INVISIBLE
            this.cardNoL.text = ""
        } else {
            this.cardNoL.visibility = android.view.View.INVISIBLE
            this.carrBrandImgV.visibility = android.view.View.INVISIBLE
            this.cardNoBL.visibility = android.view.View.VISIBLE
            this.cardNoBL.text = ""
        }

        this.nameL.text = UserCenter.name

        // startTimer must come first, because resetTimer inside updateCardUI dereferences
        // timerRunnable with !!. For normal and citizanA styles the timer is restarted at once;
        // for the other styles this first timer keeps running.
        this.startTimer()
        this.updateCardUI()

        binding.bottomV.setListener(this)
    }

    /**
     * Each handled tab stores its FuncType in MainApplication.nowFunc before launching. SERVICE,
     * LIFE and STORE open the same FuncListActivity and differ only in the value stored.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the target in
     * the task. This activity does not call finish itself.
     */
    override fun onTabClicked(funcType: FuncType) {
        when (funcType) {
            FuncType.HOME -> {
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.SERVICE -> {
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.LIFE -> {
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.STORE -> {
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            FuncType.CARD -> {
                MainApplication.nowFunc = FuncType.CARD
                val intent = Intent(this, MyCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            else -> {}
        }
    }

    // Shows the time elapsed since the last refresh, updated every second
    private fun startTimer() {
        timerHandler = Handler(Looper.getMainLooper())
        startTime = System.currentTimeMillis()
        
        timerRunnable = Runnable {
            // Example: 125000 ms gives 125 seconds, so minutes = 2 and remainingSeconds = 5,
            // formatted as "2:05" before the suffix.
            val millis = System.currentTimeMillis() - startTime
            val seconds = millis / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            
            val timeText = String.format("%d:%02d 更新", minutes, remainingSeconds)
            qrcodeRefreshTimeL.text = timeText
            
            // Reposting from inside the runnable keeps the loop going until removeCallbacks
            // cancels it.
            timerHandler?.postDelayed(timerRunnable!!, 1000)
        }
        // The first run is posted without delay, so the label shows 0:00 right away instead of
        // after one second.
        timerHandler?.post(timerRunnable!!)
    }

    private fun resetTimer() {
        // The pending post must be removed before startTimer replaces timerRunnable; after that
        // the old runnable could no longer be referenced and two loops would tick.
        timerHandler?.removeCallbacks(timerRunnable!!)
        startTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting loop so that no further ticks write to this activity's views.
        timerHandler?.removeCallbacks(timerRunnable!!)
    }

    /**
     * Any encoding exception turns into null, and the caller then leaves the image view unchanged.
     * The 200x200 size is a requested minimum for the writer.
     */
    private fun generateQRCode(content: String): BitMatrix? {
        val writer = MultiFormatWriter()
        try {
            return writer.encode(content, BarcodeFormat.QR_CODE, 200, 200)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Content outside the Code 128 character set makes encode throw, which yields null here.
     */
    private fun generateBarcode(content: String, width: Int, height: Int): BitMatrix? {
        val writer = MultiFormatWriter()
        try {
            return writer.encode(content, BarcodeFormat.CODE_128, width, height)
        } catch (e: Exception) {
            return null
        }
    }

    object BarcodeUtils {
        /**
         * Maps each matrix cell to one pixel: set cells become black and clear cells white. The
         * bitmap has exactly the matrix dimensions.
         */
        fun toBitmap(matrix: BitMatrix): Bitmap {
            val width = matrix.width
            val height = matrix.height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(x, y, if (matrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                }
            }
            return bitmap
        }
    }

    private fun updateCardUI() {
        // Nothing here catches a missing or non-numeric key, so the exception reaches the caller,
        // which is onCreate or the network callback.
        this.cardNumL.text = this.allData.getInt("stampCards").toString()
        this.coinNumL.text = this.allData.getInt("points").toString()
        this.barCodeL.text = this.allData.getString("barcode")

       val barcodeStr = this.allData.getString("barcode")
       // The 800x200 request gives a wide strip suited to a linear barcode; on failure the
       // previous image stays.
       val barcodeImg = this.generateBarcode(barcodeStr, 800, 200)
       if (barcodeImg != null) { this.barcodeImgV.setImageBitmap(barcodeImg.let { BarcodeUtils.toBitmap(it) }) }

       if (MainApplication.showCardStyle == ShowCardStyle.normal || MainApplication.showCardStyle == ShowCardStyle.citizanA){
           val qrcodeStr = this.allData.getString("qrcode")
           val qrcodeImg = this.generateQRCode(qrcodeStr)
           if (qrcodeImg != null) { this.qrCodeImgV.setImageBitmap(qrcodeImg.let { BarcodeUtils.toBitmap(it) }) }

           // The timer restarts only when a QR is drawn, so the label counts from the last QR
           // render, not from the last refresh tap.
           this.resetTimer()
       }
    }

    /**
     * The request body is the uuid as pretty-printed JSON, AES-GCM encrypted with the client id
     * and secret, and then wrapped in dataEncryptRequest.
     */
    fun getCard() {
        val uniqueID = UserCenter.uuid
        val sendDic = mapOf("uuid" to uniqueID)
        var sendDicStr: String
        try {
            val json = JSONObject(sendDic).toString(4)
            // If serialization or encryption throws, the method logs and returns before the
            // loading overlay is shown or any request is sent.
            sendDicStr = TCCrypto.aesGCMEncrypt(json, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val finalDicS = Gson().toJson(dataEncryptRequest(sendDicStr)) // 加密後
        val requestBody = finalDicS.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApp = MainApplication()
        // The connectivity check runs before showLoading, so when offline the method returns
        // quietly and no spinner is left showing.
        if(!mainApp.isNetworkConnected(this.baseContext)) { return }
        this.showLoading()
        // Retrofit on Android delivers enqueue callbacks on the main thread, which lets onResponse
        // update views directly.
        ApiClient.getApiService().postHasAuthHasPara("citizen-card/digital-card", requestBody, UserCenter.headAuth).enqueue(object :
            Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The overlay is hidden for every response. A non-2xx status or a null body gets
                // no further handling.
                this@MyCardShowActivity.hideLoading()
                if (response.isSuccessful) {
                    response.body()?.let {
                        val result = JSONObject(it)
                        LogUtils.d("result = $result")
                        // Success requires both code "200" and status "9999". Any other pair shows
                        // the server's message in an alert, and the displayed card stays as it
                        // was.
                        if (result.getString("code") == "200" && result.getString("status") == "9999") {
                            val body = result.getString("data")
                            val decryptData = TCCrypto.aesGCMDecrypt(body, MainApplication.clientId, MainApplication.clientSecret)
                            // A null decryption result is only logged, so the screen keeps showing
                            // the previous data.
                            if (decryptData != null){
                                val jsonData = JSONObject(decryptData)
                                // The shared cache is updated first, so other screens that read
                                // MainApplication.cardData also see the refreshed card.
                                MainApplication.cardData = jsonData
                                this@MyCardShowActivity.allData = MainApplication.cardData

                                if (!this@MyCardShowActivity.isDestroyed) { this@MyCardShowActivity.updateCardUI() }
                            } else {
                                LogUtils.e("解密失敗")
                            }
                        } else{
                            val msg = result.getString("message")
                            UtilityCenter.showAlert(msg, this@MyCardShowActivity)
                        }
                    }
                }

            }
            // On a transport failure the method only logs; the user gets no alert.
            override fun onFailure(call: Call<String>, t: Throwable) {
                this@MyCardShowActivity.hideLoading()
                LogUtils.w("onFailure:$t")
            }

        })
    }




    override fun onResume() {
        super.onResume()
        // Hides the overlay every time the activity resumes, even if a getCard request is still
        // pending.
        binding.loadingV.visibility = android.view.View.INVISIBLE
    }

    fun showLoading() {
        binding.loadingV.visibility = android.view.View.VISIBLE
        // bringToFront makes the overlay draw above its sibling views.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = android.view.View.INVISIBLE
    }
}
