/*
 * Builds the list of cells for the screen where the user picks where to add money from, plus the
 * tooltip sheets and web-view model opened from that screen. createCells lays out the cells in a
 * fixed order: a header, one row for each available destination, then an optional section of
 * disabled rows for unavailable accounts, and a disclosure at the end. Rows handle no clicks
 * themselves. Each one passes its destination or tooltip to a listener from the caller, who can
 * then build the next view with createTooltipSheet, createTooltipSheetModel or createRouterModel.
 * Destinations with INSTANT processing get their text passed through
 * TooltipSpanFormatter.decorate, the same way the summary screen does.
 */
package com.velvomex.flows.addmoney.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel as BottomSheetLayoutModel
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.transferrouter.model.AddMoneyDestination
import com.velvomex.api.transferrouter.model.ContextualDestination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.UnavailableFundingAccount
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.viewmodel.ContainerToolTipAdapter
import com.velvomex.flows.addmoney.util.TooltipSpanFormatter
import com.velvomex.router.model.WebViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds
import java.net.URL

/**
 * Every field is a read-only injected collaborator, so one instance can rebuild the list as often
 * as needed.
 */
class AddMoneyDestinationCellFactory(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val copyUtils: TooltipSpanFormatter,
    private val bottomSheetModelFactory: BottomSheetContentFactory
) {
    /**
     * Example with two destinations and one unavailable account: header, two rows, spacer,
     * unavailable header, spacer, one disabled row, disclaimer, which is eight cells. With no
     * unavailable accounts it is header, two rows, spacer, disclaimer, which is five cells.
     */
    fun createCells(
        addMoneyDestination: AddMoneyDestination,
        destinationClickListener: (ContextualDestination) -> Unit,
        tooltipClickListener: (tooltip: ToolTip) -> Unit
    ): List<Cell<*>> {
        val cells = mutableListOf<Cell<*>>()
        cells.add(createHeaderCell())
        cells.addAll(createDestinationCells(addMoneyDestination.destinations, destinationClickListener))
        cells.add(createSpacerCell())
        // The whole unavailable section, header and spacer included, is left out when the list is
        // empty, so no header appears with nothing under it.
        if (addMoneyDestination.unavailableDestinations.isNotEmpty()) {
            cells.add(createUnavailableHeaderCell())
            cells.add(createSpacerCell())
            cells.addAll(createUnavailableCells(addMoneyDestination.unavailableDestinations, tooltipClickListener))
        }
        // The disclaimer is added every time and is always the last cell, even when there are no
        // destinations at all.
        cells.add(createDisclaimerCell(addMoneyDestination.disclosure))
        return cells
    }

    private fun createDestinationCells(
        destinations: List<ContextualDestination>,
        clickListener: (destination: ContextualDestination) -> Unit
    ): List<Cell<*>> {
        // Rows keep the order of the input list. Each onClick lambda captures its own destination,
        // so a tap reports exactly the row that was tapped.
        return destinations.map { destination ->
            listViewTwoCellFactory.createListViewTwoModel(
                destination.name,
                describeDestination(destination),
                IconResource.UrlResource(
                    destination.iconUrl,
                    colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorAccent)
                ),
                onClick = { clickListener(destination) }
            )
        }
    }

    /**
     * Returns null when the destination has no description. Only INSTANT destinations get the
     * decorated text; every other processing time shows the description unchanged.
     */
    private fun describeDestination(destination: ContextualDestination): CharSequence? {
        return destination.description?.let { description ->
            when (destination.estimatedProcessingTime) {
                EstimatedProcessingTime.INSTANT -> copyUtils.decorate(description)
                else -> destination.description
            }
        }
    }

    /**
     * WrapOption is passed as the layout for the header row.
     */
    private fun createHeaderCell(): HeaderViewModel {
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = resources.getString(AddMoneyStringRes.destinationsHeader)
        )
    }

    /**
     * The same 2X spacer is used after the destination rows and after the unavailable header.
     */
    private fun createSpacerCell(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)

    private fun createUnavailableHeaderCell(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(AddMoneyStringRes.unavailableDestinationsHeader)
        ).withDefaultSpacing()

    /**
     * Each unavailable account becomes a disabled row wrapped in ContainerToolTipAdapter, which
     * adds a tinted tooltip icon. Tapping the icon sends that account's tooltip to the listener.
     * The cast of the row to Cell<RecyclerView.ViewHolder> cannot be checked at runtime, which is
     * why the warning is suppressed.
     */
    private fun createUnavailableCells(
        accounts: List<UnavailableFundingAccount>,
        clickListener: (tooltip: ToolTip) -> Unit
    ): List<Cell<*>> {
        return accounts.map {
            @Suppress("UNCHECKED_CAST")
            ContainerToolTipAdapter(
                model = listViewTwoCellFactory.createListViewTwoModel(
                    header = it.name,
                    description = it.description,
                    leadingIcon = IconResource.UrlResource(
                        it.iconUrl,
                        colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorAccent)
                    ),
                    isEnabled = false
                ) as Cell<RecyclerView.ViewHolder>,
                tooltipIcon = IconResource.DrawableRes(
                    DrawableResources.tooltipIcon,
                    colorResource = ResourceValue.Attribute(ThemeAttributes.iconTintColor)
                ),
                clickListener = { clickListener(it.tooltip) }
            )
        }
    }

    /**
     * The disclosure text is shown unchanged, using the left-aligned disclaimer layout.
     */
    private fun createDisclaimerCell(disclosure: String): DisclaimerViewModel {
        return DisclaimerViewModel(DisclaimerViewHolder.Layout.LEFT_DISCLOSURE, disclosure)
    }

    /**
     * Builds a plain sheet with the tooltip's title as header and its body as text, with no
     * learn-more link.
     */
    fun createTooltipSheet(tooltip: ToolTip): BottomSheetLayoutModel {
        return bottomSheetModelFactory.buildSheet(
            header = tooltip.title,
            body = tooltip.body
        )
    }

    /**
     * Builds an option menu with no header and a single item. Its message is the tooltip body, a
     * space, and the learn-more string. The item's listener reads learnMoreUrl with !!, so the
     * tooltip must carry a URL by the time the item is tapped, or the tap throws.
     */
    fun createTooltipSheetModel(
        tooltip: ToolTip,
        onDisclosureClick: (linkUrl: URL) -> Unit
    ): BottomSheetModel.OptionMenu {
        return BottomSheetModel.OptionMenu(
            null,
            listOf(
                BottomSheetModel.OptionMenu.OptionMenuItem.ListViewTwo(
                    title = tooltip.title,
                    message = "${tooltip.body} ${resources.getString(AddMoneyStringRes.tooltipLearnMore)}",
                    icon = null,
                    listener = { onDisclosureClick(tooltip.learnMoreUrl!!) }
                )
            )
        )
    }

    /**
     * Wraps a URL in the router's web-view model.
     */
    fun createRouterModel(url: URL): WebViewModel = WebViewModel(url)
}
