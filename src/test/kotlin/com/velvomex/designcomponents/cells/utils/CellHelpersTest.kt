/*
 * Checks the cell helpers under a plain Application with Robolectric. The show helper binds cells
 * through a DiffAdapter into a RecyclerView laid out at 1080x1920, so tests read child views by
 * index in cell order. Other tests check that separators go only between cells, that a
 * CellListModel radio group keeps at most one choice checked, and that a switch reports its
 * toggled state. A last test checks that toSheetModel gives a short sheet for a title and
 * description and a long sheet for a list of cells.
 */
package com.velvomex.designcomponents.cells.utils

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.R
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.model.RadioButtonCellModel
import com.velvomex.designcomponents.cells.model.SwitchViewModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The cell helpers the screens' factories decorate their cells with, and the sheets and choice
 * groups built from those cells.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CellHelpersTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun text(text: String) = TextViewModel2(layout = TextViewHolder.Layouts.BodySmall, text = text)

    /**
     * The list is given a FrameLayout parent and an exact measure and layout, so it creates its
     * child views; without the layout pass, getChildAt would find none.
     */
    private fun show(cells: List<Cell<*>>): RecyclerView {
        // The framework ContextThemeWrapper, not the imported androidx one, so the check at the
        // end of the first test can tell a cell's own androidx wrapper from this base context.
        val context = android.view.ContextThemeWrapper(app, R.style.Theme_Velvomex_TextColors)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        FrameLayout(context).addView(list)
        list.adapter = DiffAdapter().apply { updateCells(cells) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun decoratedCellsShowPaddedOnTheirBackgroundInTheirTheme() {
        val spacing = com.velvomex.app.R.dimen.rise_spacing_16
        val colour = com.velvomex.app.R.color.color_primary
        val list = show(
            listOf(
                text("Padded").withPadding(spacing),
                text("Coloured").withBackground(colour),
                text("Themed").toCell(R.style.Theme_Velvomex_TextColors),
                text("Plain").toCell(),
            )
        )
        val padded = list.getChildAt(0)
        // Padding is compared in whole pixels, since getDimension's float is truncated to Int.
        val px = app.resources.getDimension(spacing).toInt()
        assertEquals(listOf(px, px), listOf(padded.paddingLeft, padded.paddingRight))
        assertEquals(ContextCompat.getColor(app, colour), (list.getChildAt(1).background as ColorDrawable).color)
        // The themed cell wraps its context in an androidx ContextThemeWrapper carrying the style
        // it was given.
        assertEquals(R.style.Theme_Velvomex_TextColors, (list.getChildAt(2).context as ContextThemeWrapper).themeResId)
        // The plain cell keeps the list's framework wrapper, which is not the androidx class.
        assertTrue(list.getChildAt(3).context !is ContextThemeWrapper)
    }

    @Test
    fun listHelpersPlaceSeparatorsOnlyBetweenCells() {
        val (a, b, c) = listOf(text("a"), text("b"), text("c"))
        val gap = text("gap")
        // Three cells get two separators: gap goes between neighbours and never at either end.
        assertEquals(listOf(a, gap, b, gap, c), listOf(a, b, c).interleave(gap))
        // A single cell gets no separator.
        assertEquals(listOf(a), listOf(a).interleave(gap))
        assertEquals(listOf(a, gap, b), CellUtils.interleaveSpacing(listOf(a, b), gap))
        // Three cells plus two dividers make 5, which fits dividers placed only between cells.
        assertEquals(5, CellUtils.addDividers(listOf(a, b, c)).size)
    }

    @Test
    fun choiceGroupKeepsOneChoiceChecked() {
        val options = listOf("Weekly", "Monthly", "Yearly").map { RadioButtonCellModel(tag = it, title = it, body = null) }
        val group = CellListModel().apply { setCells(options) }
        // Both select and check leave only the given option checked, as the two assertions show.
        group.select(options[1])
        assertEquals(listOf(false, true, false), options.map { it.isChecked() })
        group.check(options[2])
        assertEquals(listOf(false, false, true), options.map { it.isChecked() })
        assertEquals(options[2], group.selectedItem)
        // clearChecked leaves every option unchecked.
        group.clearChecked()
        assertEquals(listOf(false, false, false), options.map { it.isChecked() })
    }

    @Test
    fun switchCellValidatesTheStateTheUserToggledItTo() {
        val switch = SwitchViewModel(header = "Reinvest dividends") {}
        // Clicks the switch cell's root view after layout; fieldValue reports the new state as the
        // string true.
        show(listOf(switch)).getChildAt(0).performClick()
        assertEquals("true", switch.fieldValue())
    }

    @Test
    fun sheetOfADescriptionIsShortAndSheetOfCellsListsThem() {
        val info = BottomSheetModelFactory().create(title = "Returns", description = "What your money made")
        // The cast throws ClassCastException if a title and description give any other sheet type.
        val short = info.toSheetModel() as BottomSheetModel.ShortSheet
        assertEquals(listOf("Returns", "What your money made"), listOf(short.header, short.body))
        var applied = 0
        val cells = listOf(text("Weekly"), text("Monthly"))
        val long = BottomSheet.BottomSheetModel(
            title = "Frequency",
            cells = cells,
            sheetFooterCta = BottomSheet.BottomSheetCtaModels.BottomSheetCta("Apply") { applied++ },
        ).toSheetModel() as BottomSheetModel.LongSheet
        assertEquals(cells, long.items)
        // Calling the primary CTA's listener once must run the lambda once, so applied ends at 1.
        long.primaryCta!!.listener()
        assertEquals(listOf("Frequency", "Apply", 1), listOf(long.header, long.primaryCta!!.text, applied))
    }
}
