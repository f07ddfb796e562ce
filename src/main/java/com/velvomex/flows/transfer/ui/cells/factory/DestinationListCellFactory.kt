/*
 * Turns a list of transfer destinations into the rows of a selectable list. The list has one
 * two-line row per destination, then an optional spaced subtitle, then a disclaimer that always
 * comes last. buildCells is the only public entry point and calls the private builders in that
 * order. Each row's click goes through onDestinationClicked to the caller's listener, along with
 * the tapped destination. Destinations whose processing time is INSTANT get an icon before their
 * description, and STASH accounts tint their icon with the accent color instead of the divider
 * color.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel
import com.velvomex.flows.transfer.util.SpannedTextFormatter
import com.velvomex.flows.transfer.util.TransferStrings
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds

class DestinationListCellFactory(
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val omniCopyUtils: SpannedTextFormatter,
    private val disclosureFactory: TransferStrings,
) {
    /**
     * Keeps the input order, with one row per destination, so an empty list yields no rows. When a
     * destination has no description, the row's description stays null and only the header is
     * shown.
     */
    private fun createDestinationCells(
        destinations: List<Destination>,
        clickListener: (Destination) -> Unit,
    ) = destinations.map { destination ->
        val description =
            destination.description?.let { text ->
                when (destination.estimatedProcessingTime) {
                    // Only INSTANT gets the prepended icon; every other processing time falls
                    // through to the plain description text.
                    EstimatedProcessingTime.INSTANT -> {
                        omniCopyUtils.prependIcon(text)
                    }
                    else -> {
                        destination.description
                    }
                }
            }
        // The same tint rule as in TransferCellFactory: STASH gets the accent color and every
        // other account type gets the divider color.
        val colorId =
            if (destination.type == AccountType.STASH) ThemeBridgeColorIds.colorAccent else ThemeBridgeColorIds.colorDivider

        listViewTwoCellFactory.createListViewTwoModel(
            header = destination.name,
            description = description,
            leadingIcon =
                IconResource.UrlResource(
                    url = destination.iconUrl,
                    colorResource = ResourceValue.Color(colorId),
                ),
            onClick = {
                onDestinationClicked(clickListener, destination)
            },
        )
    }

    /**
     * Passes the tapped destination, unchanged, to the listener given to buildCells.
     */
    private fun onDestinationClicked(
        clickListener: (Destination) -> Unit,
        destination: Destination,
    ) {
        clickListener(destination)
    }

    private fun createSubtitleCell(subtitle: String): Cell<*> =
        withSpacing(
            model =
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySmall,
                    text = subtitle,
                ),
        )

    /**
     * The text comes from getCombinedLabel, and no action is attached to the disclaimer.
     */
    private fun createDisclaimerCell() =
        DisclaimerViewModel(
            layout = DisclaimerViewHolder.Layout.DEFAULT,
            disclaimerText = disclosureFactory.getCombinedLabel(),
            action = null,
        )

    /**
     * Result order is the destination rows, then a 2x spacing cell and the subtitle cell only when
     * subtitle is non-null, then the disclaimer. For example, two destinations with a subtitle
     * give five cells, and without a subtitle they give three. An empty subtitle string is still
     * non-null, so it adds both extra cells.
     */
    fun buildCells(
        destinations: List<Destination>,
        subtitle: String?,
        destinationClickListener: (Destination) -> Unit,
    ): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()
        cells.addAll(createDestinationCells(destinations, destinationClickListener))
        // The disclaimer is built here but appended only after the optional subtitle cells, which
        // keeps it at the end of the list.
        val disclaimer = createDisclaimerCell()
        subtitle?.let {
            cells.addAll(
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                    createSubtitleCell(it),
                ),
            )
        }
        cells.add(disclaimer)
        return cells
    }
}
