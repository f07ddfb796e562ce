/*
 * Builds CellRecyclerViewModel instances whose DiffAdapter is filled with cells up front, and
 * whose layout manager factory makes a vertical LinearLayoutManager from the context it receives.
 * Each method creates its own adapter, hands it the final cell list once, then wraps it with a
 * holder layout and, where accepted, a shared RecycledViewPool. The header/footer variant
 * assembles the list itself in a fixed order: header, the caller's cells, then an optional divider
 * and footer.
 */
package com.velvomex.designcomponents.cells.factory

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.TableFooterCellModel as FooterCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel

class CellRecyclerViewModelFactory {
    fun makeCellList(
        list: List<RecyclerCell> = listOf(),
        cellRecyclerLayout: CellRecyclerViewHolder.Layout = CellRecyclerViewHolder.Layout.DEFAULT,
        recycledViewPool: RecyclerView.RecycledViewPool? = null,
    ) : CellRecyclerViewModel {
        // A fresh adapter per call, so two models built here never share an adapter or its cells.
        val diffAdapter = DiffAdapter()
        diffAdapter.updateCells(list)
        return CellRecyclerViewModel(cellRecyclerLayout, diffAdapter, { LinearLayoutManager(it) }, recycledViewPool = recycledViewPool)
    }

    /**
     * Same shape as makeCellList with a one-element list, but the layout is required and no
     * RecycledViewPool is passed, leaving that argument to the model's own default.
     */
    fun makeForSingleCell(cell: RecyclerCell, layout: CellRecyclerViewHolder.Layout): CellRecyclerViewModel {
        val diffAdapter = DiffAdapter()
        diffAdapter.updateCells(listOf(cell))
        return CellRecyclerViewModel(layout, diffAdapter, { LinearLayoutManager(it) })
    }

    fun makeTileListHeaderFooterCell(
        headerTitle: CharSequence,
        subtitle: CharSequence? = null,
        image: ImageResource? = null,
        list: List<RecyclerCell> = listOf(),
        headerLayout: TableHeaderViewHolder.Layout,
        cellRecyclerLayout: CellRecyclerViewHolder.Layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        footerText: CharSequence? = null,
        footerAction: (() -> Unit)? = null,
        recycledViewPool: RecyclerView.RecycledViewPool? = null,
    ): CellRecyclerViewModel {
        // The header is always first and the caller's cells follow unchanged; with three cells and
        // a footer text the list ends with six entries (header, three cells, divider, footer),
        // without the text it has four.
        val records = mutableListOf<RecyclerCell>()
        records += TableHeaderCellModel(
            layout = headerLayout,
            title = headerTitle,
            subtitle = subtitle,
            imageResource = image
        )
        records.addAll(list)

        // Only footerText decides whether a footer appears; a footerAction given without
        // footerText is dropped along with the divider.
        if (footerText != null) {
            records += DividerCellModel(
                layout = DividerViewHolder.ThemedLayouts.Inset
            )
            records += FooterCellModel(
                layout = TableFooterViewHolder.Layout.DEFAULT,
                footer = footerText,
                onFooterClickCallback = footerAction
            )
        }
        val diffAdapter = DiffAdapter()
        diffAdapter.updateCells(records)
        return CellRecyclerViewModel(
            cellRecyclerLayout,
            diffAdapter,
            { LinearLayoutManager(it) },
            recycledViewPool = recycledViewPool
        )
    }
}
