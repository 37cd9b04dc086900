/*
 * Shows the user's favourite functions in five fixed slots at the top and every available function
 * in three categorised sections below. In edit mode it lets the user add and remove favourites and
 * post the chosen list. onCreate builds the five empty top slots first. getMyOften then loads the
 * favourites into topItems and chains getAllOften, which loads the category tree into allData and
 * builds the lower sections. topItems is the shared state: showTop repaints the slots from it, and
 * the add and remove methods keep the section action icons in step by matching uuid. All three
 * requests follow one pattern: they encrypt a small JSON body with TCCrypto, post it with the auth
 * header, and accept the reply only when code is "200" and status is "9999".
 */
package com.nordatec.taoyuanCard.otherV

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.nordatec.taoyuanCard.HomeActivity
import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityOftenListBinding
import com.nordatec.taoyuanCard.home.OnBottomTabClickListener
import com.nordatec.taoyuanCard.stamp.MyStampActivity
import com.nordatec.taoyuanCard.util.ApiClient
import com.nordatec.taoyuanCard.util.FuncType
import com.nordatec.taoyuanCard.util.LogUtils
import com.nordatec.taoyuanCard.util.MainApplication
import com.nordatec.taoyuanCard.util.SubFuncType
import com.nordatec.taoyuanCard.util.TCCrypto
import com.nordatec.taoyuanCard.util.UserCenter
import com.nordatec.taoyuanCard.util.UtilityCenter
import com.nordatec.taoyuanCard.util.dataEncryptRequest

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One class serves both modes: it is launched plainly for browsing and with the isEditMode extra
 * for editing. It also receives bottom tab bar taps through OnBottomTabClickListener.
 */
class OftenListActivity : AppCompatActivity(), OnBottomTabClickListener {
    private lateinit var binding: ActivityOftenListBinding

    private lateinit var oftenLayout: LinearLayout
    private lateinit var discountLayout: LinearLayout
    private lateinit var lifeLayout: LinearLayout
    private lateinit var serviceLayout: LinearLayout
    private lateinit var scrollView: ScrollView
    private var isEditMode = false
    /**
     * Sets both the number of top slots built and the cap on topItems. showTop indexes
     * topActionBtns from 0 to maxItems - 1, so in edit mode exactly this many top buttons must
     * exist first.
     */
    private val maxItems = 5
    private val selectedItems = mutableListOf<String>()

    /**
     * Favourites in display order; entry i is drawn in topItemViews[i] with button
     * topActionBtns[i], and its position becomes the sort value in saveSelections.
     */
    private val topItems = ArrayList<JSONObject>() // 存储已添加到常用的图标
    private val topItemViews = ArrayList<FrameLayout>()
    private val topActionBtns = ArrayList<ImageView>()
    /**
     * Each section keeps two lists indexed alike: item k of a1Items owns button k of a1ActionBtns.
     * The lists only line up in edit mode, because buttons are created only then, while items are
     * added in both modes.
     */
    private val a1ActionBtns = ArrayList<ImageView>()
    private val a1Items = ArrayList<JSONObject>()
    private val a2ActionBtns = ArrayList<ImageView>()
    private val a2Items = ArrayList<JSONObject>()
    private val a3ActionBtns = ArrayList<ImageView>()
    private val a3Items = ArrayList<JSONObject>()

    /**
     * oftenData is the raw favourites array; allData is the category array, where each element
     * holds a title and a subService array of function items.
     */
    var oftenData = JSONArray()
    var allData = JSONArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOftenListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // A transparent status bar plus layout-fullscreen flags let content draw behind the system
        // bars; immersive sticky hides the navigation bar until the user swipes.
        window.statusBarColor = Color.TRANSPARENT

        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        binding.backBtn.setOnClickListener {
            finish()
        }

        // Opens a second instance of this activity in edit mode. When that instance finishes after
        // saving, this one's onResume reloads the favourites.
        binding.myButtonLayout.setOnClickListener {
            val intent = Intent(this, OftenListActivity::class.java)
            intent.putExtra("isEditMode", true)
            startActivity(intent)
        }

