/*
 * Turns clearing statements into clickable list cells that report the statement's URL to a
 * listener supplied by the caller.
 */
package com.velvomex.common.account.ui.factory

import com.velvomex.api.alnozo.model.document.ClearingStatement
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import java.net.URL
import javax.inject.Inject

class ClearingStatementCellFactory @Inject constructor(){

    /**
     * Makes one cell per statement, in input order, so an empty list yields no cells. Each click
     * lambda captures the url of its own statement.
     */
    fun createStatementCells(statements: List<ClearingStatement>, listener: (URL) -> Unit): List<ListViewOneViewModel> {
        return statements.map {
            ListViewOneViewModel(
                header = it.title,
                onClick = { listener.invoke(it.url) }
            )
        }
    }
}
