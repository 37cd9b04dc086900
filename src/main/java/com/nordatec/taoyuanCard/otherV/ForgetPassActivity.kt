/*
 * Runs the first step of password recovery. The user types an account name, which is put into
 * JSON, encrypted with TCCrypto.aesGCMEncrypt and posted to the forget-password/verify-code
 * endpoint. Confirm starts getCode only when the text is not empty, and a loading overlay covers
 * the screen until the Retrofit callback runs. On a success reply the encrypted data field is
 * decrypted to get a uuid, and goNext sends it with the account name to ForgetPassStep2Activity.
 * Server-side errors are shown as an alert instead.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.nordatec.taoyuanCard.databinding.ActivityForgetPassBinding
import com.nordatec.taoyuanCard.util.ApiClient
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

class ForgetPassActivity : AppCompatActivity() {

    private lateinit var binding : ActivityForgetPassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set two lines above, so only this set applies: a
        // stable full-screen layout drawn behind the navigation bar, with sticky immersive mode.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.confirmButton.setOnClickListener {
            // Only an exactly empty field is skipped; a field holding just spaces is not equal to
            // "" and still sends a request.
            if (binding.editText.text.toString() == "") {
                return@setOnClickListener
            }
            getCode()
        }
    }

    fun getCode() {
        val dictionary: MutableMap<String, Any> = mutableMapOf(
            "username" to binding.editText.text.toString()
        )

        LogUtils.d("username = ${binding.editText.text}")

        // If building the JSON or encrypting it throws, getCode returns before any network check,
        // overlay or request. For input abc, the text encrypted is {"username": "abc"} printed
        // with a four-space indent.
        val jsonString: String = try {
            val jsonObject = JSONObject(dictionary)
            val prettyJsonString = jsonObject.toString(4)
            val encrypt = TCCrypto.aesGCMEncrypt(prettyJsonString, MainApplication.clientId, MainApplication.clientSecret)
            encrypt.toString()
        } catch (e: Exception) {
            println("Error converting dictionary to JSON: ${e.localizedMessage}")
            return
        }
        // The ciphertext is wrapped in dataEncryptRequest and serialized by Gson, so the body the
        // server gets is JSON holding the encrypted payload.
        val d = dataEncryptRequest(jsonString)
        val gson = Gson().toJson(d)
        val requestBody = gson.toRequestBody("application/json".toMediaTypeOrNull())
        val app = MainApplication()
        // With no connection the method returns quietly, before showLoading, so the overlay never
        // appears.
        if (!app.isNetworkConnected(this@ForgetPassActivity.baseContext)) { return }

        showLoading()
        val apiService = ApiClient.apiService

        apiService.postHasAuthHasPara("forget-password/verify-code", requestBody, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()
                    if (response.isSuccessful) {

                        // A failed HTTP status or a null body leaves the user on this screen with
                        // nothing shown beyond the overlay being hidden.
                        response.body()?.let { body ->
                          try {
                            val jsonObject = JSONObject(body)
                            LogUtils.d("result = $jsonObject")
                            // Both code "200" and status "9999" must match to count as success;
                            // getString throws if either key is missing.
                            if (jsonObject.getString("code") == "200" && jsonObject.getString("status") == "9999") {

                                val dataString = jsonObject.getString("data")
                                val decrypt = TCCrypto.aesGCMDecrypt(dataString, MainApplication.clientId, MainApplication.clientSecret)
                                // A null decrypt result only writes a log entry, so the user stays
                                // on this screen with no message.
                                if (decrypt != null) {
                                    val dataObject = JSONObject(decrypt)
                                    val string = dataObject.getString("uuid")
                                    goNext(string)
                                } else {
                                    LogUtils.e("解密失敗")
                                }

                            } else {
                                UtilityCenter.showAlert(jsonObject.getString("message") , this@ForgetPassActivity)
                            }
                          } catch (e: Exception) {
                            LogUtils.e("parse error: ${e.localizedMessage}")
                          }
                        }
                    }

                }
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                    UtilityCenter.showAlert(t.localizedMessage ?: t.toString(), this@ForgetPassActivity)
                }
            })

    }

    fun goNext(uuid: String) {
        val intent = Intent(this, ForgetPassStep2Activity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing ForgetPassStep2Activity
        // in the task; this screen itself is not finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("account", binding.editText.text.toString())
        intent.putExtra("uuid", uuid)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Hides the overlay again when the user comes back from the next step, which could
        // otherwise leave it visible.
        binding.loadingV.visibility = View.INVISIBLE
    }

    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront raises the overlay above its sibling views so it covers the form while a
        // request is in flight.
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }

}
