package com.velvomex.common.account.ui.factory

import com.velvomex.api.alnozo.model.document.ClearingStatement
import com.velvomex.designcomponents.cells.factory.ListViewOneCellFactory
import com.velvomex.designcomponents.cells.model.ListViewOneCellModel
import java.net.URL
import javax.inject.Inject

internal class ClearingStatementCellFactory @Inject constructor(){

    @Inject
    lateinit var cellFactory: ListViewOneCellFactory

    /**
     * Builds one cell per statement, in list order; an empty list gives no cells. Clicking a cell
     * passes that statement's URL to listener.
     */
    fun createStatementCells(statements: List<ClearingStatement>, listener: (URL) -> Unit): List<ListViewOneCellModel<ClearingStatement>> {
        return statements.map {
            cellFactory.createListViewOneCell(
                content = it.title,
                onClick = { listener.invoke(it.url) }
            )
        }
    }
}
