/*
 * Robolectric test of a button cell shown in a RecyclerView through DiffAdapter. It binds a
 * disabled button, then changes the view model's text and enabled flag and refreshes the adapter.
 * It checks that the same MaterialButton now shows the new state and still runs the click
 * callback.
 */
package com.velvomex.android.components

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // App itself isn't in the build yet
class ButtonCellTest {

    /**
     * Measures and lays out the list at exactly 1080 by 1920, since a RecyclerView creates and
     * binds child views only during layout; without this, getChildAt(0) returns null.
     */
    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun buttonCellShowsItsStateAndRebindsOnlyWhatChanged() {
        // The themed context lets views inflated from the cell layouts resolve their theme
        // attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Velvomex_TextColors)
        var clicks = 0
        val model = ButtonViewModel(layout = ButtonViewHolder.Layouts.SECONDARY, text = "Continue", enabled = false) { clicks++ }
        val adapter = DiffAdapter().apply { updateCells(listOf<Cell<*>>(model)) }
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        FrameLayout(context).addView(list)
        list.adapter = adapter
        list.layOut()

        val button = list.getChildAt(0) as MaterialButton
        assertEquals("Continue", button.text.toString())
        assertFalse(button.isEnabled)

        // A changed model is rebound through the partial path: same view, new text and state, and
        // the listener from the full bind still answers.
        model.setText("Pay now")
        model.setEnabled(true)
        adapter.refresh()
        list.layOut()
        val after = list.getChildAt(0) as MaterialButton
        // assertSame shows the row was rebound in place rather than replaced by a newly created
        // view.
        assertSame(button, after)
        assertEquals("Pay now", after.text.toString())
        assertTrue(after.isEnabled)
        // performClick returns true only when a click listener ran, so this and the count of 1
        // together show the listener survived the rebind.
        assertTrue(after.performClick())
        assertEquals(1, clicks)
    }
}
