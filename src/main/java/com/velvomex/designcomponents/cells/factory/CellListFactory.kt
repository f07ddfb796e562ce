/*
 * Builds CellRecyclerViewCellModel instances, each wrapping a new DiffAdapter that is filled with
 * cells before the model is returned. Every model also gets a provider that makes a vertical
 * LinearLayoutManager for whatever Context it is given. The three builders differ only in which
 * cells go into the adapter: a caller's list, one cell, or a table. A table is assembled as a
 * header, then the caller's cells, then an optional divider and footer.
 */
package com.velvomex.designcomponents.cells.factory

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.holder.CellRecyclerViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.TableFooterViewHolder
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.CellRecyclerViewCellModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.TableFooterCellModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel

/**
 * Holds no state, so models built by separate calls never share an adapter.
 */
class CellListFactory {

    /**
     * Build a [CellRecyclerViewCellModel] containing a list of cells.
     */
    fun buildCellList(
        list: List<Cell<*>> = listOf(),
        cellRecyclerLayout: CellRecyclerViewHolder.Layout = CellRecyclerViewHolder.Layout.DEFAULT,
        recycledViewPool: RecyclerView.RecycledViewPool? = null,
    ): CellRecyclerViewCellModel {
        // An empty list, which is the default, yields an adapter with no cells.
        val adapter = DiffAdapter().apply {
            updateCells(list)
        }
        // The provider is a lambda, so a layout manager is created only when it is invoked, and a
        // new one on each invocation.
        return CellRecyclerViewCellModel(
            layout = cellRecyclerLayout,
            adapter = adapter,
            layoutManagerProvider = { context: Context -> LinearLayoutManager(context) },
            recycledViewPool = recycledViewPool,
        )
    }

    /**
     * Build a [CellRecyclerViewCellModel] containing a single cell.
     */
    fun buildSingleCell(
        cell: Cell<*>,
        layout: CellRecyclerViewHolder.Layout,
    ): CellRecyclerViewCellModel {
        val adapter = DiffAdapter().apply {
            updateCells(listOf(cell))
        }
        // No recycledViewPool is passed here, unlike buildCellList and buildTable, so the model's
        // own default applies.
        return CellRecyclerViewCellModel(
            layout = layout,
            adapter = adapter,
            layoutManagerProvider = { context: Context -> LinearLayoutManager(context) },
        )
    }

    /**
     * Build a [CellRecyclerViewCellModel] containing a table.
     *
     * A table is composed of a header, a series of cells, and an optional footer.
     */
    fun buildTable(
        headerTitle: CharSequence,
        description: CharSequence? = null,
        icon: IconResource? = null,
        list: List<Cell<*>> = listOf(),
        headerLayout: TableHeaderViewHolder.Layout,
        cellRecyclerLayout: CellRecyclerViewHolder.Layout = CellRecyclerViewHolder.Layout.MATERIAL_CARD,
        footer: CharSequence? = null,
        onFooterClick: (() -> Unit)? = null,
        recycledViewPool: RecyclerView.RecycledViewPool? = null,
    ): CellRecyclerViewCellModel {
        // Order sets adapter positions: the header is at index 0 and the caller's cells follow it.
        // For example, 3 cells with a footer give 6 items (header, 3 cells, divider, footer);
        // without a footer they give 4.
        val tableCells = mutableListOf<Cell<*>>()

        // Add the header
        tableCells.add(
            TableHeaderCellModel(
                layout = headerLayout,
                title = headerTitle,
                subtitle = description,
                icon = icon,
            )
        )

        // Add each cell
        tableCells.addAll(list)

        // Add the footer (if it exists)
        if (footer != null) {
            // The divider is added only together with a footer, separating it from the last cell.
            tableCells.add(
                DividerCellModel(
                    layout = DividerViewHolder.ThemedLayouts.Inset,
                )
            )

            // A null onFooterClick still yields a footer. onFooterClick is ignored entirely when
            // footer is null.
            tableCells.add(
                TableFooterCellModel(
                    layout = TableFooterViewHolder.Layout.DEFAULT,
                    text = footer,
                    onClick = onFooterClick,
                )
            )
        }

        // Wrap the list in an adapter and provide other properties
        val adapter = DiffAdapter().apply {
            // The adapter receives the finished list in a single update.
            updateCells(tableCells)
        }
        return CellRecyclerViewCellModel(
            layout = cellRecyclerLayout,
            adapter = adapter,
            layoutManagerProvider = { context: Context -> LinearLayoutManager(context) },
            recycledViewPool = recycledViewPool,
        )
    }

}
