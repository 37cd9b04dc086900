/*
 * Builds a member settings screen at runtime from a fixed list of grouped menu titles, then adds a
 * logout button and connects the bottom tab bar to other screens. Each row's position in the
 * flattened group list selects both its path in urlArray and its flag in needPost, so those three
 * lists must stay the same length and order. Rows open LinkWebActivity with that path and flag,
 * except the one entry flagged -1, which runs a biometric bind or unbind flow. That flow keeps a
 * random id and a date in the BiometricPrefs store and reports bind or unbind to the server
 * through bindFastLogin, with a loading overlay shown while the request runs.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityMemberSetupBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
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
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Also serves as the bottom bar's tab listener, which onCreate registers after all rows are built.
 */
class MemberSetupActivity : AppCompatActivity(), OnBottomTabClickListener {

    private lateinit var binding: ActivityMemberSetupBinding
    private lateinit var container: LinearLayout
    private val sharedPreferences by lazy {
        getSharedPreferences("BiometricPrefs", Context.MODE_PRIVATE)
    }
    /**
     * Per-row flag in flattened order. -1 starts the biometric flow instead of a web page, and any
     * other value is passed to LinkWebActivity as EXTRA_NEED_POST. Index 6 is the only -1, which
     * lines up with the empty path at the same index in urlArray.
     */
    private val needPost = listOf(1, 1, 1, 1, 1, 1, -1, 0, 0, 0, 1, 1, 1, 1, 1, 1)
    /**
     * Paths that handleItemClicked appends to a base address, looked up by the same flattened
     * index. There are sixteen entries, matching the sixteen titles in groupData.
     */
    private val urlArray: List<String> = listOf("/citizen-info/index", "/licence-plate/index", "/relation-bind/index",
        "/message/list/personal", "/message/subscription/index", "/citizen-password/index", "", "/frequently-question/index",
        "/privacy/index", "/citizen-card-intro/index", "/citizen-revoke/index", "/citizen-consent/index",
        "/citizen-audit/index", "/activity-worker/login", "/store-worker/login", "/stamp-worker/login")
    /**
     * Display order defines the indices. The first group covers 0 to 2, the second 3 to 4, the
     * third 5 to 6 and the last 7 to 15, so inserting or moving a title shifts the path and flag
     * of every later row.
     */
    private val groupData = listOf(
        Group("基本資料群組", listOf("基本資料維護", "我的車號", "我的親屬關係綁定")),
        Group("通知設定群組", listOf("個人通知", "訂閱設定")),
        Group("安全性", listOf("變更密碼", "快速登入綁定")),
        Group("其他功能群組", listOf("常見問題", "隱私權政策", "市民卡介紹", "帳號刪除", "服務應用授權管理",
            "歷史登入紀錄", "課程活動報到工作人員端", "優惠券核銷使用店家人員端", "集章工作人員端"))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        binding.backBtn.setOnClickListener {
            finish()
        }

        // 找到 container 並添加群組
        container = binding.container
        // Running count of earlier items, so each row gets a global index. For example, the second
        // group starts at 3, so its second title, 訂閱設定, gets index 4 and opens
        // /message/subscription/index.
        var indexOffset = 0
        for (group in groupData) {
            addGroup(group, indexOffset)
            indexOffset += group.items.size
        }
        // Runs after all groups so the spacers and logout button sit below the last row.
        addNextButton()
        binding.bottomV.setListener(this)
    }

