/*
 * Registration against the server replacement: membership types, the citizen-card, basic
 * and real-name sign-ups, the identity check and its return link, the upgrade, the card retry and
 * the legacy flow, then the checks that the forms make.
 */
package com.nordatec.taoyuanCard

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import com.nordatec.taoyuanCard.TestSupport.dialogTexts
import com.nordatec.taoyuanCard.TestSupport.root
import com.nordatec.taoyuanCard.TestSupport.stub
import com.nordatec.taoyuanCard.TestSupport.waitFor
import com.nordatec.taoyuanCard.databinding.*
import com.nordatec.taoyuanCard.otherV.FinshActivity
import com.nordatec.taoyuanCard.otherV.MyCardActivity
import com.nordatec.taoyuanCard.otherV.ScanActivity
import com.nordatec.taoyuanCard.register.*
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.UserCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.RegisterObj

/**
 * Each test walks one registration journey, or one set of form checks, through real screens under
 * Robolectric. Registration progress lives in static MainApplication fields, so these are reset
 * before every test, and the tests read the results back from the stub's stored users.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * The Robolectric application serves as the context for intents, permissions and the shadow
     * package manager in every test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        TestSupport.fresh()
        // Called once before any screen opens, as noted. This gives the screens the same
        // MainApplication state they would have after a normal start.
        MainApplication().getDistrict(app) // as MainActivity does at start
        // These statics outlive a single test. Several helpers wait until regiserObj.uuid is
        // non-empty, and a uuid left over from an earlier test would satisfy that wait at once,
        // before the code request had been answered.
        MainApplication.regiserObj = RegisterObj()
        MainApplication.tempUuid = ""
    }

    /**
     * Sets the target class on the given intent, so callers can pass an intent that carries only
     * extras. setup() takes the activity through create, start and resume.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup()

    /** Waits for the screen that the activity starts next. */
    private fun next(from: Activity, cls: Class<*>): Intent {
        // nextStartedActivity consumes the recorded start. A second call for the same activity
        // therefore waits for the start after it.
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }
    }

    /** Opens the screen that the activity starts next. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): ActivityController<T> = Robolectric.buildActivity(cls, next(from, cls)).setup()

    /**
     * Joins every dialog text with "|", so contains() is a substring test across all of them. The
     * !! makes the test fail with NullPointerException when no dialog is open.
     */
    private fun alert(): String = dialogTexts()!!.joinToString("|")

    /**
     * Used for messages that only appear after a server answer, where an immediate assert could
     * run too early.
     */
    private fun waitAlert(text: String) = waitFor { dialogTexts()?.contains(text) == true }

    /**
     * Takes the newest "verify code" log line and keeps the word after its last space. When
     * several codes were sent, the latest one wins. last() throws NoSuchElementException if no
     * code was ever logged.
     */
    private fun code() = stub.log.last { it.startsWith("verify code") }.substringAfterLast(' ')

    private fun pick(item: String) {
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Clicks the row whose adapter item equals the label exactly. first() throws
        // NoSuchElementException when no row matches, so a renamed county or district fails loudly
        // instead of picking something else.
        list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it) == item }, 0)
    }

    /**
     * Sets the year, month and day pickers of the screen's date dialog directly, then presses its
     * positive button.
     */
    private fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        listOf(R.id.np_year to year, R.id.np_month to month, R.id.np_day to day).forEach { (id, v) -> dialog.findViewById<NumberPicker>(id).value = v }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
    }

    /**
     * Chooses a phone account and requests a code. It waits for regiserObj.uuid to be set before
     * reading the code, then enters matching passwords. Passw0rd1 is the password that the later
     * login and the stored-record checks expect.
     */
    private fun account(setup: RegisterAccountSetupActivity, mobile: String): RegisterAccountInfoActivity {
        val b = ActivityRegisterAccountSetupBinding.bind(root(setup))
        b.accountRadioPhone.performClick()
        b.editMobile.setText(mobile)
        b.verifyBtn.performClick()
        // Without this wait, code() could read an older log line or find none at all.
        waitFor { MainApplication.regiserObj.uuid != "" }
        b.editPass.setText("Passw0rd1")
        b.editPass2.setText("Passw0rd1")
        b.editVerify.setText(code())
        b.confirmButton.performClick()
        return follow(setup, RegisterAccountInfoActivity::class.java).get()
    }

    /**
     * Fills name, id, birth date and gender but leaves confirm to the caller, because some flows
     * first set addresses or the origin label.
     */
    private fun info(info: RegisterAccountInfoActivity, name: String, id: String, birth: Triple<Int, Int, Int>): ActivityRegisterAccountInfoBinding {
        val b = ActivityRegisterAccountInfoBinding.bind(root(info))
        b.editName.setText(name)
        b.editId.setText(id)
        b.editBirth.performClick()
        pickDate(birth.first, birth.second, birth.third)
        b.genderRadioBoy.performClick()
        return b
    }

    private fun user(username: String) = stub.userBy("username", username)!!

    /** The MOICA app on the phone: a host that takes the app's mobilemoica link. */
    private fun installMoica() {
        // Makes a mobilemoica ACTION_VIEW link resolve to an installed handler on the shadow
        // package manager. The prepare screen's link therefore has somewhere to go.
        val moica = ComponentName("tw.gov.moi.moica", "tw.gov.moi.moica.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(moica)
        shadowOf(app.packageManager).addIntentFilterForActivity(moica, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mobilemoica") })
    }

    /** The MOICA path from the method choice: ticket, the app link, and the return link back in. */
    private fun moica(verify: RegisterVIPVerifyActivity, returnedTicket: (String) -> String): ActivityController<RegisterVIPStep3PrepareActivity> {
        ActivityRegisterVipverifyBinding.bind(root(verify)).fisrtbg.performClick()
        val prepare = follow(verify, RegisterVIPStep3PrepareActivity::class.java)
        ActivityRegisterVipstep3PrepareBinding.bind(root(prepare.get())).fastloginBtn.performClick()
        waitFor { shadowOf(prepare.get()).peekNextStartedActivity() != null }
        val link = shadowOf(prepare.get()).nextStartedActivity.data!!
        assertEquals("mobilemoica", link.scheme)
        // rtn_url is carried Base64-encoded in the link. It is decoded here and compared with the
        // return address that the app must handle.
        assertEquals("https://typass.tycg.gov.tw/checkVerify", String(java.util.Base64.getDecoder().decode(link.getQueryParameter("rtn_url"))))
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://typass.tycg.gov.tw/checkVerify?sp_ticket=" + returnedTicket(link.getQueryParameter("sp_ticket")!!)))
        // single() fails unless exactly one activity in the app claims the return link.
        val target = app.packageManager.queryIntentActivities(back, 0).single().activityInfo
        // The MOICA app fires the link from its own task: the waiting instance is brought back to take it.
        assertEquals(RegisterVIPStep3PrepareActivity::class.java.name to ActivityInfo.LAUNCH_SINGLE_TASK, target.name to target.launchMode)
        // newIntent hands the return link to the existing prepare instance instead of starting a
        // new one, matching the single-task launch mode asserted above.
        return prepare.newIntent(back)
    }

    @Test
    fun j9TypesShowTheirRequirementsAndNextStep() {
        // Each triple holds the type's view id, the title expected on the confirmation screen and
        // the screen that confirm opens. Only the first type goes through the agreement screen
        // first.
        for ((view, title, next) in listOf(
            Triple(R.id.fisrtbg, "市民尊榮會員", RegistAgreeActivity::class.java),
            Triple(R.id.secbg, "基本會員", RegisterAccountSetupActivity::class.java),
            Triple(R.id.thirdbg, "實名會員", RegisterAccountSetupActivity::class.java))) {
            val chose = open(RegisterChoseTypeActivity::class.java).get()
            chose.findViewById<View>(view).performClick()
            val sure = follow(chose, RegisterTypeSureActivity::class.java).get()
            val b = ActivityRegisterTypeSureBinding.bind(root(sure))
            assertEquals(title, b.firstTitle.text)
            // The extra requirements section must be visible for the first type, and only for that
            // type.
            assertEquals(title == "市民尊榮會員", b.morev.visibility == View.VISIBLE)
            b.confirmButton.performClick()
            next(sure, next)
        }
    }

    @Test
    fun j10CitizenCardMemberScansCardRegistersAndLogsIn() {
        val chose = open(RegisterChoseTypeActivity::class.java).get()
        ActivityRegisterChoseTypeBinding.bind(root(chose)).fisrtbg.performClick()
        val sure = follow(chose, RegisterTypeSureActivity::class.java).get()
        ActivityRegisterTypeSureBinding.bind(root(sure)).confirmButton.performClick()
        val agree = follow(sure, RegistAgreeActivity::class.java).get()
        ActivityRegistAgreeBinding.bind(root(agree)).agreeL.performClick()
        ActivityRegistAgreeBinding.bind(root(agree)).confirmButton.performClick()
        val card = follow(agree, RegisterCardInputActivity::class.java)
        val cardView = ActivityRegisterCardInputBinding.bind(root(card.get()))
        // The camera reads the card's barcode; the scanner's detection callback takes it from there.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        cardView.scanButton.performClick()
        val scan = follow(card.get(), ScanActivity::class.java).get()
        // The scanner's private barcodeDetector is read by reflection, and then the detector's
        // only Processor field. single() fails if Detector ever declares zero or several such
        // fields.
        val detector = ScanActivity::class.java.getDeclaredField("barcodeDetector").apply { isAccessible = true }.get(scan)
        @Suppress("UNCHECKED_CAST")
        val processor = Detector::class.java.declaredFields.single { it.type == Detector.Processor::class.java }
            .apply { isAccessible = true }.get(detector) as Detector.Processor<Barcode>
        val barcode = Barcode().apply { format = Barcode.CODE_128; rawValue = "TY0000002" }
        // Hands the processor one CODE_128 barcode, just as a camera frame would, so the scan is
        // tested without a camera.
        processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, barcode) }, Frame.Metadata(), true))
        waitFor { scan.isFinishing }
        // The scanner finishes once it has read the code. Pausing and resuming the card screen
        // runs its resume path, which is where the scanned number shows up in editName.
        card.pause().resume()
        assertEquals("TY0000002", cardView.editName.text.toString())
        cardView.confirmButton.performClick()
        val setup = follow(card.get(), RegisterAccountSetupActivity::class.java).get()
        val infoScreen = account(setup, "0911222333")
        val b = info(infoScreen, "陳大文", "H121234567", Triple(1985, 3, 15))
        b.fastloginBtn.performClick()
        b.editAddress1.performClick()
        pick("桃園市")
        b.editAddress2.performClick()
        pick("中壢區")
        b.originLabelCitizen.performClick()
        b.confirmButton.performClick()
        val finish = follow(infoScreen, RegisterFinish2025Activity::class.java).get()
        assertEquals("帳號：0911222333", ActivityRegisterFinish2025Binding.bind(root(finish)).accountL.text)
        val user = user("0911222333")
        // The stored member should be at the higher level with the scanned card bound. The three
        // district fields should hold the numbers the stub keeps for the county and district
        // picked by name above.
        assertEquals(listOf("gold", "TY0000002", 7, 320, 320), listOf(user["level"], user["cardNo"], user["mailingCounty"], user["mailingDistrict"], user["permanentDistrict"]))
        ActivityRegisterFinish2025Binding.bind(root(finish)).confirmButton.performClick()
        next(finish, LoginActivity::class.java)

        val login = open(LoginInputActivity::class.java).get()
        val l = ActivityLoginInputBinding.bind(root(login))
        l.editText.setText("0911222333")
        l.editText2.setText("Passw0rd1")
        l.loginBtn.performClick()
        next(login, HomeActivity::class.java)
        // UserCenter is filled by the login, so the name and level come from the newly registered
        // member.
        assertEquals(listOf("陳大文", "gold"), listOf(UserCenter.name, UserCenter.level))
    }

    @Test
    fun j11BasicMemberFromTheForgottenCard() {
        // This test enters the card screen directly. registType is set by hand to what choosing
        // the first type would set.
        MainApplication.registType = RegistType.citizan
        val card = open(RegisterCardInputActivity::class.java).get()
        ActivityRegisterCardInputBinding.bind(root(card)).forgetL.performClick()
        // Leaving the forgotten-card dialog with its right button switches the flow to a basic
        // membership, as the registType check after it proves.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.rightButton).performClick()
        val setup = follow(card, RegisterAccountSetupActivity::class.java).get()
        assertEquals(RegistType.normal, MainApplication.registType)
        val infoScreen = account(setup, "0922000111")
        info(infoScreen, "張小華", "B123456789", Triple(2000, 1, 1)).confirmButton.performClick()
        val finish = follow(infoScreen, RegisterFinish2025Activity::class.java).get()
        assertEquals("帳號：0922000111", ActivityRegisterFinish2025Binding.bind(root(finish)).accountL.text)
        // A basic member is stored at the normal level with the name and the password exactly as
        // entered.
        assertEquals(listOf("normal", "張小華", "Passw0rd1"), listOf("level", "name", "password").map { user("0922000111")[it] })
    }

    @Test
    fun j12j13RealNameMemberVerifiesWithMoicaAfterAFailedReturn() {
        installMoica()
        val chose = open(RegisterChoseTypeActivity::class.java).get()
        ActivityRegisterChoseTypeBinding.bind(root(chose)).thirdbg.performClick()
        val sure = follow(chose, RegisterTypeSureActivity::class.java).get()
        ActivityRegisterTypeSureBinding.bind(root(sure)).confirmButton.performClick()
        val infoScreen = account(follow(sure, RegisterAccountSetupActivity::class.java).get(), "0933000222")
        info(infoScreen, "黃小強", "C123456789", Triple(1970, 12, 1)).confirmButton.performClick()
        val agree = follow(infoScreen, RegistAgreeActivity::class.java).get()
        // Confirming the real-name form stores the new member's uuid in tempUuid, and the later
        // verification steps run against that uuid.
        assertEquals(user("0933000222")["uuid"], MainApplication.tempUuid)
        ActivityRegistAgreeBinding.bind(root(agree)).agreeimg.performClick()
        ActivityRegistAgreeBinding.bind(root(agree)).confirmButton.performClick()
        val verify = follow(agree, RegisterVIPVerifyActivity::class.java).get()

        // A ticket that the server never issued comes back: the failure screen, then a retry.
        val failed = moica(verify) { "forged" }.get()
        waitAlert("行動自然人憑證驗證失敗")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        waitFor { true }
        val failScreen = follow(failed, RegisterVIPVerifyFailedActivity::class.java).get()
        assertEquals("行動自然人憑證驗證未通過", ActivityRegisterVipverifyFailedBinding.bind(root(failScreen)).warnL.text)
        // A failed verification must leave the level unchanged. The retry below, with the issued
        // ticket, is what raises it.
        assertEquals("normal", user("0933000222")["level"])

        // The same verify activity is used again. Its earlier start was already consumed by
        // follow(), so this round only sees the new starts.
        next(moica(verify) { it }.get(), RegisterFinish2025Activity::class.java)
        assertEquals("silver", user("0933000222")["level"])
    }

    @Test
    fun j13MyDataReturnLinkEndsOnFinish() {
        // The MyData path reads these statics, not intent extras, for the membership type and the
        // uuid that goes into its link.
        MainApplication.registType = RegistType.vip
        MainApplication.tempUuid = "u-1002"
        // The method extra switches the prepare screen to the MyData path instead of the MOICA
        // link.
        val prepare = open(RegisterVIPStep3PrepareActivity::class.java, Intent().putExtra("method", "mydata"))
        ActivityRegisterVipstep3PrepareBinding.bind(root(prepare.get())).fastloginBtn.performClick()
        // The outgoing page address must carry the uuid taken from tempUuid.
        assertEquals("https://typass.tycg.gov.tw/identity-verify/app/mydata?uuid=u-1002", shadowOf(prepare.get()).nextStartedActivity.dataString)
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://typass.tycg.gov.tw/mydataAuth/success"))
        // The success return link must also resolve to the prepare screen, which then takes it
        // through newIntent.
        assertEquals(RegisterVIPStep3PrepareActivity::class.java.name, app.packageManager.queryIntentActivities(back, 0).single().activityInfo.name)
        prepare.newIntent(back)
        val finish = follow(prepare.get(), FinshActivity::class.java).get()
        assertEquals("一般會員權益認證完成", ActivityFinshBinding.bind(root(finish)).methodtxt.text)
        ActivityFinshBinding.bind(root(finish)).confirmButton.performClick()
        next(finish, LoginActivity::class.java)
    }

    @Test
    fun j14BasicMemberUpgradesFromMyCard() {
        installMoica()
        // The upgrade starts from a signed-in basic member. The button must copy that member's
        // uuid into tempUuid and set the vip type before verification.
        TestSupport.signIn("amy@example.com")
        val card = open(MyCardActivity::class.java).get()
        card.findViewById<View>(R.id.upgradeBtn).performClick()
        val verify = follow(card, RegisterVIPVerifyActivity::class.java).get()
        assertEquals(listOf("u-1002", RegistType.vip), listOf(MainApplication.tempUuid, MainApplication.registType))
        next(moica(verify) { it }.get(), RegisterFinish2025Activity::class.java)
        assertEquals("silver", user("amy@example.com")["level"])
    }

    @Test
    fun j15CardRetryAfterTheHolderDidNotMatch() {
        // This card number is expected to fail to match the holder details entered below. The flow
        // should then end on the failure screen with the level unchanged.
        MainApplication.registType = RegistType.citizan
        val card = open(RegisterCardInputActivity::class.java).get()
        ActivityRegisterCardInputBinding.bind(root(card)).editName.setText("TY0000003")
        ActivityRegisterCardInputBinding.bind(root(card)).confirmButton.performClick()
        val infoScreen = account(follow(card, RegisterAccountSetupActivity::class.java).get(), "0944000333")
        info(infoScreen, "李美華", "H223344556", Triple(1988, 8, 9)).confirmButton.performClick()
        val failed = follow(infoScreen, RegisterVIPVerifyFailedActivity::class.java).get()
        assertEquals("normal", user("0944000333")["level"])
        val f = ActivityRegisterVipverifyFailedBinding.bind(root(failed))
        // This failure shows the warnV2 notice and hides the secbg option. The card retry is
        // reached through thirdbg.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(f.warnV2.visibility, f.secbg.visibility))
        f.thirdbg.performClick()
        val again = follow(failed, RegisterCardInputAgainActivity::class.java).get()
        val b = ActivityRegisterCardInputAgainBinding.bind(root(again))
        // The retry form arrives filled in with the card, name, id and birth date. The date is
        // shown with zero-padded month and day.
        assertEquals(listOf("TY0000003", "李美華", "H223344556", "1988年08月09日"), listOf(b.editCard, b.editName, b.editId, b.editBirth).map { it.text.toString() })
        b.editBirth.performClick()
        // Changing only the birth date and confirming is enough for the retry to succeed and bind
        // the card at the higher level.
        pickDate(1988, 8, 8)
        b.confirmButton.performClick()
        next(again, RegisterFinish2025Activity::class.java)
        assertEquals(listOf("gold", "TY0000003"), listOf(user("0944000333")["level"], user("0944000333")["cardNo"]))
    }

    @Test
    fun j16LegacyFlowFromItsManifestEntry() {
        // The legacy screen must stay exported in the manifest, so it can still be opened from
        // outside the app.
        assertTrue(app.packageManager.getActivityInfo(ComponentName(app, RegistMainActivity::class.java), 0).exported)
        val main = open(RegistMainActivity::class.java).get()
        main.findViewById<View>(R.id.thirdbg).performClick()
        // Walks the view tree one depth at a time. Each step collects the children of the
        // ViewGroups in the previous level, and ifEmpty returns null below the leaves, which ends
        // the sequence. single() then requires exactly one button with this text anywhere on the
        // screen.
        generateSequence(listOf<View>(main.window.decorView)) { l -> l.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
            .flatten().filterIsInstance<Button>().single { it.text == "前往註冊" }.performClick()
        waitAlert("系統升級中\n基本會員請於升級後補填資料")
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.centerButton).performClick()
        val intro = follow(main, RegistIntroActivity::class.java).get()
        ActivityRegistIntroBinding.bind(root(intro)).confirmButton.performClick()
        val input = follow(intro, RegistInputActivity::class.java).get()
        val b = ActivityRegistInputBinding.bind(root(input))
        b.editName.setText("吳小芳")
        b.editId.setText("D223456789")
        b.editMobile.setText("0955000444")
        b.editPass.setText("Passw0rd1")
        b.editPass2.setText("Passw0rd1")
        b.editBirth.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1992, 0, 31) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
        b.editAddress1.performClick()
        pick("桃園市")
        b.editAddress2.performClick()
        pick("桃園區")
        b.originRadioCitizan.performClick()
        b.genderRadioGirl.performClick()
        b.confirmButton.performClick()
        val verify = follow(input, RegistVerifyActivity::class.java).get()
        val v = ActivityRegistVerifyBinding.bind(root(verify))
        v.radioMobile.performClick()
        v.mobileVerifyBtn.performClick()
        // Waits until the uuid is set, which shows the code request was answered, before reading
        // the code from the log.
        waitFor { MainApplication.regiserObj.uuid != "" }
        v.digitText.setText(code())
        v.confirmButton.performClick()
        val finish = follow(verify, RegistFinishActivity::class.java).get()
        assertEquals("電話認證成功", ActivityRegistFinishBinding.bind(root(finish)).methodtxt.text)
        val user = user("0955000444")
        assertEquals(listOf("吳小芳", "1992-01-31", "female", 330), listOf(user["name"], user["birthdate"], user["gender"], user["mailingDistrict"]))
    }

    @Test
    fun cardAndAccountChecksStopWithTheirMessages() {
        // Messages checked with alert() right after a click must come from checks on the device.
        // The used card, the registered email and the wrong code need a server answer, so those
        // use waitAlert.
        MainApplication.registType = RegistType.citizan
        val agree = open(RegistAgreeActivity::class.java).get()
        ActivityRegistAgreeBinding.bind(root(agree)).confirmButton.performClick()
        assertTrue(alert().contains("請先同意「申請同意書」"))

        val card = open(RegisterCardInputActivity::class.java).get()
        val c = ActivityRegisterCardInputBinding.bind(root(card))
        c.confirmButton.performClick()
        assertTrue(alert().contains("請填入卡號"))
        c.editName.setText("TY0000001")
        c.confirmButton.performClick()
        waitAlert("這張市民卡，已經用來申請過！")

        val setup = open(RegisterAccountSetupActivity::class.java).get()
        val b = ActivityRegisterAccountSetupBinding.bind(root(setup))
        b.accountRadioEmail.performClick()
        // The address has no dot after the @, and this must be refused before any code is
        // requested.
        b.editEmail.setText("new@example")
        b.verifyBtn.performClick()
        assertTrue(alert().contains("Email不合格式"))
        b.editEmail.setText("amy@example.com")
        // The three pairs run in order on the same form. The first fails the password format
        // check, the second has a mismatch, and the third is valid but no code has been requested
        // yet.
        for ((pass, again, message) in listOf(Triple("password1", "password1", "密碼不合格式"), Triple("Passw0rd1", "Passw0rd2", "密碼不相符"), Triple("Passw0rd1", "Passw0rd1", "請點選發送驗證碼"))) {
            b.editPass.setText(pass)
            b.editPass2.setText(again)
            b.confirmButton.performClick()
            assertTrue(alert().contains(message))
        }
        b.verifyBtn.performClick()
        waitAlert("此帳號已被註冊")
        b.editEmail.setText("new@example.com")
        b.verifyBtn.performClick()
        waitFor { MainApplication.regiserObj.uuid != "" }
        b.confirmButton.performClick()
        assertTrue(alert().contains("請輸入驗證碼"))
        // Sends a code that differs from the last one issued: 00000, or 11111 if 00000 happens to
        // be the real code.
        b.editVerify.setText("00000".takeIf { it != code() } ?: "11111")
        b.confirmButton.performClick()
        waitAlert("驗證碼錯誤")
    }

    @Test
    fun personalDataChecksStopWithTheirMessages() {
        MainApplication.registType = RegistType.normal
        val infoScreen = open(RegisterAccountInfoActivity::class.java).get()
        val b = ActivityRegisterAccountInfoBinding.bind(root(infoScreen))
        // Each step fills one more field, so every confirm stops at the next missing item: name,
        // id, id format, birth date, then gender.
        for ((fill, message) in listOf<Pair<() -> Unit, String>>(
            {} to "請輸入姓名",
            { b.editName.setText("張小華") } to "請輸入身分證字號",
            { b.editId.setText("B12345") } to "身分證不合格式",
            { b.editId.setText("B123456789") } to "請選擇生日",
            { b.editBirth.performClick(); pickDate(2000, 2, 28) } to "請選擇性別")) {
            fill()
            b.confirmButton.performClick()
            assertTrue(alert().contains(message))
        }
        // The district picker refuses to open before a county has been chosen.
        b.editAddress2.performClick()
        assertTrue(alert().contains("請先選擇縣市"))
        // An empty log proves that none of these checks sent a request.
        assertEquals(0, stub.log.size)
    }
}
