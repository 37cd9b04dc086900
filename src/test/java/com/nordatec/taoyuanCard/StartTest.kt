/*
 * Start and intro, through the launcher activity as the manifest joins it.
 */
package com.nordatec.taoyuanCard

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.nordatec.taoyuanCard.obj.ContentFragment
import com.nordatec.taoyuanCard.util.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Checks the start screen, the city and district data, and the intro. tapStart launches
 * MainActivity and finds the Compose host by walking the view tree level by level. It invokes the
 * first semantics node with a click action and returns the class of the activity started. The
 * first launch leads to the intro and the next to login, so the first run leaves state that
 * changes the choice.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun fresh() {
        TestSupport.fresh()
    }

    private fun tapStart(): String {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A condition that is already true makes waitFor idle the main looper just once, which
        // runs the work the activity posted at start.
        TestSupport.waitFor { true }
        val root = generateSequence(listOf<View>(activity.window.decorView)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map { g.getChildAt(it) } }.ifEmpty { null } }
            .flatten().filterIsInstance<RootForTest>().first()
        // The first node with an OnClick action, in level order, is taken as the start button.
        val button = generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunOpensIntroThenLoginAndLoadsDistricts() {
        assertEquals(IntroActivity::class.java.name, tapStart())
        // The city table is filled from the stub during the first launch, so it can be checked
        // only after tapStart.
        assertEquals("桃園市", MainApplication.cities["7"])
        assertEquals(LoginActivity::class.java.name, tapStart())
    }

    @Test
    fun districtLookupGivesPostCodesOfTheCity() {
        // Taoyuan has 13 districts with their postcodes, and an unknown city gives an empty list
        // instead of failing.
        val districts = MainApplication().getDistrictsByCity("桃園市")
        assertEquals(13, districts.size)
        assertTrue(districts.contains(Pair("中壢區", 320)))
        assertEquals(listOf<Pair<String, Int>>(), MainApplication().getDistrictsByCity("火星"))
    }

    @Test
    fun introAsksPermissionsWarnsOnDenialAndLastPageOpensLogin() {
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        val activity = controller.get()
        val binding = com.nordatec.taoyuanCard.databinding.ActivityIntroBinding.bind(TestSupport.root(activity))
        assertEquals(5, binding.tabLayout.tabCount)
        // The intro requests permissions on creation. Answering every one with denied must bring
        // up the dialog asking for consent.
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        TestSupport.waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.contains("需要同意權限"))

        // Page index 4 is the last of the five tabs. Its fragment is taken once a view exists, and
        // the second child of that view is the button that opens login.
        binding.viewPager.currentItem = 4
        TestSupport.waitFor { activity.supportFragmentManager.fragments.size == 5 || activity.supportFragmentManager.fragments.any { it.isResumed && it.view != null } }
        val last = activity.supportFragmentManager.fragments.filterIsInstance<ContentFragment>().last { it.view != null }
        (last.view as ViewGroup).getChildAt(1).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
