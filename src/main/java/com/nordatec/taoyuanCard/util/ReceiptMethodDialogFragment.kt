/*
 * Builds, entirely in code, a full-screen dialog where the user picks one of three receipt entry
 * options, and reports that pick through callbacks. onCreate sets a translucent no-title style.
 * onCreateDialog copies the host activity's system-bar colors and light-icon flags onto the dialog
 * window. onCreateView assembles a dimmed root, a white rounded panel, three option cards in a
 * scroll area and a two-button action bar. The shared state is `selected` plus the card and
 * right-icon views captured in onCreateView; every tap goes through setSelected, which reruns
 * applySelection to restyle all three cards from that one field.
 */
package com.nordatec.taoyuanCard.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nordatec.taoyuanCard.R

class ReceiptMethodDialogFragment : DialogFragment() {

    companion object {
        /**
         * Takes no arguments, so callers set onPrev and onStart as plain properties on the
         * returned instance; both are read only when a button is tapped.
         */
        fun newInstance(): ReceiptMethodDialogFragment =
            ReceiptMethodDialogFragment()
    }

    // ===== 圖示資源（全部放 drawable）=====
    data class Icons(
        val bindLeft: Int,     // 綁定雲端 左側圖示
        val bindRightOff: Int, // 綁定雲端 右側未選
        val bindRightOn: Int,  // 綁定雲端 右側已選

        val scanLeft: Int,     // 掃描發票 左側圖示
        val scanRightOff: Int, // 掃描發票 右側未選
        val scanRightOn: Int,  // 掃描發票 右側已選

        val manualLeft: Int,   // 手動輸入 左側圖示
        val manualRightOff: Int,// 手動輸入 右側未選
        val manualRightOn: Int  // 手動輸入 右側已選
    )

    /**
     * All three cards share the same off/on drawables on the right, and only the left icon
     * differs. These values reach makeOptionCard through lambdas, each evaluated once while its
     * card is built.
     */
    private val defaultIcons = Icons(
        bindLeft = R.drawable.receipt_cloud,
        bindRightOff = R.drawable.radiobuttom,
        bindRightOn = R.drawable.radiobuttom_chosed,

        scanLeft = R.drawable.receipt_scan,
        scanRightOff = R.drawable.radiobuttom,
        scanRightOn = R.drawable.radiobuttom_chosed,

        manualLeft = R.drawable.receipt_hand,
        manualRightOff = R.drawable.radiobuttom,
        manualRightOn = R.drawable.radiobuttom_chosed
    )

    // 顏色
    private val red = Color.parseColor("#CC102F")
    /**
     * redBorder and selectedBg style the selected card in applyCardStyle, cardStroke outlines the
     * unselected cards, and badgeRed fills the badge pill in the stacked card.
     */
    private val redBorder = Color.parseColor("#D23D49")
    private val badgeRed = Color.parseColor("#D85A68")
    private val cardStroke = Color.parseColor("#E6E6E6")
    private val selectedBg = Color.parseColor("#FFF3F3")

    // 回呼
    var onPrev: (() -> Unit)? = null
    /**
     * Called with the current `selected` value when the start button is tapped; the dialog
     * dismisses right after the call returns.
     */
    var onStart: ((Selected) -> Unit)? = null

    enum class Selected { BIND, SCAN, MANUAL }
    /**
     * Defaults to BIND, so the first card appears selected when applySelection runs at the end of
     * onCreateView. It is kept in the saved state, so a rebuilt dialog shows the same pick.
     */
    private var selected: Selected = Selected.BIND

    private lateinit var bindCard: View
    private lateinit var scanCard: View
    private lateinit var manualCard: View

    /**
     * Each right icon carries a Pair(offRes, onRes) in its tag, set by makeOptionCard and read
     * back by applySelection to swap the image.
     */
    private lateinit var bindRightIcon: ImageView
    private lateinit var scanRightIcon: ImageView
    private lateinit var manualRightIcon: ImageView

