/*
 * Lets the user pick one of three registration types: each of three tappable backgrounds stores a
 * RegistType in the shared MainApplication.registType and then opens RegisterTypeSureActivity. The
 * choice is passed through that shared state, not through intent extras, so later screens have to
 * read MainApplication.registType to learn it.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.nordatec.taoyuanCard.databinding.ActivityRegisterChoseTypeBinding
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType

class RegisterChoseTypeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRegisterChoseTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterChoseTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.window?.decorView?.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above rather than adding to them, so the
        // final flags are these four: immersive sticky plus stable, hide-navigation and fullscreen
        // layout.
        window.decorView.apply { systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN ) }


        binding.backBtn.setOnClickListener { finish() }

        // The type is stored before goNext() runs, so it is already set when the next screen is
        // created.
        binding.fisrtbg.setOnClickListener {
            MainApplication.registType = RegistType.citizan
            goNext()
        }
        binding.secbg.setOnClickListener {
            MainApplication.registType = RegistType.normal
            goNext()
        }
        binding.thirdbg.setOnClickListener{
            MainApplication.registType = RegistType.vip
            goNext()
        }


    }


    fun goNext() {
        val intent = Intent(this, RegisterTypeSureActivity::class.java)
        // With CLEAR_TOP, if a RegisterTypeSureActivity is already in the task, the activities
        // above it are finished and that instance is reused, so repeated picks do not stack
        // copies.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

}