    /**
     * HOME opens HomeActivity; SERVICE, LIFE and STORE all open FuncListActivity; CARD opens
     * MyCardActivity. Each branch first records the chosen type through
     * MainApplication.setNowFunc, and any other value does nothing. CLEAR_TOP closes the
     * activities above an existing instance of the target.
     */
    override fun onTabClicked(funcType: FuncType) {
        if (funcType == FuncType.HOME) {
            MainApplication.setNowFunc(funcType)
            val intent = Intent(this@MemberSetupActivity, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
        } else if (funcType == FuncType.SERVICE) {
            MainApplication.setNowFunc(funcType)
            val intent = Intent(this@MemberSetupActivity, FuncListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
        } else if (funcType == FuncType.LIFE) {
            MainApplication.setNowFunc(funcType)
            val intent = Intent(this@MemberSetupActivity, FuncListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
        } else if (funcType == FuncType.STORE) {
            MainApplication.setNowFunc(funcType)
            val intent = Intent(this@MemberSetupActivity, FuncListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
        } else if (funcType == FuncType.CARD) {
            MainApplication.setNowFunc(funcType)
            val intent = Intent(this@MemberSetupActivity, MyCardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
        }
    }

    // 添加群組的方法
    private fun addGroup(group: Group, indexOffset: Int) {
        // Inflated with the container as parent but not attached, so the layout's params apply. It
        // is added explicitly a few lines below.
        val titleView = LayoutInflater.from(this).inflate(R.layout.item_group_title, container, false)
        val groupTitle: TextView = titleView.findViewById(R.id.groupTitle)
        groupTitle.text = group.title
        container.addView(titleView)

        for ((index, item) in group.items.withIndex()) {
            addItem(indexOffset + index, item)
        }
    }

    data class Group(val title: String, val items: List<String>)

    /**
     * Reports a biometric bind (isBind true) or unbind to the server. It reads BoundUUID
     * synchronously on entry and returns silently if none is stored, so callers must write it
     * before binding. It removes the stored id and date when a bind is not confirmed, or once an
     * unbind is confirmed. The payload is JSON, AES-GCM
     * encrypted with the client id and secret, wrapped in dataEncryptRequest and posted with the
     * user's auth header.
     */
    fun bindFastLogin(isBind: Boolean) {
        val boundUUID = sharedPreferences.getString("BoundUUID", null) ?: return

        // 創建字典
        val dict = mutableMapOf<String, String>()
        dict["uuid"] = UserCenter.uuid
        dict["action"] = if (isBind) "bind" else "unbind"
        /**
         * Only a bind sends the stored id; an unbind sends just uuid, action and category.
         */
        if (isBind) {
            dict["id"] = boundUUID
        }
        dict["category"] = "biometrics"
        // 將字典轉換為 JSON 字串
        val tempStr = try {
            // The indent of 4 only adds whitespace to the plaintext before it is encrypted.
            JSONObject(dict).toString(4)
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        var tempRequest: dataEncryptRequest? = null
        try {
            tempRequest = dataEncryptRequest(
                TCCrypto.aesGCMEncrypt(tempStr,
                    MainApplication.clientId,
                    MainApplication.clientSecret).toString())
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        var requestJson = Gson().toJson(tempRequest)
        val mediaType = "application/json".toMediaTypeOrNull()
        val body = requestJson.toRequestBody(mediaType)

        /**
         * With no connection it returns before showLoading, so the overlay never appears and the
         * user is told nothing.
         */
        if (!MainApplication().isNetworkConnected(this@MemberSetupActivity.baseContext)) {
            if (isBind) clearBinding()
            return
        }
        showLoading()
        val call = ApiClient.getApiService().postHasAuthHasPara("citizen/community", body, UserCenter.getHeadAuth())
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The overlay is hidden before any check, so an unsuccessful HTTP status or an
                // empty body ends with the overlay removed and an unconfirmed bind cleared.
                hideLoading()
                var confirmed = false
                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        // 解析 JSON 資料
                        var result = JSONObject(responseBody)
                        LogUtils.d("result = ${result}")
                        // Success needs both code 200 and status 9999; any other result shows the
                        // server's message. A successful unbind shows nothing, and only a bind
                        // moves on to the finish screen.
                        if ((result.getString("code")).equals("200") &&
                            (result.getString("status")).equals("9999") ){
                            confirmed = true
                            if (isBind) {
                                goFinishVC()
                            } else {
                                clearBinding()
                            }
                        } else {
                            UtilityCenter.showAlert(result.getString("message"), this@MemberSetupActivity)
                        }
                    }
                }
                if (!confirmed && isBind) clearBinding()
            }

            // Network or conversion errors are logged after the overlay is hidden, and an
            // unconfirmed bind is cleared.
            override fun onFailure(call: Call<String>, t: Throwable) {
                hideLoading()
                if (isBind) clearBinding()
                LogUtils.w("onFailure:" + t)
            }
        })
    }

    // 動態添加項目的方法
    private fun addItem(index: Int, item: String) {
        val itemView = LayoutInflater.from(this).inflate(R.layout.member_setup_item, container, false)
        val titleText: TextView = itemView.findViewById(R.id.titleText)
        titleText.text = item

        itemView.setOnClickListener {
            handleItemClicked(index, item)
        }

        container.addView(itemView)
    }

    /**
     * Builds the page address from a fixed base plus urlArray[index], so index must be below 16 or
     * the lookups throw. For index 6 the flag is -1, so no page opens and the biometric dialog
     * appears instead.
     */
    private fun handleItemClicked(index: Int, item: String) {
        var linkStr = "https://portal.example"
        linkStr += urlArray[index]
        var needPostInt = needPost[index]
        if (needPostInt == -1) {
            checkBiometricBinding()
        } else {
            val intent = Intent(this, LinkWebActivity::class.java).apply {
                putExtra("EXTRA_LINK_STR", linkStr)
                putExtra("EXTRA_TITLE_STR", item)
                putExtra("EXTRA_NEED_POST", needPostInt)
            }
            startActivity(intent)
        }
    }

    /**
     * Opens FinshActivity with extras naming this screen as the origin, plus the biometric title
     * and completion message. It is called only after the server confirms a bind.
     */
    fun goFinishVC() {
        val intent = Intent(this@MemberSetupActivity, FinshActivity::class.java).apply {
            putExtra("fromcv", "membersetup")
            putExtra("title", "生物辨識")
            putExtra("method", "生物辨識綁定完成")
        }
        startActivity(intent)
    }

    /**
     * Counts the feature as bound only when both the id and the date are stored. With just one of
     * them present, it offers to bind again.
     */
    private fun checkBiometricBinding() {
        val boundUUID = sharedPreferences.getString("BoundUUID", null)
        val boundDate = sharedPreferences.getString("BoundDate", null)

        if (boundUUID != null && boundDate != null) {
            AlertDialog.Builder(this@MemberSetupActivity)
                .setTitle("已綁定")
                .setMessage("您已於 $boundDate 綁定生物辨識。")
                .setPositiveButton("解除綁定") { _, _ ->
                    unbindBiometric()
                }
                .setNegativeButton("取消", null)
                .show()
        } else {
            AlertDialog.Builder(this@MemberSetupActivity)
                .setTitle("尚未綁定")
                .setMessage("您尚未綁定生物辨識功能，是否現在綁定？")
                .setPositiveButton("綁定") { _, _ ->
                    startBiometricAuthentication()
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    // 開始生物辨識驗證流程
    private fun startBiometricAuthentication() {
        val biometricManager = BiometricManager.from(this)
        // Only strong biometrics qualify, and every other result maps to a single toast.
        val authenticationResult = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        when (authenticationResult) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                val executor = ContextCompat.getMainExecutor(this)
                // Callbacks run on the main executor, so they can touch views and preferences
                // directly.
                val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        // 設置綁定 UUID
                        val uuid = UUID.randomUUID().toString()
                        val currentDate = getCurrentDate()
                        sharedPreferences.edit()
                            .putString("BoundUUID", uuid)
                            .putString("BoundDate", currentDate)
                            .apply()
                        bindFastLogin(true)
                    }

                    // Also reached when the user presses the negative button or dismisses the
                    // prompt, so cancelling shows an error toast.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        showToast("驗證錯誤：$errString")
                    }

                    // Called for a single rejected attempt; the prompt stays open for another try.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        showToast("驗證失敗，請再試一次！")
                    }
                })

                // A negative button text is required when device credentials are not allowed, and
                // build() throws without it.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                    .setTitle("綁定生物辨識")
                    .setSubtitle("請使用您的指紋或臉部辨識完成綁定")
                    .setNegativeButtonText("取消")
                    .build()

                biometricPrompt.authenticate(promptInfo)
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Toast.makeText(this, "裝置不支援生物辨識", Toast.LENGTH_SHORT).show()
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Toast.makeText(this, "生物辨識功能暫時不可用", Toast.LENGTH_SHORT).show()
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Toast.makeText(this, "尚未設定任何生物辨識", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, "無法使用生物辨識", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 解除生物辨識綁定
    private fun unbindBiometric() {
        // 先送出解除綁定請求，因為請求需要讀取已儲存的 UUID
        // The stored id and date are removed only after the server confirms the unbind.
        bindFastLogin(false)
    }

    // apply() writes to disk asynchronously, but the in-memory values change at once.
    private fun clearBinding() {
        sharedPreferences.edit()
            .remove("BoundUUID")
            .remove("BoundDate")
            .apply()
    }

    // 取得當前日期
    private fun getCurrentDate(): String {
        // Produces a year-month-day string that the already-bound dialog later shows.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }

    // 顯示 Toast 訊息
    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    // 添加底部的按鈕
    private fun addNextButton() {
        val spacerView = View(this@MemberSetupActivity)
        // Heights and paddings here are raw pixels, not dp, so spacing varies with screen density.
        spacerView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            40, // 高度設置為 40px
        )
        container.addView(spacerView) // 將透明 View 添加到主佈局

        val button = Button(this@MemberSetupActivity).apply {
            text = "登出"
            textSize = 16f
            setTextColor(getResources().getColor(R.color.Color_Word_Red, null))
            background = getResources().getDrawable(R.drawable.btn_transparent_border, null)
            setPadding(16, 16, 16, 16)
            setOnClickListener {
                // Logout is handed to UserCenter with this activity as context.
                UserCenter.logout(this@MemberSetupActivity)
            }
        }
        container.addView(button)
        // The cast works only after addView, which gives the button LinearLayout params; before
        // that its layoutParams is null.
        val params = button.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, 16, 0, 16)
        button.layoutParams = params

        val spacerView2 = View(this@MemberSetupActivity)
        spacerView2.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            100, // 高度設置為 100px
        )
        container.addView(spacerView2) // 將透明 View 添加到主佈局
    }

    override fun onResume() {
        super.onResume()
        // Hides the overlay whenever the screen comes back to the foreground, so it never stays up
        // after returning from a screen opened here.
        binding.loadingV.visibility = View.INVISIBLE
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // Raises the overlay above its siblings in the same parent so it draws over them.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
