/*
 * Auto-login and update check, login, fast login, against the server replacement.
 */
package com.nordatec.taoyuanCard

import android.content.Context
import android.view.View
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import com.nordatec.taoyuanCard.databinding.ActivityLoginInputBinding
import com.nordatec.taoyuanCard.util.UserCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Drives the login screens under Robolectric against the stubbed server reached through
 * TestSupport. Each test starts LoginActivity or LoginInputActivity, acts on the bound views, then
 * checks the next started activity, the dialog texts, UserCenter fields and the stub's request
 * log. launchWithStoredToken gives UserCenter a token and then clears hasLogin, so LoginActivity
 * starts with a stored token but not logged in. login fills the account and password fields and
 * clicks the button. Server replies come later, so each check first passes its expected condition
 * to TestSupport.waitFor.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun fresh() {
        // Runs before every test; the tests below change the stub's data and routes and
        // UserCenter, so each relies on the state fresh sets up.
        TestSupport.fresh()
    }

    /**
     * Returns the activity right after the click without waiting for the reply, so callers wait on
     * the effects they expect.
     */
    private fun login(account: String, password: String): LoginInputActivity {
        val activity = Robolectric.buildActivity(LoginInputActivity::class.java).setup().get()
        val binding = ActivityLoginInputBinding.bind(TestSupport.root(activity))
        binding.editText.setText(account)
        binding.editText2.setText(password)
        binding.loginBtn.performClick()
        return activity
    }

    private fun launchWithStoredToken(token: String): LoginActivity {
        // loginSuccess gets a JSON holding only the token, and setHasLogin(false) then clears the
        // flag, so LoginActivity must check the token itself before anything opens.
        UserCenter.loginSuccess(JSONObject().put("token", token))
        UserCenter.setHasLogin(false)
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @Test
    fun storedTokenIsCheckedAndOpensHome() {
        // signIn gives UserCenter a token the stub accepts; the stored-token launch reuses that
        // same token.
        TestSupport.signIn("0912345678")
        val activity = launchWithStoredToken(UserCenter.token)
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(UserCenter.hasLogin)
        assertEquals("u-1001", UserCenter.uuid)
        // The push-token upload is only seen in the stub's log, and it is awaited after home has
        // opened.
        TestSupport.waitFor { TestSupport.stub.log.any { it.startsWith("POST pushToken") } }
    }

    @Test
    fun staleTokenDropsTheSessionAndNewerVersionForcesUpdate() {
        // A token the stub does not know draws the timeout dialog, ends the session so checkLogin
        // is false, and opens no screen.
        val activity = launchWithStoredToken("stale")
        TestSupport.waitFor { TestSupport.dialogTexts() != null }
        assertTrue(TestSupport.dialogTexts()!!.contains("登入逾時，請重新登入"))
        assertEquals(false, UserCenter.checkLogin())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())

        // The second launch reads a value under needUpdateAndroidVersion from the changed stub
        // data and is expected to show the update dialog.
        TestSupport.stub.data.put("needUpdateAndroidVersion", "2607042")
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        TestSupport.waitFor { TestSupport.dialogTexts()?.any { it.startsWith("目前App最新版本為5.41") } == true }
    }

    @Test
    fun fastLoginWithTheBoundIdAfterTheSensorMatches() {
        // The stub maps bound-1 to u-1002. The prefs hold the same id and a date, and the shadow
        // BiometricManager reports the device can authenticate; with these set, the fast-login row
        // is visible.
        TestSupport.stub.data.getJSONObject("biometrics").put("bound-1", "u-1002")
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("BiometricPrefs", Context.MODE_PRIVATE)
        prefs.edit().putString("BoundUUID", "bound-1").putString("BoundDate", "2026-12-01").commit()
        Shadow.extract<ShadowBiometricManager>(ApplicationProvider.getApplicationContext<Context>().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val activity = Robolectric.buildActivity(LoginInputActivity::class.java).setup().get()
        val binding = ActivityLoginInputBinding.bind(TestSupport.root(activity))
        assertEquals(View.VISIBLE, binding.fastloginV.visibility)
        binding.fastloginBtn.performClick()
        // The condition already holds, so this call serves only to let the work queued by the
        // click go on before the prompt is answered.
        TestSupport.waitFor { true }
        // The sensor is a device: the prompt answers as for a matching finger.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The name belongs to the member that the bound id maps to, so it shows the login used the
        // bound id.
        assertEquals("林小美", UserCenter.name)
    }

    @Test
    fun loginLoadsProfileUploadsPushTokenAndOpensHome() {
        // Password login must load the profile (the name), set hasLogin, open home and upload the
        // push token.
        val activity = login("0912345678", "Taoyuan123")
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(UserCenter.hasLogin)
        assertEquals("王小明", UserCenter.name)
        TestSupport.waitFor { TestSupport.stub.log.any { it.startsWith("POST pushToken") } }
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        login("0912345678", "wrong")
        TestSupport.waitFor { TestSupport.dialogTexts() != null }
        assertTrue(TestSupport.dialogTexts()!!.contains("帳號或密碼錯誤"))
        assertEquals(false, UserCenter.hasLogin)
        // A reply without its message is only logged, and the screen stays.
        TestSupport.stub.routes["login"] = { JSONObject().put("code", "401") }
        val binding = ActivityLoginInputBinding.bind(TestSupport.root(login("0912345678", "wrong")))
        // There is no dialog to wait for, so the loading view leaving is the sign the reply was
        // handled.
        TestSupport.waitFor { binding.loadingV.visibility != View.VISIBLE }
        assertEquals(false, UserCenter.hasLogin)
    }
}
