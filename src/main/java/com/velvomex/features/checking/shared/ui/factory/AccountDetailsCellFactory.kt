/*
 * Turns a CheckingAccount into the list cells of an account details screen. buildAccountCells
 * assembles the account number cell, the routing number cell, a header cell and a footer cell,
 * then lets addDividers insert separators. The two number cells format their value through
 * AccountTextFormatter and hand that same formatted text to the caller's copy callback, so what is
 * copied matches what is shown.
 */
package com.velvomex.features.checking.shared.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory as ListViewTwoViewModelFactory
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.utils.addDividers
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.features.checking.shared.util.AccountTextFormatter
import com.velvomex.internal.models.CheckingAccount

/**
 * Builds the cells used to display account details.
 */
class AccountDetailsCellFactory(
    private val textFormatUtils: AccountTextFormatter,
    private val listViewTwoCellFactory: ListViewTwoViewModelFactory,
    private val resources: Resources,
) {

    /**
     * Builds a list of cells to display the account details for a bank account
     */
    fun buildAccountCells(
        account: CheckingAccount,
        onAccountCopyClick: (CharSequence) -> Unit,
        onRoutingCopyClick: (CharSequence) -> Unit,
    ): List<Cell<*>> {
        // The order of this list sets the cell order, so the header cell comes after the two
        // number cells rather than first.
        return listOf(
            buildAccountNumberCell(
                account = account,
                onCopyClick = onAccountCopyClick
            ),
            buildRoutingNumberCell(
                account = account,
                onCopyClick = onRoutingCopyClick
            ),
            buildHeaderCell(),
            buildFooterCell(),
        ).addDividers()
    }

    /**
     * A static explanatory cell built only from string resources, with no call-to-action;
     * buildFooterCell follows the same pattern.
     */
    fun buildHeaderCell(): ListViewTwoViewModel {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(StringIds.headerCellTitle),
            description = resources.getString(StringIds.headerCellMessage)
        )
    }

    fun buildFooterCell(): ListViewTwoViewModel {
        return listViewTwoCellFactory.createListViewTwoModel(
            header = resources.getString(StringIds.footerCellTitle),
            description = resources.getString(StringIds.footerCellMessage)
        )
    }

    fun buildAccountNumberCell(
        account: CheckingAccount,
        onCopyClick: (CharSequence) -> Unit
    ): ListViewTwoViewModel {
        // accountNumber must be non-null or the !! throws; the number goes through
        // formatCardNumber, and the captured formatted string, not the raw number, is what the
        // copy action receives.
        val accountNumber = textFormatUtils.formatCardNumber(account.accountNumber!!)

        return listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
            header = resources.getString(StringIds.accountNumberTitle),
            description = accountNumber,
            ctaText = resources.getString(StringResources2.copyCta),
            ctaListener = { onCopyClick(accountNumber) }
        )
    }

    fun buildRoutingNumberCell(
        account: CheckingAccount,
        onCopyClick: (CharSequence) -> Unit,
    ): ListViewTwoViewModel {
        // The same rule holds for routingNumber: a null value throws, and the formatted text is
        // both displayed and passed to onCopyClick.
        val routingNumber = textFormatUtils.formatRoutingNumber(account.routingNumber!!)

        return listViewTwoCellFactory.createListViewTwoWithSecondaryCta(
            header = resources.getString(StringIds.routingNumberTitle),
            description = routingNumber,
            ctaText = resources.getString(StringResources2.copyCta),
            ctaListener = { onCopyClick(routingNumber) }
        )
    }
}
