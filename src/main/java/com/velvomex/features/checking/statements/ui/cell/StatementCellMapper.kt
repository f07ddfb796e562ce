package com.velvomex.features.checking.statements.ui.cell

import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.features.checking.design.cell.FooterItem
import com.velvomex.features.checking.design.cell.viewholder.FooterViewHolder
import com.velvomex.features.checking.statements.domain.model.StatementRef
import com.velvomex.utils.TextFormatter
import javax.inject.Inject

/**
 * Turns statement references into list cells. Each statement becomes one clickable cell headed by
 * its formatted period start date, and an empty input yields a single no-statements footer cell.
 */
class StatementCellMapper {

    /**
     * Field-injected. It must be set before toCellModels runs, or the lateinit access throws.
     */
    @Inject
    lateinit var textFormatUtils: TextFormatter

    fun toCellModels(
        statements: List<StatementRef>,
        clickListener: (StatementRef) -> Unit
    ): List<Cell<*>> {
        val cellModels = statements.map {
            ListViewOneViewModel(
                header = textFormatUtils.formatMediumDate(it.periodStart),
                onClick = { clickListener(it) })
        }
        // ifEmpty means the result is never empty: zero statements give exactly one footer cell,
        // and three statements give three cells and no footer.
        return (cellModels.ifEmpty {
            listOf(FooterItem(FooterViewHolder.Layout.CHECKING_NO_STATEMENTS))
        })
    }
}