    /**
     * Density is read from resources on every access, so dp and the drawable helpers need an
     * attached fragment. dp rounds to the nearest pixel: dp(30) at density 2.625 gives 78.75 + 0.5
     * = 79.25, which becomes 79.
     */
    private val d get() = resources.displayMetrics.density
    private fun dp(v: Int) = (v * d + 0.5f).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing all four transitions and using the translucent theme with no title bar keeps
        // the dialog from animating or showing a title. setStyle only takes effect when called
        // before the dialog is created, which is why it sits in onCreate.
        enterTransition = null
        exitTransition = null
        returnTransition = null
        reenterTransition = null
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
        savedInstanceState?.getString("selected")?.let { selected = Selected.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selected", selected.name)
    }

    /**
     * The status and navigation bar color setters and systemUiVisibility used below are deprecated
     * on newer APIs, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // ★ 中文說明：關閉系統動畫；讓 dialog 的 decorFitsSystemWindows = false
        dialog.window?.setWindowAnimations(0)

        // If the dialog has no window, all of the system-bar matching below is skipped and the
        // dialog keeps its theme defaults.
        dialog.window?.let { dlgWindow ->
            WindowCompat.setDecorFitsSystemWindows(dlgWindow, false)

            // 由 dialog 自己繪製系統列背景
            dlgWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // ★ 中文說明：沿用 Activity 現在的狀態列與導覽列樣式（顏色 + iconLight）
            val actWin = requireActivity().window
            // Colors are copied once, when the dialog is created; later changes to the activity's
            // bars are not followed.
            val statusColor = actWin.statusBarColor
            val navColor = actWin.navigationBarColor
            dlgWindow.statusBarColor = statusColor
            dlgWindow.navigationBarColor = navColor

            // ★ 中文說明：版面延伸到系統列下方，淺色圖示旗標跟隨 Activity
            val actDecor = actWin.decorView
            val actFlags = actDecor.systemUiVisibility
            // Starts from the dialog decor's own flags and adds LAYOUT_STABLE and
            // LAYOUT_FULLSCREEN, so content lays out under the status bar, matching
            // decorFitsSystemWindows = false.
            val layoutFlags = dlgWindow.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            // Each light-icon bit mirrors the activity: it is set with `or` or cleared with `and
            // inv()`, so the dialog's earlier value never survives. Example: with a light status
            // bar but a dark navigation bar, the result has LIGHT_STATUS_BAR set and
            // LIGHT_NAVIGATION_BAR cleared.
            val withStatus =
                if ((actFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0)
                    layoutFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else
                    layoutFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

            dlgWindow.decorView.systemUiVisibility =
                if ((actFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0)
                    withStatus or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                else
                    withStatus and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }

        // 返回鍵：關閉 dialog
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                // Only the back key's ACTION_UP is consumed. Returning true there stops the
                // dialog's default cancel handling, while the key-down returns false and falls
                // through. dismissAllowingStateLoss does not throw if the host has already saved
                // its state.
                dismissAllowingStateLoss(); true
            } else false
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // ── 根容器（半透明遮罩）──
        val root = FrameLayout(requireContext()).apply {
            // -1 is MATCH_PARENT, so the dim layer covers the whole dialog window.
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            setBackgroundColor(Color.parseColor("#33000000")) // 黑 20%
            isClickable = true
            // A tap anywhere on the dim area outside the panel closes the dialog without invoking
            // either callback.
            setOnClickListener { dismissAllowingStateLoss() }
        }

        // 白色面板
        val panel = ConstraintLayout(requireContext()).apply {
            id = View.generateViewId()
            background = rounded(Color.WHITE, 16)
            // Being clickable, the panel consumes touches, so taps inside it never reach the
            // root's dismiss listener.
            isClickable = true
        }
        val panelLp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // 上下左右留白
            leftMargin = dp(30)
            rightMargin = dp(30)
            topMargin = dp(100)
            // The panel's size comes from these margins rather than from its content: it fills the
            // window minus 30dp on each side, 100dp at the top and 150dp at the bottom.
            bottomMargin = dp(150)
        }
        root.addView(panel, panelLp)

        // 標題
        val title = TextView(requireContext()).apply {
            id = View.generateViewId()
            text = "選擇你方便的登錄方式"
            setTextColor(Color.BLACK)
            textSize = 20f
            paint.isFakeBoldText = true
            gravity = Gravity.CENTER
        }
        // A width of 0 with both side constraints means "match constraints", so the title spans
        // the panel between its 16dp margins and gravity CENTER centers the text.
        val titleLp = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(dp(16), dp(22), dp(16), dp(10))
        }
        panel.addView(title, titleLp)

        // 中央可捲動區（3 張卡片之間留 20dp 縫隙）
        val scroll = NestedScrollView(requireContext()).apply {
            id = View.generateViewId()
        }
        // 0x0 with side constraints lets the scroll area fill the width. Its bottom constraint is
        // attached later, once the action bar exists; until then only its top is anchored, under
        // the title.
        val scrollLp = ConstraintLayout.LayoutParams(0, 0).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = title.id
            setMargins(dp(15), dp(12), dp(15), 0)
        }
        panel.addView(scroll, scrollLp)

        val list = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // 不要在這裡設定 gap，改成每張卡片用 marginTop/marginBottom
        }
        // NestedScrollView holds a single child, so all cards and the label go into this one
        // vertical list.
        scroll.addView(list, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ))

        // ===== 綁定雲端 + 「推薦」徽章（20dp 縫隙）=====
        makeOptionCard(
            leftRes = { defaultIcons.bindLeft },
            rightOffRes = { defaultIcons.bindRightOff },
            rightOnRes = { defaultIcons.bindRightOn },
            title = "綁定雲端載具",
            subtitle = "自動帶入可抽獎的發票，省時又便利",
            stacked = true,
            badge = "推薦"
        ).also { bindCard = it.first; bindRightIcon = it.second }
        bindCard.tag = Selected.BIND
        // -1, -2 mean MATCH_PARENT and WRAP_CONTENT. LinearLayout adds neighbouring margins, so
        // this 20dp bottom plus the label's 12dp top leaves 32dp above the "other" label.
        list.addView(bindCard, LinearLayout.LayoutParams(-1, -2).apply {
            topMargin = dp(20)
            bottomMargin = dp(20)
        })
        // Each card's click only updates the selection through setSelected; starting the flow is
        // left to the start button.
        bindCard.setOnClickListener { setSelected(Selected.BIND) }

        // 「其他方式」標籤
        val other = TextView(requireContext()).apply {
            text = "其他方式"
            setTextColor(Color.DKGRAY)
            textSize = 15f
        }
        list.addView(other, LinearLayout.LayoutParams(-2, -2).apply {
            topMargin = dp(12); leftMargin = dp(6)
        })

        // ===== 掃描發票（20dp 縫隙）=====
        makeOptionCard(
            leftRes = { defaultIcons.scanLeft },
            rightOffRes = { defaultIcons.scanRightOff },
            rightOnRes = { defaultIcons.scanRightOn },
            title = "掃描發票",
            subtitle = "適用電子發票",
            stacked = false,
            badge = null
        ).also { scanCard = it.first; scanRightIcon = it.second }
        scanCard.tag = Selected.SCAN
        // Only a top margin is set here, so the last card has no bottom gap of its own. The space
        // before the action bar comes from the scroll area's 12dp bottom margin.
        list.addView(scanCard, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(20) })
        scanCard.setOnClickListener { setSelected(Selected.SCAN) }

        // ===== 手動輸入（20dp 縫隙）=====
        makeOptionCard(
            leftRes = { defaultIcons.manualLeft },
            rightOffRes = { defaultIcons.manualRightOff },
            rightOnRes = { defaultIcons.manualRightOn },
            title = "手動輸入",
            subtitle = "適用所有紙本發票",
            stacked = false,
            badge = null
        ).also { manualCard = it.first; manualRightIcon = it.second }
        manualCard.tag = Selected.MANUAL
        list.addView(manualCard, LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(20) })
        manualCard.setOnClickListener { setSelected(Selected.MANUAL) }

        // ===== 底部操作列（等分左右）=====
        val actions = ConstraintLayout(requireContext()).apply { id = View.generateViewId() }
        // The bar's height is fixed at 48dp and its width spans the panel between 16dp margins. It
        // is pinned to the panel bottom, with its top tied to the scroll area.
        val actLp = ConstraintLayout.LayoutParams(0, dp(48)).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = scroll.id
            setMargins(dp(16), dp(12), dp(16), dp(16))
        }
        panel.addView(actions, actLp)

        // The holders get ids first, because each one's constraints refer to the other's id.
        val leftHolder = ConstraintLayout(requireContext()).apply { id = View.generateViewId() }
        val rightHolder = ConstraintLayout(requireContext()).apply { id = View.generateViewId() }

        // Adding without params gives each holder ConstraintLayout's default LayoutParams, which
        // is why the casts below succeed.
        actions.addView(leftHolder)
        actions.addView(rightHolder)

        (leftHolder.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = 0; height = 0
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            // rightToLeft here and leftToRight on rightHolder link the two 0-width holders into a
            // horizontal chain, so they split the bar into equal halves.
            rightToLeft = rightHolder.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        (rightHolder.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = 0; height = 0
            leftToRight = leftHolder.id
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }

        val prev = Button(requireContext(), null, android.R.attr.buttonStyleSmall).apply {
            text = "上一步"
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(red)
            // onPrev runs before the dismiss, so the callback sees the dialog still attached.
            setOnClickListener { onPrev?.invoke(); dismissAllowingStateLoss() }
        }
        // Constraining all four sides to the holder centers the button within its half of the bar.
        val prevLp = ConstraintLayout.LayoutParams(-2, -2).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        leftHolder.addView(prev, prevLp)

        val start = Button(requireContext(), null, android.R.attr.buttonStyleSmall).apply {
            text = "開始登錄"
            setTextColor(Color.WHITE)
            background = rounded(red, 22)
            setPadding(dp(24), dp(12), dp(24), dp(12))
            minWidth = dp(160)
            // Passes whatever `selected` holds at tap time, which is BIND if the user never tapped
            // a card.
            setOnClickListener { onStart?.invoke(selected); dismissAllowingStateLoss() }
        }
        val startLp = ConstraintLayout.LayoutParams(-2, -2).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        rightHolder.addView(start, startLp)

        // 捲動區底部接到操作列上方
        (scroll.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Set only now, because actions had no id in the panel until it was added. This closes
            // the scroll area's vertical span between title and bar; bottomMargin replaces the 0
            // from setMargins, giving 12dp plus the bar's own 12dp top margin.
            bottomToTop = actions.id
            bottomMargin = dp(12)
        }

        // 初始選中態
        applySelection()
        // Runs after all six lateinit views are assigned. An earlier call would throw
        // UninitializedPropertyAccessException.
        return root
    }

    /**
     * 建立選項卡（20dp 縫隙由外層每張卡 marginTop/marginBottom 控制）
     */
    private fun makeOptionCard(
        leftRes: () -> Int,
        rightOffRes: () -> Int,
        rightOnRes: () -> Int,
        title: String,
        subtitle: String,
        stacked: Boolean,
        badge: String?
    ): Pair<View, ImageView> {
        // Both branches give identical paddings and icon sizes; only the text sizes differ,
        // 17/14sp for the stacked card and 15/12.5sp for inline cards.
        val padV: Int
        val padH: Int
        val leftSize: Int
        val rightSize: Int
        val titleSize: Float
        val subSize: Float

        if (stacked) {
            padH = dp(14)            // 左右內距
            padV = dp(28)            // 上下內距
            leftSize = dp(28)
            rightSize = dp(26)
            titleSize = 17f
            subSize = 14f
        } else {
            padH = dp(14)            // 左右內距
            padV = dp(28)            // 上下內距
            leftSize = dp(28)
            rightSize = dp(26)
            titleSize = 15f
            subSize = 12.5f
        }

        // The border drawn here is replaced straight away by applyCardStyle, and again by
        // applySelection once every card exists.
        val container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            background = bordered(cardStroke, Color.WHITE, 12)
            setPadding(padH, padV, padH, padV)
        }

