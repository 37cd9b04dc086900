/*
 * Shows a screen for choosing one of three registration tiers, each on its own card, and lists 11
 * features with an icon telling which ones the chosen tier gets. The field nowChosed holds the
 * chosen card; the card click handlers, rearrangeUI and the register button all read or set it.
 * onCreate must fill views before rearrangeUI runs, because rearrangeUI indexes views. Pressing
 * the button stores the tier in MainApplication.registType and calls registAlert. That call
 * fetches a notice for the tier, then either shows it through showAlert or goes straight to
 * goNext, which opens RegistIntroActivity.
 */
package com.nordatec.taoyuanCard.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityRegistMainBinding
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.CustomNormalView
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.RegistType
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.RegisterObj

class RegistMainActivity : AppCompatActivity() {


    private lateinit var binding: ActivityRegistMainBinding
    /**
     * 0, 1 and 2 stand for the first, second and third card. Any other value leaves every card
     * unselected, sets whichCount to 0, keeps the old row texts and leaves registType unchanged
     * when the button is pressed.
     */
    var nowChosed = 0

    /**
     * All three lists must hold exactly 11 entries, because onCreate and rearrangeUI index them
     * with 0..10. strAry and str2Ary differ only at index 3. str3Ary also differs at index 1.
     */
    val strAry : List<String> = listOf("特店優惠", "集章與兌幣", "桃園活動", "福利措施：依身分推薦市府福利","市府服務申辦","訊息專區","繳費支付", "圖書借閱","卡片餘額查詢","運動卡紀錄查詢","碳足跡查詢")
    val str2Ary : List<String> = listOf("特店優惠", "集章與兌幣", "桃園活動", "福利措施：可查詢市府福利","市府服務申辦","訊息專區","繳費支付", "圖書借閱","卡片餘額查詢","運動卡紀錄查詢", "碳足跡查詢")
    val str3Ary : List<String> = listOf("特店優惠", "集章與兌幣（無法兌換儲值金）", "桃園活動", "福利措施：可查詢市府福利","市府服務申辦","訊息專區","繳費支付", "圖書借閱","卡片餘額查詢","運動卡紀錄查詢", "碳足跡查詢")

    /**
     * The data for one feature row: a drawable resource id and the label shown beside it.
     */
    data class RegistListItem(val iconResId: Int, val text: String)
    //創建列表儲存項目
    private val items = mutableListOf<RegistListItem>()

