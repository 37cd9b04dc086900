/*
 * The Compose theme of the entry screen: Material 3 light colours in the app's red.
 */
package com.nordatec.taoyuanCard.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun TaoyuanCardTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = Color(0xFFD7262E), background = Color(0xFFFFF3E4)),
        content = content
    )
}