        // 第一行（左圖示、右圖示、主標）
        val row = RelativeLayout(requireContext())
        container.addView(row, LinearLayout.LayoutParams(-1, -2))

        // Generated ids are required, because the RelativeLayout rules for the title and subtitle
        // refer to the icons by id.
        val left = ImageView(requireContext()).apply {
            id = View.generateViewId()
            setImageResource(leftRes())
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        val leftLp = RelativeLayout.LayoutParams(leftSize, leftSize).apply {
            addRule(RelativeLayout.ALIGN_PARENT_START)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        row.addView(left, leftLp)

        val right = ImageView(requireContext()).apply {
            id = View.generateViewId()
            setImageResource(rightOffRes())
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        val rightLp = RelativeLayout.LayoutParams(rightSize, rightSize).apply {
            addRule(RelativeLayout.ALIGN_PARENT_END)
            addRule(RelativeLayout.CENTER_VERTICAL)
        }
        row.addView(right, rightLp)

        val mainTitle = TextView(requireContext()).apply {
            id = View.generateViewId()
            text = title
            setTextColor(Color.BLACK)
            textSize = titleSize
            paint.isFakeBoldText = true
            includeFontPadding = false
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
        }
        val titleLp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The title sits between the two icons and is single line with an end ellipsis, so a
            // long title truncates instead of overlapping them. Only inline cards center it
            // vertically; stacked cards keep it at the row top.
            addRule(RelativeLayout.RIGHT_OF, left.id)   // 在左圖示右邊
            addRule(RelativeLayout.LEFT_OF, right.id)   // 在右圖示左邊
            marginStart = dp(12)                        // 與左圖示的間距
            if (!stacked) addRule(RelativeLayout.CENTER_VERTICAL)
        }
        row.addView(mainTitle, titleLp)

        // 副文字
        val sub = TextView(requireContext()).apply {
            id = View.generateViewId()
            text = subtitle
            setTextColor(Color.DKGRAY)
            textSize = subSize
            includeFontPadding = false
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
        }

        // Stacked cards put the subtitle and optional badge in a second column below the icon row,
        // 8dp lower and indented 54dp from the start.
        if (stacked) {
            val botCol = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                // 行距（第一行與第二行之間）與左側縮排
                val lp = LinearLayout.LayoutParams(-1, -2).apply {
                    topMargin = dp(8)
                    marginStart = dp(54)
                }
                // The column attaches itself to the container inside apply, before the subtitle
                // and badge are added to it.
                container.addView(this, lp)
            }
            val subLp = LinearLayout.LayoutParams(-1, -2)
            botCol.addView(sub, subLp)

            // 推薦徽章（與副文字間距 10dp）
            if (!badge.isNullOrEmpty()) {
                val tag = TextView(requireContext()).apply {
                    text = badge
                    setTextColor(Color.WHITE)
                    textSize = 13f
                    paint.isFakeBoldText = true
                    gravity = Gravity.CENTER
                    background = rounded(badgeRed, 6)
                    setPadding(dp(10), dp(6), dp(10), dp(6))
                }
                val tagLp = LinearLayout.LayoutParams(-2, -2).apply { topMargin = dp(10) }
                botCol.addView(tag, tagLp)
            }
        } else {
            // 同一行（主文字右側、右圖示左側）
            val subLp = RelativeLayout.LayoutParams(-2, -2).apply {
                addRule(RelativeLayout.RIGHT_OF, mainTitle.id)
                addRule(RelativeLayout.ALIGN_BASELINE, mainTitle.id)
                marginStart = dp(8)
                addRule(RelativeLayout.LEFT_OF, right.id)
            }
            row.addView(sub, subLp)

            // 給足高度確保單行不被壓縮
            row.minimumHeight = leftSize
        }

        // 初始為未選取樣式
        applyCardStyle(container, isSelected = false)

        // 記住右圖示的資源（off/on）
        val offRes = rightOffRes()
        val onRes = rightOnRes()
        // Storing both resource ids on the view lets applySelection swap images later without
        // keeping the lambdas.
        right.tag = Pair(offRes, onRes)

        // Returns the card and its right icon, which onCreateView stores in the lateinit fields
        // that applySelection reads.
        return container to right
    }

