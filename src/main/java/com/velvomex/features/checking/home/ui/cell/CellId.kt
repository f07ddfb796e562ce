/*
 * Gives cell ids backed by a UUID. Each object draws its UUID once, so the id is stable only
 * within one process run.
 */
package com.velvomex.features.checking.home.ui.cell

import java.util.UUID

sealed class CellId(private val uuid: UUID = UUID.randomUUID()) {

    object RandomCellId : CellId()

    object HighlightBanner : CellId()

    fun getIdString(): String = uuid.toString()

}
