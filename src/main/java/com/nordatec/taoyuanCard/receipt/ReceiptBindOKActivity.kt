/*
 * Shows the bind success message that ReceiptBindActivity stored in
 * MainApplication.receiptBindOKStr, and returns to ReceiptMainActivity on confirm. The text is
 * read once in onCreate, so later changes to the shared field do not update this screen.
 */
package com.nordatec.taoyuanCard.receipt

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.nordatec.taoyuanCard.databinding.ActivityReceiptBindOkactivityBinding
import com.nordatec.taoyuanCard.otherV.ReceiptMainActivity
import com.nordatec.taoyuanCard.util.MainApplication

class ReceiptBindOKActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReceiptBindOkactivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptBindOkactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = 0x00000000
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Reads the shared field set just before this activity was started; if it was never set,
        // whatever MainApplication holds by default is shown.
        binding.methodtxtb.text = MainApplication.receiptBindOKStr
        //Btn
        //綁定後返回主頁
        binding.confirmButton.setOnClickListener{
            goReceiptMain()
        }

    }
    //返回主頁
    fun goReceiptMain() {
        val startIntent = Intent(this, ReceiptMainActivity::class.java)
        // With CLEAR_TOP, if a ReceiptMainActivity is already in the task, the activities above it
        // are closed, this one and the bind form included; otherwise a new instance is stacked on
        // top.
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(startIntent)
    }
}
