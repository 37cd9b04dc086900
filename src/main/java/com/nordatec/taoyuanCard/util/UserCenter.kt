/*
 * Holds the member's session: the token from login, kept in SharedPreferences so a later launch
 * finds it through checkLogin, the Authorization value built from it, and the profile fields that
 * userInfo returns. The preferences are reached through MainApplication.rootContext.
 */
package com.nordatec.taoyuanCard.util

import android.content.Context
import android.content.Intent
import com.nordatec.taoyuanCard.LoginActivity
import org.json.JSONObject

object UserCenter {
    private const val PREFS = "UserCenter"

    var token: String = ""
    @JvmField var hasLogin: Boolean = false
    var uuid: String = ""
    var name: String = ""
    var level: String = ""
    var cardTypeStr: String = ""

    /**
     * Sent as the Authorization header of every call; empty while there is no token.
     */
    @get:JvmName("headAuth")
    val headAuth: String
        get() = if (token.isEmpty()) "" else "Bearer $token"

    fun getHeadAuth(): String = headAuth

    fun setHasLogin(value: Boolean) { hasLogin = value }

    /**
     * True when a token was stored by an earlier login; it is loaded for censorToken to verify.
     */
    fun checkLogin(): Boolean {
        token = prefs().getString("token", "") ?: ""
        return token.isNotEmpty()
    }

    fun loginSuccess(data: JSONObject) {
        token = data.getString("token")
        prefs().edit().putString("token", token).apply()
        hasLogin = true
    }

    fun setDataFromInfo(info: JSONObject) {
        uuid = info.optString("uuid")
        name = info.optString("name")
        level = info.optString("level")
        cardTypeStr = info.optString("cardTypeStr")
    }

    /**
     * Drops the session and the stored token without touching the screen.
     */
    fun logoutDoNothing() {
        prefs().edit().remove("token").apply()
        token = ""
        hasLogin = false
        uuid = ""
        name = ""
        level = ""
        cardTypeStr = ""
    }

    fun logout(context: Context) {
        logoutDoNothing()
        context.startActivity(Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun prefs() = MainApplication.rootContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
