/*
 * Builds the cells that show an account's account and routing numbers. buildAccountCells calls the
 * four make methods in a fixed order (account number, routing number, note, tip) and passes that
 * list through prepareCells. The two number cells are action cells whose button, labelled with the
 * copy string, hands the formatted number to the caller's callback, while the note and tip cells
 * are plain text cells built from title and description strings.
 */
package com.velvomex.features.checking.shared.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.utils.prepareCells
import com.velvomex.features.checking.shared.SharedStrings
import com.velvomex.features.checking.shared.util.TextFormatUtils
import com.velvomex.internal.models.AccountModel

class AccountAndRoutingNumberCellFactory(
    private val textFormatUtils: TextFormatUtils,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val resources: Resources
) {

    /**
     * The list order here is the order handed to prepareCells; each copy callback is bound only to
     * its own number cell.
     */
    fun buildAccountCells(
        account: AccountModel,
        onAccountCopyClick: (CharSequence) -> Unit,
        onRoutingCopyClick: (CharSequence) -> Unit
    ): List<ListViewTwoViewModel> {
        return listOf(
            makeAccountNumberCell(account, onAccountCopyClick),
            makeRoutingNumberCell(account, onRoutingCopyClick),
            makeNoteCell(),
            makeTipCell()
        ).prepareCells()
    }

    fun makeNoteCell(): ListViewTwoViewModel {
        return listViewTwoCellFactory.createTextCell(
            resources.getString(SharedStrings.note_title),
            resources.getString(SharedStrings.note_description)
        )
    }

    /**
     * Throws NullPointerException when account.accountNumber is null, so callers must pass an
     * account that has one; the copy callback receives the formatted text from
     * formatDebitCardNumber, not the raw number.
     */
    fun makeAccountNumberCell(
        account: AccountModel,
        onCopyClick: (CharSequence) -> Unit
    ): ListViewTwoViewModel {
        val title = resources.getString(SharedStrings.account_number_title)
        val message = textFormatUtils.formatDebitCardNumber(
            account.accountNumber!!
        )
        val clickListener = { onCopyClick(message) }
        return listViewTwoCellFactory.createActionCell(
            title,
            message,
            resources.getString(
                StringResources.copy
            ),
            clickListener
        )
    }

    fun makeTipCell(): ListViewTwoViewModel {
        return listViewTwoCellFactory.createTextCell(
            resources.getString(SharedStrings.tip_title),
            resources.getString(SharedStrings.tip_description)
        )
    }

    /**
     * Same shape as makeAccountNumberCell but for the routing number: a null routingNumber throws,
     * and the copied text is the output of formatRoutingNumber.
     */
    fun makeRoutingNumberCell(
        account: AccountModel,
        onCopyClick: (CharSequence) -> Unit
    ): ListViewTwoViewModel {
        val title = resources.getString(SharedStrings.routing_number_title)
        val message = textFormatUtils.formatRoutingNumber(
            account.routingNumber!!
        )
        val clickListener = { onCopyClick(message) }
        return listViewTwoCellFactory.createActionCell(
            title,
            message,
            resources.getString(
                StringResources.copy
            ),
            clickListener
        )
    }
}
