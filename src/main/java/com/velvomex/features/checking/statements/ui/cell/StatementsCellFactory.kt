/*
 * Turns statements into list cells, one tappable row per statement labelled with its date, or a
 * single footer cell when there are none.
 */
package com.velvomex.features.checking.statements.ui.cell

import com.velvomex.designcomponents.cells.model.ListViewOneViewModel as IconLinkCellModel
import com.velvomex.features.checking.design.cell.FooterCellModel
import com.velvomex.features.checking.design.cell.viewholder.FooterViewHolder
import com.velvomex.features.checking.statements.domain.model.Statement
import com.velvomex.utils.TextFormatUtils2
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatementsCellFactory @Inject constructor() {

    @Inject lateinit var textFormatUtils: TextFormatUtils2

    fun makeStatementsCells(statements: List<Statement>, clickListener: (Statement) -> Unit): List<Any> {
        val cells =  statements.map { statement ->
            IconLinkCellModel(
                text = textFormatUtils.formatShortMonthDayAndYear(statement.date),
                clickListener = { clickListener(statement) })
        }
        // An empty input always yields exactly one footer cell, so the caller never receives an
        // empty list; for example, zero statements gives one CHECKING_NO_STATEMENTS footer.
        return if (cells.isEmpty()) {
            listOf(FooterCellModel(layout = FooterViewHolder.Layout.CHECKING_NO_STATEMENTS))
        } else {
            cells
        }
    }

}
