/*
 * Runs the member card screen. It shows the user's name and level from UserCenter, offers buttons
 * that open web pages or other screens, and hosts a WebView that is loaded once by POSTing the
 * access token. Pages in the WebView send commands through the NativeBridge postMessage interface,
 * and native results (GPS, scanned QR code, NFC card UID) go back through callJavaScriptFunction
 * as calls to fromNativeCall. The three network calls share one pattern: a small JSON payload is
 * encrypted with TCCrypto, posted through ApiClient, and the "data" field of a successful reply is
 * then read. NFC reading is armed by useNFC, kept active only while the activity is resumed, and
 * disarmed after the first tag is read.
 */
package com.nordatec.taoyuanCard.otherV

import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.NfcA
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityMyCardBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.receipt.ReceiptEventDetailActivity
import com.nordatec.taoyuanCard.register.RegisterVIPVerifyActivity
import com.nordatec.taoyuanCard.stamp.StampDetailActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.ShowCardStyle
import com.nordatec.taoyuanCard.util.SubFuncType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also serves as the bottom tab bar's listener: binding.bottomV reports tab taps to onTabClicked.
 */
class MyCardActivity: AppCompatActivity(), OnBottomTabClickListener {
    private lateinit var binding: ActivityMyCardBinding
    /**
     * Set in onCreate and fetched again in useNFC; it is null on devices without NFC, and the
     * enable and disable helpers then do nothing.
     */
    private var nfcAdapter: NfcAdapter? = null
    /**
     * Reopens this same activity with SINGLE_TOP, so a scanned tag arrives in onNewIntent of the
     * running instance instead of starting a new one.
     */
    private var pendingIntent: PendingIntent? = null
    /**
     * True from a successful useNFC until the first tag is handled; onPause always turns dispatch
     * off, so onResume uses this flag to turn it back on only while a scan is still pending.
     */
    private var nfcScanMode = false
    /**
     * Makes sure setUpWeb starts the initial token POST only once per activity instance.
     */
    private var loadOnce = false

    /**
     * Records which of the two tabs is selected; updateUsefulUI reads it to colour the buttons and
     * show one indicator.
     */
    private var usefulChoseLeft = true

    /**
     * Content URI of an empty MediaStore image row made before the camera is offered. The picker
     * result uses it when no other URI comes back, and deletes it when it is not among the
     * returned files.
     */
    private var cameraUri: Uri? = null
    /**
     * Pending callback from the WebView's file chooser. Each one must be answered exactly once, so
     * it is cleared before a value is delivered and answered with null before it is replaced.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    private lateinit var levelLabel: TextView
    private lateinit var nameLabel: TextView
    private lateinit var upgradeButton: Button
    private lateinit var showCodeView: View
    private lateinit var topScrollView: View
    private lateinit var titleLabel: TextView
    private lateinit var memberLabel: TextView
    private lateinit var cardLogo: ImageView
    private lateinit var cardBackground: View
    private lateinit var gradientView: View

    /**
     * titleArray and linkArray are parallel lists indexed by onButtonClicked(0..4). An empty link
     * means that button opens nothing; for example, index 1 and index 3 have no path.
     */
    private val titleArray = listOf("運動健康", "我已報名", "收藏店家", "我的集章", "桃園幣")
    private val linkArray = listOf("/sport-list/index", "", "/store/favourite", "", "/city-point/index")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        // Lays content out behind the transparent status and navigation bars with sticky immersive
        // mode, so the bars only reappear briefly after a swipe.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        binding.memberL.text = "你好，"+UserCenter.name
        levelLabel = binding.levelLabel
        nameLabel = findViewById(R.id.memberName)
        upgradeButton = findViewById(R.id.upgradeBtn)
        memberLabel = binding.benefitDescription
        cardLogo = findViewById(R.id.cardLogo)
        cardBackground = findViewById(R.id.cardBackground)
        // setupUI reads the lateinit views assigned just above. Calling it any earlier would throw
        // UninitializedPropertyAccessException.
        setupUI()
        // Paints the first tab state from the default usefulChoseLeft = true.
        updateUsefulUI()
        upgradeButton.setOnClickListener {
            onUpgradeAction()
        }
        binding.leftButton.setOnClickListener {
            onUsefulLeftAction()
        }
        binding.rightButton.setOnClickListener {
            onUsefulRightAction()
        }
        binding.recommendv1.arrowIcon.setOnClickListener {
            onPayAction()
        }
        binding.recommendv2.arrowIcon.setOnClickListener {
            onLibraryAction()
        }

        binding.bottomV.setListener(this)

        binding.recommendv1.titleText.text = "多元繳費"
        binding.recommendv1.icon.setImageResource(R.drawable.moneyicon)
        binding.recommendv2.titleText.text = "我的圖書證"
        binding.recommendv2.icon.setImageResource(R.drawable.libraryicon)

