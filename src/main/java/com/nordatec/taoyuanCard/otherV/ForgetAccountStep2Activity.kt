/*
 * Shows the recovered account, a mobile number or email received in the "account" extra. From here
 * the user can go on to login or back to the previous step.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordatec.taoyuanCard.LoginActivity
import com.nordatec.taoyuanCard.databinding.ActivityForgetAccountStep2Binding

class ForgetAccountStep2Activity  : AppCompatActivity() {
    private lateinit var binding : ActivityForgetAccountStep2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetAccountStep2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // When the extra is missing, the field shows "0" instead of staying empty.
        val account = intent.getStringExtra("account")?: "0"
        binding.textEmail.setText(account)

        binding.backBtn.setOnClickListener {
            // Finishing returns to the recovery form underneath, if it is still in the stack.
            finish()
        }

        binding.confirmButton.setOnClickListener {
            // CLEAR_TOP returns to an existing LoginActivity in the task and closes the screens
            // above it, such as both recovery steps. If none is in the stack, a new login screen
            // starts.
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }
}
