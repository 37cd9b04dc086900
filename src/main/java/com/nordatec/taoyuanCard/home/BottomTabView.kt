/*
 * Custom bottom navigation bar that inflates a five-tab layout and wires each icon and label to
 * one click handler. On construction it paints every tab with its default icon and gray label,
 * then swaps in the active icon for the function read from MainApplication.nowFunc. A tap turns
 * the tab position into a FuncType, stores it as the current selection and passes it to the
 * listener. Tabs are addressed by position 0 to 4 (home, service, life, store, card), and that
 * order must match across both drawable lists, the view arrays and the when branches.
 */
package com.nordatec.taoyuanCard.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.MainApplication

class BottomTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 添加一個監聽器
    var listener: OnBottomTabClickListener? = null
    @JvmName("setListenerFrom") fun setListener(l: OnBottomTabClickListener) { listener = l }


    // 目前選中的功能
    private var nowFunc: FuncType = MainApplication.nowFunc
    /**
     * Default (unselected) drawables indexed by tab position 0 to 4; iconStrActive must keep the
     * same order.
     */
    private val iconStr = listOf(
        R.drawable.tabbar_home_default,
        R.drawable.tabbar_service_default,
        R.drawable.tabbar_life_default,
        R.drawable.tabbar_store_default,
        R.drawable.tabbar_card_default
    )
    /**
     * Selected-state drawables, looked up with the same index as iconStr.
     */
    private val iconStrActive = listOf(
        R.drawable.tabbar_home_active,
        R.drawable.tabbar_service_active,
        R.drawable.tabbar_life_active,
        R.drawable.tabbar_store_active,
        R.drawable.tabbar_card_active
    )



    private val homeIcon: ImageView
    private val homeLabel: TextView
    private val serviceIcon: ImageView
    private val serviceLabel: TextView
    private val lifeIcon: ImageView
    private val lifeLabel: TextView
    private val discountIcon: ImageView
    private val discountLabel: TextView
    private val cardIcon: ImageView
    private val cardLabel: TextView


    /**
     * Property initializers run first, so nowFunc and both drawable lists are ready when setUI
     * runs; the views must be looked up after inflation and before setup, or the lookups fail.
     */
    init {
        // 使用 LayoutInflater 加載佈局
        LayoutInflater.from(context).inflate(R.layout.view_bottom_tab, this, true)


        // 初始化 View 元素
        homeIcon = findViewById(R.id.homeIcon)
        homeLabel = findViewById(R.id.homeLabel)
        serviceIcon = findViewById(R.id.serviceIcon)
        serviceLabel = findViewById(R.id.serviceLabel)
        lifeIcon = findViewById(R.id.lifeIcon)
        lifeLabel = findViewById(R.id.lifeLabel)
        discountIcon = findViewById(R.id.discountIcon)
        discountLabel = findViewById(R.id.discountLabel)
        cardIcon = findViewById(R.id.cardIcon)
        cardLabel = findViewById(R.id.cardLabel)


        // 設置圖標的點擊事件
        setupIconsAndLabels()
        setUI()
    }


    /**
     * Gives every tab its default icon and gray label, and makes both the icon and the label
     * report taps with the tab's array position, so each array's order decides which FuncType a
     * view sends.
     */
    private fun setupIconsAndLabels() {
        // 遍歷每個圖標，設置點擊事件
        val icons = arrayOf(homeIcon, serviceIcon, lifeIcon, discountIcon, cardIcon)
        icons.forEachIndexed { index, imageView ->
            imageView.setImageResource(getIconResource(index, false))
            imageView.setOnClickListener { onIconClicked(index) }
        }

        val labels = arrayOf(homeLabel, serviceLabel, lifeLabel, discountLabel, cardLabel)
        labels.forEachIndexed { index, textview ->
            textview.setTextColor(ContextCompat.getColor(context, R.color.Card_Word_Gray))
            textview.setOnClickListener { onIconClicked(index) }
        }

        homeLabel.text = "桃園首頁"
        serviceLabel.text = "市府服務"
        lifeLabel.text = "市民生活"
        discountLabel.text = "消費優惠"
        cardLabel.text = "我的卡證"
    }

    /**
     * Marks only the tab matching nowFunc as active; for example nowFunc == LIFE gives index 2
     * tabbar_life_active and the other four their defaults, while NONE leaves all five on
     * defaults.
     */
    private fun setUI(){
        updateIconAndLabel(homeIcon, homeLabel, nowFunc== FuncType.HOME, 0)
        updateIconAndLabel(serviceIcon, serviceLabel, nowFunc== FuncType.SERVICE, 1)
        updateIconAndLabel(lifeIcon, lifeLabel, nowFunc== FuncType.LIFE, 2)
        updateIconAndLabel(discountIcon, discountLabel, nowFunc== FuncType.STORE, 3)
        updateIconAndLabel(cardIcon, cardLabel, nowFunc== FuncType.CARD, 4)
    }

    /**
     * Picks the drawable by idx from the active or default list; idx must be within 0..4 or get
     * throws IndexOutOfBoundsException.
     */
    private fun updateIconAndLabel(icon: ImageView, label: TextView, isActive: Boolean, idx :Int) {
        if (isActive){
            icon.setImageResource(iconStrActive.get(idx))
        }else{
            icon.setImageResource(iconStr.get(idx))
        }
    }

    /**
     * Maps the position to a FuncType, where any index outside 0..4 stays NONE, records it in
     * nowFunc and then notifies the listener.
     */
    private fun onIconClicked(index: Int) {
        // 根据不同的index处理点击事件
        var type = FuncType.NONE
        when (index) {
            0 ->{
                // 处理首页点击事件
                type = FuncType.HOME
            }
            1 ->{
                // 处理市府服务点击事件
                type = FuncType.SERVICE
            }
            2 ->{
                // 处理市民生活点击事件
                type = FuncType.LIFE
            }
            3 ->{
                // 处理消费优惠点击事件
                type = FuncType.STORE
            }
            4 ->{
                // 处理我的卡证点击事件
                type = FuncType.CARD
            }
        }
        nowFunc = type

        listener?.onTabClicked(type) // 通知监听器点击事件

    }


    /**
     * Same lookup as updateIconAndLabel but returns the resource id instead of setting it; setup
     * calls it with isSelected false.
     */
    private fun getIconResource(index: Int, isSelected: Boolean): Int {
        // 根据索引和选中状态返回对应的资源ID
        return if (isSelected){
            iconStrActive.get(index)
        }else{
            iconStr.get(index)
        }
    }
}
