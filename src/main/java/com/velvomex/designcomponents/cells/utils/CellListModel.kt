package com.velvomex.designcomponents.cells.utils

/**
 * A group of checkable cells of which one at most is checked: the cells a factory makes for a
 * single-choice list, and the selection among them.
 */
class CellListModel : SingleSelectionGroup() {

    fun setCells(cells: Collection<*>) = setItems(cells)

    fun check(cell: Any) = selectItem(cell)

    fun select(cell: Any) = selectItem(cell)

    fun clearChecked() = clearSelection()
}