        oftenLayout = findViewById(R.id.oftenLayout)
        discountLayout = findViewById(R.id.discountLayout)
        lifeLayout = findViewById(R.id.lifeLayout)
        serviceLayout = findViewById(R.id.serviceLayout)

        // 檢查是否為編輯模式
        isEditMode = intent.getBooleanExtra("isEditMode", false)

        // Edit mode changes the headings and hides the edit entry button, so edit screens cannot
        // be stacked.
        if (isEditMode) {
            binding.trendL.text = "編輯常用功能"
            binding.titleText.text = "常用功能(至多5個)"
            binding.myButtonLayout.visibility = View.GONE
        }

        // 設置 UI
        setupUI()
        // setupUI must run before this call, since the response handler calls showTop, which reads
        // topItemViews and topActionBtns. The true argument chains the category load after the
        // favourites arrive.
        getMyOften(true)

        // Tab taps on the bottom bar are routed to onTabClicked below.
        val bV = binding.bottomV
        bV.setListener(this)
    }

    /**
     * Each branch records the chosen tab in MainApplication.nowFunc before starting the target.
     * SERVICE, LIFE and STORE all open FuncListActivity, so that screen can only tell them apart
     * through nowFunc. CLEAR_TOP reuses an existing instance in the back stack and closes the
     * screens above it. Other tab types do nothing.
     */
    override fun onTabClicked(funcType: FuncType) {
        when (funcType) {
            FuncType.HOME -> {
                MainApplication.nowFunc = FuncType.HOME
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.SERVICE -> {
                MainApplication.nowFunc = FuncType.SERVICE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.LIFE -> {
                MainApplication.nowFunc = FuncType.LIFE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.STORE -> {
                MainApplication.nowFunc = FuncType.STORE
                val intent = Intent(this, FuncListActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            FuncType.CARD -> {
                MainApplication.nowFunc = FuncType.CARD
                val intent = Intent(this, MyCardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

            else -> {

            }
        }
    }

    /**
     * Edit mode swaps the tab bar for bottomV2 and wires its confirm button to saveSelections.
     * INVISIBLE rather than GONE keeps the hidden bar's space, so the layout does not shift.
     */
    private fun setupUI() {
        // 顯示或隱藏底部按鈕
        if (isEditMode) {
            binding.bottomV2.visibility = View.VISIBLE
            binding.bottomV.visibility = View.INVISIBLE
            binding.confirmButton.setOnClickListener {
                saveSelections()
            }
        } else {
            binding.bottomV2.visibility = View.INVISIBLE
            binding.bottomV.visibility = View.VISIBLE
        }

        // 生成頂部內容
        generateTopSection()
    }

    /**
     * This is the only place the per-section item and button lists are cleared, because
     * createUnitView only appends to them. Section building therefore relies on this method having
     * run first.
     */
    private fun generateTopSection() {
        // 清除現有內容
        oftenLayout.removeAllViews()
        topItemViews.clear()
        topActionBtns.clear()
        a1ActionBtns.clear()
        a2ActionBtns.clear()
        a3ActionBtns.clear()
        a1Items.clear()
        a2Items.clear()
        a3Items.clear()

        // 創建頂部 5 個固定單位 (圖標 + 標題)
        for (i in 0 until maxItems) {
            // Top slots start from an empty JSONObject; with top set to true, createUnitView never
            // reads its fields. The loop index becomes the slot position that goFunction and
            // removeItemFromTop use later.
            val itemView = createUnitView(JSONObject(), true, i, 0)
            oftenLayout.addView(itemView)
            topItemViews.add(itemView)
        }
    }

    /**
     * Builds the sections, then repaints the top slots from topItems.
     */
    fun updateCategories() {
        generateBottomSections()

        showTop()
    }

    /**
     * Appends every favourite from oftenData to topItems, so the caller must clear topItems first
     * or entries repeat. If there are more than maxItems, showTop draws only the first five, but
     * topItems keeps them all.
     */
    fun updateTopIcons() {
        for (i in 0 until oftenData.length()) {
            topItems.add(oftenData[i] as JSONObject)
        }

        showTop()
    }

    /**
     * Membership is a linear search on uuid. getString throws JSONException when uuid is missing,
     * so both the item and every favourite must carry one.
     */
    fun isInOften(item: JSONObject):Boolean {
        for (topItem in topItems) {
            if (item.getString("uuid") == topItem.getString("uuid")) {
                return true
            }
        }
        return false
    }

    /**
     * An out-of-range position is ignored. The icon and title views have generated ids, so they
     * are found through the ids that createUnitView stored as tags on the tile. A filled slot with
     * a non-empty URL loads the icon with Glide over a framed background. Otherwise the background
     * is cleared and the given resource is shown instead.
     */
    private fun updateTopItem(
        position: Int,
        hide: Boolean,
        newIconRes: Int,
        newTitle: String,
        iconStr: String
    ) {
        if (position >= 0 && position < topItemViews.size) {
            val itemView = topItemViews[position]

            // 獲取 tag 中的 ID
            val iconId = itemView.getTag(R.id.oftenIconView) as Int
            val titleId = itemView.getTag(R.id.oftenTitleView) as Int

            // 根據 ID 查找視圖
            val iconView = itemView.findViewById<ImageView>(iconId)
            val titleView = itemView.findViewById<TextView>(titleId)

            // 更新圖標和標題
            if(!hide && iconStr != "") {
                Glide.with(this).load(iconStr).into(iconView)
                iconView.setBackgroundResource(R.drawable.frame1526bg)
            }else {
                iconView.background = null
                iconView.setImageResource(newIconRes)
            }
            titleView.text = newTitle
        }
    }

    /**
     * Maps the first three entries of allData to the three fixed containers and titles, in order.
     * Entries after the third are ignored, and a shorter array leaves the remaining sections as
     * they were. The last argument, from 1 to 3, selects which parallel lists createUnitView
     * fills.
     */
    private fun generateBottomSections() {
        // 示例數據
        val discountItems = List(6) { "優惠 $it" }
        val lifeItems = List(10) { "生活 $it" }
        val serviceItems = List(8) { "服務 $it" }

        // 生成各部分內容
        if(allData.length() > 0) {
            binding.titleL1.text = allData.getJSONObject(0).getString("title")
            generateSection(discountLayout, allData.getJSONObject(0).getJSONArray("subService"), 1)
        }
        if(allData.length() > 1) {
            binding.titleL2.text = allData.getJSONObject(1).getString("title")
            generateSection(lifeLayout, allData.getJSONObject(1).getJSONArray("subService"), 2)
        }
        if(allData.length() > 2) {
            binding.titleL3.text = allData.getJSONObject(2).getString("title")
            generateSection(serviceLayout, allData.getJSONObject(2).getJSONArray("subService"), 3)
        }
    }

    /**
     * Units inside the row use width 0 with weight 1, so the row splits its width equally among
     * them.
     */
    private fun createRowLayout(): LinearLayout {
        return LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.START
        }
    }

    /**
     * Builds one tile: an icon above a title, plus a corner action button in edit mode. Section
     * tiles (top false) need iconUrl and title in item; top tiles keep the location placeholder
     * until showTop fills them. index is the tile's position within its source list, and a123
     * names that source: 0 for the top, 1 to 3 for the sections.
     */
    private fun createUnitView(
        item: JSONObject,
        top: Boolean,
        index: Int,
        a123: Int
    ): FrameLayout {
        // 主容器
        val frameLayout = FrameLayout(this).apply {
            // A zero width with weight 1 makes tiles share the row evenly, whatever their content.
            layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            ).apply {
                marginEnd = 16 // 水平間距
                bottomMargin = 40 // 設置外邊距
            }
        }

        // 內部水平佈局，包含圖標和標題
        val innerLayout = LinearLayout(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }

        // 設置實際內容視圖
        val iconView = ImageView(this).apply {
            // Generated ids let updateTopItem find these views again later; they are saved as tags
            // on frameLayout before it is returned.
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.drawable.icon_location_on)
            layoutParams = LinearLayout.LayoutParams(140, 140)
            setPadding(15, 15, 15, 15)
        }
        if(!top) {
            Glide.with(this)
                .load(item.getString("iconUrl"))
                .into(iconView)
        }

        val space1 = View(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 10
            )
        }

        val titleView = TextView(this).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER
            textSize = 15f
            setTextColor(Color.BLACK)
        }
        if(!top) {
            titleView.text = item.getString("title")
        }

        // 將圖標和標題添加到內部布局中
        innerLayout.addView(iconView)
        innerLayout.addView(space1)
        innerLayout.addView(titleView)

        // 將內部水平佈局添加到主容器
        frameLayout.addView(innerLayout)

        // 在右上角添加功能按鈕
        if (isEditMode) {
            // The add or remove button exists only in edit mode, pinned to the tile's top-right
            // corner.
            var actionButton = ImageView(this)
            val layoutParams = FrameLayout.LayoutParams(50, 50).apply {
                gravity = Gravity.TOP or Gravity.END
                marginEnd = 5 // 右邊距
                topMargin = 0
            }
            actionButton.layoutParams = layoutParams
            // A top tile always starts with the remove icon. A section tile shows remove if its
            // uuid is already a favourite, and add otherwise.
            if (top) {
                actionButton.setImageResource(R.drawable.oftenremove)
            }else {
                if(isInOften(item)) {
                    actionButton.setImageResource(R.drawable.oftenremove)
                }else {
                    actionButton.setImageResource(R.drawable.oftenadd)
                }
            }
            // Section tiles decide on current membership at tap time, not on the state when the
            // tile was built, so they stay correct after a removal made elsewhere. Example: item X
            // sits at a1Items[2] and in top slot 0; tapping slot 0's button calls
            // removeItemFromTop(0), which sets a1ActionBtns[2] back to add, and a later tap on
            // that button sees X missing and adds it.
            actionButton.setOnClickListener {
                if (top) {
                    // This button is visible only while slot index holds an item (see showTop), so
                    // index is within topItems here.
                    removeItemFromTop(index)
                    actionButton.setImageResource(R.drawable.oftenremove)
                }else {
                    if(isInOften(item)) {
                        removeItemInTop(item)
                        actionButton.setImageResource(R.drawable.oftenadd)
                    }else {
                        addItemToTop(item)
                        if(isInOften(item)) {
                            actionButton.setImageResource(R.drawable.oftenremove)
                        }
                    }
                }
            }

            frameLayout.addView(actionButton)

            // Buttons are filed in the list matching a123, at the same index as the item filed
            // below, which is how removeItemFromTop finds them.
            if(top) {
                LogUtils.d("actionButton")
                topActionBtns.add(actionButton)
            }else {
                if(a123 == 1) {
                    a1ActionBtns.add(actionButton)
                }else if(a123 == 2) {
                    a2ActionBtns.add(actionButton)
                }else if(a123 == 3) {
                    a3ActionBtns.add(actionButton)
                }
            }
        }

        // Items are recorded in both modes so goFunction can turn a tapped index back into its
        // item. Top tiles (a123 0) are not recorded, because top taps read topItems instead.
        if(a123 == 1) {
            a1Items.add(item)
        }else if(a123 == 2) {
            a2Items.add(item)
        }else if(a123 == 3) {
            a3Items.add(item)
        }

        // Navigation taps are wired only outside edit mode; goFunction also checks this itself.
        if (!isEditMode) {
            iconView.setOnClickListener {
                goFunction(top, index, a123)
            }
            titleView.setOnClickListener {
                goFunction(top, index, a123)
            }
        }

        // 為視圖添加 ID 以便以後查找
        frameLayout.setTag(R.id.oftenIconView, iconView.id)
        frameLayout.setTag(R.id.oftenTitleView, titleView.id)

        return frameLayout
    }

    /**
     * Resolves the tapped item from topItems or the chosen section list; an empty top slot or an
     * unknown source does nothing. The appLink prefix picks the action. "webview:" splits into an
     * empty part and a path; exactly two parts and a path longer than 3 characters are required,
     * and the path is joined to the site root. Example: "webview:/a/page" gives "/a/page" (7
     * characters), which opens; a path such as "/ab" is ignored. "https:" opens an external
     * viewer, and "app:/" routes by title. Other values do nothing, and a missing appLink throws.
     */
    fun goFunction(isTop: Boolean, position: Int, bottomIdx: Int) {
        if(isEditMode) {
            return
        }

        var item = JSONObject()
        var process = false
        if(isTop) {
            if (position < topItems.size) {
                process = true
                item = topItems[position]
            }
        }else {
            if(bottomIdx == 1) {
                if (position < a1Items.size) {
                    process = true
                    item = a1Items[position]
                }
            }else if(bottomIdx == 2) {
                if (position < a2Items.size) {
                    process = true
                    item = a2Items[position]
                }
            }else if(bottomIdx == 3) {
                if (position < a3Items.size) {
                    process = true
                    item = a3Items[position]
                }
            }
        }

        if(process) {
            val url = item.getString("appLink")
            if(url.startsWith("webview:")) {
                val list = url.split("webview:")
                if(list.size == 2) {
                    val linkUrl = list[1]
                    if(linkUrl.length > 3) {
                        // 相對路徑加上網站根網址
                        goWebView(item.getString("title"), "https://portal.example" + linkUrl)
                    }
                }
            }else if(url.startsWith("https:")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }else if(url.startsWith("app:/")) {
                goAppFunction(item.getString("title"))
            }
        }
    }

    /**
     * Routing matches the item's displayed title exactly, so only these two titles lead anywhere
     * and any other title is ignored. Each branch sets the shared MainApplication state that the
     * target screen reads.
     */
    fun goAppFunction(title: String) {
        if(title == "集章活動") {
            MainApplication.nowFunc = FuncType.CARD
            val intent = Intent(this, MyStampActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }else if(title == "我要繳費"){
            MainApplication.nowSubFunc = SubFuncType.PAY
            val intent = Intent(this, SubFuncListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * Passes the full link and title, together with two integer flags, to LinkWebActivity.
     */
    fun goWebView(title: String, link: String) {
        val intent = Intent(this, LinkWebActivity::class.java)
        intent.putExtra("EXTRA_LINK_PREFIX", 1)
        intent.putExtra("EXTRA_LINK_STR", link)
        intent.putExtra("EXTRA_TITLE_STR", title)
        intent.putExtra("EXTRA_NEED_POST", 1)
        startActivity(intent)
    }

    // 設置功能按鈕的行為
    private fun configureActionButton(actionButton: ImageView, item: String, top: Boolean, index: Int) {
        if (!item.contains("特別功能")) {
            if (top) {
                actionButton.setImageResource(R.drawable.oftenremove)
            }else {
                actionButton.setImageResource(R.drawable.oftenadd)
            }
        }
        actionButton.setOnClickListener {
            if(top) {
                Toast.makeText(this, "從常用功能中移除: $item", Toast.LENGTH_SHORT).show()
                removeItemFromTop(index)
            }else {
                Toast.makeText(this, "添加到常用功能: $item", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Lays items out in rows of four. A row is added when index 4, 8 and so on starts a new one,
     * and the last row is added after the loop. Example: 10 items give rows 0-3 and 4-7, then 8-9
     * padded with 4 - 2 = 2 invisible spacers, so columns keep their width. 8 items give
     * emptyUnits 4 - 0 = 4, so no padding is added. 0 items leave the row empty, so the container
     * stays empty.
     */
    private fun generateSection(container: LinearLayout, items: JSONArray, a123: Int) {
        container.removeAllViews()

        val rowLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 10 // 每行之間的間距
        }

        var currentRow = createRowLayout()

        for (index in 0 until items.length()) {
            // Every element must be a JSONObject, or this cast throws.
            val item = items[index] as JSONObject

            // 每 4 個單位後換行
            if (index > 0 && index % 4 == 0) {
                container.addView(currentRow, rowLayoutParams)
                currentRow = createRowLayout()
            }

            val unitView = createUnitView(item, false, index, a123)

            currentRow.addView(unitView)
        }

        // 確保最後一行填滿 4 個單位（如果不足則填充空白）
        val emptyUnits = 4 - (items.length() % 4)
        if (currentRow.childCount > 0) {
            if (emptyUnits < 4) {
                for (i in 0 until emptyUnits) {
                    currentRow.addView(createEmptyUnitView())
                }
            }
            container.addView(currentRow, rowLayoutParams)
        }
    }

    /**
     * Uses the same weight and margin as a real tile, so the padded columns line up; INVISIBLE
     * keeps the space while drawing nothing.
     */
    private fun createEmptyUnitView(): View {
        return View(this).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginEnd = 16
            }
            visibility = View.INVISIBLE
        }
    }

    /**
     * For each of the five slots in edit mode, the button is first hidden and reset to the remove
     * icon, then shown only if the slot holds an item. Buttons on empty slots therefore cannot be
     * tapped. Filled slots need title and iconUrl; empty slots get the placeholder and a blank
     * title.
     */
    fun showTop() {
        LogUtils.d("showTop")

        for (i in 0 until maxItems) {
            if (isEditMode) {
                topActionBtns[i].visibility = View.INVISIBLE
                topActionBtns[i].setImageResource(R.drawable.oftenremove)
            }
            if (i < topItems.size) {
                if (isEditMode) {
                    topActionBtns[i].visibility = View.VISIBLE
                }

                val item = topItems[i]
                val iconId = R.drawable.frame1526
                val title = item.getString("title")
                val iconUrl = item.getString("iconUrl")

                updateTopItem(i, false, iconId, title, iconUrl)
            } else {
                updateTopItem(i, true, R.drawable.frame1526, "", "")
            }
        }
    }

    /**
     * Items already present are ignored. When the list is full it shows a non-cancellable notice
     * and returns without adding; the neutral button only closes the dialog.
     */
    private fun addItemToTop(item: JSONObject) {
        if(!isInOften(item)) {
            if (topItems.size == maxItems) {
                val builder = AlertDialog.Builder(this).setCancelable(false)
                builder.setTitle("")
                builder.setMessage("常用功能已有$maxItems" + "個")
                builder.setNeutralButton("確定") { _, _ ->
                    runOnUiThread {}
                }
                val alert1 = builder.create()
                alert1.show()

                return
            }

            topItems.add(item)
            showTop()
        }
    }

    /**
     * Before removing, looks for the same uuid in section 1, then 2, then 3, stops at the first
     * match, and turns that tile's button back to add. index must be below topItems.size, or
     * removeAt throws. The lookup depends on the button lists lining up with the item lists, which
     * holds in edit mode.
     */
    private fun removeItemFromTop(index: Int) {
        val item = topItems[index]
        var find = false

        var i = 0
        while (i<a1Items.size) {
            val item1 = a1Items[i]
            if(item1.getString("uuid") == item.getString("uuid")) {
                find = true
                a1ActionBtns[i].setImageResource(R.drawable.oftenadd)
                break
            }
            i+=1
        }

        if(!find) {
            var i = 0
            while (i < a2Items.size) {
                val item2 = a2Items[i]
                if (item2.getString("uuid") == item.getString("uuid")) {
                    find = true
                    a2ActionBtns[i].setImageResource(R.drawable.oftenadd)
                    break
                }
                i += 1
            }
        }

        if(!find) {
            var i = 0
            while (i < a3Items.size) {
                val item3 = a3Items[i]
                if (item3.getString("uuid") == item.getString("uuid")) {
                    find = true
                    a3ActionBtns[i].setImageResource(R.drawable.oftenadd)
                    break
                }
                i += 1
            }
        }

        topItems.removeAt(index)
        showTop()
    }

    /**
     * Finds the favourite's position by uuid and delegates the removal. If the uuid is not found,
     * topItems is unchanged and the slots are just repainted.
     */
    fun removeItemInTop(item: JSONObject) {
        var find = false
        var index = -1
        var i = 0
        while (i < topItems.size) {
            val topItem = topItems[i]
            if(item.getString("uuid") == topItem.getString("uuid")) {
                find = true
                index = i
                break
            }
            ++i
        }

        if(find) {
            removeItemFromTop(index)
        }

        showTop()
    }

    /**
     * Posts the request body {uuid: user uuid, service: [{uuid, sort}]}, where sort is the
     * position in topItems. Example: favourites with uuids a and b send [{uuid: a, sort: 0},
     * {uuid: b, sort: 1}]; no favourites send an empty list. The body is encrypted with clientId
     * and clientSecret, wrapped in dataEncryptRequest and serialised with Gson.
     */
    private fun saveSelections() {
        // 將選中的項目送到伺服器
        val arrayToSend = mutableMapOf<String, Any?>(
            "uuid" to UserCenter.uuid
        )

        val arrayToSend2 = mutableListOf<String>()
        for(i in 0 until topItems.size) {
            val item = topItems[i] as JSONObject
            arrayToSend2.add(item.getString("uuid"))
        }

        val arrayToSend3 = mutableListOf<Map<String, Any>>()
        for((index, item) in arrayToSend2.withIndex()) {
            val item = mapOf(
                "uuid" to item,
                "sort" to index
            )
            arrayToSend3.add(item)
        }

        arrayToSend["service"] = arrayToSend3

        // 轉換為 JSON 格式並發送
        val json = JSONObject(arrayToSend)
        val jsonString: String
        val encrptyStr: String
        // Any failure while serialising or encrypting prints a message and returns before any
        // request or loading overlay.
        try {
            jsonString = json.toString(4)
            encrptyStr = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            val mess = "Error converting dictionary to JSON: ${e.localizedMessage}"
            println(mess)
            return
        }

        var gson = Gson()
        var jsonData = dataEncryptRequest(encrptyStr)
        var jsonString2 = gson.toJson(jsonData)
        val mediaType = "application/json".toMediaTypeOrNull()
        val body: RequestBody = jsonString2.toRequestBody(mediaType)

        // When offline it returns before showLoading, so no overlay appears and the user sees no
        // message.
        var mainapp: MainApplication = MainApplication()
        if(!mainapp.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()

        // Retrofit on Android delivers these callbacks on the main thread, so they can touch views
        // directly.
        ApiClient.getApiService().postHasAuthHasPara("common-service/setting", body, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()
                    // A non-2xx status or a null body only hides the overlay. A body that is not
                    // JSON throws from the JSONObject constructor.
                    if (response.isSuccessful) {
                        response.body()?.let { responseString ->
                            val jsonObject = JSONObject(responseString)
                            LogUtils.d("result = ${jsonObject}")
                            // Success requires both code "200" and status "9999"; anything else
                            // shows the server's message field.
                            if(jsonObject.getString("code") == "200" && jsonObject.getString("status")=="9999") {
                                showSucceed()
                            }else {
                                val mess = jsonObject.getString("message")
                                UtilityCenter.showAlert(mess, this@OftenListActivity)
                            }
                        }
                    }
                }

                // Transport failures are only logged; the user sees only the overlay disappear.
                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                }
            })
    }

    /**
     * The dialog cannot be cancelled, so the user must press its button, which finishes this
     * screen; the screen below then reloads favourites in its onResume.
     */
    fun showSucceed() {
        val builder = AlertDialog.Builder(this).setCancelable(false)
        builder.setTitle("")
        builder.setMessage("常用功能設定成功")
        builder.setNeutralButton("確定") { _, _ ->
            runOnUiThread {
                finish()
            }
        }
        val alert1 = builder.create()
        alert1.show()
    }

    /**
     * Uses the same request pattern on the list endpoint. A successful reply with data replaces
     * allData and builds the sections; a reply without data leaves them empty.
     */
    fun getAllOften() {
        val arrayToSend = mutableMapOf(
            "uuid" to UserCenter.uuid
        )

        // 轉換為 JSON 格式並發送
        val json = JSONObject(arrayToSend)
        val jsonString: String
        val encrptyStr: String
        try {
            jsonString = json.toString(4)
            encrptyStr = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            val mess = "Error converting dictionary to JSON: ${e.localizedMessage}"
            println(mess)
            return
        }

        var gson = Gson()
        var jsonData = dataEncryptRequest(encrptyStr)
        var jsonString2 = gson.toJson(jsonData)
        val mediaType = "application/json".toMediaTypeOrNull()
        val body: RequestBody = jsonString2.toRequestBody(mediaType)

        var mainapp: MainApplication = MainApplication()
        if(!mainapp.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()

        ApiClient.getApiService().postHasAuthHasPara("common-service/list", body, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()
                    if (isDestroyed) return
                    if (response.isSuccessful) {
                        response.body()?.let { responseString ->
                            val jsonObject = JSONObject(responseString)
                            LogUtils.d("result = ${jsonObject}")
                            if(jsonObject.getString("code") == "200" && jsonObject.getString("status")=="9999") {
                                if(jsonObject.has("data")) {
                                    allData = jsonObject.getJSONArray("data")
                                    updateCategories()
                                }
                            }else {
                                val mess = jsonObject.getString("message")
                                UtilityCenter.showAlert(mess, this@OftenListActivity)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                }
            })
    }

    /**
     * next is true only for the first load, so the sections are built after the favourites are
     * known; this matters because createUnitView picks add or remove icons through isInOften.
     * Resumes pass false and refresh the top slots only.
     */
    fun getMyOften(next: Boolean) {
        val arrayToSend = mutableMapOf(
            "uuid" to UserCenter.uuid
        )

        // 轉換為 JSON 格式並發送
        val json = JSONObject(arrayToSend)
        val jsonString: String
        val encrptyStr: String
        try {
            jsonString = json.toString(4)
            encrptyStr = TCCrypto.aesGCMEncrypt(jsonString, MainApplication.clientId, MainApplication.clientSecret).toString()
        } catch (e: Exception) {
            val mess = "Error converting dictionary to JSON: ${e.localizedMessage}"
            println(mess)
            return
        }

        var gson = Gson()
        var jsonData = dataEncryptRequest(encrptyStr)
        var jsonString2 = gson.toJson(jsonData)
        val mediaType = "application/json".toMediaTypeOrNull()
        val body: RequestBody = jsonString2.toRequestBody(mediaType)

        var mainapp: MainApplication = MainApplication()
        if(!mainapp.isNetworkConnected(baseContext)) {
            return
        }

        showLoading()

        ApiClient.getApiService().postHasAuthHasPara("common-service", body, UserCenter.headAuth)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    hideLoading()
                    if (isDestroyed) return
                    if (response.isSuccessful) {
                        response.body()?.let { responseString ->
                            val jsonObject = JSONObject(responseString)
                            LogUtils.d("result = ${jsonObject}")
                            if(jsonObject.getString("code") == "200" && jsonObject.getString("status")=="9999") {
                                if(jsonObject.has("data")) {
                                    oftenData = jsonObject.getJSONArray("data")
                                }else {
                                    // With no data the favourites become empty, so every slot
                                    // shows the placeholder.
                                    oftenData = JSONArray()
                                }
                                // Cleared first because updateTopIcons appends to topItems.
                                topItems.clear()
                                updateTopIcons()

                                if(next) {
                                    getAllOften()
                                }
                            }else {
                                val mess = jsonObject.getString("message")
                                UtilityCenter.showAlert(mess, this@OftenListActivity)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    hideLoading()
                    LogUtils.w("onFailure:$t")
                }
            })
    }

    /**
     * Skips the first onResume, because onCreate already started the load; later resumes, such as
     * returning from the edit screen, refresh the favourites.
     */
    var loadApiOnce = false

    override fun onResume() {
        super.onResume()

        // The overlay is hidden on every resume, including one shown for a request still in
        // flight.
        binding.loadingV.visibility = View.INVISIBLE
        if(loadApiOnce) {
            getMyOften(false)
        }
        loadApiOnce = true
    }

    /**
     * bringToFront lifts the overlay above sibling views that were added later.
     */
    fun showLoading() {
        binding.loadingV.visibility = View.VISIBLE
        binding.loadingV.bringToFront()
    }

    fun hideLoading() {
        binding.loadingV.visibility = View.INVISIBLE
    }
}
