/*
 * Renders an accordion row with a header, a subheader, a selectable area and an arrow over a
 * container of nested cells. bind does a full render: it sets the texts and listeners, rebuilds
 * the nested cells, resets the arrow, and shows the container only when accordionOpen is true.
 * bindPartial changes only container visibility and selection. An arrow tap only animates the
 * arrow and calls accordionListener; the open or closed image changes on the next bind.
 */
package com.velvomex.designcomponents.cells.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.CellViewIds
import com.velvomex.designcomponents.cells.model.AccordionRadioCellModel

public class AccordionRadioViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {

    public companion object {
        public const val MAX_CELLS: Int = 8
    }

    public enum class Layouts(@LayoutRes val layoutId: Int) {
        DEFAULT(CellLayouts.accordionRadioDefault),
        CARD(CellLayouts.accordionRadioCard)
    }

    private var arrowRotation = 0f

    private val selectionView: View = itemView.findViewById(CellViewIds.accordionRadioSelection)
    private val cellContainer: ViewGroup = itemView.findViewById(CellViewIds.accordionRadioCellContainer)
    private val headerTextView: TextView = itemView.findViewById(CellViewIds.accordionRadioHeader)
    private val subheaderTextView: TextView = itemView.findViewById(CellViewIds.accordionRadioSubheader)
    private val arrowImage: ImageView = itemView.findViewById(CellViewIds.accordionRadioArrow)

    private fun toggleArrow() {
        // Flips between 0 and 180. A tap on an unturned arrow animates it to 180 over 300 ms, and
        // a second tap animates it back to 0.
        arrowRotation = when (arrowRotation) {
            0f -> 180f
            else -> 0f
        }

        arrowImage
            .animate()
            .rotation(arrowRotation)
            .setDuration(300)
            .start()
    }

    private fun renderCells(cellModels: List<Cell<*>>) {
        // Drops the children from an earlier bind of this recycled holder, so nested cells are not
        // added twice.
        cellContainer.removeAllViews()
        cellModels.forEachIndexed { index, cellModel ->
            val viewHolder = cellModel.createViewHolder(cellContainer)
            // A star-projected Cell cannot take a holder argument, so it is cast. This relies on
            // each model's bind accepting the holder that its own createViewHolder returned.
            @Suppress("UNCHECKED_CAST")
            (cellModel as Cell<RecyclerView.ViewHolder>).bind(viewHolder, index)
            cellContainer.addView(viewHolder.itemView)
        }
    }

    private fun selectRow(selectionListener: () -> Unit) {
        // Shows the selection at once. This holder never clears it itself; only bind or
        // bindPartial with rowSelected false does.
        selectionView.isSelected = true

        selectionListener()
    }

    private fun setCellContainerVisible(visible: Boolean) {
        cellContainer.isVisible = visible
    }

    public fun bind(
        header: CharSequence,
        subheader: CharSequence,
        arrowClosed: Int,
        arrowOpen: Int,
        cellModels: List<Cell<*>>,
        accordionOpen: Boolean,
        rowSelected: Boolean,
        accordionListener: () -> Unit,
        selectionListener: () -> Unit,
    ) {
        headerTextView.text = header
        subheaderTextView.text = subheader

        selectionView.isSelected = rowSelected
        selectionView.setOnClickListener { selectRow(selectionListener) }

        arrowImage.setOnClickListener {
            toggleArrow()
            accordionListener()
        }

        renderCells(cellModels)

        // Cancels any rotation still running from a previous tap before the reset, so that
        // animation cannot finish later and leave the arrow turned.
        arrowImage.animate().cancel()
        arrowRotation = 0f
        arrowImage.rotation = 0f
        if (accordionOpen) {
            arrowImage.setImageResource(arrowOpen)
        } else {
            arrowImage.setImageResource(arrowClosed)
        }
        setCellContainerVisible(accordionOpen)
    }

    public fun bindPartial(
        partialBinding: AccordionRadioCellModel.PartialBinding,
        rowSelected: Boolean,
    ) {
        setCellContainerVisible(partialBinding.isContentVisible)

        selectionView.isSelected = rowSelected
    }
}
