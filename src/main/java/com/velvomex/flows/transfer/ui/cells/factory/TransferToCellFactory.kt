/*
 * Builds the list shown when picking a transfer destination: one selectable row per destination,
 * an optional message block and a disclosure cell. makeDestinationCells is the only public entry
 * point. It calls the private builders and fixes the order of the rows. Row subtitles apply the
 * same instant-processing description rewrite as the setup screen, and icons are tinted by account
 * type, with STASH getting its own colour.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel as DisclaimerCellModel
import com.velvomex.flows.transfer.util.DisclosureFactory
import com.velvomex.flows.transfer.util.OmniCopyUtils
import com.velvomex.theme.rise.bridge.AccountTypeColors

internal class TransferToCellFactory(
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val omniCopyUtils: OmniCopyUtils,
    private val disclosureFactory: DisclosureFactory,
) {

    private fun makeAccounts(
        accounts: List<Destination>,
        clickListener: (Destination) -> Unit
    ): List<RecyclerCell> {
        // Keeps the input order. Each row's click hands back the exact Destination it was built
        // from, so the caller never has to map a position back to an account.
        return accounts.map {
            listViewTwoCellFactory.makeCell(
                title = it.name,
                subtitle = buildDescription(it),
                image = ImageResource.IconSource(
                    url = it.iconUrl,
                    tint = ImageTint.ColorResTint(
                        if (it.type == AccountType.STASH) AccountTypeColors.stashAccount else AccountTypeColors.otherAccount
                    ),
                ),
                clickListener = { clickListener(it) },
            )
        }
    }

    private fun makeTextCell(text: String): RecyclerCell {
        return CellUtils.toCell(
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySmall,
                text = text,
            )
        )
    }

    /**
     * A null description stays null. Only INSTANT processing time rewrites the text: an instant
     * account's description goes through the copy helper, while any other account's description is
     * returned unchanged.
     */
    private fun buildDescription(account: Destination): CharSequence? {
        val description = account.description
        return if (description == null) {
            description
        } else {
            val processingTime = account.estimatedProcessingTime
            if (processingTime == EstimatedProcessingTime.INSTANT) {
                omniCopyUtils.formatInstantDescription(description)
            } else {
                account.description
            }
        }
    }

    private fun makeDisclaimerCell(): DisclaimerCellModel {
        return DisclaimerCellModel(
            layout = DisclaimerViewHolder.Layout.DEFAULT,
            textToShow = disclosureFactory.makeDisclosure(),
            null,
        )
    }

    fun makeDestinationCells(
        destinations: List<Destination>,
        message: String?,
        destinationClickListener: (Destination) -> Unit,
    ): List<RecyclerCell> {
        // The resulting order is account rows, then a spacer plus the message only when a message
        // is given, then the disclaimer. The disclaimer is always last and is added even when the
        // destination list is empty.
        return mutableListOf<RecyclerCell>().apply {
            val accountCells = makeAccounts(destinations, destinationClickListener)
            val disclaimerCell = makeDisclaimerCell()
            addAll(accountCells)
            // Any non-null message, even an empty string, still adds both the spacer and the text
            // cell.
            message?.let {
                addAll(listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    makeTextCell(it),
                ))
            }
            add(disclaimerCell)
        }
    }
}
