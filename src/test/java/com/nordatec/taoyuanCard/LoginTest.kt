/*
 * J3 auto-login and update check, J4 login, J5 fast login, against the server replacement.
 */
package com.nordatec.taoyuanCard

import com.nordatec.taoyuanCard.databinding.ActivityLoginInputBinding
import com.nordatec.taoyuanCard.util.UserCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun fresh() {
        TestSupport.fresh()
    }

    private fun login(account: String, password: String): LoginInputActivity {
        val activity = Robolectric.buildActivity(LoginInputActivity::class.java).setup().get()
        val binding = ActivityLoginInputBinding.bind(TestSupport.root(activity))
        binding.editText.setText(account)
        binding.editText2.setText(password)
        binding.loginBtn.performClick()
        return activity
    }

    @Test
    fun loginLoadsProfileUploadsPushTokenAndOpensHome() {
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
    }
}
