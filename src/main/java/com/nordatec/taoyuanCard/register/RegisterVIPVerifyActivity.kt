/*
 * Shows the screen where the user picks a verification method during registration. It reads the
 * shared registration type from MainApplication, restyles the step indicator when that type is
 * vip, and wires two option panels and two help links. Both option panels open
 * RegisterVIPStep3PrepareActivity with a "method" extra of "man" or "mydata".
 * RegisterVIPVerifyFailedActivity compares its own "method" extra against these same strings.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterVipverifyBinding
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType

class RegisterVIPVerifyActivity : AppCompatActivity() {
  private lateinit var binding: ActivityRegisterVipverifyBinding

  /**
   * Starts as citizan but is overwritten from MainApplication.registType in onCreate, so the
   * default only holds before onCreate runs.
   */
  var registType: RegistType = RegistType.citizan

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityRegisterVipverifyBinding.inflate(layoutInflater)
    setContentView(binding.root)
    window?.decorView?.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
    window.statusBarColor = Color.TRANSPARENT
    // This assignment replaces the value set just above instead of adding to it, so the final
    // flags are the four listed here.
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

    // Only vip changes the indicator: stepva and stepvc are hidden, b1 and b2 get the finished
    // icon, b3 gets step_3_brown and b4 stays grey. Every other type keeps the layout's defaults.
    if(registType == RegistType.vip) {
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

    // This screen is not finished here, so pressing back on the prepare screen returns to this
    // choice.
    binding.fisrtbg.setOnClickListener {
      val intent = Intent(this, RegisterVIPStep3PrepareActivity::class.java)
      intent.putExtra("method","man")
      startActivity(intent)
    }

    binding.secbg.setOnClickListener {
      val intent = Intent(this, RegisterVIPStep3PrepareActivity::class.java)
      intent.putExtra("method","mydata")
      startActivity(intent)
    }

    // Hands a fixed web address to whatever app handles ACTION_VIEW; startActivity throws
    // ActivityNotFoundException if no app can open it.
    binding.firstLink.setOnClickListener {
      startActivity(Intent(Intent.ACTION_VIEW, "https://fido.moi.gov.tw/pt/main/teaching#sectiaon00".toUri()))
    }

    binding.secLink.setOnClickListener {
      startActivity(Intent(Intent.ACTION_VIEW, "https://mydata.nat.gov.tw/about_us".toUri()))
    }
  }
}
