/*
 * Robolectric tests of text cells shown through DiffAdapter in a RecyclerView, plus one test of
 * the navigation module's one-shot value events. showCells puts the given cells into a themed,
 * laid-out list, so each test can read the bound TextViews by position. The tests check text,
 * colour and a click callback. They also check that two cells with crossed layout and theme pairs
 * still inflate their own layouts, and that rebinding a bold row with a default-style model resets
 * its typeface.
 */
package com.velvomex.android.components

import android.graphics.Typeface
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.utils.withTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App itself isn't in the build yet
class TextCellTest {

    /**
     * Each call builds a fresh context, list and adapter; the exact 1080 by 1920 layout pass is
     * what makes the RecyclerView create and bind the rows.
     */
    private fun showCells(vararg cells: Cell<*>): RecyclerView {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvomex_TextColors)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        FrameLayout(context).addView(list)
        list.adapter = DiffAdapter().apply { updateCells(cells.toList()) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun textCellShowsItsTextInItsColour() {
        var clicks = 0
        val list = showCells(
            TextViewModel2(layout = TextViewHolder.Layouts.TitleMedium, text = "Agreements"),
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodySmall,
                text = "Read the terms",
                textColor = TextViewHolder.TextColor.TEXT_NEGATIVE_PRIMARY,
                onClick = { clicks++ },
            ),
        )
        assertEquals(2, list.childCount)
        val title = list.getChildAt(0) as TextView
        val body = list.getChildAt(1) as TextView
        assertEquals("Agreements", title.text.toString())
        assertEquals("Read the terms", body.text.toString())
        // The literal 0xFFC5221F is larger than Int.MAX_VALUE, so Kotlin types it as Long; toInt()
        // keeps its low 32 bits, giving the negative ARGB Int that currentTextColor returns.
        assertEquals(0xFFC5221F.toInt(), body.currentTextColor)
        assertTrue(body.performClick())
        assertEquals(1, clicks)
    }

    @Test
    fun themedCellsKeepTheirOwnLayouts() {
        val large = TextViewHolder.Layouts.BodyLarge.layoutId
        val medium = TextViewHolder.Layouts.BodyMedium.layoutId
        // Two themes as far apart as the two layouts, the other way round, so layout and theme ids add up alike.
        val theme = R.style.ThemeOverlay_AppCompat
        // Worked through: BodyLarge's id plus otherTheme is large + theme + medium − large, which
        // is theme + medium, the same as BodyMedium's id plus theme. Any key that adds the two ids
        // therefore gives both cells the same value.
        val otherTheme = theme + (medium - large)
        // getResourceTypeName throws Resources.NotFoundException for an id with no resource, so
        // this also proves the computed id exists and is a style.
        assertEquals("style", RuntimeEnvironment.getApplication().resources.getResourceTypeName(otherTheme))
        val list = showCells(
            TextViewModel2(layout = TextViewHolder.Layouts.BodyLarge, text = "Balance").withTheme(otherTheme),
            TextViewModel2(layout = TextViewHolder.Layouts.BodyMedium, text = "Updated today").withTheme(theme),
        )
        val balance = list.getChildAt(0) as TextView
        val updated = list.getChildAt(1) as TextView
        assertEquals("Balance", balance.text.toString())
        assertEquals("Updated today", updated.text.toString())
        // Body large's text is drawn bigger than body medium's.
        assertTrue(balance.textSize > updated.textSize)
    }

    @Test
    fun aBoldRowReboundAsRegularIsNotBold() {
        val list = showCells(TextViewModel2(layout = TextViewHolder.Layouts.TitleMedium, text = "Agreements", textStyle = TextViewHolder.TextStyle.BOLD))
        val row = list.getChildAt(0) as TextView
        assertEquals(Typeface.BOLD, row.typeface.style)
        // A recycled row keeps the typeface the last cell gave it.
        TextViewModel2(layout = TextViewHolder.Layouts.TitleMedium, text = "Statements").onBind(list.getChildViewHolder(row), 0)
        assertEquals("Statements", row.text.toString())
        assertEquals(Typeface.NORMAL, row.typeface.style)
    }

    /**
     * emitValueEvent stores the string in an event that the flow keeps as its value until
     * onEventConsumed is called, after which the value reads null.
     */
    @Test
    fun valueEventIsHeldUntilConsumed() {
        val events = createEmptyStateFlow<String>()
        events.emitValueEvent("tab")
        val event = events.value!!
        assertEquals("tab", event.value)
        event.onEventConsumed()
        assertNull(events.value)
    }
}