        // Tapping the whole second recommendation row, or its arrow through onLibraryAction,
        // requests the library card, which opens MyCardShowActivity on success.
        binding.recommendv2.root.setOnClickListener {
            getCard(ShowCardStyle.library)
        }

        // The badge stays hidden until getMessageCount decides to show it.
        binding.bellNum.visibility = View.INVISIBLE
        binding.bellBtn.setOnClickListener {
            val intent = Intent(this@MyCardActivity, LinkWebActivity::class.java)
            intent.putExtra("EXTRA_LINK_PREFIX", 1)
            intent.putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/message/list/personal")
            intent.putExtra("EXTRA_TITLE_STR", "我的通知")
            intent.putExtra("EXTRA_NEED_POST", 1)
            startActivity(intent)
        }
        binding.setL.setOnClickListener { onSetLClicked() }
        binding.rightImg.setOnClickListener { onSetLClicked() }

        // Fetches the card in normal style; a successful reply opens MyCardShowActivity instead of
        // filling in labels here.
        binding.showQRCodeButton.setOnClickListener {
            getCard(ShowCardStyle.normal)
        }

        binding.healthButton.setOnClickListener {
            onButtonClicked(0)
        }
        binding.enrolledButton.setOnClickListener {
            onButtonClicked(1)
        }
        binding.favoriteStoreButton.setOnClickListener {
            onButtonClicked(2)
        }
        binding.stampButton.setOnClickListener {
            onButtonClicked(3)
        }
        binding.coinButton.setOnClickListener {
            onButtonClicked(4)
        }
        binding.myCardNumL.setOnClickListener {
            goMyCard()
        }
        binding.mycardTitleL.setOnClickListener {
            goMyCard()
        }

        binding.scrollV.visibility = View.INVISIBLE

        // Order matters. initializeWebView installs plain clients and the JS bridge. setUpWeb then
        // replaces the WebViewClient with the URL filter and starts the first load, and the chrome
        // client set further down replaces the default one.
        initializeWebView()
        setUpWeb()

        // Style none only fills the stamp card count on this screen; no other activity is opened.
        getCard(ShowCardStyle.none)

        binding.myCardNumL.visibility = View.INVISIBLE
        binding.mycardTitleL.visibility = View.INVISIBLE

        binding.myWeb.settings.javaScriptEnabled = true
        binding.myWeb.settings.domStorageEnabled = true
        binding.myWeb.settings.allowFileAccess = false       // ✅ 是否允許載入本地檔案
        binding.myWeb.settings.allowContentAccess = true

        // Activity result launchers have to be registered before the activity reaches STARTED,
        // which is why this happens inside onCreate and not when a chooser opens.
        val pickFilesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val cb = fileChooserCallback
            // The callback is taken and cleared first, so a late or repeated result cannot deliver
            // to the same callback twice.
            fileChooserCallback = null
            if (cb == null) return@registerForActivityResult

