/*
 * Entry screen. It draws a Compose background whose button leads either to the intro screen the
 * first time or to LoginActivity afterwards, using a SharedPreferences flag. While the user sees
 * it, onCreate also starts a location request and a district lookup, and it fetches the Firebase
 * messaging token, storing it in MainApplication.fcmToken and uploading it.
 */
package com.nordatec.taoyuanCard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.firebase.messaging.FirebaseMessaging
import com.nordatec.taoyuanCard.ui.theme.TaoyuanCardTheme
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.rootContext = this.baseContext

        enableEdgeToEdge()
        setContent {
            TaoyuanCardTheme {
                FullScreenBackgroundWithCenteredContent(
                    onClick = remember(this) {
                        {
                            // Handle button click
                            val sharedPreferences = getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
                            // Missing key reads as false, so a fresh install takes the intro
                            // branch.
                            val hasMyActivityOpened = sharedPreferences.getBoolean("MyActivityOpened", false)

                            // Both branches finish this activity, so back does not return to it.
                            if (hasMyActivityOpened) {
                                val intent = Intent(this, LoginActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                }
                                startActivity(intent)
                                finish()
                            } else {
                                val intent = Intent(this, IntroActivity::class.java).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                }
                                startActivity(intent)
                                finish()
                                // finish() only schedules the close, so this still runs; apply()
                                // updates the stored flag at once and writes to disk
                                // asynchronously.
                                sharedPreferences.edit().putBoolean("MyActivityOpened", true).apply()
                            }


                        }
                    }
                )
            }
        }
        // Each call uses a new MainApplication instance.
        MainApplication().startRequestLocation()
        MainApplication().getDistrict(this)


        // The token arrives asynchronously; on failure it is only logged and fcmToken keeps its
        // previous value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                LogUtils.d("Fetching FCM registration token failed ${task.exception}")
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            LogUtils.d("token = $token")

            // The token is stored before uploadToken runs.
            MainApplication.fcmToken = token
            MainApplication().uploadToken()
        }

    }



}

/**
 * The entry screen: a full-screen background with one centred button that runs onClick.
 */
@Composable
fun FullScreenBackgroundWithCenteredContent(onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        Button(onClick = onClick) { Text("開始") }
    }
}
