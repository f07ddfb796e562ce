package com.velvomex.features.checking.home.ui.cell

// The bank home's fixed cell ids (each one random id for the process), as the cell builders name them.

object DisclosureCellId : CellId()

object ReplaceCardCellId : CellId()

object ResetPinCellId : CellId()

object VirtualPinCellId : CellId()

object TravelCellId : CellId()

object LockToggleCellId : CellId()

object DefaultStockBackCellId : CellId()

object StockBackPromoCellId : CellId()

internal object SingletonCell : CellId() {
    fun obtain(): String = getIdString()
}

internal object SingletonCellId : CellId() {
    fun create(): String = getIdString()
}

/** Hands out a fresh id for each cell built with it. */
internal object CellIdProvider {
    fun getNextId(): String = java.util.UUID.randomUUID().toString()
}
