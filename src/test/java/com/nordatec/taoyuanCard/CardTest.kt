/*
 * My card page, member code and library card, quick links, settings pages,
 * biometric binding and unbinding, logout, against the server replacement.
 */
package com.nordatec.taoyuanCard

import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.nordatec.taoyuanCard.databinding.ActivityFinshBinding
import com.nordatec.taoyuanCard.databinding.ActivityLoginInputBinding
import com.nordatec.taoyuanCard.databinding.ActivityMemberSetupBinding
import com.nordatec.taoyuanCard.databinding.ActivityMyCardBinding
import com.nordatec.taoyuanCard.databinding.ActivityMyCardShowBinding
import com.nordatec.taoyuanCard.otherV.FinshActivity
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.otherV.MemberSetupActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.MyCardShowActivity
import com.nordatec.taoyuanCard.otherV.SubFuncListActivity
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.ShowCardStyle
import com.nordatec.taoyuanCard.util.SubFuncType
import com.nordatec.taoyuanCard.util.UserCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CardTest {
    @Before
    fun fresh() {
        TestSupport.fresh()
    }

    private fun myCard(): Pair<MyCardActivity, ActivityMyCardBinding> {
        val activity = Robolectric.buildActivity(MyCardActivity::class.java).setup().get()
        return activity to ActivityMyCardBinding.bind(TestSupport.root(activity))
    }

    private fun started(activity: AppCompatActivity): Intent {
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun memberSetup(): Pair<MemberSetupActivity, List<View>> {
        val activity = Robolectric.buildActivity(MemberSetupActivity::class.java).setup().get()
        val container = ActivityMemberSetupBinding.bind(TestSupport.root(activity)).container
        return activity to (0 until container.childCount).map { container.getChildAt(it) }
    }

    private fun row(rows: List<View>, title: String) = rows.first { TestSupport.texts(it) == listOf(title) }

    private fun clickDialog(button: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()

    /** The sensor takes over at the prompt; it reports a recognised finger. */
    private fun passBiometric() {
        TestSupport.waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        TestSupport.waitFor { true }
    }

    @Test
    fun cardPageShowsLevelRefreshedProfileAndStampCards() {
        for ((user, label, upgrade) in listOf(Triple("0912345678", "/ 市民尊榮會員", View.GONE), Triple("amy@example.com", "/ 訪客會員", View.VISIBLE))) {
            TestSupport.signIn(user)
            TestSupport.stub.userBy("username", user)!!.put("name", "新名字")
            val (_, binding) = myCard()
            TestSupport.waitFor { binding.memberName.text == "新名字" && binding.myCardNumL.text.isNotEmpty() }
            assertEquals(label, binding.levelLabel.text)
            assertEquals(upgrade, binding.upgradeBtn.visibility)
            assertEquals(if (user == "0912345678") "1" else "0", binding.myCardNumL.text)
            assertTrue(TestSupport.stub.log.any { it.startsWith("POST message/unreadCount") })
        }
        // A level other than basic or citizen shows neither label nor upgrade.
        TestSupport.stub.userBy("username", "amy@example.com")!!.put("level", "silver")
        TestSupport.signIn("amy@example.com")
        val (_, binding) = myCard()
        TestSupport.waitFor { binding.memberName.text == "新名字" }
        assertEquals(listOf("", View.INVISIBLE), listOf(binding.levelLabel.text, binding.upgradeBtn.visibility))
    }

    @Test
    fun memberCodeShowsBarcodeAndFreshQrAndLibraryCardHasNoQr() {
        TestSupport.signIn("0912345678")
        val (activity, binding) = myCard()
        binding.showQRCodeButton.performClick()
        assertEquals(MyCardShowActivity::class.java.name, started(activity).component!!.className)
        val show = Robolectric.buildActivity(MyCardShowActivity::class.java).setup().get()
        val card = ActivityMyCardShowBinding.bind(TestSupport.root(show))
        assertEquals(listOf("王小明", "1", "120", "TY0000001001"), listOf(card.userName, card.myCardNumL, card.moneyNumL, card.barCodeText).map { it.text.toString() })
        assertNotNull(card.barCodeImage.drawable)
        assertNotNull(card.qrCodeImage.drawable)
        assertEquals(View.VISIBLE, card.qrCodeV.visibility)
        val qr = MainApplication.cardData.getString("qrcode")
        card.refreshBtn.performClick()
        TestSupport.waitFor { MainApplication.cardData.getString("qrcode") != qr }
        assertTrue(card.qrCodeUpdateTime.text.endsWith("更新"))

        binding.recommendv2.root.performClick()
        started(activity)
        val library = ActivityMyCardShowBinding.bind(TestSupport.root(Robolectric.buildActivity(MyCardShowActivity::class.java).setup().get()))
        assertEquals(View.GONE, library.qrCodeV.visibility)
        assertEquals("TY0000001001", library.barCodeText.text.toString())
    }

    @Test
    fun recommendArrowsShowLibraryCardAndOpenFeeList() {
        TestSupport.signIn("0912345678")
        val (activity, binding) = myCard()
        binding.recommendv2.arrowIcon.performClick()
        assertEquals(MyCardShowActivity::class.java.name, started(activity).component!!.className)
        assertEquals(ShowCardStyle.library, MainApplication.showCardStyle)
        binding.recommendv1.arrowIcon.performClick()
        val fees = started(activity)
        assertEquals(SubFuncListActivity::class.java.name, fees.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, fees.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertEquals(SubFuncType.PAY, MainApplication.nowSubFunc)
    }

    @Test
    fun quickLinksOpenTheirPages() {
        TestSupport.signIn("0912345678")
        val (activity, binding) = myCard()
        val links = listOf(binding.healthButton, binding.favoriteStoreButton, binding.coinButton, binding.myCardNumL).map {
            it.performClick()
            started(activity).let { i -> assertEquals(1, i.getIntExtra("EXTRA_NEED_POST", 0)); i.getStringExtra("EXTRA_LINK_STR") }
        }
        assertEquals(listOf("/sport-list/index", "/store/favourite", "/city-point/index", "/exchange-entries/app/index").map { "https://typass.tycg.gov.tw$it" }, links)
    }

    @Test
    fun everySettingsRowOpensItsPage() {
        TestSupport.signIn("0912345678")
        val (card, binding) = myCard()
        binding.setL.performClick()
        assertEquals(MemberSetupActivity::class.java.name, started(card).component!!.className)
        val (activity, rows) = memberSetup()
        val pages = rows.filter { it !is Button && TestSupport.texts(it).size == 1 && it.hasOnClickListeners() }.mapNotNull {
            it.performClick()
            shadowOf(activity).nextStartedActivity?.let { i ->
                assertEquals(LinkWebActivity::class.java.name, i.component!!.className)
                "${i.getStringExtra("EXTRA_TITLE_STR")} ${i.getStringExtra("EXTRA_LINK_STR")!!.removePrefix("https://portal.example")} ${i.getIntExtra("EXTRA_NEED_POST", -1)}"
            }
        }
        assertEquals(listOf("基本資料維護 /citizen-info/index 1", "我的車號 /licence-plate/index 1", "我的親屬關係綁定 /relation-bind/index 1",
            "個人通知 /message/list/personal 1", "訂閱設定 /message/subscription/index 1", "變更密碼 /citizen-password/index 1",
            "常見問題 /frequently-question/index 0", "隱私權政策 /privacy/index 0", "市民卡介紹 /citizen-card-intro/index 0",
            "帳號刪除 /citizen-revoke/index 1", "服務應用授權管理 /citizen-consent/index 1", "歷史登入紀錄 /citizen-audit/index 1",
            "課程活動報到工作人員端 /activity-worker/login 1", "優惠券核銷使用店家人員端 /store-worker/login 1", "集章工作人員端 /stamp-worker/login 1"), pages)
    }

    @Test
    fun bindEnablesFastLoginAndUnbindRefusesIt() {
        TestSupport.signIn("0912345678")
        Shadow.extract<ShadowBiometricManager>(MainApplication.rootContext.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        var (setup, rows) = memberSetup()
        row(rows, "快速登入綁定").performClick()
        assertTrue(TestSupport.dialogTexts()!!.contains("您尚未綁定生物辨識功能，是否現在綁定？"))
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        passBiometric()
        val done = started(setup)
        assertEquals(FinshActivity::class.java.name, done.component!!.className)
        val prefs = setup.getSharedPreferences("BiometricPrefs", 0)
        val bound = prefs.getString("BoundUUID", null)!!
        assertEquals("u-1001", TestSupport.stub.data.getJSONObject("biometrics").getString(bound))
        val finish = Robolectric.buildActivity(FinshActivity::class.java, done).setup().get()
        val finishBinding = ActivityFinshBinding.bind(TestSupport.root(finish))
        assertEquals(listOf("生物辨識", "生物辨識綁定完成"), listOf(finishBinding.trendL.text, finishBinding.methodtxt.text))
        finishBinding.confirmButton.performClick()
        assertTrue(finish.isFinishing)

        // Bound: the row offers to unbind; then the server forgets the id and the app its prefs.
        memberSetup().let { setup = it.first; rows = it.second }
        row(rows, "快速登入綁定").performClick()
        assertTrue(TestSupport.dialogTexts()!!.any { it.startsWith("您已於 ") })
        clickDialog(AlertDialog.BUTTON_POSITIVE)
        TestSupport.waitFor { TestSupport.stub.data.getJSONObject("biometrics").length() == 0 && setup.findViewById<View>(R.id.loadingV).visibility != View.VISIBLE }
        assertFalse(prefs.contains("BoundUUID"))
        val again = ActivityLoginInputBinding.bind(TestSupport.root(Robolectric.buildActivity(LoginInputActivity::class.java).setup().get()))
        assertEquals(View.GONE, again.fastloginV.visibility)

        // An id kept from before the unbind is refused.
        UserCenter.logoutDoNothing()
        prefs.edit().putString("BoundUUID", bound).putString("BoundDate", "2025-01-01").commit()
        val stale = Robolectric.buildActivity(LoginInputActivity::class.java).setup().get()
        ActivityLoginInputBinding.bind(TestSupport.root(stale)).fastloginBtn.performClick()
        passBiometric()
        TestSupport.waitFor { TestSupport.dialogTexts() != null }
        assertTrue(TestSupport.dialogTexts()!!.contains("尚未綁定快速登入"))
        assertFalse(UserCenter.hasLogin)
    }

    @Test
    fun logoutDropsSessionAndShowsLogin() {
        TestSupport.signIn("0912345678")
        val (activity, rows) = memberSetup()
        rows.first { it is Button && it.text == "登出" }.performClick()
        assertEquals(LoginActivity::class.java.name, started(activity).component!!.className)
        assertEquals(listOf(false, "", false), listOf(UserCenter.hasLogin, UserCenter.token, UserCenter.checkLogin()))
    }
}
