/*
 * Shows the last screen of registration: it reads the registration type and the verification
 * method from MainApplication and fills in the title, the success message and a step progress
 * strip to match. The type picks one of three layouts for the strip, which step icons show as
 * done, and whether the VIP or the normal button group stays visible. The buttons in those groups
 * return to LoginActivity or go on to RegistAgreeActivity.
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
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType

class RegistFinishActivity : AppCompatActivity() {
    private lateinit var binding: com.nordatec.taoyuanCard.databinding.ActivityRegistFinishBinding
    /**
     * Holds only a default; onCreate overwrites it from MainApplication before any branch reads
     * it.
     */
    var registType= RegistType.citizan
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.nordatec.taoyuanCard.databinding.ActivityRegistFinishBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        getWindow().setStatusBarColor(Color.TRANSPARENT)
        // This call replaces the flags set just above rather than adding to them, so the window
        // ends up with all four flags: full-screen and hidden-navigation layout plus sticky
        // immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        registType=MainApplication.registType
        // The success message depends on verifyEmail alone: true gives the email message, false
        // gives the phone message.
        if(MainApplication.verifyEmail){
            binding.methodtxt.text="電子信箱認證成功"
        }else{
            binding.methodtxt.text="電話認證成功"
        }
        // Citizen registration has four steps, so the strip kept is stepvb. Steps 1–3 are marked
        // done and step 4 keeps its appearance from the layout.
        if(registType == RegistType.citizan){
            binding.trendL.text="市民尊榮會員驗證"
            binding.stepva.visibility=View.GONE
            binding.stepb1Text.text="實名同意"
            binding.stepb2Text.text="填寫資料"
            binding.stepb3Text.text="帳號驗證"
            binding.stepb4Text.text="完成申辦"
            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(ContextCompat.getColor(this,R.color.black))
            binding.stepb2Image.setImageResource(R.drawable.step_finish)
            binding.stepb2Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb3Image.setImageResource(R.drawable.step_finish)
            binding.stepb3Text.setTextColor(ContextCompat.getColor(this, R.color.black))
        }else if(registType== RegistType.vip) {
            binding.trendL.text = "基本會員驗證"
            binding.stepb1Text.text = "填寫資料"
            binding.stepb2Text.text = "帳號驗證"
            binding.stepb3Text.text="實名驗證"
            binding.stepb4Text.text="完成申辦"
            binding.stepva.visibility=View.GONE
            binding.stepb1Image.setImageResource(R.drawable.step_finish)
            binding.stepb1Text.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.stepb3Image.setImageResource(R.drawable.step_3)
            binding.stepb3Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
            binding.stepb4Image.setImageResource(R.drawable.step_4)
            binding.stepb4Text.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        }else if(registType==RegistType.normal){
            binding.trendL.text="訪客實聯會員驗證"
            binding.stepvb.visibility=View.GONE
            binding.step1Text.text="填寫資料"
            binding.step2Text.text="帳號驗證"
            binding.step3Text.text="完成申辦"
            binding.step1Image.setImageResource(R.drawable.step_finish)
            binding.step1Text.setTextColor(ContextCompat.getColor(this,R.color.black))
            binding.step2Image.setImageResource(R.drawable.step_finish)
            binding.step2Text.setTextColor(ContextCompat.getColor(this, R.color.black))
        }



        //返回按鈕
        binding.backBtn.visibility=View.INVISIBLE

        //返回按鈕事件
        binding.backBtn.setOnClickListener{
            finish()
        }

        // Show only the button group that matches the registration type
        if(registType== RegistType.vip){
            binding.normalV.visibility=View.GONE

        }else {
            binding.vipV.visibility=View.GONE
        }
        //登入按鈕事件
        binding.confirmButton.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // Assigning flags replaces any flags set earlier. With CLEAR_TOP, if LoginActivity is
            // already in the back stack, the activities above it are finished instead of a second
            // copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        //實聯跳頁按鈕事件
        binding.goonButton.setOnClickListener{
            val intent = Intent(this, RegistAgreeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        //VIP跳登入頁按鈕事件
        binding.leftButton.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }


    }


}
