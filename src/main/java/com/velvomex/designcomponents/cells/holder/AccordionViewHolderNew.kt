/*
 * Renders an accordion whose title carries the arrow as a right-hand compound drawable and whose
 * actions container holds nested cells. bind sets the title, sets a click listener, rebuilds the
 * nested cells and applies the open state. bindPartial updates only the arrow, the container
 * visibility and the title, keeping the cells and listener from the last bind. A title click just
 * calls listener, and the holder keeps no open state of its own.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.ConstraintLinearCellBinding
import com.velvomex.designcomponents.cells.model.AccordionCellModel

public class AccordionViewHolderNew(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    public enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(CellLayouts.accordionDefault),
        CENTER(CellLayouts.accordionCenter)
    }

    private val binding = ConstraintLinearCellBinding.bind(itemView)

    private fun updateIcon(
        arrowClosed: Int,
        arrowOpen: Int,
        accordionOpen: Boolean,
    ) {
        // For example, accordionOpen true shows the actions and puts arrowOpen on the right; false
        // hides them and uses arrowClosed. The zeros clear the other three drawable slots.
        binding.actions.isVisible = accordionOpen
        binding.title.setCompoundDrawablesWithIntrinsicBounds(
            /* left */ 0,
            /* top */ 0,
            /* right */ if (accordionOpen) arrowOpen else arrowClosed,
            /* bottom */ 0
        )
    }

    private fun setTitle(text: CharSequence) {
        binding.title.text = text
    }

    public fun bind(
        text: CharSequence,
        @DrawableRes arrowClosed: Int,
        @DrawableRes arrowOpen: Int,
        cellModels: List<Cell<*>>,
        accordionOpen: Boolean,
        listener: () -> Unit,
    ) {
        setTitle(text)

        binding.title.setOnClickListener {
            listener()
        }

        renderCells(cellModels)

        updateIcon(arrowClosed, arrowOpen, accordionOpen)
    }

    public fun renderCells(cellModels: List<Cell<*>>) {
        // Old children are removed first, so a recycled holder does not keep the previous item's
        // nested cells.
        binding.actions.removeAllViews()
        cellModels.forEachIndexed { index, cellModel ->
            val holder: RecyclerView.ViewHolder = cellModel.createViewHolder(binding.actions)
            @Suppress("UNCHECKED_CAST")
            (cellModel as Cell<RecyclerView.ViewHolder>).bind(holder, index)
            binding.actions.addView(
                holder.itemView
            )
        }
    }

    public fun bindPartial(
        @DrawableRes arrowClosed: Int,
        @DrawableRes arrowOpen: Int,
        partialBinding: AccordionCellModel.PartialBinding,
    ) {
        updateIcon(arrowClosed, arrowOpen, partialBinding.isContentVisible)
        setTitle(partialBinding.text)
    }
}