            // On RESULT_OK the URIs are picked in this order: a multi-selection ClipData, then a
            // single data URI, then the camera's output URI, and otherwise an empty array. A
            // cancel produces null, which the WebView treats as no file chosen.
            val uris: Array<Uri>? = if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val clip: ClipData? = data?.clipData
                when {
                    clip != null -> Array(clip.itemCount) { i -> clip.getItemAt(i).uri }
                    data?.data != null -> arrayOf(data.data!!)
                    // The still-image camera writes into EXTRA_OUTPUT and usually returns no data,
                    // so the URI created before launch is handed back as the picked file.
                    cameraUri != null -> arrayOf(cameraUri!!)
                    else -> emptyArray()
                }
            } else null
            cb.onReceiveValue(uris)
            cameraUri?.takeIf { uris == null || it !in uris }?.let { contentResolver.delete(it, null, null) }
            cameraUri = null
        }

        // Replaces the plain WebChromeClient set in initializeWebView, adding support for file
        // input elements.
        binding.myWeb.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Only one chooser may be pending at a time; the older page request gets null so
                // it does not wait forever.
                fileChooserCallback?.onReceiveValue(null)
                fileChooserCallback = filePathCallback

                val mimeTypes = fileChooserParams.acceptTypes.filter { it.isNotBlank() }
                val isMultiple = fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                val isCaptureEnabled = fileChooserParams.isCaptureEnabled

                val getContentIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    // ACTION_OPEN_DOCUMENT takes a single type. The first accepted type is used as
                    // that type, and the full list goes in EXTRA_MIME_TYPES; for example,
                    // ["image/png","image/jpeg"] becomes type image/png plus both as extras.
                    type = if (mimeTypes.isNotEmpty()) mimeTypes.first() else "*/*"
                    if (mimeTypes.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
                }

                val captureIntents = mutableListOf<Intent>()
                val acceptsImages = mimeTypes.isEmpty() || mimeTypes.any { it.contains("image") }
                val acceptsVideos = mimeTypes.any { it.contains("video") }

                if (isCaptureEnabled && acceptsImages) {
                    // The output row must exist before the camera starts, because the camera app
                    // needs a content URI it is allowed to write to.
                    cameraUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "capture_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    })
                    captureIntents += Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                }
                if (isCaptureEnabled && acceptsVideos) {
                    // The video camera gets no output URI, so its recording comes back in the
                    // result's data URI.
                    captureIntents += Intent(MediaStore.ACTION_VIDEO_CAPTURE)

                }

                // The system chooser shows the document picker as the main option and the camera
                // intents, if any, as extra entries, with a default title when the page gives
                // none.
                val chooser = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, getContentIntent)
                    if (captureIntents.isNotEmpty()) putExtra(Intent.EXTRA_INITIAL_INTENTS, captureIntents.toTypedArray())
                    putExtra(Intent.EXTRA_TITLE, fileChooserParams.title ?: "選擇檔案")
                }

                // Returning true tells the WebView that filePathCallback will be answered later,
                // from the launcher result above.
                pickFilesLauncher.launch(chooser)
                return true
            }
        }
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        // From Android 12 onward, a PendingIntent for NFC foreground dispatch must be mutable so
        // the system can add the tag extras; older versions take flag 0.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE) } else {
            PendingIntent.getActivity(this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0) }
    }

    /**
     * Opens another page in LinkWebActivity, passing this activity's title as the page title.
     */
    fun goMyCard() {
        val intent = Intent(this@MyCardActivity, LinkWebActivity::class.java)
        intent.putExtra("EXTRA_LINK_PREFIX", 1)
        intent.putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/exchange-entries/app/index")
        intent.putExtra("EXTRA_TITLE_STR", this@MyCardActivity.title)
        intent.putExtra("EXTRA_NEED_POST", 1)
        startActivity(intent)
    }

    /**
     * Installs the URL filter that decides which links stay in the embedded WebView, then starts
     * the first page load.
     */
    fun setUpWeb() {
        binding.myWeb.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    val host = request.url.host ?: ""
                    // A page can force any link out to the device browser by putting this flag
                    // anywhere in the URL string.
                    if (url.contains("webviewopendefaultbrowser=true")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                    // Returning false lets the WebView load the page itself. Hosts must match
                    // exactly, ignoring case, so subdomains of these hosts are not covered.
                    if (host.equals("typasstest.tycg.gov.tw", ignoreCase = true)
                        || host.equals("typass.tycg.gov.tw", ignoreCase = true)
                        || host.equals("www.mpay-test.tycg.gov.tw", ignoreCase = true)
                        || host.equals("www.mpay.tycg.gov.tw", ignoreCase = true)
                        || host.equals("www.google.com", ignoreCase = true)
                        || host.equals("drive.google.com", ignoreCase = true)) {
                        return false
                    }
                    // Video links stay inside for both the bare host and any subdomain, for
                    // example m.youtube.com.
                    if (host.equals("youtube.com", ignoreCase = true)
                        || host.endsWith(".youtube.com", ignoreCase = true)) {
                        return false
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    LogUtils.d("scheme = " + request.url.scheme.toString())

                    // Links with a non-web scheme, such as tel: or mailto:, go to whatever app
                    // handles them. A missing handler is caught, and true is returned either way
                    // so the WebView never tries to load the scheme.
                    if (request.url.scheme != null
                        && request.url.scheme != "http"
                        && request.url.scheme != "https") {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url.toString()))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            startActivity(intent)
                            return true
                        } catch (_: ActivityNotFoundException) {
                            return true
                        }
                    }

                    // Any other http or https host is handed to an external app, and the WebView
                    // loads nothing.
                    startActivity(intent)
                    return true
                }
            }
            // Guarded by loadOnce, so only the first call loads the page.
            if (!loadOnce) {
                loadOnce = true

                val linkStr = "https://typass.tycg.gov.tw/citizen-physical-card/index?webView=true"
                LogUtils.d("linkStr = " + linkStr)
                // postUrl sends the token as a form-encoded request body rather than as a URL
                // parameter.
                postUrl(linkStr, createPostData(mapOf("accessToken" to UserCenter.token)))
            }
        }
    }

    /**
     * Joins entries as key=value with "&", percent-encoding only the values through Uri.encode.
     * For example, {"accessToken" to "a b"} gives "accessToken=a%20b"; an empty map gives an empty
     * array. Kotlin's toByteArray uses UTF-8.
     */
    private fun createPostData(parameters: Map<String, String>): ByteArray {
        val postData = parameters.entries.joinToString("&") {
            "${it.key}=${Uri.encode(it.value)}"
        }
        return postData.toByteArray()
    }

    private fun onSetLClicked() {
        val intent = Intent(this, MemberSetupActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Called from onCreate and again after getUserInfo refreshes UserCenter. The upgrade button
     * starts INVISIBLE, and only the "normal" and "gold" levels change labels, logo and
     * background. Any other level leaves the button invisible and the rest untouched.
     */
    private fun setupUI() {
        LogUtils.d("setupUI")
        upgradeButton.visibility = View.INVISIBLE
        nameLabel.text = UserCenter.name
        if (UserCenter.level == "normal") {
            levelLabel.text = "/ 訪客會員"
            cardLogo.setImageResource(R.drawable.yellow_logo)
            memberLabel.text = "至市民卡特約商店出示享優惠。"
            upgradeButton.visibility = View.VISIBLE
            cardBackground.setBackgroundResource(R.drawable.card_normal_background)
        } else if (UserCenter.level == "gold") {
            levelLabel.text = "/ 市民尊榮會員"
            cardLogo.setImageResource(R.drawable.logo)
            memberLabel.text = "凡持有數位碼即享有商家消費、公有場館之優惠，亦可持卡繳納400多項政府罰鍰規費與停車費。"
            upgradeButton.visibility = View.GONE
            cardBackground.setBackgroundResource(R.drawable.crad_backgournd)
        }
    }

    /**
     * Stores the uuid and the vip registration type in shared MainApplication fields before
     * starting the verification screen, and passes no extras.
     */
    private fun onUpgradeAction() {
        MainApplication.tempUuid = UserCenter.uuid
        MainApplication.registType = RegistType.vip
        val intent = Intent(this, RegisterVIPVerifyActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun onUsefulLeftAction() {
        usefulChoseLeft = true
        updateUsefulUI()
    }

    private fun onUsefulRightAction() {
        usefulChoseLeft = false
        updateUsefulUI()
    }

    /**
     * The selected side gets black text and a visible indicator; the other side gets gray text and
     * an indicator set to GONE.
     */
    private fun updateUsefulUI() {
        val leftButton = binding.leftButton
        val rightButton = binding.rightButton
        val indicator1 = binding.indicator1
        val indicator2 = binding.indicator2

        if (usefulChoseLeft) {
            leftButton.setTextColor(Color.BLACK)
            rightButton.setTextColor(Color.GRAY)
            indicator1.visibility = View.VISIBLE
            indicator2.visibility = View.GONE
        } else {
            leftButton.setTextColor(Color.GRAY)
            rightButton.setTextColor(Color.BLACK)
            indicator1.visibility = View.GONE
            indicator2.visibility = View.VISIBLE
        }
    }

    /**
     * SERVICE, LIFE and STORE all open FuncListActivity and differ only in the
     * MainApplication.nowFunc value set first. Any other FuncType does nothing.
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
            else -> { }
        }
    }

    /**
     * index must be between 0 and 4, or the list lookups throw. The path is appended to the fixed
     * base host; for example, index 2 opens the base host plus "/store/favourite" titled "收藏店家",
     * while indexes 1 and 3 open nothing.
     */
    private fun onButtonClicked(index: Int) {
        val title: String = titleArray[index]
        val linkStr: String = if (linkArray[index].isNotEmpty()) "https://typass.tycg.gov.tw" + linkArray[index] else ""
        if (linkStr.isNotEmpty()) {
            val intent = Intent(this, LinkWebActivity::class.java)
            intent.putExtra("EXTRA_LINK_STR", linkStr)
            intent.putExtra("EXTRA_TITLE_STR", title)
            intent.putExtra("EXTRA_NEED_POST", 1)
            startActivity(intent)
        }
    }

    private fun onLibraryAction() {
        getCard(ShowCardStyle.library)
    }

    private fun onPayAction() {
        MainApplication.nowSubFunc = SubFuncType.PAY
        val intent = Intent(this, SubFuncListActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Sends {"uuid": …}, encrypted with the client id and secret inside a dataEncryptRequest body.
     * It returns quietly if encryption fails or there is no network. What happens to the reply
     * depends on style, as handled in onResponse below.
     */
    fun getCard(style: ShowCardStyle) {
        val sendData = mutableMapOf<String?, String>()
        sendData["uuid"] = UserCenter.uuid

        val dataEncrypt = try {
            // 將字典轉換為 JSON 字符串（支援 Map、List、Array 等任意結構）
            val jsonObject = JSONObject(sendData)
            val requestString = jsonObject.toString(4) // 美化格式，縮排 4 空格
            TCCrypto.aesGCMEncrypt(requestString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val urlStr = "citizen-card/digital-card"
        val jsonString = Gson().toJson(dataEncryptRequest(data = dataEncrypt))
        val myResBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApplication = MainApplication()
        if (!mainApplication.isNetworkConnected(baseContext)) {
            return
        }

        // The loading overlay covers the whole call; both callbacks hide it again.
        showLoading()
        // On Android, Retrofit runs enqueue callbacks on the main thread, so the views and
        // startActivity below are used directly.
        ApiClient.apiService.postHasAuthHasPara(urlStr, myResBody, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            val messageJson: JSONObject = JSONObject(res)
                            LogUtils.d("result = " + messageJson)
                            // Both checks must pass: code "200" and status "9999". Any other pair
                            // shows the server's message; an unsuccessful HTTP status or a null
                            // body is silently ignored.
                            if (messageJson.getString("code") == "200" && messageJson.getString("status") == "9999") {
                                val dataStr = messageJson.getString("data")
                                val decryptedString = TCCrypto.aesGCMDecrypt(dataStr, MainApplication.clientId, MainApplication.clientSecret)
                                if (decryptedString != null) {
                                    val decryptMessageJson: JSONObject = JSONObject(decryptedString)
                                    // ShowCardStyle.none only refreshes this screen; every other
                                    // style hands the decrypted card JSON on to
                                    // MyCardShowActivity.
                                    if (style == ShowCardStyle.none) {
                                        binding.myCardNumL.text = decryptMessageJson.getInt("stampCards").toString()

                                        // The memberRights entries are joined with newlines; for
                                        // example, ["A","B"] becomes "A\nB".
                                        val rightsCount = decryptMessageJson.getJSONArray("memberRights").length()
                                        var memberRightsStr = ""
                                        for (i in 0 until rightsCount) {
                                            if (i > 0) {
                                                memberRightsStr += "\n"
                                            }
                                            memberRightsStr += decryptMessageJson.getJSONArray("memberRights").getString(i)
                                        }
                                    } else {
                                        // The style and card data are passed through shared
                                        // MainApplication fields rather than intent extras, so
                                        // they must be set before startActivity.
                                        MainApplication.showCardStyle = style
                                        MainApplication.cardData = decryptMessageJson
                                        val intent = Intent(this@MyCardActivity, MyCardShowActivity::class.java)
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        startActivity(intent)
                                    }

                                } else {
                                    LogUtils.e("解密失敗")
                                }
                            } else {
                                UtilityCenter.showAlert(messageJson.getString("message"), this@MyCardActivity)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:" + t.toString())
                }
            })
    }

    /**
     * Uses the same encrypted request as getCard. The reply's data field is read as a plain JSON
     * object and is not decrypted.
     */
    fun getMessageCount() {
        val sendData = mutableMapOf<String?, String>()
        sendData["uuid"] = UserCenter.uuid

        val dataEncrypt = try {
            // 將字典轉換為 JSON 字符串（支援 Map、List、Array 等任意結構）
            val jsonObject = JSONObject(sendData)
            val requestString = jsonObject.toString(4) // 美化格式，縮排 4 空格
            TCCrypto.aesGCMEncrypt(requestString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val urlStr = "message/unreadCount"
        val jsonString = Gson().toJson(dataEncryptRequest(data = dataEncrypt))
        val myResBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApplication = MainApplication()
        if (!mainApplication.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()
        ApiClient.apiService.postHasAuthHasPara(urlStr, myResBody, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            val messageJson: JSONObject = JSONObject(res)
                            LogUtils.d("result = " + messageJson)
                            if (messageJson.getString("code") == "200" && messageJson.getString("status") == "9999") {
                                // A missing data object, a missing "unread" key, or a JSON null
                                // all turn into "", which hides the badge.
                                val dataJson = if (messageJson.has("data")) messageJson.getJSONObject("data") else null

                                val unread = if (dataJson != null && dataJson.has("unread") && !dataJson.isNull("unread")) {
                                    dataJson.getString("unread")
                                } else {
                                    ""  // 若沒有 data 或 unread 欄位，回傳空字串
                                }
                                // The badge is shown only when unread is exactly "N"; any other
                                // value, including "", hides it.
                                if (unread == "N") {
                                    binding.bellNum.visibility = View.VISIBLE
                                } else {
                                    binding.bellNum.visibility = View.INVISIBLE
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:" + t.toString())
                }
            })
    }

    /**
     * Runs on first start and on every return to this screen, so the badge, user info and any
     * pending QR result are refreshed each time.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
        // NFC dispatch is only allowed while the activity is in the foreground. onPause turns it
        // off, so a scan that is still pending is turned back on here.
        if (nfcScanMode) enableForegroundDispatch()

        if (UserCenter.hasLogin) {
            getMessageCount()
            getUserInfo()
        }
        // A QR result left by the scan screen is sent to the page exactly once. The field is
        // cleared before the call, so a later resume does not send it again; for example, "ABC"
        // becomes fromNativeCall("QRCodeRedirect::ABC").
        if (MainApplication.qrCodeTempStr != "") {
            val schemeStr = "QRCodeRedirect::" + MainApplication.qrCodeTempStr
            MainApplication.qrCodeTempStr = ""
            runOnUiThread {
                callJavaScriptFunction(schemeStr)
            }
        }
    }

    /**
     * Foreground dispatch has to be turned off before the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        disableForegroundDispatch()
    }

    /**
     * bringToFront keeps the overlay drawn above the WebView and other siblings.
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }

    /**
     * Sends {"token": …} in the same encrypted form. Unlike getCard, success only requires code
     * "200". The decrypted user data is written into UserCenter, and setupUI then repaints the
     * level-dependent views.
     */
    fun getUserInfo() {
        val sendData = mutableMapOf<String?, String>()
        sendData["token"] = UserCenter.token

        val dataEncrypt = try {
            // 將字典轉換為 JSON 字符串（支援 Map、List、Array 等任意結構）
            val jsonObject = JSONObject(sendData)
            val requestString = jsonObject.toString(4) // 美化格式，縮排 4 空格
            TCCrypto.aesGCMEncrypt(requestString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }

        val urlStr = "userInfo"
        val jsonString = Gson().toJson(dataEncryptRequest(data = dataEncrypt))
        val myResBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())

        val mainApplication = MainApplication()
        if (!mainApplication.isNetworkConnected(baseContext)) {
            return
        }

        ApiClient.apiService.postHasAuthHasPara(urlStr, myResBody, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        if (res != null) {
                            try {
                            val messageJson: JSONObject = JSONObject(res)
                            LogUtils.d("result = " + messageJson)
                            // Parsing errors anywhere in this block are caught below and only
                            // logged.
                            if (messageJson.getString("code") == "200") {
                                val dataStr = messageJson.getString("data")
                                val decryptedString = TCCrypto.aesGCMDecrypt(dataStr, MainApplication.clientId, MainApplication.clientSecret)
                                if (decryptedString != null) {
                                    val decryptMessageJson: JSONObject = JSONObject(decryptedString)
                                    UserCenter.setDataFromInfo(decryptMessageJson)
                                    setupUI()
                                } else {
                                    LogUtils.e("解密失敗")
                                }
                            } else {
                                UtilityCenter.showAlert(messageJson.getString("message"), this@MyCardActivity)
                            }
                            } catch (e: JSONException) {
                                LogUtils.e("Error parsing response: ${e.message}")
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:" + t.toString())
                }
            })
    }

    /**
     * Registers the bridge as window.NativeBridge so page scripts can call
     * NativeBridge.postMessage(text). The WebViewClient and WebChromeClient set here are replaced
     * later in onCreate.
     */
    private fun initializeWebView() {
        binding.myWeb.settings.javaScriptEnabled = true
        binding.myWeb.webViewClient = WebViewClient()
        binding.myWeb.webChromeClient = WebChromeClient()

        binding.myWeb.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.myWeb.settings.domStorageEnabled = true

        binding.myWeb.addJavascriptInterface(NativeBridge(), "NativeBridge")
    }

    /**
     * Only URLs starting with "http" (so both http and https) open in LinkWebActivity, with an
     * empty title; null and other schemes are ignored.
     */
    fun callAnatherWeb(url: String?) {
        if (url != null) {
            if (url.startsWith("http")) {
            val intent = Intent(this, LinkWebActivity::class.java)
            intent.putExtra("EXTRA_LINK_PREFIX", 1)
            intent.putExtra("EXTRA_LINK_STR", url)
            intent.putExtra("EXTRA_TITLE_STR", "")
            intent.putExtra("EXTRA_NEED_POST", 1)
            startActivity(intent)
            }
        }
    }

    /**
     * Clears any old result first, so onResume only forwards a code produced by this scan.
     */
    fun getQRCodeCall() {
        MainApplication.qrCodeTempStr = ""
        val intent = Intent(this, ScanActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("fromStamp", false)
        intent.putExtra("fromWeb", true)
        startActivity(intent)
    }

    fun getStampDetail(code: String) {
        val intent = Intent(this, StampDetailActivity::class.java)
        intent.putExtra("stampId", code)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Either location permission is enough. The last position cached in
     * MainApplication.currentLocation is used, and "NULL/NULL" is sent when permission or a cached
     * location is missing; for example, 25.0 and 121.5 give "GPSRedirect::25.0/121.5".
     */
    fun getGPSCall() {
        val fineLocationGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarseLocationGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        var schemeStr = "GPSRedirect::NULL/NULL"
        if (fineLocationGranted || coarseLocationGranted) {
            MainApplication.currentLocation?.let {
                schemeStr = "GPSRedirect::" + it.latitude + "/" + it.longitude
            }
        }
        // Bridge calls arrive on a background thread, and evaluateJavascript must run on the UI
        // thread.
        runOnUiThread {
            callJavaScriptFunction(schemeStr)
        }
    }

    /**
     * Can be started from the bridge thread; lifecycleScope.launch runs its body on the main
     * thread, so the overlay and dialogs can be touched. The whole capture takes at least about 1
     * s: 500 ms here plus 500 ms in getFullWebViewScreenshot.
     */
    fun takeScreenshotAndSave() {
        lifecycleScope.launch {
            showLoading()

            // 等待 WebView 渲染
            delay(500)

            // 獲取完整截圖
            getFullWebViewScreenshot { bitmap ->
                if (bitmap != null) {
                    // 儲存到相簿
                    if (saveScreenshotToGallery(bitmap)) showSaveSuccessAlert() else showErrorAlert()

                    hideLoading()
                } else {
                    showErrorAlert()
                    hideLoading()
                }
            }
        }
    }

    /**
     * contentHeight is the page height at scale 1, so it is multiplied by the current scale to get
     * view pixels; for example, 2000 × 2.625 gives a view height of 5250 px. The WebView is hidden
     * and stretched to that height, given 500 ms to lay out, drawn into a bitmap, and then
     * restored. The callback runs on the main thread.
     */
    fun getFullWebViewScreenshot(callback: (Bitmap?) -> Unit) {
        binding.myWeb.post {
            // 先取得 contentHeight（這是WebView在scale=1時的內容高度）
            val density = binding.myWeb.scale
            val contentHeight = (binding.myWeb.contentHeight * density).toInt()

            // A page that has not rendered yet, or a view with no width, cannot be captured, so
            // null is returned at once.
            if (contentHeight > 0 && binding.myWeb.width > 0) {
                // 保存原始高度
                val originalHeight = binding.myWeb.layoutParams.height

                // 透明化 WebView 避免閃爍
                binding.myWeb.alpha = 0f

                // 設定 WebView 高度為內容高度
                binding.myWeb.layoutParams.height = contentHeight
                binding.myWeb.requestLayout()

                // 等待佈局更新完成
                binding.myWeb.postDelayed({
                    // capturePicture records the whole laid-out page, and the bitmap takes the
                    // picture's size rather than the view's.
                    try {
                        // 擷取圖像
                        val capture = binding.myWeb.capturePicture()
                        val bitmap = Bitmap.createBitmap(capture.width, capture.height, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        capture.draw(canvas)

                        // 恢復原始高度
                        binding.myWeb.layoutParams.height = originalHeight
                        binding.myWeb.alpha = 1f
                        binding.myWeb.requestLayout()

                        callback(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback(null)
                    }
                }, 500)
            } else {
                callback(null)
            }
        }
    }

    //儲存截圖到相簿
    fun saveScreenshotToGallery(bitmap: Bitmap): Boolean {
        // Inserts a new MediaStore image row under Pictures and writes the PNG into it. The result
        // is compress's return value, or false if the row or the output stream cannot be created.
        // PNG is lossless, so the quality value 100 has no effect.
        val fileName = "screenshot_${System.currentTimeMillis()}.png"

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        return uri?.let {
            contentResolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        } ?: false
    }

    //顯示儲存成功提示
    fun showSaveSuccessAlert() {
        // Dialogs must be shown on the main thread; both callers reach these methods from
        // main-thread callbacks.
        AlertDialog.Builder(this)
            .setTitle("儲存成功")
            .setMessage("截圖已儲存至相簿")
            .setPositiveButton("確定", null)
            .show()
    }

    //顯示錯誤提示
    fun showErrorAlert() {
        AlertDialog.Builder(this)
            .setTitle("錯誤")
            .setMessage("截圖失敗，請稍後再試")
            .setPositiveButton("確定", null)
            .show()
    }

    inner class NativeBridge {
        @JavascriptInterface
        fun postMessage(message: String) {
            // Commands are matched by exact text; prefixed commands carry one argument after a
            // separator, and unknown messages are ignored.
            LogUtils.d("from Web: " + message)
            if (message == "GetGPS") {
                getGPSCall()
            } else if (message == "WebViewClose") {
                finish()
            } else if (message == "GetMIFARE") {
                useNFC()
            } else if (message == "ScanQRCode") {
                getQRCodeCall()
            } else if (message == "WebViewBlank") {
                runOnUiThread { callAnatherWeb(binding.myWeb.url) }
            } else if (message == "WebViewSereenShot") {
                takeScreenshotAndSave()
            } else if (message.startsWith("RedirectToStampView::")) {
                var stampCode = ""
                val result = message.split("::")      // 依據 :: 拆開字串
                if (result.size == 2) {
                    stampCode = result[1]
                }
                if (stampCode.isNotEmpty()) {
                    getStampDetail(stampCode)
                }
            } else if (message.startsWith("native::lotteryEvent::")) {
                // Splitting on "lotteryEvent::" leaves the event code as the second part; for
                // example, "native::lotteryEvent::E5" gives ["native::", "E5"], so E5 is used.
                val result = message.split("lotteryEvent::")      // 依據 lotteryEvent:: 拆開字串
                var stampCode = ""
                if (result.size == 2) {
                    stampCode = result[1]
                }
                if (stampCode.isNotEmpty()) {
                    val intent = Intent(this@MyCardActivity, ReceiptEventDetailActivity::class.java)
                    intent.putExtra("stampId", stampCode)
                    intent.putExtra("fromReceiptMain", 0)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Callers must already be on the UI thread, which they ensure with runOnUiThread. For example,
     * the message a"b becomes fromNativeCall("a\"b").
     */
    private fun callJavaScriptFunction(message: String) {
        // Quote the message as a JS string literal so it cannot break out of the call
        val script = "fromNativeCall(${JSONObject.quote(message)})"

        // The page function's return value is only logged.
        binding.myWeb.evaluateJavascript(script) { result ->
            println("JavaScript 返回结果: $result")
        }
    }

    /**
     * Arms a single NFC read for the page. It alerts and returns if the device has no adapter. If
     * NFC is switched off it only alerts, and nfcScanMode stays unchanged.
     */
    fun useNFC() {
        com.nordatec.taoyuanCard.util.LogUtils.d("usenfc", "usenfc")
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        if (nfcAdapter == null) {
            UtilityCenter.showAlert("此裝置不支援 NFC", this)
            return
        }

        if (!nfcAdapter!!.isEnabled) {
            UtilityCenter.showAlert("請在系統設定中開啟 NFC", this)
        } else {
            nfcScanMode = true
            enableForegroundDispatch()  // 啟用掃描模式
            Toast.makeText(this, "請將卡片貼近手機背面", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Both the adapter and the PendingIntent must exist, or nothing happens. The system only
     * accepts this call while the activity is in the foreground.
     */
    private fun enableForegroundDispatch() {
        nfcAdapter?.let { adapter ->
            pendingIntent?.let { pi ->
                val filters = arrayOf<IntentFilter>() // 可空
                // Each inner array lists techs that must all be present, and the outer array is an
                // OR, so a tag reporting either NfcA or MifareClassic is delivered.
                val techList = arrayOf(
                    arrayOf(NfcA::class.java.name),
                    arrayOf(MifareClassic::class.java.name)
                )
                adapter.enableForegroundDispatch(this, pi, filters, techList)
            }
        }
    }
    /**
     * Safe to call repeatedly; it does nothing when there is no adapter.
     */
    private fun disableForegroundDispatch() {
        nfcAdapter?.disableForegroundDispatch(this)
    }

    /**
     * Because the dispatch PendingIntent uses SINGLE_TOP, scanned tags arrive here; intents
     * without a tag are dropped in handleNfcIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        com.nordatec.taoyuanCard.util.LogUtils.d("usenfc", "onNewIntent")
        handleNfcIntent(intent)
    }

    private fun handleNfcIntent(intent: Intent) {
        // Any intent without an NFC tag extra ends here with nothing changed.
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return
        val uid = tag.id
        val uidHex = bytesToHex(uid)
        val uidDec = bytesToDecimal(uid)
        // The page receives only the decimal form of the UID, after a single colon; the hex form
        // is only logged.
        val schemeStr = "MIFARERedirect:" + uidDec

        runOnUiThread {
            com.nordatec.taoyuanCard.util.LogUtils.d("usenfc", "UID (hex) = $uidHex")
            com.nordatec.taoyuanCard.util.LogUtils.d("usenfc", "UID (dec) = $uidDec")
            callJavaScriptFunction(schemeStr)
        }
        // Disarms right after the first tag, so one useNFC call yields at most one UID.
        nfcScanMode = false
        disableForegroundDispatch()
    }

    /**
     * Each byte becomes two uppercase hex digits; for example, [0x04, 0xA1] gives "04A1".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        return bytes.joinToString("") { "%02X".format(it) }
    }

    /**
     * Reads the bytes as one big-endian unsigned number. For example, [0x04, 0xA1] gives 4 × 256 +
     * 161 = 1185. A UID of up to 7 bytes always fits in a non-negative Long.
     */
    private fun bytesToDecimal(bytes: ByteArray): String {
        var result = 0L
        for (b in bytes) {
            // Masking with 0xFF stops negative bytes from sign-extending; without it, 0xA1 would
            // become -95 and set every upper bit.
            result = (result shl 8) or (b.toLong() and 0xFF)
        }
        return result.toString()
    }
}
