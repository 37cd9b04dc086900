/*
 * Debug log wrapper over android.util.Log under one tag; DevMode turns the output on.
 */
package com.nordatec.taoyuanCard.util

import android.util.Log

object LogUtils {
    private const val TAG = "taoyuanCard"

    fun d(msg: String) { if (DevMode) Log.d(TAG, msg) }

    fun d(tag: String, msg: String) { if (DevMode) Log.d(tag, msg) }

    fun w(msg: String) { if (DevMode) Log.w(TAG, msg) }

    fun e(msg: String) { if (DevMode) Log.e(TAG, msg) }
}
