package com.velvomex.common.account.ui.factory

import com.velvomex.api.alnozo.model.document.ClearingStatement
import com.velvomex.designcomponents.cells.factory.CellFactory
import java.net.URL

/**
 * cellFactory must be assigned before makeStatementViewModels is called, or access throws
 * UninitializedPropertyAccessException.
 */
class AccountStatementsCellFactory {
    lateinit var cellFactory: CellFactory

    /**
     * Creates list of Text list item cells using [ClearingStatement] list and sets click listener as well
     *
     * @param statements list of [ClearingStatement]
     * @param listener click listener with url parameter to load related url
     */
    fun makeStatementViewModels(
        statements: List<ClearingStatement>,
        listener: (url: URL) -> Unit
    ) = statements.map { statement ->
        cellFactory.makeTextCell(
            statement.title,
            {
                // Each click lambda captures its own statement, so a cell reports its own URL. An
                // empty list yields no cells.
                listener(statement.url)
            }
        )
    }
}
