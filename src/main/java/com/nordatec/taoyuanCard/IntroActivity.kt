/*
 * Runs the introduction screen: a full-screen ViewPager2 of five pages with a TabLayout dot
 * indicator, plus a runtime permission request. onCreate inflates the binding and sets
 * edge-to-edge window flags. It then attaches the adapter and indicator, and asks only for
 * permissions not yet granted. Any denial shows a non-cancelable dialog whose OK button opens this
 * app's settings page. goNext records in shared preferences that the intro was seen and starts
 * LoginActivity.
 */
package com.nordatec.taoyuanCard

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.nordatec.taoyuanCard.databinding.ActivityIntroBinding
import com.nordatec.taoyuanCard.obj.IntroPageAdapter
import com.nordatec.taoyuanCard.util.LogUtils

class IntroActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIntroBinding
    private lateinit var pageAdapter: IntroPageAdapter
    private val pages = listOf("Page 1", "Page 2", "Page 3", "Page 4", "Page 5")

    /**
     * Built once per instance. POST_NOTIFICATIONS is added only on API 33 and above, so older
     * devices are never asked for it.
     */
    private val permissions = mutableListOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
    }.toTypedArray()

    /**
     * Registered as a property initializer so that it exists before the activity starts, as the
     * result API requires. The callback shows one dialog when any entry is denied.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // 有任一權限未授權時
            if (permissions.values.any { !it }) {
                // 提示使用者並導向設定頁面
                showAlert("需要同意權限才能完整使用本App的服務，將導向應用程式設定頁面", this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // Replaces the flags set just above, and also lays out behind the navigation bar and
        // enables sticky immersive mode.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        binding.backgroundImage.setImageResource(R.drawable.bg_page)

        // 初始化 ViewPager2 的適配器
        pageAdapter = IntroPageAdapter(this, pages)
        binding.viewPager.adapter = pageAdapter

        // 設置 DotsIndicator
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // 手動設置每個 tab 的自定義點樣式
            val dot = LayoutInflater.from(this).inflate(R.layout.dot_indicator, null) as ImageView
            // Only the first dot gets the selected drawable when tabs are created. The others keep
            // the layout's default until the page callback below restyles them.
            if (position == 0) {
                dot.setBackgroundResource(R.drawable.dot_selected_shape)
            }
            tab.customView = dot
        }.attach()

        // 监听 ViewPager 页面选择事件
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新引導頁的點點指示器
                for (i in 0 until binding.tabLayout.tabCount) {
                    val dot = binding.tabLayout.getTabAt(i)?.customView as? ImageView
                    dot?.setBackgroundResource(R.drawable.dot_shape) // 設置未選中狀態
                }
                val dot = binding.tabLayout.getTabAt(position)?.customView as? ImageView
                dot?.setBackgroundResource(R.drawable.dot_selected_shape) // 設置選中狀態
            }
        })

        // 觸發生命周期事件記錄
        LogUtils.d("IntroActivity")

        //權限管理
        requestPermissionsIfNecessary() // 如果尚未授予所有權限，則啟動權限請求
    }

    fun showAlert(msg: String, context: Context) {
        // 創建對話框
        val builder = AlertDialog.Builder(context)
            .setCancelable(false)
        builder.setTitle("")
        builder.setMessage(msg)
        // 設置確認按鈕
        builder.setNeutralButton("OK") { dialog, id ->
            // 觸發打開應用權限設定頁面的操作
            openAppSettings(context)
        }
        builder.create().show()
    }

    // 打開應用權限設定頁面的函數
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package-scheme URI points the settings intent at this app's own details page.
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    private fun requestPermissionsIfNecessary() {
        // 檢查所有尚未授權的權限
        val permissionsToRequest = permissions.filter {
            checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (permissionsToRequest.isNotEmpty()) {
            requestPermissionLauncher.launch(permissionsToRequest)
        }
    }

    fun goNext() {
        // apply writes asynchronously, so LoginActivity can start before the hasSawIntro flag
        // reaches disk.
        val sharedPreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            putBoolean("hasSawIntro", true)
            apply()
        }
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

}
