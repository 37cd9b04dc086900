/*
 * Stores one composable lambda that renders the full-screen background with empty centered
 * content.
 */
package com.nordatec.taoyuanCard

import androidx.compose.runtime.Composable

object ComposableSingletonsMainActivityKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        FullScreenBackgroundWithCenteredContent {
        }
    }
}
