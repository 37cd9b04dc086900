/*
 * Shows the closing registration screen for the type chosen earlier: it reads
 * MainApplication.registType, then sets the title, the card image and which step-progress row is
 * visible, and marks every step in that row as finished. It also shows
 * MainApplication.tempUsername as the account. The back button is hidden, and the confirm button
 * returns to LoginActivity with CLEAR_TOP.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.nordatec.taoyuanCard.LoginActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegisterFinish2025Binding
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType

class RegisterFinish2025Activity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterFinish2025Binding
    /**
     * The citizan default is overwritten from MainApplication in onCreate before the when reads
     * it.
     */
    var registType = RegistType.citizan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterFinish2025Binding.inflate(layoutInflater)
        setContentView(binding.root)

        this.window?.decorView?.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.statusBarColor = Color.TRANSPARENT
        // This overrides the flags assigned at the start of onCreate, as in the type-chooser
        // screen.
        window.decorView.apply { systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN ) }

        // INVISIBLE keeps the button's space in the header. An invisible view gets no taps, so the
        // finish() listener below does not fire while it stays hidden.
        binding.backBtn.visibility = View.INVISIBLE

        binding.backBtn.setOnClickListener { finish() }

        binding.confirmButton.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // Assigning flags discards any others. CLEAR_TOP finishes every activity above an
            // existing LoginActivity in the task, which removes the registration screens from the
            // back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        registType = MainApplication.registType
        // There are three step rows, and each branch keeps one and hides the other two. citizan
        // keeps stepvc with four steps (stepc1–stepc4), vip keeps stepvb with three
        // (stepb1–stepb3), and normal keeps stepva with two (step1–step2). Each finished step gets
        // the step_finish image and black text.
        when(registType){
            RegistType.citizan -> {
                binding.trendL.text = "市民尊榮會員註冊"
                binding.stepva.visibility = View.GONE
                binding.stepvb.visibility = View.GONE

                binding.cardv.setImageResource(R.drawable.pink_vip_card)

                binding.stepc1Image.setImageResource(R.drawable.step_finish)
                binding.stepc1Text.setTextColor(ContextCompat.getColor(this,R.color.black))
                binding.stepc2Image.setImageResource(R.drawable.step_finish)
                binding.stepc2Text.setTextColor(ContextCompat.getColor(this,R.color.black))
                binding.stepc3Image.setImageResource(R.drawable.step_finish)
                binding.stepc3Text.setTextColor(ContextCompat.getColor(this,R.color.black))
                binding.stepc4Image.setImageResource(R.drawable.step_finish)
                binding.stepc4Text.setTextColor(ContextCompat.getColor(this,R.color.black))
            }
            // Besides the two unused step rows, vip also hides v7. citizan hides neither v6 nor
            // v7.
            RegistType.vip -> {
                binding.trendL.text = "實名會員註冊"
                binding.v7.visibility = View.GONE
                binding.stepva.visibility = View.GONE
                binding.stepvc.visibility = View.GONE

                binding.cardv.setImageResource(R.drawable.pink_card)

                binding.stepb1Image.setImageResource(R.drawable.step_finish)
                binding.stepb1Text.setTextColor(ContextCompat.getColor(this,R.color.black))
                binding.stepb2Image.setImageResource(R.drawable.step_finish)
                binding.stepb2Text.setTextColor(ContextCompat.getColor(this,R.color.black))
                binding.stepb3Image.setImageResource(R.drawable.step_finish)
                binding.stepb3Text.setTextColor(ContextCompat.getColor(this,R.color.black))
            }
            // normal hides both v6 and v7 and is the only branch that sets yellow_card.
            RegistType.normal ->{
                binding.trendL.text = "基本會員註冊"
                binding.v6.visibility = View.GONE
                binding.v7.visibility = View.GONE
                binding.stepvb.visibility = View.GONE
                binding.stepvc.visibility = View.GONE

                binding.step1Image.setImageResource(R.drawable.step_finish)
                binding.step1Text.setTextColor(ContextCompat.getColor(this,R.color.black))
                binding.step2Image.setImageResource(R.drawable.step_finish)
                binding.step2Text.setTextColor(ContextCompat.getColor(this,R.color.black))

                binding.cardv.setImageResource(R.drawable.yellow_card)

            }
        }

        // The name is read once, when the screen is created, so it shows the value present at that
        // moment.
        binding.accountL.text = "帳號：${MainApplication.tempUsername}"
    }
}
