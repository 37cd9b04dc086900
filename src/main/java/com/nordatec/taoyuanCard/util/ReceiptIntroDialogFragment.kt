/*
 * Shows a translucent full-screen dialog introducing receipt registration, built entirely in code.
 * onCreate sets a translucent no-title theme and clears the fragment transitions. onCreateDialog
 * makes the window draw edge to edge and copies the host activity's bar colors and light-icon
 * flags. onCreateView builds a dimmed root holding a rounded white card: a title, a scrolling
 * middle filled from MainApplication.invoiceRuleData through makeSection, and a two-button row.
 * Callers set onSkip or onNext before a tap; each button runs its callback, if any, then
 * dismisses, while tapping the backdrop dismisses with no callback.
 */
package com.nordatec.taoyuanCard.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nordatec.taoyuanCard.R

class ReceiptIntroDialogFragment : DialogFragment() {

    companion object {
        /**
         * Takes no arguments, so nothing is restored from a Bundle; onSkip and onNext are plain
         * fields and are not kept if the fragment is recreated.
         */
        fun newInstance() = ReceiptIntroDialogFragment()

        // ------- 小工具：dp 轉 px（只是方便）
        fun dp(value: Int, view: View): Int {
            // Rounds to the nearest pixel: at density 2.75, dp(12) is 12*2.75+0.5 = 33.5,
            // truncated to 33 px. Only the view's resources are read, so any view works.
            val density = view.resources.displayMetrics.density
            return (value * density + 0.5f).toInt()
        }
    }

    // 如需要在外部接收事件（例如「下一步」後做事），可用外部注入
    var onSkip: (() -> Unit)? = null
    /**
     * Both callbacks are optional; a null one is skipped and the button still dismisses. Each runs
     * before dismissal, while the dialog is still showing.
     */
    var onNext: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing all four transitions, together with setWindowAnimations(0) in onCreateDialog,
        // makes the dialog appear and vanish with no animation.
        enterTransition = null
        exitTransition = null
        returnTransition = null
        reenterTransition = null
        // setStyle must run here, before the dialog is created; the translucent theme lets the
        // dimmed root view act as the backdrop.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
    }


/**
 * systemUiVisibility and the bar color setters are deprecated on newer Android versions, hence the
 * suppression.
 */
@Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // 關閉 Dialog 的預設進場/退場動畫
        dialog.window?.setWindowAnimations(0)

        // Window is nullable; if it is absent all styling is skipped and the dialog is still
        // returned.
        dialog.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // This flag is needed for the statusBarColor and navigationBarColor assignments below
            // to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Copying the host activity's bar colors keeps the system bars looking unchanged while
            // the dialog covers the screen.
            val activityWindow = requireActivity().window
            val statusBarColor = activityWindow.statusBarColor
            val navigationBarColor = activityWindow.navigationBarColor

            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor

            val activityDecorView = activityWindow.decorView
            val dialogDecorView = window.decorView

            val activityFlags = activityDecorView.systemUiVisibility
            // Starts from the dialog's own flags so bits not touched below are kept.
            var dialogFlags = dialogDecorView.systemUiVisibility

            // 加上 LAYOUT_STABLE 與 LAYOUT_FULLSCREEN，讓內容延伸到系統列下方
            dialogFlags = dialogFlags or (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            // ✅ 狀態列亮暗跟主 Activity 一致（light status bar => 深色 icon）
            if ((activityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                // Light status bar means dark icons; the dialog mirrors the activity's bit
                // exactly.
                dialogFlags = dialogFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // And with the inverted mask clears only this bit, leaving LAYOUT_STABLE and
                // LAYOUT_FULLSCREEN set above intact.
                dialogFlags = dialogFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }

            // 底部 NavigationBar 也跟主 Activity 對齊亮暗
            if ((activityFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0) {
                dialogFlags = dialogFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                dialogFlags = dialogFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }

            // Written once after all bit changes, so the decor view gets one combined value.
            dialogDecorView.systemUiVisibility = dialogFlags
        }

        return dialog
    }

    // ------- 圓角背景快捷
    private fun rounded(color: Int = Color.WHITE, radiusDp: Int = 12): GradientDrawable {
        // The radius is a float in pixels and is not rounded: 12 dp at density 3 gives 36f.
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radiusDp * resources.displayMetrics.density
        }
    }

    // ------- Section 構建器（「資格/獎項」兩個區塊共用）
    private fun makeSection(
        @ColorRes bgColorRes: Int,
        titleText: String,
        lines: List<String>,
        anyViewForDp: View,
        @DrawableRes iconResId: Int = android.R.drawable.checkbox_on_background
    ): View {
        // Resolves the resource to an ARGB int because rounded() takes a color value, not a
        // resource id.
        val bg = ContextCompat.getColor(requireContext(), bgColorRes)

        val container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            background = rounded(bg, 12)
            setPadding(dp(12, this), dp(12, this), dp(12, this), dp(12, this))
        }

        val title = TextView(requireContext()).apply {
            text = titleText
            setTextColor(Color.BLACK)
            textSize = 18f
            // Emboldens the paint without needing a bold typeface.
            paint.isFakeBoldText = true
        }
        container.addView(title, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))

        // 每行 item：icon + text
        lines.forEach { line ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                // Every row, the first included, gets 8 dp top padding, separating it from the
                // title or the row above.
                setPadding(0, dp(8, this), 0, 0)
            }

            val icon = ImageView(requireContext()).apply {
                // All rows share one icon; the default is a platform checkbox drawable.
                setImageResource(iconResId)
            }

            val tv = TextView(requireContext()).apply {
                text = line
                setTextColor(Color.BLACK)
                textSize = 17f
            }

            // The icon is fixed at 20x20 dp; the text takes the remaining width after its 8 dp
            // margin and wraps, so long lines make the row taller.
            row.addView(icon, LinearLayout.LayoutParams(dp(20, row), dp(20, row)))
            row.addView(tv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = dp(8, row)
            })

            container.addView(row, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ))
        }

        // 區塊寬度填滿、高度依內容
        container.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // An empty lines list yields a section holding only its title. content.addView uses the
        // one-argument form, so the layout params set just above are kept.
        return container
    }

    private fun addSpacer(parent: LinearLayout, heightDp: Int, anyChild: View) {
        // A blank View serves as a fixed vertical gap: heightDp 12 at density 2 gives 24 px.
        val spacer = View(requireContext())
        parent.addView(spacer, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dp(heightDp, anyChild)
        ))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ====================== 根版面：遮罩 ======================
        val root = FrameLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.parseColor("#33000000")) // 深色遮罩
            isClickable = true
            // Any tap reaching the root dismisses; dismissAllowingStateLoss does not throw if
            // state was already saved.
            setOnClickListener { dismissAllowingStateLoss() } // 點遮罩關閉

        }
        val card0 = ConstraintLayout(requireContext()).apply {
            id = View.generateViewId()
            background = rounded(Color.WHITE, 16)
            // The clickable card consumes its own taps so they never reach the root's dismiss
            // listener.
            isClickable = true
        }

        val cardLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // These margins are truncated with toInt rather than rounded as dp() does: 30 dp at
            // density 2.625 gives 78 px.
            val m = (30 * resources.displayMetrics.density).toInt() // 左右各30dp
            leftMargin = m
            rightMargin = m
            topMargin = (100 * resources.displayMetrics.density).toInt()     // 上100dp、下150dp
            bottomMargin = (150 * resources.displayMetrics.density).toInt()
        }
        // The card fills the screen minus its margins, so its height comes from the window and the
        // scroll area takes whatever is left.
        root.addView(card0, cardLp)

        // -------  Title：粗體 20sp 置中 -------
        val title = TextView(requireContext()).apply {
            id = View.generateViewId()
            text = "登錄發票，增加中獎機會✨"
            setTextColor(Color.BLACK)
            textSize = 20f
            paint.isFakeBoldText = true
            gravity = Gravity.CENTER
        }
        // Width 0 with both side constraints means match constraints: the title spans the card
        // minus 16 dp on each side.
        card0.addView(title, ConstraintLayout.LayoutParams(
            0, ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(dp(16, card0), dp(20, card0), dp(16, card0), 0)
        })

        // -------  Buttons：底部按鈕列，左右兩半各自置中 -------
        val buttonRow = ConstraintLayout(requireContext()).apply {
            id = View.generateViewId()
        }
        // Pinned to the card bottom with a fixed 48 dp height; the scroll area's bottom is tied to
        // it.
        card0.addView(buttonRow, ConstraintLayout.LayoutParams(
            0, dp(48, card0)
        ).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            setMargins(dp(16, card0), 0, dp(16, card0), dp(16, card0))
        })

        // 每半欄容器（左：略過；右：下一步）
        val leftHalf = ConstraintLayout(requireContext()).apply { id = View.generateViewId() }
        val rightHalf = ConstraintLayout(requireContext()).apply { id = View.generateViewId() }
        // Both halves must be added before their params are edited below; addView without params
        // gives each default ConstraintLayout params, which the casts rely on.
        buttonRow.addView(leftHalf)
        buttonRow.addView(rightHalf)

        // buttonRow 內部的左右半邊約束（各佔一半）
        (leftHalf.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Zero size with constraints on both sides, chained to each other, splits the row into
            // two equal halves of full height.
            width = 0; height = 0
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToLeft = rightHalf.id
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        (rightHalf.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = 0; height = 0
            leftToRight = leftHalf.id
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }

        // 「略過」置中在左半欄
        val btnSkip = Button(requireContext(), null, android.R.attr.buttonStyleSmall).apply {
            id = View.generateViewId()
            text = "略過"
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(Color.parseColor("#CC102F"))
            setOnClickListener {
                onSkip?.invoke()
                dismissAllowingStateLoss()
            }
        }
        leftHalf.addView(btnSkip, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })

        // 「下一步」置中在右半欄（品紅色 chip）
        val btnNext = Button(requireContext(), null, android.R.attr.buttonStyleSmall).apply {
            id = View.generateViewId()
            text = "下一步"
            setTextColor(Color.WHITE)
            background = rounded(Color.parseColor("#CC102F"), 22)
            // 膠囊形按鈕的內距與最小寬度
            setPadding(dp(24, this), dp(12, this), dp(24, this), dp(12, this))
            // minWidth of 160 dp keeps the pill wide even for short text; like the card margins,
            // it is truncated.
            minWidth = (160 * resources.displayMetrics.density).toInt()
            setOnClickListener {
                onNext?.invoke()
                dismissAllowingStateLoss()
            }
        }
        rightHalf.addView(btnNext, ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        })

        // -------  可捲動內容：NestedScrollView -------
        val scroll = NestedScrollView(requireContext()).apply {
            id = View.generateViewId()
            // With fillViewport off, the content keeps its natural height instead of stretching to
            // fill the viewport.
            isFillViewport = false

          // The overscroll effect shows only when the content is taller than the viewport.
          overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        }
        // Height 0 between the title's bottom and the button row's top gives the scroll area all
        // remaining card height; this needs title.id and buttonRow.id set earlier.
        card0.addView(scroll, ConstraintLayout.LayoutParams(
            0, 0
        ).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToBottom = title.id
            bottomToTop = buttonRow.id
            setMargins(dp(15, card0), dp(12, card0), dp(15, card0), dp(12, card0))
        })

        // 捲動內容容器
        val content = LinearLayout(requireContext()).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }
        // NestedScrollView takes a single child, so both sections go inside this vertical
        // LinearLayout.
        scroll.addView(content, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ))
        // 資格區塊
        val itemList: MutableList<String> = ArrayList()
        // Each element of the qualification array becomes one row, in array order; an empty array
        // yields a section with only its title.
        val invoiceRule = MainApplication.invoiceRuleData
        val qualificationArray = invoiceRule.getJSONArray("qualification")
        for (i in 0 until qualificationArray.length()) {
            itemList.add(qualificationArray.getString(i))
        }
        content.addView(
            makeSection(
                bgColorRes = R.color.Card_BackPink2,
                titleText = invoiceRule.getString("qualificationTitle"),
                lines =itemList,
                anyViewForDp = card0,
                iconResId = R.drawable.group859 // 可替換你的 sticker
            )
        )
        // 12 dp gap between the two sections.
        addSpacer(content, 12, card0)
        // Awards are read the same way as qualifications, one row per element, in order.
        val awardsList: MutableList<String> = ArrayList()
        val awardsArray = invoiceRule.getJSONArray("awards")
        for (i in 0 until awardsArray.length()) {
            awardsList.add(awardsArray.getString(i))
        }
        // 獎項區塊
        content.addView(
            makeSection(
                bgColorRes = R.color.Card_Tag,
                titleText = invoiceRule.getString("awardTitle"),
                lines =awardsList,
                anyViewForDp = card0,
                iconResId = R.drawable.featured_seasonal_and_gifts // 可替換你的 sticker
            )
        )

        // Returning root makes the dimmed backdrop, not the card, the fragment's view.
        return root
    }

    /**
     * The fixed tag lets callers find a showing instance with findFragmentByTag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "ReceiptIntroDialog")
    }
}
