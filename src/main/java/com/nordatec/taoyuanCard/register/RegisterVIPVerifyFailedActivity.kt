/*
 * Shows the failure screen after verification fails and offers ways forward that depend on
 * MainApplication.registType. For citizan it shows the c-row step indicator and warnV2 and hides
 * secbg. For any other type it reads the "method" extra, shows warnV1 with a message chosen by
 * that extra, and hides thirdbg; vip also gets the b-row indicator. fisrtbg rewrites the shared
 * registType to normal before opening RegisterFinish2025Activity. secbg and thirdbg go back to
 * earlier screens through CLEAR_TOP.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterVipverifyFailedBinding
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType

class RegisterVIPVerifyFailedActivity : AppCompatActivity() {
  private lateinit var binding: ActivityRegisterVipverifyFailedBinding

  var registType: RegistType = RegistType.citizan
  /**
   * Stays empty for citizan. Otherwise it holds the "method" extra, or "" when the extra is
   * absent.
   */
  var method: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityRegisterVipverifyFailedBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

    registType = MainApplication.registType

    binding.backBtn.setOnClickListener {
      finish()
    }
    // With the back button hidden, the user leaves through an option panel or system back.
    binding.backBtn.visibility = View.INVISIBLE
    // A type that is neither citizan nor vip, such as normal, matches neither branch and keeps the
    // layout's default indicator.
    if (registType == RegistType.citizan) {
      binding.trendL.text = "市民尊榮會員註冊"
      binding.stepva.visibility = View.GONE
      binding.stepvb.visibility = View.GONE

      binding.stepc1Image.setImageResource(R.drawable.step_finish)
      binding.stepc1Text.setTextColor(ContextCompat.getColor(this,R.color.black))

      binding.stepc2Image.setImageResource(R.drawable.step_finish)
      binding.stepc2Text.setTextColor(ContextCompat.getColor(this,R.color.black))

      binding.stepc3Image.setImageResource(R.drawable.step_finish)
      binding.stepc3Text.setTextColor(ContextCompat.getColor(this,R.color.black))

      binding.stepc4Image.setImageResource(R.drawable.step_4_brown)
      binding.stepc4Text.setTextColor(ContextCompat.getColor(this,R.color.black))

      binding.stepc5Image.setImageResource(R.drawable.step_5)
    }  else if(registType == RegistType.vip) {
      binding.trendL.text = "實名會員註冊"
      binding.stepva.visibility = View.GONE
      binding.stepvc.visibility = View.GONE

      binding.stepb1Image.setImageResource(R.drawable.step_finish)
      binding.stepb1Text.setTextColor(ContextCompat.getColor(this,R.color.black))

      binding.stepb2Image.setImageResource(R.drawable.step_finish)
      binding.stepb2Text.setTextColor(ContextCompat.getColor(this,R.color.black))

      binding.stepb3Image.setImageResource(R.drawable.step_3_brown)
      binding.stepb3Text.setTextColor(ContextCompat.getColor(this,R.color.black))

      binding.stepb4Image.setImageResource(R.drawable.step_5)
      binding.stepb4Text.setTextColor(ContextCompat.getColor(this,R.color.Card_Word_Gray))
    }

    // Unlike the block above, every non-citizan type takes the else branch here, not only vip.
    if (registType == RegistType.citizan) {
      binding.warnV1.visibility = View.GONE
      binding.warnV2.visibility = View.VISIBLE
      binding.secbg.visibility = View.GONE
    }else{
      method = intent.getStringExtra("method") ?: ""
      binding.warnV1.visibility = View.VISIBLE
      binding.warnV2.visibility = View.GONE
      binding.thirdbg.visibility = View.GONE
      // Any other value, including the empty default, leaves warnL with its layout text.
      if (method == "man") {
        binding.warnL.text = "行動自然人憑證驗證未通過"
      }else if (method == "mydata") {
        binding.warnL.text = "My Data 驗證未通過"
      }
    }
    binding.fisrtbg.setOnClickListener {
      val intent = Intent(this, RegisterFinish2025Activity::class.java)
      // This writes to shared state in MainApplication, so the normal type outlives this activity
      // and is what later screens read.
      MainApplication.registType = RegistType.normal
      startActivity(intent)
    }

    binding.secbg.setOnClickListener {
      val intent = Intent(this, RegisterVIPVerifyActivity::class.java)
      // If a RegisterVIPVerifyActivity exists in the task, CLEAR_TOP with SINGLE_TOP finishes
      // everything above it and delivers this intent to it, so the user retries from the method
      // choice. Otherwise a new one is started.
      intent.flags =Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
      startActivity(intent)
    }

    binding.thirdbg.setOnClickListener {
      val intent = Intent(this, RegisterCardInputAgainActivity::class.java)
      // Uses the same back-stack handling. This path is only reachable for citizan, since thirdbg
      // is hidden for every other type.
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
      startActivity(intent)
    }
  }
}
