package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellLayoutProvider
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.ConstraintCellBinding
import com.velvomex.designcomponents.cells.model.ContentToggleCellModel
import com.velvomex.ui.core.extensions.setTextOrHide

/**
 * Shows a group of cells inside one card. A click on the card's header toggles
 * whether the sub-cells are shown.
 */
class CellGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ConstraintCellBinding.bind(itemView)

    /**
     * Runs click listener for [CellGroupViewHolder] itself, not cell content
     */
    private fun runClickListener(onClick: () -> Unit, view: View) {
        onClick.invoke()
    }

    /**
     * Updates whether the sub-cells are visible from a partial binding
     */
    fun setExpandedFromBinding(@DrawableRes collapsed: Int, @DrawableRes expanded: Int,partialBinding: ContentToggleCellModel.PartialBinding) {
        // Only changes visibility and the icon. The sub-cells are not rebuilt on a partial update.
        setExpanded(collapsed, expanded, partialBinding.isContentVisible)
    }

    /**
     * Shows / Hides sub-cells as per the visibility state
     *
     * @param isExpanded captures state to indicate whether the sub-cells should be rendered on
     * UI or not
     */
    fun setExpanded(@DrawableRes collapsed: Int, @DrawableRes expanded: Int, isExpanded: Boolean) {
        // isVisible false makes the container GONE, so the hidden sub-cells take no space in the
        // card.
        binding.actions.isVisible = isExpanded
        if (isExpanded)
            binding.icon.setImageResource(expanded)
        else
            binding.icon.setImageResource(collapsed)
    }

    /**
     * Sets up the content tied with the group view like caption, title and sub-cells.
     *
     * @param text text to display on top of the expandable card
     * @param title text to display as caption, hidden when null
     *
     */
    fun setCaptionAndCells(
        text: CharSequence,
        @DrawableRes collapsed: Int,
        @DrawableRes expanded: Int,
        cellModels: List<Cell<*>>,
        title: CharSequence?,
        initialExpanded: Boolean,
        listener: () -> Unit
    ) {
        binding.subtitle.text = text
        // The listener only reports the click. Expanding or collapsing happens only when the
        // caller then calls setExpanded or setExpandedFromBinding.
        binding.content.setOnClickListener { runClickListener(listener, it) }
        binding.title.setTextOrHide(title)
        addCells(cellModels)
        // Applied on every bind, so a recycled holder never keeps the previous group's expanded
        // state or icon.
        setExpanded(collapsed, expanded, initialExpanded)
    }

    /**
     * Removes all sub-cells, then creates, binds and adds a view for each of the given cells
     *
     * @param cellModels is a list of @see [Cell]
     */
    fun addCells(cellModels: List<Cell<*>>) {
        // Cleared first so that rebinding a recycled holder replaces the old sub-cells instead of
        // appending to them.
        binding.actions.removeAllViews()
        cellModels.forEachIndexed { index, cell ->
            val cellViewHolder = cell.createViewHolder(binding.actions)
            @Suppress("UNCHECKED_CAST")
            (cell as Cell<RecyclerView.ViewHolder>).bind(cellViewHolder, index)
            binding.actions.addView(cellViewHolder.itemView)
        }
    }

    /**
     * Layouts of the cell group
     */
    interface CellGroupLayout : CellLayoutProvider

    /**
     * Default cell group layout
     */
    object CellGroupDefault : CellGroupLayout {
        @AnyRes
        override fun getLayoutRes(): Int = CellLayouts.cellGroup
    }
}
