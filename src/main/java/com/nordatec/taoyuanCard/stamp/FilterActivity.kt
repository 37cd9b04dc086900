/*
 * Lets the user pick districts and a sort order, and on confirm stores both as strings in
 * MainApplication's shared filter state. In onCreate the placeholder name and id lists are
 * replaced with districts from MainApplication plus one extra entry. areaChosed is then resized to
 * match, and a three-column grid of check cells is built from those lists. areaNameAry, areaIdAry
 * and areaChosed are parallel lists that share one index. The grid code and the select-all and
 * deselect-all code both depend on cell index = row * 3 + column. handleConfirmAction turns the
 * flags into a comma-joined id string, or an empty string when select-all is in effect, then
 * closes the screen.
 */
package com.nordatec.taoyuanCard.stamp

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.nordatec.taoyuanCard.R
import com.nordatec.taoyuanCard.databinding.ActivityFilterBinding
import com.nordatec.taoyuanCard.util.MainApplication

class FilterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFilterBinding
    /**
     * Set only by the select-all and deselect-all actions; toggling a single cell leaves it
     * unchanged, yet on confirm it still decides whether the area string is sent empty.
     */
    var allChosed = false
    /**
     * Placeholders only; onCreate clears and refills this list before any cell is built.
     */
    var areaNameAry = mutableListOf<String>("區域一", "區域二", "區域三", "區域四", "區域五", "區域六", "區域七")
    var areaIdAry = mutableListOf<String>("id1", "id2", "id3", "id4", "id5", "id6", "id7")
    /**
     * One 0/1 flag per entry, where 1 means chosen; it must always match areaNameAry in size
     * because cells and loops index all three lists by the same number.
     */
    var areaChosed = mutableListOf<Int>().apply {
        repeat(areaNameAry.size) {
            add(0)
        }
    }
    /**
     * Holds the sort id picked in showSortPicker; it stays empty when nothing is picked or after
     * clear-all.
     */
    var sortStr = ""
    /**
     * Comma-joined chosen ids; handleConfirmAction recomputes it before storing, so earlier values
     * never reach MainApplication.
     */
    var allAreaStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // 設定狀態列顏色並啟用沉浸式狀態列
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // This second assignment replaces the flags set just above, adding hide-navigation layout
        // and sticky immersive mode.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        binding.backBtn.setOnClickListener {
            this@FilterActivity.finish()
        }
        val app = MainApplication()
        // Each name and id is appended as a pair, which keeps the two lists index-aligned.
        areaNameAry = mutableListOf()
        areaIdAry = mutableListOf()
        val districtsList = app.getDistrictsByCity("桃園市")
        districtsList.forEach {
            val (districtName, id) = it
            areaNameAry.add(districtName)
            areaIdAry.add(id.toString())
        }
        // A fixed final entry with id "-1" comes after the districts, so the grid always has at
        // least one cell even when no districts are returned.
        areaNameAry.add("非桃園市")
        areaIdAry.add("-1")

        // Resized to match the rebuilt lists; flags sized for the placeholders would give
        // out-of-range indices once there are more entries.
        areaChosed = mutableListOf<Int>().apply {
            repeat(areaNameAry.size) { add(0) }
        }

        // Must run after the lists and flags are rebuilt, because each cell captures its index
        // when it is created.
        generateRegionViews()

        findViewById<View>(R.id.sortContainer).setOnClickListener {
            showSortPicker()
        }

        findViewById<Button>(R.id.confirmButton).setOnClickListener {
            handleConfirmAction()
        }


        // The button and its label share the same toggle: when all are chosen it clears every
        // cell, otherwise it checks every cell.
        binding.allBtn.setOnClickListener {
            if(allChosed){
                deselectAllAreas()
            }else{
                selectAllAreas()
            }
        }
        binding.allText.setOnClickListener {
            if(allChosed){
                deselectAllAreas()
            }else{
                selectAllAreas()
            }
        }


        // Resets only the on-screen state; MainApplication keeps its previous values until confirm
        // is pressed.
        binding.clearAllButton.setOnClickListener{
            sortStr=""
            deselectAllAreas()
            findViewById<TextView>(R.id.sortText).text = "請選擇排序"
        }
    }

    /**
     * Walks the grid that generateRegionViews built and maps each cell back to its flag; for
     * example, row 2, column 1 gives index 7.
     */
    private fun selectAllAreas() {
        allChosed=true
        val regionContainer = findViewById<LinearLayout>(R.id.regionContainer)

        for (rowIndex in 0 until regionContainer.childCount) {
            val rowLayout = regionContainer.getChildAt(rowIndex)
            if (rowLayout is LinearLayout) {
                for (colIndex in 0 until rowLayout.childCount) {
                    val cellLayout = rowLayout.getChildAt(colIndex)
                    if (cellLayout is LinearLayout) {
                        val imageView = cellLayout.getChildAt(0) as? ImageView
                        if (imageView != null) {
                            areaChosed[rowIndex * 3 + colIndex] = 1
                            imageView.setImageResource(R.drawable.check_on)
                        }
                    }
                }
            }
        }
        // Overwritten in handleConfirmAction, which sends an empty area string while allChosed is
        // true.
        allAreaStr = areaIdAry.joinToString(",")
    }

    private fun deselectAllAreas() {
        allChosed=false
        val regionContainer = findViewById<LinearLayout>(R.id.regionContainer)

        for (rowIndex in 0 until regionContainer.childCount) {
            val rowLayout = regionContainer.getChildAt(rowIndex)
            if (rowLayout is LinearLayout) {
                for (colIndex in 0 until rowLayout.childCount) {
                    val cellLayout = rowLayout.getChildAt(colIndex)
                    if (cellLayout is LinearLayout) {
                        val imageView = cellLayout.getChildAt(0) as? ImageView
                        if (imageView != null) {
                            areaChosed[rowIndex * 3 + colIndex] = 0
                            imageView.setImageResource(R.drawable.check)
                        }
                    }
                }
            }
        }
        allAreaStr = ""
    }
    /**
     * Collects ids whose flag is 1; for example, flags [1,0,1] with ids [a,b,c] give "a,c".
     */
    private fun handleConfirmAction() {
        // Handle confirm button click action
        val selectedAreaIds = mutableListOf<String>()
        for (index in areaChosed.indices) {
            if (areaChosed[index] == 1) {
                selectedAreaIds.add(areaIdAry[index])
            }
        }

        allAreaStr =  selectedAreaIds.joinToString(",")
        // Select-all is sent as an empty string instead of the full id list, but only while every
        // cell is still chosen.
        if(allChosed && selectedAreaIds.size == areaChosed.size) allAreaStr = ""

        // An empty sortStr is stored when no sort was chosen.
        MainApplication.setFilterSelectSortStr(sortStr)
        MainApplication.setFilterSelectAreaStr(allAreaStr)

        this@FilterActivity.finish()

    }

    /**
     * Lays out areaNameAry as rows of up to three equally weighted cells; with 8 entries the rows
     * hold 3, 3 and 2 cells, and the last two cells split their row in half.
     */
    private fun generateRegionViews() {
        val regionContainer = findViewById<LinearLayout>(R.id.regionContainer)
        // Clearing first keeps a second call from duplicating the rows.
        regionContainer.removeAllViews()
        val scale = resources.displayMetrics.density
        // Converts dp to pixels with rounding; for example, 40 dp at density 3 gives 40*3+0.5 =
        // 120.5, which becomes 120 px.
        val cellHeight = (40 * scale + 0.5f).toInt()
        val spacing = (10 * scale + 0.5f).toInt()
        // i takes the values 0, 3, 6 and so on, each being the index of the first cell in a row.
        for (i in areaNameAry.indices step 3) {
            val rowLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = spacing
                }
            }
            regionContainer.addView(rowLayout)

            for (j in 0 until 3) {
                val index = i + j
                // Ends the final row early when the entry count is not a multiple of three.
                if (index >= areaNameAry.size) break

                val cellLayout = LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        0, cellHeight, 1f
                    ).apply {
                        marginEnd = if (j < 2) spacing else 0 // Add margin to the right except for the last cell in the row
                    }
                    setPadding(spacing, 0, spacing, 0)
                    gravity = Gravity.CENTER_VERTICAL // 添加垂直居中
                }

                val imageView = ImageView(this).apply {
                    // The icon starts from the current flag, so a rebuilt grid keeps earlier
                    // choices.
                    setImageResource(if (areaChosed[index] == 1) R.drawable.check_on else R.drawable.check)
                    layoutParams = LinearLayout.LayoutParams(
                        (20 * scale + 0.5f).toInt(),
                        (20 * scale + 0.5f).toInt()
                    ).apply {
                        marginEnd = (5 * scale + 0.5f).toInt() // 圖片右側添加 5dp margin
                    }
                }
                cellLayout.addView(imageView)

                val textView = TextView(this).apply {
                    text = areaNameAry[index]
                    setTextColor(Color.BLACK)
                    textSize = 14f
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                cellLayout.addView(textView)

                cellLayout.setOnClickListener {
                    // Flips only this entry's flag and icon; allChosed and allAreaStr are left
                    // unchanged.
                    areaChosed[index] = if (areaChosed[index] == 1) 0 else 1
                    imageView.setImageResource(if (areaChosed[index] == 1) R.drawable.check_on else R.drawable.check)
                }

                rowLayout.addView(cellLayout)
            }
        }
    }
    /**
     * Builds the same grid, except that cells in the final row wrap their content with weight 0,
     * so they keep their natural width instead of stretching.
     */
    private fun generateRegionViewsOld() {
        val regionContainer = findViewById<LinearLayout>(R.id.regionContainer)
        regionContainer.removeAllViews()
        val scale = resources.displayMetrics.density
        val cellHeight = (40 * scale + 0.5f).toInt()
        val spacing = (10 * scale + 0.5f).toInt()
        for (i in areaNameAry.indices step 3) {
            val rowLayout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = spacing
                }
            }
            regionContainer.addView(rowLayout)

            for (j in 0 until 3) {
                val index = i + j
                if (index >= areaNameAry.size) break

                // True for the row that reaches the end; with 8 entries, i = 6 gives 9 >= 8, and
                // with 9 entries, i = 6 gives 9 >= 9, so a full final row also counts.
                val isLastRow = (i + 3) >= areaNameAry.size
                val cellLayout = LinearLayout(this).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        if (isLastRow) LinearLayout.LayoutParams.WRAP_CONTENT else 0, cellHeight, if (isLastRow) 0f else 1f
                    ).apply {
                        if (j != 2 || isLastRow) marginEnd = spacing // Add margin to the right except for the last cell in the row in non-last rows
                    }
                    setPadding(spacing, 0, spacing, 0)
                    setBackgroundColor(Color.TRANSPARENT)
                    gravity = Gravity.CENTER_VERTICAL // 添加垂直居中
                }

                val imageView = ImageView(this).apply {
                    setImageResource(if (areaChosed[index] == 1) R.drawable.check_on else R.drawable.check)
                    layoutParams = LinearLayout.LayoutParams(
                        (20 * scale + 0.5f).toInt(),
                        (20 * scale + 0.5f).toInt()
                    ).apply {
                        marginEnd = (5 * scale + 0.5f).toInt() // 圖片右側添加 5dp margin
                    }
                }
                cellLayout.addView(imageView)

                val textView = TextView(this).apply {
                    text = areaNameAry[index]
                    setTextColor(Color.BLACK)
                    textSize = 14f
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                cellLayout.addView(textView)

                cellLayout.setOnClickListener {
                    areaChosed[index] = if (areaChosed[index] == 1) 0 else 1
                    imageView.setImageResource(if (areaChosed[index] == 1) R.drawable.check_on else R.drawable.check)
                }

                rowLayout.addView(cellLayout)
            }
        }
    }

    /**
     * sortOptions and sortIds are parallel arrays, and the tapped position picks both the label
     * and the id; cancel leaves sortStr and the label unchanged.
     */
    private fun showSortPicker() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("選擇排序")
        val sortOptions = arrayOf("即將截止", "最新上架")
        val sortIds = arrayOf("executeEndDate", "publishStart")
        builder.setItems(sortOptions) { _, which ->
            findViewById<TextView>(R.id.sortText).text = sortOptions[which]
            // This id is stored in MainApplication only when confirm is pressed.
            sortStr= sortIds[which]
        }
        builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }
}
