/*
 * Receives app links in `onCreate` and `onNewIntent` and turns them into a web address that opens
 * in `LinkWebActivity`. A `payResult` link carries a Base64 code that decodes to a URL, which may
 * get an added `transactionId` or `orderNumber` query. An `easywallet/bindRedirect/<id>` link
 * builds a fixed exchange-view URL that carries the id. `goAnotherWeb` starts the web screen and
 * finishes this activity. If a link cannot be decoded or matches no case, nothing is launched and
 * this screen stays open.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordatec.taoyuanCard.databinding.ActivityDeepLinkBinding
import com.nordatec.taoyuanCard.util.LogUtils
import kotlin.text.Charsets

class DeepLinkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDeepLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeepLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // Overwrites the value set two lines above. Content is laid out behind the status and
        // navigation bars.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // Handle deep link
        intent?.let { handleDeepLink(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        val data: Uri? = intent?.data
        if (data != null) {
            LogUtils.d("RegisterVIPStep3PrepareActivity", "Deep Link URI: $data")
            val scheme = data.scheme // "typassapp"
            val host = data.host // "payResult"
            var paths: List<String> = data.pathSegments
            val query = data.query // Raw query string
            val queryParams: List<String> = data.pathSegments // Path segments

            LogUtils.d("host=$data, path=$paths")

            // A link with no path segments, such as a bare host, stops here.
            if(paths.size == 0){
                return
            }

            if(data.toString() != null){
                if(data.toString().startsWith("typassapp://payResult/")){
                    val strs = data.toString().split("://payResult/")
                    if(strs.size == 2){
                        paths = listOf("payResult",strs[1])
                    }
                    LogUtils.d("paths 0 = $paths")
                }
            }

            when (paths[0]) {
                "payResult" -> {
                    // A `payResult` link with only one segment makes `paths[1]` throw inside the
                    // `try`, which ends with a null result and no navigation.
                    if(paths.size > 3){
                        return
                    }
                    var decodedString: String? = null
                    try {
                        var code = paths[1]

                        // For the example above, `list` becomes `["abc", "5"]` and `extraKey`
                        // becomes `"orderNumber"`.
                        var list: List<String> = if(paths[1].contains("?transactionId=")){
                            paths[1].split("?transactionId=")
                        }else if(paths[1].contains("?orderNumber=")){
                            paths[1].split("?orderNumber=")
                        }else{
                            listOf(paths[1])
                        }

                        var extraValue = ""

                        var extraKey = if(paths[1].contains("?transactionId=")){
                            "transactionId"
                        }else if(paths[1].contains("?orderNumber=")){
                            "orderNumber"
                        }else{
                            ""
                        }

                        // For https links the query is not part of any path segment. The code and
                        // the extra value are therefore cut from the raw string after
                        // `/payResult/` instead.
                        if(data.toString().startsWith("https://")){
                            val split = data.toString().split("/payResult/")
                            if(split.size == 2){
                                code = split[1]
                                if(extraKey.isEmpty()){
                                    extraKey = if(code.contains("?transactionId=")){
                                        "transactionId"
                                    }else if(code.contains("?orderNumber=")){
                                        "orderNumber"
                                    }else{
                                        ""
                                    }
                                }
                                if(extraKey.isNotEmpty() && code.contains("?$extraKey=")){
                                    val spl = code.split("?$extraKey=")
                                    code  = spl[0]
                                    if(spl.size == 2){
                                        extraValue = spl[1]
                                    }
                                }
                            }
                        }

                        LogUtils.d("code = $code")

                        // Only custom-scheme links can reach this branch, because only they keep
                        // the query in `paths[1]`.
                        if(list.size == 2 && extraKey.isNotEmpty() && list[1].isNotEmpty()) {
                            extraValue = list[1]
                            code = list[0]
                        }
                        // Invalid Base64 throws here, and the `catch` below turns the failure into
                        // a null result.
                        val data: ByteArray = Base64.decode(code, Base64.DEFAULT)
                        decodedString = String(data, Charsets.UTF_8)

                        LogUtils.d("extraKey = $extraKey, extraValue = $extraValue")

                        //decodedString 要接上去 extra data
                        if(extraKey.isNotEmpty() && extraValue.isNotEmpty()){
                            decodedString = if(decodedString.contains("?")){
                                "$decodedString&$extraKey=$extraValue"
                            }else{
                                "$decodedString?$extraKey=$extraValue"
                            }
                        }

                    } catch (e: Exception) {
                        decodedString = null
                    }

                    LogUtils.d("decodedString = $decodedString")
                    if(decodedString != null){
                        goAnotherWeb(decodedString)
                    }
                    LogUtils.d("MyApplication", "Navigate to Page1")
                }
                "easywallet" -> {
                    // `queryParams` holds the original path segments, so
                    // `/easywallet/bindRedirect/U1` passes `U1` as the uuid.
                    if(paths.size == 3 && queryParams[1] == "bindRedirect"){
                        goAnotherWeb("https://typass.tycg.gov.tw/city-point-exchange/app/view?uuid=${queryParams[2]}&checkBind=true")
                    }
                    LogUtils.d("MyApplication", "Navigate to Page2 with query params: $query")
                }
            }
        }
    }

    /**
     * Finishing after the launch means back from the web page does not return here.
     */
    fun goAnotherWeb(url : String) {
        LogUtils.d("goAnotherWeb = $url")
        val intent = Intent(this, LinkWebActivity::class.java)
        intent.putExtra("EXTRA_LINK_PREFIX",1)
        intent.putExtra("EXTRA_LINK_STR",url)
        intent.putExtra("EXTRA_TITLE_STR","")
        intent.putExtra("EXTRA_NEED_POST",1)
        intent.putExtra("EXTRA_SPECIAL_POST","2")
        startActivity(intent)
        finish() // 关闭当前 Activity
    }
}