    /**
     * The entries are added in the same order as items, so views[i] is the row whose label comes
     * from index i of each string list.
     */
    private val views = mutableListOf<Pair<ImageView ,TextView>>()//記住圖示與文字元件


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        //全螢幕
        var navigationBarColor = 0x00000000 // 透明颜色
        val decorView = window?.decorView
        decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        // 0x00000000 is an ARGB value with zero alpha, so the status bar is fully transparent.
        window.statusBarColor = navigationBarColor
        // This assignment replaces the systemUiVisibility set just above, so only these four flags
        // take effect.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 设置为全屏
                )

        binding.backBtn.setOnClickListener {
            finish()
        }


        val linearLaout = binding.linearLaout
        // The range is fixed at 11 rows to match the string lists. Every row starts with the check
        // icon, and rearrangeUI replaces it straight away.
        for (i in 0..10){
            items.add(RegistListItem(R.drawable.icon_check_brown, strAry[i]))
        }
        for (item in items) {
            // 创建横向布局容器
            val itemLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The margins here, and the 60×60 icon size below, are raw pixels, not dp, so
                    // they look different on different screen densities.
                    setMargins(0, 8, 0, 8)
                }
            }

            // 动态创建 ImageView
            val icon = ImageView(this).apply {
                setImageResource(item.iconResId)
                layoutParams = LinearLayout.LayoutParams(60, 60).apply {
                    setMargins(45, 0, 16, 0)
                }
            }

            // 动态创建 TextView
            val text = TextView(this).apply {
                this.text = item.text
                textSize = 16f
                setTextColor(Color.BLACK)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            // 添加组件到横向布局
            itemLayout.addView(icon)
            itemLayout.addView(text)

            // 添加到父布局
            linearLaout.addView(itemLayout)

            // Keeping this pair lets rearrangeUI change the icon and text later without searching
            // the view tree.
            views.add(icon to text)//記住每塊的圖示與文字
        }



        // 加空白
        val spaceView2 = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                70 // 高度为 70px
            )
        }
        // A 70 px spacer keeps the list apart from the register button added next.
        linearLaout.addView(spaceView2)







        // 添加动态按钮
        addDynamicButton(linearLaout)

        // 加空白
        val spaceView = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                70 // 高度为 70px
            )
        }
        linearLaout.addView(spaceView)




        // style modify
        rearrangeUI()


        // Each card only sets nowChosed and redraws, so the tier is read again when the button is
        // pressed.
        binding.fisrtbg.setOnClickListener {
            nowChosed = 0
            rearrangeUI()
        }
        binding.secondbg.setOnClickListener{
            nowChosed = 1
            rearrangeUI()
        }
        binding.thirdbg.setOnClickListener{
            nowChosed = 2
            rearrangeUI()
        }


    }

    /**
     * Adds a 120 px tall row to the container, with a button centred in it. Width 0 together with
     * start and end constraints makes the button stretch between its 20 px margins.
     */
    private fun addDynamicButton(container: LinearLayout){
        //用ConstraintLayout做按鈕置中用
        val constraintLayout = ConstraintLayout(this)
        constraintLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            120
        )

        // 創建按鈕
        val button = AppCompatButton(this).apply {
            // ConstraintSet links views by id, so the button needs a real id before connect is
            // called.
            id = View.generateViewId() // 確保 ID 唯一
            text = "前往註冊"
            background = ContextCompat.getDrawable(context, R.drawable.round_red_btn) // 設置背景
            layoutParams = ConstraintLayout.LayoutParams(
                0, // 0 表示不固定寬度，依賴約束
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                marginStart = 20  // 左边边距
                marginEnd = 20    // 右边边距
            }
            setTextColor(ContextCompat.getColor(context, R.color.white))

        }
        constraintLayout.addView(button)


        // 使用 ConstraintSet 设置按钮水平居中
        val constraintSet = ConstraintSet().apply {
            // clone copies the constraints of the views already in the layout, so it has to run
            // after addView(button).
            clone(constraintLayout)
            connect(button.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(button.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        constraintSet.applyTo(constraintLayout)


        container.addView(constraintLayout)


        // 设置按钮点击事件
        button.setOnClickListener {
            // 0 maps to citizan, 1 to vip and 2 to normal. registAlert later reads registType to
            // pick which notice to show.
            if (nowChosed == 0){
                MainApplication.registType = RegistType.citizan
            } else if (nowChosed == 1){
                MainApplication.registType = RegistType.vip
            } else if (nowChosed == 2){
                MainApplication.registType = RegistType.normal
            }
            registAlert()

        }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if RegistIntroActivity is already in the task, the activities
     * above it are closed and no second copy is stacked.
     */
    fun goNext(){
        val intent = Intent(this, RegistIntroActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }


    /**
     * First resets all three cards to the grey unselected style, then highlights the card picked
     * by nowChosed. It fills the 11 rows from that tier's list and checks the first whichCount
     * rows. For example, nowChosed = 1 gives whichCount 8, so rows 0–7 get the check icon and rows
     * 8–10 get icon_do_not.
     */
    fun rearrangeUI(){
        binding.fisrtbg.setBackgroundResource(R.drawable.regist_main_unchosed)
        binding.secondbg.setBackgroundResource(R.drawable.regist_main_unchosed)
        binding.thirdbg.setBackgroundResource(R.drawable.regist_main_unchosed)

        binding.firstTitle.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        binding.firstContent.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        binding.secondTitle.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        binding.secondContent.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        binding.thirdTitle.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))
        binding.thirdContent.setTextColor(ContextCompat.getColor(this, R.color.Card_Word_Gray))


        var whichCount = 0
        if (nowChosed == 0){
            binding.fisrtbg.setBackgroundResource(R.drawable.regist_main_chosed)
            binding.firstTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.firstContent.setTextColor(ContextCompat.getColor(this, R.color.black))
            whichCount = 11
        }
        else if (nowChosed == 1){
            binding.secondbg.setBackgroundResource(R.drawable.regist_main_chosed)
            binding.secondTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.secondContent.setTextColor(ContextCompat.getColor(this, R.color.black))

            whichCount = 8
        }
        else if (nowChosed == 2){
            binding.thirdbg.setBackgroundResource(R.drawable.regist_main_chosed)
            binding.thirdTitle.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.thirdContent.setTextColor(ContextCompat.getColor(this, R.color.black))
            whichCount = 6
        }

        // 前 whichCount 項打勾，其餘顯示不可用
        for (i in 0..10){
            val (icon, text) = views[i]
            if (nowChosed == 0){
                text.text = strAry[i]
            } else if (nowChosed ==1){
                text.text = str2Ary[i]
            } else if (nowChosed ==2){
                text.text = str3Ary[i]
            }



            if (i < whichCount){
                icon.setImageResource(R.drawable.icon_check_brown)
            }else {
                icon.setImageResource(R.drawable.icon_do_not)
            }

        }


    }

    /**
     * The dialog's button callback calls goNext, so the user only moves on after confirming the
     * notice.
     */
    fun showAlert(content: String){
        val alert = CustomNormalView(
            this,
            "系統升級通知",
            content,
            "我已了解，繼續申辦",
            {
                goNext()
            }
        )

        alert.show()
    }

    /**
     * Without a network connection this returns at once, with no loading overlay and no message to
     * the user.
     */
    fun registAlert() {
        val mainApi = MainApplication()
        if (!mainApi.isNetworkConnected(this.baseContext)) {
            return
        }
        this.showLoading()
        // Sends the "registerAlert" request with the stored auth header and no parameters. The
        // callback runs on the main thread, so it can update views.
        ApiClient.apiService.postHasAuthNoPara("registerAlert", UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    this@RegistMainActivity.hideLoading()//結束網路等待畫面
                    // On a non-success HTTP status or a null body, only the loading overlay is
                    // hidden and the user stays on this screen.
                    if (response.isSuccessful) {
                        val responseData = response.body()
                        responseData?.let {
                            val jsonObject = JSONObject(it)
                            LogUtils.d("result = " + jsonObject)

                            // Both code "200" and status "9999" are required. getString throws a
                            // JSONException if either key is missing.
                            if (jsonObject.getString("code") == "200" &&
                                jsonObject.getString("status") == "9999") {
                                val data = jsonObject.getJSONObject("data")

                                val content: String
                                // citizan reads goldAlert, vip reads silverAlert and normal reads
                                // normalAlert. Any other registType gives an empty string.
                                if (MainApplication.registType == RegistType.citizan){
                                    content = data.getString("goldAlert")
                                }else if (MainApplication.registType == RegistType.vip){
                                    content = data.getString("silverAlert")
                                } else if (MainApplication.registType == RegistType.normal){
                                    content = data.getString("normalAlert")
                                } else {
                                    content = ""
                                }

                                // An empty notice skips the dialog and opens the next screen
                                // straight away.
                                if (content == ""){
                                    goNext()
                                }else {
                                    // Turns each two-character backslash-n sequence in the server
                                    // text into a real line break.
                                    showAlert(content.replace("\\n","\n"))
                                }

                            } else {
                                val errorMessage = jsonObject.getString("message")
                                UtilityCenter.showAlert(errorMessage, this@RegistMainActivity)
                            }
                        }
                    }
                }

                // A network failure only hides the overlay and logs the error. The user can press
                // the button again.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    this@RegistMainActivity.hideLoading()//結束網路等待畫面
                    LogUtils.w("onFailure:" + t)
                }
            })
    }

    /**
     * Hides any overlay left from before and starts a fresh RegisterObj each time this screen
     * comes back to the front, so earlier registration data does not carry over.
     */
    override fun onResume() {
        super.onResume()
        binding.loadingV.visibility = View.INVISIBLE
        MainApplication.regiserObj = RegisterObj()
    }

    fun showLoading(){
        binding.loadingV.visibility = View.VISIBLE
        // bringToFront draws the overlay above the rest of the layout while the request is
        // pending.
        binding.loadingV.bringToFront()//在最上層
    }

    fun hideLoading(){
        binding.loadingV.visibility = View.INVISIBLE
    }
}
