/*
 * Shows a server message or a local check's text in the one-button dialog of CustomNormalView.
 */
package com.nordatec.taoyuanCard.util

import android.content.Context

object UtilityCenter {
    fun showAlert(message: String, context: Context) {
        CustomNormalView(context, "提示", message, "確定") {}.show()
    }
}