    /**
     * This is the only place `selected` changes. Because applySelection restyles all three cards
     * from this one field, exactly one card appears selected at a time.
     */
    private fun setSelected(sel: Selected) {
        selected = sel
        applySelection()
    }

    /**
     * For each card, it reads the Pair tag and picks the on or off image, then restyles the card.
     * Example: with SCAN selected, the bind and manual cards show the off icon on white with a
     * grey stroke, while scan shows the on icon with the red border and pink fill.
     */
    private fun applySelection() {
        // BIND
        (bindRightIcon.tag as? Pair<*, *>)?.let { (off, on) ->
            val offRes = (off as Int)
            val onRes = (on as Int)
            bindRightIcon.setImageResource(if (selected == Selected.BIND) onRes else offRes)
        }
        applyCardStyle(bindCard, selected == Selected.BIND)

        // SCAN
        (scanRightIcon.tag as? Pair<*, *>)?.let { (off, on) ->
            val offRes = (off as Int)
            val onRes = (on as Int)
            scanRightIcon.setImageResource(if (selected == Selected.SCAN) onRes else offRes)
        }
        applyCardStyle(scanCard, selected == Selected.SCAN)

        // MANUAL
        (manualRightIcon.tag as? Pair<*, *>)?.let { (off, on) ->
            val offRes = (off as Int)
            val onRes = (on as Int)
            manualRightIcon.setImageResource(if (selected == Selected.MANUAL) onRes else offRes)
        }
        applyCardStyle(manualCard, selected == Selected.MANUAL)
    }

    /**
     * Builds a new drawable on every call, so no two cards share one mutable GradientDrawable.
     */
    private fun applyCardStyle(v: View, isSelected: Boolean) {
        if (isSelected) {
            v.background = bordered(redBorder, selectedBg, 12)
        } else {
            v.background = bordered(cardStroke, Color.WHITE, 12)
        }
    }

    /**
     * radiusDp is turned into pixels with the density, not rounded: rounded(Color.WHITE, 16) at
     * density 3 gives a 48px radius.
     */
    private fun rounded(color: Int, radiusDp: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radiusDp * d
        }
    }

    /**
     * The stroke is 1dp truncated to whole pixels: density 2.625 gives 2px and density 1.5 gives
     * 1px.
     */
    private fun bordered(strokeColor: Int, fill: Int, radiusDp: Int): GradientDrawable {
        return GradientDrawable().apply {
            setColor(fill)
            cornerRadius = radiusDp * d
            setStroke((1 * d).toInt(), strokeColor)
        }
    }

    /**
     * Shows under a fixed tag. Callbacks may be set before or after this call, as long as it is
     * before the user taps a button.
     */
    fun show(manager: FragmentManager) = show(manager, "ReceiptMethodDialog")
}
