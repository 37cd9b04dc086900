/*
 * Robolectric shadows for what a device has and the JVM doesn't, set for every test class in
 * robolectric.properties so that all of them share one sandbox and one server replacement.
 */
package com.nordatec.taoyuanCard

import android.graphics.Picture
import android.view.View
import android.webkit.WebView
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The WebView as far as the tests need a web engine: it keeps the POST form, takes the room it is given and draws a page of content. */
@Implements(WebView::class)
class PostingWebView : ShadowWebView() {
    @RealObject private lateinit var web: WebView
    var postData: String? = null

    /** Measured and placed as a plain view, where the web engine would do it. */
    private fun asView(method: String, vararg values: Int): Any? =
        Shadow.directlyOn<Any, View>(web, View::class.java, method, *values.map { ClassParameter.from(Int::class.java, it) }.toTypedArray())

    @Implementation
    protected fun onMeasure(width: Int, height: Int) {
        asView("onMeasure", width, height)
    }

    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean = asView("setFrame", left, top, right, bottom) as Boolean

    @Implementation
    protected fun postUrl(url: String, data: ByteArray) {
        postData = String(data)
        loadUrl(url)
    }

    @Implementation
    protected fun getContentHeight(): Int = 100

    @Implementation
    protected fun getScale(): Float = 1f

    @Implementation
    protected fun capturePicture(): Picture = Picture().apply { beginRecording(10, 10).drawColor(0); endRecording() }
}


/** The phone's barcode module, which Play services loads on a device: present, and fed by the camera. */
@Implements(BarcodeDetector::class)
class DeviceBarcodeModule {
    @Implementation
    fun isOperational() = true

    @Implementation
    fun release() {}
}
