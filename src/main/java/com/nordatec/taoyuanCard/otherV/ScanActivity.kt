/*
 * Shows a full-screen camera preview, reads exactly one barcode with Google Mobile Vision, and
 * routes the decoded text according to intent flags. onCreate reads the flags and either asks for
 * camera permission or calls setupControls, which builds the detector and camera source and ties
 * the camera to the SurfaceView's lifecycle. Detections arrive on a background thread and pass an
 * AtomicBoolean gate so only the first accepted one is handled. That one is handled on the UI
 * thread, where the camera is stopped and released before the value goes to doStamp, callWeb,
 * callCard or scanApi. Results leave this screen only through static fields on MainApplication
 * before finish(); doStamp instead encrypts a payload, posts it, and shows a dialog.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityScanBinding
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanActivity : AppCompatActivity(){

    private lateinit var binding: ActivityScanBinding
    private lateinit var barcodeDetector: BarcodeDetector
    private lateinit var cameraSource: CameraSource

    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored there.
     */
    private val requestCodeCameraPermission = 1001
    /**
     * Last decoded raw text, written on the detector's background thread and read inside the
     * runOnUiThread block.
     */
    private var scannedValue = ""

    /**
     * Route flags, checked in the order stamp, web, card; if several are true the earlier one
     * wins, and all false falls through to scanApi.
     */
    var fromStamp = false
    var fromWeb = false
    var fromCard = false

    /**
     * Set to true only by setupControlsOld, and onDestroy calls cameraSource.stop() only when it
     * is true.
     */
    var hasLoad = false
    /**
     * One-shot gate: the first detection that flips it from false to true is handled, and every
     * later frame returns early until setupControls or setupControlsOld resets it.
     */
    private val isHandlingScan = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val decorView = window?.decorView
        decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Replaces the flags set just above, adding hide-navigation and immersive-sticky so the
        // preview also draws under the navigation bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        // Missing extras read as false, so a plain launch ends up in scanApi.
        fromStamp = intent.getBooleanExtra("fromStamp", false)
        fromWeb = intent.getBooleanExtra("fromWeb", false)
        fromCard = intent.getBooleanExtra("fromCard", false)

        binding.backBtn.setOnClickListener {
            finish()
        }

        // 檢查相機權限狀態
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // 如果未授權相機權限，則請求權限
            askForCameraPermission()
        } else {
            // 如果已授權相機權限，則設置相機預覽
            setupControls()
        }
    }

    /**
     * Relaunches with the same Intent so the route flags survive; the new instance runs onCreate
     * again, where a granted permission now leads straight to setupControls.
     * MainApplication.noNeedRefresh is set before finishing.
     */
    fun restartActivity() {
        MainApplication.noNeedRefresh = true
        // 關閉當前 Activity
        finish()
        // 使用 startActivity() 重新啟動當前 Activity
        startActivity(intent)
    }

    private fun setupControls() {
        // 確保在開始新的相機預覽之前釋放舊的資源
        if (::cameraSource.isInitialized) {
            cameraSource.release()
        }

        // Reopens the gate so the new session accepts one detection.
        isHandlingScan.set(false)

           barcodeDetector = BarcodeDetector.Builder(this)
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build()
        // When the detector is not operational, returns before any camera source or surface
        // callback exists, so no preview ever starts.
        if (!barcodeDetector.isOperational) {
            LogUtils.d("Barcode Detector is not operational!")
            return
        }

        // The preview size is only a request; CameraSource chooses a supported size close to
        // 1920x1080.
        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setRequestedPreviewSize(1920, 1080)
            .setAutoFocusEnabled(true)
            .build()

        // The camera follows the surface: it starts when the surface is created and again when it
        // changes, and stops when the surface is destroyed. An IOException on create shows a
        // message whose button closes the screen; on change it is only printed.
        binding!!.cameraview.getHolder().addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    LogUtils.d("Starting camera preview...")
                    cameraSource.start(holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                    showAlertAndRestart("無法開啟相機")
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                try {
                    LogUtils.d("Restarting camera preview...")
                    cameraSource.start(holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Only stops; release happens after a detection or at the start of the next
                // setupControls call.
                cameraSource.stop()
            }
        })

        barcodeDetector!!.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {

            }

            // Runs on the detector's background thread for each processed frame.
            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barcodes = detections.detectedItems
                // Frames with zero barcodes or with two or more are ignored, so a frame showing
                // several codes never triggers a result.
                if (barcodes.size() == 1) {
                    // 检测到单一条码
                    val barcode = barcodes.valueAt(0)
                    if (fromCard) {
                        // In the card flow, a code that is not Code 128 is dropped before the
                        // gate, so it does not use up the one-shot slot.
                        if (barcode.format != Barcode.CODE_128) {
                            // 不是 Code 128 条形码，直接返回
                            return
                        }
                    }

                    if (!isHandlingScan.compareAndSet(false, true)) {
                        // 正在处理扫描结果，直接返回
                        return
                    }

                    // Stored only after the gate is won, so later frames cannot overwrite the
                    // value being dispatched.
                    scannedValue = barcode.rawValue

                    // 在主线程中更新 UI
                    runOnUiThread {
                        // Stop camera preview to ensure a single detection
                        cameraSource.stop()
                        // 释放相机资源
                        cameraSource.release()

                        LogUtils.d("Scanned value: $scannedValue")

                        // 依来源分派扫描结果
                        if (fromStamp) {
                            // The camera is already released at this point, so a handler that
                            // neither finishes nor restarts leaves the screen without a live
                            // preview.
                            doStamp(scannedValue.toString())
                        } else if (fromWeb) {
                            callWeb(scannedValue)
                        } else if (fromCard) {
                            callCard(scannedValue)
                        } else {
                            scanApi(scannedValue.toString())
                        }
                    }
                }
            }
        })
    }




    /**
     * Follows the same flow as setupControls but sets hasLoad. It skips the operational check, the
     * release of an earlier source and the Code 128 filter for the card flow.
     */
    private fun setupControlsOld() {
        isHandlingScan.set(false)

        barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.ALL_FORMATS).build()
        hasLoad = true
        cameraSource = CameraSource.Builder(this, barcodeDetector)
            .setRequestedPreviewSize(1920, 1080)
            .setAutoFocusEnabled(true)
            .build()

        binding!!.cameraview.getHolder().addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                try {
                    cameraSource.start(holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                try {
                    cameraSource.start(holder)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                cameraSource.stop()
            }
        })

        barcodeDetector!!.setProcessor(object : Detector.Processor<Barcode> {
            override fun release() {

            }

            override fun receiveDetections(detections: Detector.Detections<Barcode>) {
                val barCodes = detections.detectedItems

                if (barCodes.size() == 1) {
                    // Here the value is assigned before the gate check.
                    scannedValue = barCodes.valueAt(0).rawValue

                    if (!isHandlingScan.compareAndSet(false, true)) {
                        // 正在處理掃描結果，直接返回
                        return
                    }

                    // 在主線程中更新 UI
                    runOnUiThread {

                        // Stop camera preview to ensure a single detection
                        cameraSource.stop()
                        //释放相机
                        cameraSource.release()

                        LogUtils.d("zvalue- $scannedValue")

                        // 依來源分派掃描結果
                        if (fromStamp) {
                            doStamp(scannedValue.toString())
                        } else if (fromWeb) {
                            callWeb(scannedValue)
                        } else if (fromCard) {
                            callCard(scannedValue)
                        } else {
                            scanApi(scannedValue.toString())
                        }


                    }
                }

            }

        })
    }

    /**
     * The result leaves this screen only through MainApplication.qrCodeTempStr; no activity result
     * is set.
     */
    fun callCard(code: String) {
        MainApplication.qrCodeTempStr = code
        finish()
    }

    /**
     * Same hand-off as callCard, through MainApplication.qrCodeTempStr.
     */
    fun callWeb(code: String) {
        MainApplication.qrCodeTempStr = code
        finish()
    }

    /**
     * Example: "x?par=abc" splits into ["x?", "abc"], so par is "abc". The code then stores a
     * payment URL ending in that par, stores par itself, sets scanCodeNextAction and finishes.
     * Text with no "par=", or with it twice (three parts), shows a message whose button closes the
     * screen.
     */
    fun scanApi(value: String) {
        // 檢查值中是否包含 "par="
        if (value.contains("par=")) {
            //分割字符
            val arr = value.split("par=")
            // "x?par=" also gives two parts, with par as an empty string.
            if (arr.size == 2) {
                val par = arr[1]
                MainApplication.tempPayUrlStr =
                    "https://www.mpay.tycg.gov.tw/TYCGPayWeb/portal/PAY005?par=" + par
                MainApplication.tempPar = par
                MainApplication.scanCodeNextAction = true
                finish()
                return
            }
        }
        showAlertAndRestart("非有效的付款條碼")
    }

    private fun askForCameraPermission() {
        // The answer arrives asynchronously in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(android.Manifest.permission.CAMERA),
            requestCodeCameraPermission
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for this request code acts; a denial or an empty result (a cancelled
        // request) leaves the screen without a preview.
        if (requestCode == requestCodeCameraPermission && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.d("onRequestPermissionsResult")
                // 權限已獲得
                runOnUiThread {
                    // Restarts instead of calling setupControls directly, so the camera comes up
                    // through a fresh onCreate.
                    restartActivity()
                }
            }
        }
    }

    fun doStamp(code : String) {
        // An empty code shows a dialog whose button restarts the activity for a new scan.
        if (code == "") {
            val builder = AlertDialog.Builder(this).setCancelable(false)
            builder.setTitle("")
            builder.setMessage("內容為空值")
            builder.setNeutralButton("確定") { dialog, _ ->
                runOnUiThread {
                    restartActivity()
                }
            }
            val alert = builder.create()
            alert.show()
            return
        }

        // Create dictionary to send as JSON
        val dictionary: MutableMap<String, Any> = mutableMapOf()

        dictionary["uuid"] = UserCenter.uuid
        dictionary["qrcode"] = code

        // When currentLocation is null, ?. yields null and toString() sends the literal text
        // "null" for both coordinates.
        dictionary["latitude"] = MainApplication.currentLocation?.latitude.toString()
        dictionary["longitude"] = MainApplication.currentLocation?.longitude.toString()

        // Convert dictionary to JSON string
        val jsonData: String
        try {
            // The map becomes JSON pretty-printed with indent 4, which is encrypted with
            // aesGCMEncrypt using the client id and secret. Any exception is printed and aborts
            // without UI feedback.
            val jsonObject = JSONObject(dictionary)
            val prettyPrintedJSONString = jsonObject.toString(4)
            val encryptData = TCCrypto.aesGCMEncrypt(
                prettyPrintedJSONString,
                MainApplication.clientId,
                MainApplication.clientSecret
            )
            jsonData = encryptData.toString()
        } catch (e: Exception) {
            val errorMessage = "Error converting dictionary to JSON: ${e.localizedMessage}"
            println(errorMessage)
            return
        }

        val gson = Gson()
        // The encrypted string is wrapped in dataEncryptRequest and serialized by Gson as the
        // request body.
        val obj = dataEncryptRequest(jsonData)
        val jsonString = gson.toJson(obj)

        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        // This instance is used only to call isNetworkConnected. When offline, a message is shown
        // whose button closes the screen.
        val mainApplication = MainApplication()
        // Check if the network is connected before making the API call
        if (!mainApplication.isNetworkConnected(baseContext)) {
            // No internet connection
            showAlertAndRestart("網路未連線")
            return
        }

        // Shown before the call; both callbacks hide it again.
        showLoading()
        // Make the API call
        ApiClient.apiService.postHasAuthHasPara("stamp/do-stamp", requestBody, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()
                    // A non-2xx response or a null body only hides the loading view, with no
                    // dialog, and the screen stays open.
                    if (response.isSuccessful) {
                        val responseData = response.body()
                        if (responseData != null) {
                            val result = JSONObject(responseData)

                            LogUtils.d("result = $result")
                            // Succeeds only when code is "200" and status is "9999", both compared
                            // as strings. stampId and successMessage are then read from the data
                            // object.
                            if (result.getString("code") == "200" && result.getString("status") == "9999") {
                                val code = result.getJSONObject("data").getString("stampId")
                                val msg =
                                    result.getJSONObject("data").getString("successMessage")

                                showAlert(msg, this@ScanActivity, code)

                            } else {
                                // Any other code/status pair shows the server message, and its
                                // dialog closes the screen.
                                val message = result.getString("message")
                                showAlertAndRestart(message)
                            }
                        }


                    }
                }

                // A network failure is logged and shown in a dialog whose button closes the screen.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                    showAlertAndRestart("網路連線失敗")
                }
            })
    }

    /**
     * Pressing OK stores the stampId in tempPayUrlStr (the field scanApi uses for a URL), sets
     * scanCodeNextAction and finishes. It uses the framework AlertDialog rather than the AppCompat
     * one.
     */
    fun showAlert(msg: String, context: Context, code: String) {

        val builder = android.app.AlertDialog.Builder(context).setCancelable(false)
        builder.setTitle("")
        builder.setMessage(msg)
        builder.setNeutralButton("確定") { _, _ ->

            MainApplication.tempPayUrlStr = code
            MainApplication.scanCodeNextAction = true
            finish()

        }
        val alert11 = builder.create()
        alert11.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the camera only when hasLoad is set.
        if (hasLoad) {
            cameraSource.stop()
        }
    }

    /**
     * Uses the same branching as onCreate: request permission when it is not granted, otherwise
     * build the camera.
     */
    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // 如果未授權相機權限，則彈出權限請求對話框
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                requestCodeCameraPermission
            )
        } else {
            // 如果已授權相機權限，則開始設置相機預覽
            setupControls()
        }
    }

    // 顯示警告對話框，按下確定後關閉畫面
    fun showAlertAndRestart(message: String) {
        // 建立 AlertDialog.Builder
        val builder = AlertDialog.Builder(this)
        // 設置標題與訊息
        builder.setTitle("")
        builder.setMessage(message)
        builder.setCancelable(false)

        // 設置確定按鈕與事件
        builder.setNeutralButton("確定") { dialog, _ ->
            // 關閉對話框
            dialog.dismiss()
            // 關閉畫面
            restartCamera()
        }

        // 顯示對話框
        val dialog = builder.create()
        dialog.show()
    }

    // 關閉目前畫面
    fun restartCamera() {


        finish()
    }

    // 將 dp 轉換為 px
    fun dpToPx(dp: Int): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    override fun onResume() {
        super.onResume()
        // Hides the loading overlay whenever the screen comes back to the front.
        binding!!.loadingV.visibility = View.INVISIBLE
    }

    fun showLoading() {
        binding!!.loadingV.visibility = View.VISIBLE
        // Brought to front so the overlay sits above the camera view.
        binding!!.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding!!.loadingV.visibility = View.INVISIBLE
    }
}
