/*
 * Shows the registration introduction screen, adapting its title, step icons and visible sections
 * to the registration type, then sends the confirm button to the next registration screen.
 * onCreate copies MainApplication.registType once to build the layout, while goNext reads the
 * shared value again at click time, so it must be set before this activity starts. The "more" link
 * opens LinkWebActivity with fixed extras, and back just finishes the activity.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegistIntroBinding
import com.nordatec.taoyuanCard.otherV.LinkWebActivity
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType

class RegistIntroActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegistIntroBinding

    /**
     * Stays citizan until onCreate copies the shared value, and it only chooses the layout branch.
     */
    var registType = RegistType.citizan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //status bar
        val decor = window?.decorView
        decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // Replaces the flags set just above, adding hidden navigation and sticky immersive mode so
        // content draws under the transparent status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        registType = MainApplication.registType

        // Lets the listener lambdas below refer to the activity explicitly.
        val activity = this
        binding.backBtn.setOnClickListener {
            activity.finish()
        }

        binding.morev.setOnClickListener {
            val intent = Intent(activity, LinkWebActivity::class.java)
            intent.putExtra("EXTRA_LINK_PREFIX", 1)
            intent.putExtra("EXTRA_LINK_STR", "https://typass.tycg.gov.tw/card-hold")
            intent.putExtra("EXTRA_TITLE_STR", "卡片綁定")
            intent.putExtra("EXTRA_NEED_POST", 0)
            activity.startActivity(intent)
        }

        binding.confirmButton.setOnClickListener {
            activity.goNext()
        }

        //注意字串內的空格也會顯示出來
        if (registType == RegistType.citizan) {
            // The citizen flow leaves step0v as laid out and hides the name step, so its input,
            // auth and result icons use the step 2, 3 and 4 drawables.
            binding.titleL.text = "市民尊榮會員權益驗證流程"
            binding.stepinputimg.setImageResource(R.drawable.step_2_brown)
            binding.stepauthimg.setImageResource(R.drawable.step_3_brown)
            binding.stepnamev.visibility = View.GONE
            binding.stepresultimg.setImageResource(R.drawable.step_4_brown)
            binding.stepresultL2.text = "· 取得市民卡尊榮會員權益服務"
        } else if (registType == RegistType.vip) {
            //未持註冊後跳至註冊資料輸入
            binding.firstContent.text = "·  適用對象：未持有桃園市民卡的民眾\n" +
                        "·  需要準備：My Data 或 行動自然人憑證"
            // Non-card-holder flows hide usericon, the card-binding link and step0v, so step
            // numbering restarts at the step 1 drawable.
            binding.usericon.visibility = View.INVISIBLE
            binding.morev.visibility = View.GONE
            binding.step0v.visibility = View.GONE
            binding.titleL.text = "基本會員權益驗證流程"
            binding.stepinputimg.setImageResource(R.drawable.step_1_brown)
            binding.stepauthimg.setImageResource(R.drawable.step_2_brown)
            binding.stepnamev.visibility = View.VISIBLE
            binding.stepnameimg.setImageResource(R.drawable.step_3_brown)
            binding.stepresultimg.setImageResource(R.drawable.step_4_brown)
        } else if (registType == RegistType.normal) {
            //未持註冊後跳至註冊資料輸入
            binding.firstContent.text = "·  適用對象：未持有桃園市民卡的民眾\n" +
                    "·  需要準備：電子信箱 或 手機號碼驗證"
            binding.usericon.visibility = View.INVISIBLE
            binding.morev.visibility = View.GONE
            binding.step0v.visibility = View.GONE
            binding.titleL.text = "訪客實聯會員權益驗證流程"
            binding.stepinputimg.setImageResource(R.drawable.step_1_brown)
            binding.stepauthimg.setImageResource(R.drawable.step_2_brown)
            // The normal flow drops the name step, so its result icon is the step 3 drawable,
            // while vip keeps it and ends at step 4.
            binding.stepnamev.visibility = View.GONE
            binding.stepresultimg.setImageResource(R.drawable.step_3_brown)
        }
    }

    /**
     * citizan goes to RegistAgreeActivity, vip and normal both go to RegistInputActivity, and any
     * other value does nothing. CLEAR_TOP reuses an existing instance of the target in the task
     * and removes the activities above it.
     */
    fun goNext() {
        if (MainApplication.registType == RegistType.citizan) {
            val intet = Intent(this, RegistAgreeActivity::class.java)
            intet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intet)
        } else if (MainApplication.registType == RegistType.vip) {
            val intet = Intent(this, RegistInputActivity::class.java)
            intet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intet)
        } else if (MainApplication.registType == RegistType.normal) {
            val intet = Intent(this, RegistInputActivity::class.java)
            intet.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intet)
        }
    }

}
