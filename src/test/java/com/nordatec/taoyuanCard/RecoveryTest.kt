/*
 * Recover a forgotten account and reset a forgotten password, against the server replacement.
 */
package com.nordatec.taoyuanCard

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.NumberPicker
import com.nordatec.taoyuanCard.databinding.ActivityForgetAccountBinding
import com.nordatec.taoyuanCard.databinding.ActivityForgetPassBinding
import com.nordatec.taoyuanCard.databinding.ActivityForgetPassStep2Binding
import com.nordatec.taoyuanCard.otherV.ForgetAccountActivity
import com.nordatec.taoyuanCard.otherV.ForgetAccountStep2Activity
import com.nordatec.taoyuanCard.otherV.ForgetPassActivity
import com.nordatec.taoyuanCard.otherV.ForgetPassStep2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs under Robolectric, so screens, dialogs and intents are simulated in the JVM. Each test
 * drives the real forms through their view bindings and reads the results from dialogs, started
 * intents and the stub's stored users and request log.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    /**
     * The password test changes a stored password. The other tests still expect the original one,
     * so the stub is reset before every test.
     */
    @Before
    fun fresh() {
        TestSupport.fresh()
    }

    /**
     * Opens a new forgotten-account screen, types the id and, unless birth is null, picks the date
     * through the screen's own picker dialog before pressing confirm. Passing null skips the
     * picker, so the missing-date check can be reached. The activity is returned so the caller can
     * see what it starts next.
     */
    private fun forgetAccount(id: String, birth: Triple<Int, Int, Int>?): ForgetAccountActivity {
        val activity = Robolectric.buildActivity(ForgetAccountActivity::class.java).setup().get()
        val binding = ActivityForgetAccountBinding.bind(TestSupport.root(activity))
        binding.editText.setText(id)
        if (birth != null) {
            binding.editBirth.performClick()
            // The picker is taken as the latest dialog that the click opened. The cast throws
            // ClassCastException if the screen ever shows a different dialog type.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val (year, month, day) = birth
            dialog.findViewById<NumberPicker>(R.id.np_year).value = year
            dialog.findViewById<NumberPicker>(R.id.np_month).value = month
            dialog.findViewById<NumberPicker>(R.id.np_day).value = day
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Confirm is pressed only after the picker has closed, so the click reaches the form
            // and not a dialog that is still open.
            TestSupport.waitFor { !dialog.isShowing }
        }
        binding.confirmButton.performClick()
        return activity
    }

    @Test
    fun accountIsFoundByIdAndBirthDate() {
        // This id and date pair is the one expected to match a member. Step 2 is built from the
        // exact intent that the first screen started, so it receives whatever extras that screen
        // passed.
        val activity = forgetAccount("H123456786", Triple(1990, 5, 20))
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ForgetAccountStep2Activity::class.java.name, next.component!!.className)
        val step2 = Robolectric.buildActivity(ForgetAccountStep2Activity::class.java, next).setup().get()
        // The found account is expected to appear among the step 2 screen's texts as a mobile
        // number.
        assertTrue(TestSupport.texts(TestSupport.root(step2)).contains("0912345678"))
    }

    @Test
    fun accountChecksRefuseEmptyOrBadIdMissingDateAndUnknownMember() {
        // The first three cases are asserted straight after the click with no wait, so these
        // checks must be decided on the device before any request is sent. Only the unknown-member
        // case needs a server answer and a waitFor.
        forgetAccount("", Triple(1990, 5, 20))
        assertTrue(TestSupport.dialogTexts()!!.contains("請輸入身分證字號"))
        forgetAccount("H123456789", Triple(1990, 5, 20))
        assertTrue(TestSupport.dialogTexts()!!.contains("身分證不合格式"))
        forgetAccount("H123456786", null)
        assertTrue(TestSupport.dialogTexts()!!.contains("請選擇生日"))
        forgetAccount("H123456786", Triple(1991, 5, 20))
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("查無符合的會員資料") == true }
        // This proves that the id rejected for its format never reached the stub as a
        // forget-username request.
        assertTrue(TestSupport.stub.log.none { it.startsWith("POST forget-username {\"sub\":\"H123456789\"") })
    }

    /**
     * Asks for a reset code for a known account. It returns the code-entry screen built from the
     * intent the first screen started, so each test begins with a code already issued.
     */
    private fun requestCode(): ForgetPassStep2Activity {
        val first = Robolectric.buildActivity(ForgetPassActivity::class.java).setup().get()
        ActivityForgetPassBinding.bind(TestSupport.root(first)).apply {
            editText.setText("amy@example.com")
            confirmButton.performClick()
        }
        TestSupport.waitFor { shadowOf(first).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ForgetPassStep2Activity::class.java, shadowOf(first).nextStartedActivity).setup().get()
    }

    /**
     * Fills the code and both password fields, then confirms. The binding is returned through
     * apply.
     */
    private fun change(step2: ForgetPassStep2Activity, code: String, pass: String, again: String) =
        ActivityForgetPassStep2Binding.bind(TestSupport.root(step2)).apply {
            digitText.setText(code)
            editPass.setText(pass)
            editPass2.setText(again)
            confirmButton.performClick()
        }

    @Test
    fun passwordIsResetWithTheMailedCodeAndOnlyTheNewOneLogsIn() {
        val step2 = requestCode()
        // The stub logs each issued code on a line that starts with this text. takeLast(5) assumes
        // the code is the last five characters of the newest such line.
        val code = TestSupport.stub.log.last { it.startsWith("verify code for u-1002") }.takeLast(5)
        change(step2, code, "NewPass99", "NewPass99")
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("密碼修改成功") == true }
        // The stored record is checked, not only the success dialog, so the change really reached
        // the stub.
        assertEquals("NewPass99", TestSupport.stub.userBy("uuid", "u-1002")!!.getString("password"))

        // Each attempt builds a new login screen, so the refused try and the accepted try share no
        // form state.
        val login = { password: String ->
            Robolectric.buildActivity(LoginInputActivity::class.java).setup().get().also {
                com.nordatec.taoyuanCard.databinding.ActivityLoginInputBinding.bind(TestSupport.root(it)).apply {
                    editText.setText("amy@example.com")
                    editText2.setText(password)
                    loginBtn.performClick()
                }
            }
        }
        login("Amy12345")
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("帳號或密碼錯誤") == true }
        val home = login("NewPass99")
        TestSupport.waitFor { shadowOf(home).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun passwordChecksRefuseMissingCodeDifferentPasswordsAndAWrongCode() {
        val step2 = requestCode()
        change(step2, "", "NewPass99", "NewPass99")
        assertTrue(TestSupport.dialogTexts()!!.contains("請輸入驗證碼"))
        change(step2, "12345", "NewPass99", "NewPass98")
        assertTrue(TestSupport.dialogTexts()!!.contains("密碼不相符"))
        // Picks a code that is sure to differ from the one stored for the user. If the stored code
        // is 00000 the test sends 11111, otherwise it sends 00000.
        val wrong = if (TestSupport.stub.codes["u-1002"] == "00000") "11111" else "00000"
        change(step2, wrong, "NewPass99", "NewPass99")
        TestSupport.waitFor { TestSupport.dialogTexts()?.contains("驗證碼錯誤") == true }
        // A refused code must leave the original password in place.
        assertEquals("Amy12345", TestSupport.stub.userBy("uuid", "u-1002")!!.getString("password"))
    }
}
