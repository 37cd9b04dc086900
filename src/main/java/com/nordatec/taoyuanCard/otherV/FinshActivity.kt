/*
 * Shows a result screen whose heading and method text come from the intent extras `title` and
 * `method`. A missing extra shows as empty. The confirm button depends on the `fromcv` extra:
 * `"register"` sends the user to `LoginActivity`, and any other value, or none, just closes this
 * screen.
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordatec.taoyuanCard.LoginActivity
import com.nordatec.taoyuanCard.databinding.ActivityFinshBinding

class FinshActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFinshBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinshBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set on the line above, so content draws behind both
        // system bars.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        val goType = intent.getStringExtra("fromcv") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val method = intent.getStringExtra("method") ?: ""
        binding.trendL.text = title
        binding.methodtxt.text = method

        binding.confirmButton.setOnClickListener{
            if(goType == "register"){
                val intent = Intent(this,LoginActivity::class.java)
                // `FLAG_ACTIVITY_CLEAR_TOP` removes the activities above an existing
                // `LoginActivity` in the task, including this one. If no `LoginActivity` is
                // already there, a new one opens on top and this screen remains.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }else{
                finish()
            }

        }
    }

}
