/*
 * Shows a confirmation screen for the membership type picked earlier (read from
 * MainApplication.registType) and sends the user to the next registration step. onCreate sets the
 * heading and requirement text for that type, marks unavailable features and hides the
 * card-binding link for non-citizen types, then wires the buttons. onResume replaces the shared
 * MainApplication.regiserObj each time the screen comes to the foreground, so earlier registration
 * data is dropped.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterTypeSureBinding
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import unnamed.RegisterObj

class RegisterTypeSureActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterTypeSureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterTypeSureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, so the final window also lays out
        // under the navigation bar and uses sticky immersive mode.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        binding.backBtn.setOnClickListener {
            finish()
        }

        // Read only once in onCreate. If the value matches none of the three types, the texts,
        // icons and link stay as the layout defines them.
        registType = MainApplication.registType
        if (registType == RegistType.citizan) {
            binding.trendL.text = "市民尊榮會員註冊"
            binding.firstTitle.text = "市民尊榮會員"
            binding.firstContent.text = "·  適用對象：持有市民卡的本地居民\n" +
                    "·  基本驗證：電子信箱 或 手機號碼\n" +
                    "·  進階驗證：準備有效的「市民卡卡號」"
        } else if (registType == RegistType.vip) {
            binding.trendL.text = "實名會員註冊"
            binding.firstTitle.text = "實名會員"
            binding.firstContent.text = "·  適用對象：所有民眾\n" +
                    "·  基本驗證：電子信箱 或 手機號碼\n" +
                    "·  進階驗證：My Data 或 行動自然人憑證"
            // Vip marks only icon7 as unavailable, while normal marks both icon6 and icon7.
            binding.icon7.setBackgroundResource(R.drawable.icon_do_not)
            binding.morev.visibility = View.GONE
        } else if (registType == RegistType.normal) {
            binding.trendL.text = "基本會員註冊"
            binding.firstTitle.text = "基本會員"
            binding.firstContent.text = "·  適用對象：所有民眾\n" +
                    "·  基本驗證：電子信箱 或 手機號碼"

            binding.icon6.setBackgroundResource(R.drawable.icon_do_not)
            binding.icon7.setBackgroundResource(R.drawable.icon_do_not)
            binding.morev.visibility = View.GONE
        }

        binding.morev.setOnClickListener {
            val intent = Intent(this, LinkWebActivity::class.java).apply {
                putExtra("EXTRA_LINK_PREFIX", 1)
                putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/card-hold")
                putExtra("EXTRA_TITLE_STR", "卡片綁定")
                putExtra("EXTRA_NEED_POST", 0)
            }
            startActivity(intent)
        }

        binding.confirmButton.setOnClickListener {
            // Citizen members see the agreement screen first; every other type goes straight to
            // account setup. With CLEAR_TOP, an existing instance of the target in the back stack
            // has the activities above it cleared.
            if (registType == RegistType.citizan) {
                val intent = Intent(this, RegistAgreeActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            } else {
                val intent = Intent(this, RegisterAccountSetupActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Defaults to citizan until onCreate overwrites it from MainApplication.
     */
    var registType = RegistType.citizan

    override fun onResume() {
        super.onResume()
        // Also runs when returning from LinkWebActivity or a later registration screen, so any
        // partly filled registration object is discarded.
        MainApplication.regiserObj = RegisterObj()
    }
}
