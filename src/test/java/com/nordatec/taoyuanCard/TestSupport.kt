/*
 * What the tests share: the server replacement of stubs/, started once on loopback with the app
 * pointed at it, a fresh state for each test, and waiting for the app's calls to come back.
 */
package com.nordatec.taoyuanCard

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import com.nordatec.taoyuanCard.stub.ApiStub
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.UserCenter
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

object TestSupport {
    val stub: ApiStub by lazy {
        // As on a device, Retrofit then hands its callbacks to the main looper.
        System.setProperty("java.vm.name", "Dalvik")
        ApiStub().start().also { System.setProperty("taoyuanCard.serverUrl", it.baseUrl) }
    }

    /** The seed state on the server, no session in the app, and Firebase's init provider run as Android runs it. */
    fun fresh(): ApiStub {
        val server = stub // started, and the app pointed at it, before ApiClient is first touched
        // Calls an earlier test left running come back first, so their answers can't reach this test.
        val client = ApiClient::class.java.getDeclaredField("client").apply { isAccessible = true }.get(ApiClient) as OkHttpClient
        waitFor { client.dispatcher.runningCallsCount() == 0 }
        server.reset()
        UserCenter.logoutDoNothing()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.geometry.taolecard.firebaseinitprovider")
        return stub
    }

    /** A member of stubs/data.json with a session, as after login and userInfo. */
    fun signIn(username: String) {
        val user = stub.userBy("username", username)!!
        val token = "test-token-$username"
        synchronized(stub) { stub.tokens[token] = user }
        UserCenter.loginSuccess(JSONObject().put("token", token))
        UserCenter.setDataFromInfo(user)
    }

    /** Runs the main looper until the condition holds, as the app's calls come back. */
    fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out; server log: ${stub.log}" }
            Thread.sleep(20)
        }
    }

    /** The layout an activity set as its content, for its binding's bind. */
    fun root(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** The texts of a view tree, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }.filter { it.isNotEmpty() }

    /** The texts of the dialog shown last, or null when none is showing. */
    fun dialogTexts(): List<String>? {
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
        return if (dialog.isShowing) texts(dialog.window!!.decorView) else null
    }
}
