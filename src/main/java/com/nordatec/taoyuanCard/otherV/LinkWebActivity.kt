/*
 * Hosts a web page in a WebView and bridges it to native features: location, NFC card UIDs, QR
 * scanning, screenshots, file picking and navigation to other app screens. The launching Intent
 * sets the URL, the title, one of several form POST body sets built from the stored user token and
 * identifiers, back-button behaviour and whether the bottom tab bar shows. Pages send string
 * commands through the NativeBridge JavaScript interface. Results return asynchronously through
 * fromNativeCall, from onResume for QR codes, from onNewIntent for NFC tags and from the
 * activity-result callback for chosen files. Link handling keeps a fixed set of hosts inside the
 * WebView and sends other links to external apps.
 */
package com.nordatec.taoyuanCard.otherV

import android.Manifest
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.NfcA
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.LoginActivity
import com.nordatec.taoyuanCard.databinding.ActivityLinkWebBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.receipt.ReceiptEventDetailActivity
import com.nordatec.taoyuanCard.stamp.StampDetailActivity
import com.nordatec.taoyuanCard.util.CustomAlertView
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter

import java.io.OutputStream

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class LinkWebActivity : AppCompatActivity(), OnBottomTabClickListener {
    /**
     * When 1, the back button finishes the activity at once instead of walking the WebView
     * history; set from EXTRA_RIGHT_BACK or forced by the title check in onCreate.
     */
    var backRightNow: Int = 0
    /**
     * When 1, the bottom tab bar is set to GONE in onCreate; read from the "hideBottom" extra.
     */
    var hideBottom: Int = 0

    private lateinit var binding: ActivityLinkWebBinding

    /**
     * Set in onPageFinished when the loaded URL, with the webView marker removed, equals initStr;
     * the back button then finishes instead of going back.
     */
    var isInitUrl = false

    companion object {
        const val EXTRA_SPECIAL_POST = "EXTRA_SPECIAL_POST"
        const val EXTRA_LINK_PREFIX = "EXTRA_LINK_PREFIX"
        const val EXTRA_LINK_STR = "EXTRA_LINK_STR"
        const val EXTRA_TITLE_STR = "EXTRA_TITLE_STR"
        const val EXTRA_NEED_POST = "EXTRA_NEED_POST"
        const val EXTRA_RIGHT_BACK = "EXTRA_RIGHT_BACK"
    }

    private var titleStr = ""
    private var linkStr = ""
    var suffix = 1
    private var needPost = 0
    /**
     * "1" or "2" also lets the payment hosts load inside the WebView in shouldOverrideUrlLoading;
     * any other value sends them out.
     */
    private var specialType = "0"

    private var loadOnce = false

    /**
     *  取圖用設定
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * MediaStore row made for a camera capture in onShowFileChooser; the result callback deletes
     * it unless it was returned, then resets it to null.
     */
    private var cameraUri: Uri? = null

    /**
     * Order matters here: initializeWebView installs plain clients and the bridge, the custom
     * clients below replace them, then the first page is loaded or posted, the file-result
     * launcher is registered while the activity is still being created, and the NFC PendingIntent
     * is prepared last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // Lets content draw behind the transparent status bar and the navigation area, with
        // immersive sticky mode; this value replaces the one set just above.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // Stores this activity's context in a shared static so other code uses the latest screen;
        // onResume sets it again.
        MainApplication.rootContext = baseContext

        // Back behaviour: with backRightNow or on the start page it closes; otherwise it looks one
        // step back in history, reloading the start page with its POST body when that step is the
        // start page and using goBack for anything else.
        binding.backBtn.setOnClickListener {
            if (backRightNow == 1) {
                finish()
            } else {
                if (isInitUrl) {
                    finish()
                } else {
                    val history = binding.myWeb.copyBackForwardList()
                    val idx = history.currentIndex
                    LogUtils.d("idx = $idx")

                    // Index 0 means no earlier entry, so the activity closes; index 1 means the
                    // only earlier entry is the start page, which is reloaded instead of going
                    // back so its POST body is sent again.
                    when (idx) {
                        0 -> {
                            finish()
                        }
                        1 -> {
                            reloadInitialPage()
                        }
                        else -> {
                            val prevItem = history.getItemAtIndex(idx - 1)
                            val historyUrl = prevItem?.url.toString().replace("&webView=true", "").replace("?webView=true", "")
                            if (historyUrl == initStr) {
                                // 若回上一頁為首頁，執行重新 load initial URL 並清除 history
                                reloadInitialPage()
                            } else {
                                binding.myWeb.goBack()
                            }
                        }
                    }
                }
            }
        }

        val bottomV = binding.bottomV
        bottomV.setListener(this)

        MainApplication.qrCodeTempStr = ""
        // Missing extras fall back to "0", empty strings, 0 for needPost and backRightNow, and 1
        // for the link prefix flag.
        specialType = intent.getStringExtra(EXTRA_SPECIAL_POST) ?: "0"
        linkStr = intent.getStringExtra(EXTRA_LINK_STR) ?: ""
        titleStr = intent.getStringExtra(EXTRA_TITLE_STR) ?: ""
        needPost = intent.getIntExtra(EXTRA_NEED_POST, 0)
        backRightNow = intent.getIntExtra(EXTRA_RIGHT_BACK, 0)
        // Any of these three fixed titles forces immediate close on back, whatever
        // EXTRA_RIGHT_BACK said.
        if (titleStr == "訂閱" || titleStr == "訂閱消息" || titleStr == "訊息訂閱") {
            backRightNow = 1
        }

        val suffixStr = intent.getIntExtra(EXTRA_LINK_PREFIX, 1)
        LogUtils.d("needPost = $needPost")
        // initStr keeps the link before the marker is added so later URL comparisons can strip the
        // marker and match it.
        initStr = linkStr
        if (suffixStr == 1) {
            if (linkStr.contains("?")) {
                linkStr += "&webView=true"
            }else{
                linkStr += "?webView=true"
            }
        }

        binding.trendL.text = titleStr

        hideBottom = intent.getIntExtra("hideBottom", 0)
        if (hideBottom == 1) {
            bottomV.visibility = View.GONE
        }

        // Must run before the client assignments below, because it installs plain clients that
        // those assignments replace.
        initializeWebView()
        binding.myWeb.settings.javaScriptEnabled = true

        binding.myWeb.webViewClient = object : WebViewClient() {
            // Runs for every finished page, including redirects and history moves, so isInitUrl
            // always describes the latest page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 頁面加載完成時調用
                LogUtils.d("nowUrl = $url")
                if (url.toString()
                        .replace("&webView=true", "")
                        .replace("?webView=true", "") == initStr
                ) {
                    // 是主頁
                    isInitUrl = true
                } else {
                    // 不是主頁
                    isInitUrl = false
                }
            }

            // Returning false lets the WebView load the URL itself; returning true means this code
            // handled it, by starting an external activity or dropping it.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // This method gives you the complete URL of the link that is about to be clicked

                val url = request.url.toString() // 獲取點擊的 URL
                // An empty host, as on a URL without authority, matches none of the allowed-host
                // checks below.
                val host = request.url.host ?: ""

                // The marker is checked anywhere in the full URL string, query included, so any
                // host can ask to open in the external browser.
                if (url.contains("webviewopendefaultbrowser=true")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return true // 攔截 URL，改由外部瀏覽器開啟
                }

                // 自家網域留在 WebView 內開啟
                if (host == "portal-test.example" || host == "portal.example" ||
                    host == "typasstest.tycg.gov.tw" || host == "typass.tycg.gov.tw" ||
                    ((specialType == "1" || specialType == "2") &&
                            (host == "www.payment-test.example" || host == "www.payment.example" ||
                                    host == "www.mpay-test.tycg.gov.tw" || host == "www.mpay.tycg.gov.tw"))) {
                    // The portal hosts always stay in the WebView; the payment hosts stay only
                    // when specialType is "1" or "2", and otherwise reach the external handling
                    // below.
                    return false
                }

                // Google search and Drive pages stay inside the WebView.
                if (host == "www.google.com" || host == "drive.google.com") {
                    return false
                }

                // Covers the bare domain and every subdomain such as "m.youtube.com", because of
                // the endsWith check.
                if (host == "youtube.com" || host.endsWith(".youtube.com")){
                    return false
                }

                // Any remaining http or https link, from any other host, is handed to an external
                // viewer.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                LogUtils.d("scheme = ${request.url.scheme}")
                if (request.url.scheme != null) {
                    // Non-web schemes such as app deep links are started as a new task; if no app
                    // can handle one, the exception is caught and the URL is still consumed so the
                    // WebView does not try to load it.
                    if (request.url.scheme != "http" && request.url.scheme != "https") {
                        val customTabs = Intent(Intent.ACTION_VIEW, Uri.parse("${request.url}"))
                        customTabs.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            startActivity(customTabs)
                        } catch (e: ActivityNotFoundException) {
                            return true
                        }
                        return true
                    }
                }

                startActivity(intent)
                return true
            }
        }

        if (!loadOnce) {
            loadOnce = true
            LogUtils.d("needPost = $needPost")
            // needPost chooses the first request: 1 posts only the token under two key names; 2
            // adds identifier, member flags, device and source types, card type, OS and re_sess; 3
            // sends the same fields in a different order; 4 adds "par" from
            // MainApplication.tempPar; any other value loads the link with a plain GET.
            if (needPost == 1) {
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "access_token" to UserCenter.token,
                )
                // postUrl sends this byte array as the request body in form-urlencoded encoding.
                val postData = createPostData(postParams)
                binding.myWeb.postUrl(linkStr, postData)
            } else if (needPost == 2) {
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "identifier" to UserCenter.uuid,
                    "is_member" to "1",
                    "status" to "x",
                    "deviceType" to "M",
                    "sourceType" to "A",
                    "libno" to UserCenter.cardTypeStr,
                    "os" to "Android",
                    "access_token" to UserCenter.token,
                    "re_sess" to "1"
                )
                val postData = createPostData(postParams)
                binding.myWeb.postUrl(linkStr, postData)
            } else if (needPost == 3) {
                //application/x-www-form-urlencoded
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "identifier" to UserCenter.uuid,
                    "is_member" to "1",
                    "status" to "x",
                    "deviceType" to "M",
                    "sourceType" to "A",
                    "os" to "Android",
                    "libno" to UserCenter.cardTypeStr,
                    "access_token" to UserCenter.token,
                    "re_sess" to "1"
                )
                // 創建 x-www-form-urlencoded 格式的 POST 數據
                val postData = createUrlEncodedPostData(postParams)

                // x-www-form-urlencoded 的 Content-Type 頭
                val headers = mapOf(
                    "Content-Type" to "application/x-www-form-urlencoded"
                )
                binding.myWeb.postUrl(linkStr, postData)
            } else if (needPost == 4) {
                //application/x-www-form-urlencoded
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "identifier" to UserCenter.uuid,
                    "is_member" to "1",
                    "status" to "x",
                    "deviceType" to "M",
                    "sourceType" to "A",
                    "os" to "Android",
                    "libno" to UserCenter.cardTypeStr,
                    "par" to MainApplication.tempPar,
                    "access_token" to UserCenter.token,
                    "re_sess" to "1"
                )
                // 創建 x-www-form-urlencoded 格式的 POST 數據
                val postData = createUrlEncodedPostData(postParams)

                // x-www-form-urlencoded 的 Content-Type 頭
                val headers = mapOf(
                    "Content-Type" to "application/x-www-form-urlencoded"
                )
                binding.myWeb.postUrl(linkStr, postData)
            } else {
                // GET path for needPost values other than 1 to 4, including the default 0.
                binding.myWeb.loadUrl(
                    linkStr
                )
            }
        }


        // Turns on JavaScript and DOM storage for the pages, turns off file-scheme access and
        // turns on content-scheme access.
        binding.myWeb.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = true
        }

        // 处理文件选择的结果
        val pickFilesLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val callback = fileChooserCallback
            // The callback is taken and cleared first so one result can answer it only once; a
            // result with no pending callback is ignored.
            fileChooserCallback = null
            if (callback == null) return@registerForActivityResult

            if (result.resultCode == RESULT_OK) {
                // Order of sources: several picked items in clipData, then a single data URI, then
                // the camera file from cameraUri, else an empty array.
                val uris: Array<Uri> = result.data.let { data ->
                    // 多选
                    data?.clipData?.let { clip ->
                        Array(clip.itemCount) { idx -> clip.getItemAt(idx).uri }
                    } ?:
                    // 单选
                    data?.data?.let { arrayOf(it) } ?:
                    // 相机
                    cameraUri?.let { arrayOf(it) } ?: emptyArray()
                }
                // The WebView expects this callback to be answered exactly once per chooser; an
                // empty array reports that nothing came back.
                callback.onReceiveValue(uris)
                // Drops the pre-made camera row when the user picked something else, e.g. a
                // document from the picker or a recorded video returned as data.
                cameraUri?.takeIf { it !in uris }?.let { contentResolver.delete(it, null, null) }
            } else {
                // Null tells the WebView the chooser was cancelled, so the page's file input can
                // be used again.
                callback.onReceiveValue(null)
                cameraUri?.let { contentResolver.delete(it, null, null) }
            }
            // Cleared so a later chooser without camera capture cannot reuse this URI.
            cameraUri = null
        }

        binding.myWeb.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // 清掉上一个
                fileChooserCallback?.onReceiveValue(null)
                // Answering the previous callback with null first leaves no earlier chooser
                // waiting before this one is stored.
                fileChooserCallback = filePathCallback

                // Blank accept entries are dropped; an input with no accept attribute gives an
                // empty list here.
                val acceptTypes = fileChooserParams.acceptTypes
                    .filter { it.isNotBlank() }
                // Multiple selection is passed to the document picker through EXTRA_ALLOW_MULTIPLE
                // below.
                val allowMultiple = fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                val captureEnabled = fileChooserParams.isCaptureEnabled

                // 文件选择（SAF）
                val pickIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = if (acceptTypes.isNotEmpty()) acceptTypes.first() else "*/*"
                    if (acceptTypes.isNotEmpty()) {
                        putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes.toTypedArray())
                    }
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
                }

                // 相机拍照/摄像
                val cameraIntents = ArrayList<Intent>()
                // 判断是否偏向图片/视频（HTML accept）
                val wantsImage = acceptTypes.any { it.contains("image") } || acceptTypes.isEmpty()
                // wantsImage is true for an empty accept list, while wantsVideo needs an explicit
                // "video" type.
                val wantsVideo = acceptTypes.any { it.contains("video") }

                // Camera options are offered only when the page asked for capture.
                if (captureEnabled && wantsImage) {
                    val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Photo capture writes into a MediaStore row created beforehand; if that
                    // insert returns null, EXTRA_OUTPUT is null.
                    cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "capture_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    })
                    // The write grant lets the camera app write into the row behind cameraUri.
                    captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    captureImageIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    cameraIntents += captureImageIntent
                }
                // Video capture has no output URI, so its result comes back through the returned
                // data.
                if (captureEnabled && wantsVideo) {
                    val captureVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    cameraIntents += captureVideoIntent
                }

                // 打包成 Chooser
                val chooser = Intent(Intent.ACTION_CHOOSER).apply {
                    // The document picker is the main choice and the camera Intents are extra
                    // entries in the same chooser.
                    putExtra(Intent.EXTRA_INTENT, pickIntent)
                    if (cameraIntents.isNotEmpty()) {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
                    }
                    putExtra(Intent.EXTRA_TITLE, fileChooserParams.title ?: "選擇檔案")
                }

                // The result reaches the callback registered above, which answers
                // fileChooserCallback.
                pickFilesLauncher.launch(chooser)

                // True means this code owns the callback and will answer it.
                return true
            }
        }

        // Fetched here so useNFC and the foreground-dispatch helpers have an adapter; null on
        // devices without NFC.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // From Android 12 a PendingIntent must state its mutability, and MUTABLE lets the system
        // add the tag extras; SINGLE_TOP sends the tag Intent to this instance through
        // onNewIntent.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            ), PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            ), 0)
        }
    }

    /**
     * Identifies the fine-location request in onRequestPermissionsResult.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1001


    /**
     * Starts location work at once when fine location is granted, otherwise asks for it; the
     * answer comes back in onRequestPermissionsResult.
     */
    private fun checkLocationPermissionAndExecute() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 授權已通過，執行後續操作
            executeLocationBasedTask()
        } else {
            // 請求授權
            requestLocationPermission()
        }
    }

    /**
     * Asks MainApplication to start location updates; getGPSCall later reads the cached
     * MainApplication.currentLocation.
     */
    private fun executeLocationBasedTask() {
        // 執行需要位置權限的操作
        MainApplication().startRequestLocation()
    }

    /**
     * Requests only fine location, so the result holds a single entry.
     */
    private fun requestLocationPermission() {
        // 請求位置權限
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * On a grant the location task starts; on denial only a log line is written.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 使用者授予權限
                executeLocationBasedTask()
            } else {
                // 使用者拒絕權限，顯示對應提示
                Log.d("LinkWebActivity", "位置授權被拒絕。")
            }
        }
    }

    /**
     * True when the WebView history index is 0, meaning there is no earlier page in this WebView.
     */
    private fun isOnFirstPage(): Boolean {
        val history = binding.myWeb.copyBackForwardList()
        val idx = history.currentIndex
        return idx == 0
    }

    /**
     * HOME opens without a login check; SERVICE, LIFE, STORE and CARD need a login and show
     * callNotLogin otherwise; any other tab does nothing.
     */
    override fun onTabClicked(funcType: FuncType) {
        when (funcType) {
            FuncType.HOME -> {
                // nowFunc is shared static state and is set before each start so the next screen
                // can read which tab opened it.
                MainApplication.nowFunc = funcType
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.SERVICE -> {
                if (!UserCenter.hasLogin) {
                    callNotLogin()
                } else {
                    MainApplication.nowFunc = funcType
                    // SERVICE, LIFE and STORE all start the same list screen; only the nowFunc
                    // value set just before differs.
                    val intent = Intent(this, FuncListActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }

            FuncType.LIFE -> {
                if (!UserCenter.hasLogin) {
                    callNotLogin()
                } else {
                    MainApplication.nowFunc = funcType
                    val intent = Intent(this, FuncListActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }

            FuncType.STORE -> {
                if (!UserCenter.hasLogin) {
                    callNotLogin()
                } else {
                    MainApplication.nowFunc = funcType
                    val intent = Intent(this, FuncListActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }

            FuncType.CARD -> {
                if (!UserCenter.hasLogin) {
                    callNotLogin()
                } else {
                    MainApplication.nowFunc = funcType
                    val intent = Intent(this, MyCardActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Runs on the lifecycle scope, so it is cancelled with the activity; the spinner is shown,
     * then hidden in both outcomes after the capture callback.
     */
    fun takeScreenshotAndSave() {
        lifecycleScope.launch {
            showLoading() // 显示 loading view
            // A half-second pause before capture, with a further half-second inside the capture
            // after the layout change.
            delay(500) // 延迟0.5秒钟

            getFullWebViewScreenshot { bitmap ->
                if (bitmap != null) {
                    // 在這裡儲存 bitmap 或顯示它
                    if (saveScreenshotToGallery(bitmap)) showSaveSuccessAlert() else showErrorAlert()
                    hideLoading() // 隱藏 loading view
                } else {
                    showErrorAlert()
                    hideLoading() // 隱藏 loading view
                }
            }
        }
    }

    /**
     * Grows the WebView to its full content height, captures its Picture into a bitmap, restores
     * the original height and alpha, then calls back with the bitmap or null.
     */
    fun getFullWebViewScreenshot(callback: (Bitmap?) -> Unit) {
        binding.myWeb.post {
            val originalScale = binding.myWeb.scale
            // contentHeight is in CSS pixels, so it is scaled to screen pixels; e.g. content 2000
            // at scale 1.5 gives 3000.
            val webContentHeight = (binding.myWeb.contentHeight * originalScale).toInt()
            val webContentWidth = binding.myWeb.width

            // A page not yet laid out, with zero height or width, yields null without touching the
            // layout.
            if (webContentHeight <= 0 || webContentWidth <= 0) {
                callback(null)
                return@post
            }

            // The old layout height is saved so both the success and the failure path can restore
            // it.
            val originalHeight = binding.myWeb.layoutParams.height
            // Alpha 0 hides the WebView while it is stretched, so the enlarged layout is not seen.
            binding.myWeb.alpha = 0f
            binding.myWeb.layoutParams.height = webContentHeight
            binding.myWeb.requestLayout()

            // The delay gives the layout pass time to apply the new height before capturePicture
            // runs.
            binding.myWeb.postDelayed({
                try {
                    val picture = binding.myWeb.capturePicture()
                    // ARGB_8888 uses four bytes per pixel; e.g. 1080 by 3000 is about 13 MB, so
                    // very long pages need a lot of memory here.
                    val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    picture.draw(canvas)

                    // 恢复 WebView 的原始高度和透明度
                    binding.myWeb.layoutParams.height = originalHeight
                    binding.myWeb.alpha = 1f
                    binding.myWeb.requestLayout()

                    callback(bitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Same restore as the success path, so a failed capture does not leave the
                    // WebView hidden and stretched.
                    binding.myWeb.layoutParams.height = originalHeight
                    binding.myWeb.alpha = 1f
                    binding.myWeb.requestLayout()
                    callback(null)
                }
            }, 500)  // 等待 0.5 秒以確保頁面完全加載和渲染
        }
    }

    /**
     * Inserts a PNG row under Pictures and writes the bitmap into it; the return value is the
     * compress result, and false when the insert or the stream gives null.
     */
    fun saveScreenshotToGallery(bitmap: Bitmap): Boolean {
        val filename = "screenshot_${System.currentTimeMillis()}.png" // 生成儲存的文件名
        // 創建一個 ContentValues，並設置圖片名稱和 MIME 類型
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        // 將文件儲存到相簿
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // A null insert URI or a null output stream ends as false through the elvis operator.
        return uri?.let {
            val outputStream: OutputStream? = contentResolver.openOutputStream(it)
            // use closes the stream after compress, even when compress throws.
            outputStream?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        } ?: false
    }

    // 顯示成功提示的函數
    fun showSaveSuccessAlert() {
        // Shown when saveScreenshotToGallery returns true.
        AlertDialog.Builder(this)
            .setTitle("儲存成功")
            .setMessage("截圖已儲存至相簿")
            .setPositiveButton("確定", null)
            .show()
    }

    // Helper function to show error alert
    fun showErrorAlert() {
        // Shown when capture gives a null bitmap or saving returns false.
        AlertDialog.Builder(this)
            .setTitle("錯誤")
            .setMessage("截圖失敗，請稍後再試")
            .setPositiveButton("確定", null)
            .show()
    }

    /**
     * Two-button dialog: the left button goes to HomeActivity, the right to LoginActivity, both
     * with CLEAR_TOP.
     */
    fun callNotLogin() {
        val customAlertView = CustomAlertView(
            this,
            "尚未登入數位碼會員", "登入後即可開啟數位碼及市民卡證功能",
            "回首頁", "前往登入/申請數位碼",
            leftButtonAction = {
                println("回首頁")

                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }, // 左按鈕的 closure
            rightButtonAction = {
                println("前往登入/申請數位碼")
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } // 右按鈕的 closure
        )
        customAlertView.show()
    }

    /**
     * The launch link without the webView marker; onPageFinished and the back button compare
     * stripped URLs against it.
     */
    var initStr = ""

    /**
     * Sends the same first request as onCreate again for the current needPost, then clears the
     * WebView history so the reloaded start page becomes the first entry; with an empty link
     * nothing loads but the history is still cleared.
     */
    private fun reloadInitialPage() {
        // 執行重新載入
        if (linkStr.length > 0) {
            // Same needPost branches as the first load in onCreate, so changes to the POST fields
            // must be made in both places.
            if (needPost == 1) {
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "access_token" to UserCenter.token,
                )
                val postData = createPostData(postParams)
                binding.myWeb.postUrl(linkStr, postData)
            } else if (needPost == 2) {
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "identifier" to UserCenter.uuid,
                    "is_member" to "1",
                    "status" to "x",
                    "deviceType" to "M",
                    "sourceType" to "A",
                    "libno" to UserCenter.cardTypeStr,
                    "os" to "Android",
                    "access_token" to UserCenter.token,
                    "re_sess" to "1"
                )
                val postData = createPostData(postParams)
                binding.myWeb.postUrl(linkStr, postData)
            } else if (needPost == 3) {
                //application/x-www-form-urlencoded
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "identifier" to UserCenter.uuid,
                    "is_member" to "1",
                    "status" to "x",
                    "deviceType" to "M",
                    "sourceType" to "A",
                    "os" to "Android",
                    "libno" to UserCenter.cardTypeStr,
                    "access_token" to UserCenter.token,
                    "re_sess" to "1"
                )
                // 創建 x-www-form-urlencoded 格式的 POST 數據
                val postData = createUrlEncodedPostData(postParams)

                // x-www-form-urlencoded 的 Content-Type 頭
                val headers = mapOf(
                    "Content-Type" to "application/x-www-form-urlencoded"
                )
                binding.myWeb.postUrl(linkStr, postData)
            } else if (needPost == 4) {
                //application/x-www-form-urlencoded
                val postParams = mapOf(
                    "accessToken" to UserCenter.token,
                    "identifier" to UserCenter.uuid,
                    "is_member" to "1",
                    "status" to "x",
                    "deviceType" to "M",
                    "sourceType" to "A",
                    "os" to "Android",
                    "libno" to UserCenter.cardTypeStr,
                    "par" to MainApplication.tempPar,
                    "access_token" to UserCenter.token,
                    "re_sess" to "1"
                )
                // 創建 x-www-form-urlencoded 格式的 POST 數據
                val postData = createUrlEncodedPostData(postParams)

                // x-www-form-urlencoded 的 Content-Type 頭
                val headers = mapOf(
                    "Content-Type" to "application/x-www-form-urlencoded"
                )
                binding.myWeb.postUrl(linkStr, postData)
            } else {
                binding.myWeb.loadUrl(
                    linkStr
                )
            }
        }

        // 清空 Web 歷史紀錄
        binding.myWeb.clearHistory()
        LogUtils.d("WebBackForwardList 已重置")
    }

    // 用來創建 POST 資料的函數
    private fun createPostData(parameters: Map<String, String>): ByteArray {
        // Joins key=value pairs with "&" and URI-encodes only the values; e.g. {a: "x y"} gives
        // "a=x%20y".
        val postDataString = parameters.entries.joinToString("&") {
            "${it.key}=${Uri.encode(it.value)}"
        }
        return postDataString.toByteArray()
    }

    /**
     * Builds the same encoding as createPostData: each value URI-encoded and pairs joined with
     * "&".
     */
    private fun createUrlEncodedPostData(parameters: Map<String, String>): ByteArray {
        val postDataString =
            parameters.entries.joinToString("&") { "${it.key}=${Uri.encode(it.value)}" }
        return postDataString.toByteArray() // 返回編碼後的字節數據
    }

    /**
     * Sets basic WebView options and exposes NativeBridge to page scripts as window.NativeBridge;
     * the clients set here are replaced later in onCreate.
     */
    private fun initializeWebView() {
        // 启用 JavaScript
        binding.myWeb.settings.javaScriptEnabled = true
        // Plain clients are placeholders until onCreate assigns its own.
        binding.myWeb.webViewClient = WebViewClient()
        binding.myWeb.webChromeClient = WebChromeClient()

        // 快取與 DOM storage 設定
        binding.myWeb.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.myWeb.settings.domStorageEnabled = true

        // 啟用 JavaScript 通信
        binding.myWeb.addJavascriptInterface(NativeBridge(), "NativeBridge")
    }

    /**
     * Receives string commands from page scripts; each exact message or prefix selects one native
     * action.
     */
    inner class NativeBridge {
        /**
         * JavaScript interface calls arrive on a WebView background thread, not the main thread,
         * which is why some branches switch to the UI thread.
         */
        @JavascriptInterface
        fun postMessage(message: String) {
            // 當 JavaScript 呼叫 NativeBridge.postMessage 時觸發
            LogUtils.d("from Web: $message")
            // Messages are matched exactly, except the two prefixed forms below that carry an ID
            // after the prefix.
            if (message == "GetGPS") { //可以取得GPS
                getGPSCall()
            } else if (message == "WebViewClose") { //可以關閉當前頁面
                finish()
            } else if (message == "GetMIFARE") { //可以取得NFC
                useNFC()
            } else if (message == "ScanQRCode") { //可以呼叫QRCode
                getQRCodeCall()
            } else if (message == "WebViewBlank") {
                // Reading the WebView URL needs the UI thread, so the current page is reopened in
                // a new instance from there.
                runOnUiThread { callAnatherWeb(binding.myWeb.url) }
            } else if (message == "WebViewSereenShot") {
                // Launches a coroutine on the lifecycle scope, so the capture work runs on the
                // main thread.
                takeScreenshotAndSave()
            } else if (message.startsWith("RedirectToStampView::")) {
                // "RedirectToStampView::S1" splits into two parts and gives "S1"; an ID containing
                // "::" gives more parts and nothing opens.
                val params = message.split("::")
                var sName = ""
                if (params.size == 2) {
                    sName = params[1]
                }
                if (sName.length > 0) {
                    getStampDetail(sName)
                }
            }else if (message.startsWith("native::lotteryEvent::")) {
                // Splitting "native::lotteryEvent::E1" on "lotteryEvent::" gives ["native::",
                // "E1"], so the event ID is the second part; any other part count opens nothing.
                val params = message.split("lotteryEvent::")
                var sName = ""
                if (params.size == 2) {
                    sName = params[1]
                }
                if (sName.length > 0) {
                    // The event ID travels under the "stampId" key, with fromReceiptMain set to 0.
                    val intent = Intent(this@LinkWebActivity, ReceiptEventDetailActivity::class.java)
                    intent.putExtra("stampId", sName)
                    intent.putExtra("fromReceiptMain", 0)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Opens the given URL in a new instance of this activity with the webView marker enabled and
     * needPost 1, so the token is posted; null or non-http URLs are ignored.
     */
    fun callAnatherWeb(url: String?) {
        if (url != null && url.startsWith("http")) {
            var selectIntent = Intent(this, LinkWebActivity::class.java)
            selectIntent.putExtra(EXTRA_LINK_PREFIX, 1)
            selectIntent.putExtra(EXTRA_LINK_STR, url)
            selectIntent.putExtra(EXTRA_TITLE_STR, "")
            // Mode 1 posts only the token fields on the first load.
            selectIntent.putExtra(EXTRA_NEED_POST, 1)
            startActivity(selectIntent)
        }
    }

    /**
     * Starts the scanner marked as coming from the web; onResume picks up the result from
     * MainApplication.qrCodeTempStr.
     */
    fun getQRCodeCall() {
        // Cleared before scanning so an older value is not reported as this scan.
        MainApplication.qrCodeTempStr = ""
        val intent = Intent(this, ScanActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("fromStamp", false)
        intent.putExtra("fromWeb", true)
        startActivity(intent)
    }

    /**
     * Opens the stamp detail screen for the ID taken from the bridge message.
     */
    fun getStampDetail(code: String) {
        val intent = Intent(this, StampDetailActivity::class.java)
        intent.putExtra("stampId", code) // 帶入頁面的抵用券 ID
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Reports the cached location to the page; either fine or coarse permission allows it, and no
     * new fix is requested here.
     */
    fun getGPSCall() {
        val hasFineLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Default reply when permission is missing or no location is cached yet.
        var retStr = "GPSRedirect::NULL/NULL"
        if (hasFineLocationPermission || hasCoarseLocationPermission) {
            // The location comes from shared application state and may be stale or null.
            val currentLocation: Location? = MainApplication.currentLocation

            if (currentLocation != null) {
                retStr =
                    "GPSRedirect::${currentLocation.latitude}" + "/" + "${currentLocation.longitude}"
            }
        }
        LogUtils.d("getgps = $retStr")
        // evaluateJavascript must run on the UI thread, while this may be called from the bridge
        // thread.
        runOnUiThread {
            callJavaScriptFunction(retStr)
        }
    }

    /**
     * True while waiting for a card, so onResume turns dispatch back on after a pause;
     * handleNfcIntent sets it back to false.
     */
    private var nfcScanMode = false
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Built in onCreate; enableForegroundDispatch does nothing until it exists.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * Gets the adapter again, then alerts when NFC is missing or turned off, or starts waiting for
     * a card.
     */
    fun useNFC() {
        LogUtils.d("usenfc", "usenfc")
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        // A null adapter means the device has no NFC hardware.
        if (nfcAdapter == null) {
            UtilityCenter.showAlert("此裝置不支援 NFC", this)
        } else if (nfcAdapter?.isEnabled == true) {
            // The mode flag is set before dispatch so a pause and resume during the wait turns
            // dispatch back on.
            nfcScanMode = true
            enableForegroundDispatch()
            Toast.makeText(this, "請將卡片貼近手機背面", Toast.LENGTH_LONG).show()
        } else {
            UtilityCenter.showAlert("請在系統設定中開啟 NFC", this)
        }
    }

    /**
     * Calls the page's fromNativeCall with one string; JSONObject.quote escapes it, e.g. a"b
     * becomes "a\"b", so the value stays a string literal.
     */
    private fun callJavaScriptFunction(param: String) {
        // 以 JSON 字串常值傳入，避免參數內容被當成腳本執行
        val jsFunction = "fromNativeCall(${JSONObject.quote(param)})"

        binding.myWeb.evaluateJavascript(jsFunction) { result ->
            // 處理 JavaScript 返回的結果（如果有的話）
            println("JavaScript 返回结果: $result")
        }
    }

    /**
     * Sends matching tags to this activity while it is in the foreground; both the adapter and the
     * PendingIntent must exist.
     */
    private fun enableForegroundDispatch() {
        if (nfcAdapter != null && pendingIntent != null) {
            val intentFilters =
                arrayOf<IntentFilter>() // 空的 IntentFilter 表示捕捉所有的 NFC 事件
            // Each inner array is one accepted set of technologies, so a tag with NfcA or with
            // MifareClassic matches.
            val techLists = arrayOf(
                arrayOf<String>(NfcA::class.java.name),
                arrayOf<String>(MifareClassic::class.java.name)
            ) // 设定支援的 NFC 类型
            nfcAdapter?.enableForegroundDispatch(
                this,
                pendingIntent,
                intentFilters,
                techLists
            )
        }
    }

    /**
     * Called from onPause and after a tag is read; Android requires foreground dispatch to stop
     * before the activity pauses.
     */
    private fun disableForegroundDispatch() {
        if (nfcAdapter != null) {
            nfcAdapter?.disableForegroundDispatch(this)
        }
    }

    /**
     * Tags delivered through the SINGLE_TOP PendingIntent arrive here instead of starting a new
     * activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.d("usenfc", "onNewIntent")
        handleNfcIntent(intent)
    }

    /**
     * Reads the tag from the Intent, sends its UID as a decimal string to the page, then ends scan
     * mode and stops dispatch; Intents without a tag are ignored.
     */
    private fun handleNfcIntent(intent: Intent) {
        // 从 NFC Intent 中提取标签
        val tag: Tag? = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG)

        if (tag != null) {
            // 取得 UID (Byte Array 形式)
            val uid: ByteArray = tag.id

            // 转换为十六进制字符串
            val uidHex = bytesToHex(uid)
            // 转换为十进制 (Long)
            val uidDecimal = bytesToDecimal(uid)
            // The page gets the decimal form; the hex form is only logged.
            val retStr = "MIFARERedirect::${uidDecimal}"
            runOnUiThread {
                // 显示十六进制 UID
                LogUtils.d("usenfc", "UID (hex) = $uidHex")

                // 显示十进制 UID
                LogUtils.d("usenfc", "UID (dec) = $uidDecimal")

                // 调用 JavaScript 函数并传递 UID
                callJavaScriptFunction(retStr)
            }
            // One tag per request: scan mode ends so onResume will not turn dispatch back on.
            nfcScanMode = false
            disableForegroundDispatch()
        }
    }

    // 辅助函数：将字节数组转换为十六进制字符串
    private fun bytesToHex(bytes: ByteArray): String {
        // Two uppercase hex digits per byte; e.g. bytes 0x04, 0xA1 give "04A1".
        val hexString = StringBuilder()
        for (b in bytes) {
            val hex = String.format("%02X", b)
            hexString.append(hex)
        }
        return hexString.toString()
    }

    /**
     * Reads the bytes as a big-endian unsigned number; UIDs over eight bytes lose their leading
     * bytes when shifted out of the 64-bit Long.
     */
    private fun bytesToDecimal(bytes: ByteArray): String {
        var result: Long = 0
        for (b in bytes) {
            // The mask stops sign extension: byte 0xFF counts as 255, not -1; e.g. 0x01, 0xFF
            // gives (1 shl 8) or 255 = 511.
            result = (result shl 8) or (b.toLong() and 0xFF)
        }
        return result.toString()
    }

    /**
     * Runs after returning from the scanner, the camera or a paused NFC wait, so pending results
     * are delivered here.
     */
    override fun onResume() {
        super.onResume()
        MainApplication.rootContext = baseContext
        // Hides the spinner in case it was left visible before the activity paused.
        binding.loadingV.visibility = View.INVISIBLE

        // Dispatch is turned off in every onPause, so it comes back only while a scan is still
        // pending.
        if (nfcScanMode) {
            enableForegroundDispatch()
        }
        // A non-empty value is a scan result that has not been delivered yet.
        if (MainApplication.qrCodeTempStr != "") {
            val retStr = "QRCodeRedirect::${MainApplication.qrCodeTempStr}"
            // Cleared before sending so each scan result reaches the page only once.
            MainApplication.qrCodeTempStr = ""
            runOnUiThread {
                callJavaScriptFunction(retStr)
            }
        }
    }

    /**
     * Turns off NFC foreground dispatch on every pause; onResume restores it only in scan mode.
     */
    override fun onPause() {
        super.onPause()
        // Safe to call with no active dispatch because it only checks for a null adapter.
        disableForegroundDispatch()
    }

    /**
     * bringToFront keeps the spinner drawn above the WebView and the bottom bar.
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()  // 確保它在其他視圖之上顯示
    }

    /**
     * INVISIBLE keeps the spinner's layout space and only hides it.
     */
    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE  // 隱藏 view
    }
}
