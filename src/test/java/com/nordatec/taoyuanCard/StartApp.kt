/*
 * Starts the app the way Android would, with Robolectric as the host: the server replacement of
 * stubs/ on loopback, then the manifest's launcher activity. Prints what the first screen shows
 * and writes it to target/start.png. Run: mvn -B test -Dtest=StartApp
 */
package com.nordatec.taoyuanCard

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Launches whichever activity the manifest marks as launcher, after TestSupport.fresh starts the
 * stub server, then prints the texts on screen and saves a PNG of the window. Native graphics mode
 * makes Canvas draw real pixels, so the file holds the rendered screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("server replacement at ${TestSupport.fresh().baseUrl}")
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The launcher class is read from the merged manifest through the package manager, so the
        // test follows the manifest rather than naming an activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        // Idling runs posted work and the first layout pass, so the decor view has a size;
        // createBitmap fails on a zero width or height.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("${type.simpleName} shows: ${shown(root)}")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/start.png")
    }

    /**
     * For a Compose host, generateSequence yields the semantics tree level by level and stops when
     * a level has no children. For plain views, it recurses through the children.
     */
    private fun shown(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.rootSemanticsNode.let { node ->
            generateSequence(listOf(node)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }.toList()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> TestSupport.texts(view)
    }
}
