/*
 * Wraps a cell's root view so that a tap runs an optional callback. Three layout choices (primary,
 * secondary and disabled action) each resolve to a layout resource through CellLayouts.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.AnyRes
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.cells.CellLayoutProvider
import com.velvomex.designcomponents.cells.CellLayouts

class ClickableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Executes click listener set for this cell - if any
     */
    private fun runClickListener(onClick: (() -> Unit)?, view: View) {
        onClick?.invoke()
    }

    // Sets the click listener for this cell
    fun setClickListener(onClick: (() -> Unit)?) {
        // Setting a listener makes the view clickable even when onClick is null. A tap then does
        // nothing, because runClickListener skips a null callback.
        itemView.setOnClickListener {
            runClickListener(onClick, it)
        }
    }

    // Layouts of the clickable cell
    interface ClickableLayout : CellLayoutProvider

    object PrimaryAction : ClickableLayout {
        @AnyRes
        override fun getLayoutRes(): Int = CellLayouts.clickablePrimaryAction
    }

    object SecondaryAction : ClickableLayout {
        @AnyRes
        override fun getLayoutRes(): Int = CellLayouts.clickableSecondaryAction
    }

    object DisabledAction : ClickableLayout {
        @AnyRes
        override fun getLayoutRes(): Int = CellLayouts.clickableDisabledAction
    }
}
