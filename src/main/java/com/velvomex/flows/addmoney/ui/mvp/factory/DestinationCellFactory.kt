/*
 * Turns an add money destination response into the ordered list of recycler cells for the
 * destination picker, and builds the tooltip sheets and link models that those cells lead to.
 * createCells is the entry point: it pulls the header and disclosure text from Resources and the
 * response, and delegates each row to ListViewTwoCellFactory. Clicks are not handled here; each
 * row closes over its own destination or tooltip and hands it to the caller's listener. The
 * remaining public methods are called later, once the caller receives a tooltip or URL from those
 * listeners.
 */
package com.velvomex.flows.addmoney.ui.mvp.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.core.resources.ImageTint
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.api.transferrouter.model.AddMoneyDestination
import com.velvomex.api.transferrouter.model.ContextualDestination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.UnavailableFundingAccount
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.HeaderStyle
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel as HeaderCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.CellUtils
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel as DisclaimerCellModel
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetModelFactory
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.flows.addmoney.AddMoneyResources
import com.velvomex.flows.addmoney.ui.viewmodel.AddMoneyUnavailableAccountViewModel
import com.velvomex.flows.addmoney.util.CopyUtils
import com.velvomex.router.model.ClickableLink
import com.velvomex.theme.ThemeColors
import com.velvomex.theme.assets.ThemeAssets
import java.net.URL

internal class DestinationCellFactory(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val copyUtils: CopyUtils,
    private val bottomSheetModelFactory: BottomSheetModelFactory
) {

    /**
     * Always emits a header, the selectable destinations, a spacer and a final disclosure; the
     * unavailable section is added only when that list is non-empty. For example, two destinations
     * and no unavailable accounts give five cells, while two destinations and one unavailable
     * account give eight: header, two rows, spacer, unavailable header, spacer, one account row,
     * disclosure.
     */
    fun createCells(
        addMoneyDestination: AddMoneyDestination,
        destinationClickListener: (ContextualDestination) -> Unit,
        tooltipClickListener: (ToolTip) -> Unit
    ): List<RecyclerCell> = buildList {
        add(makeHeaderCell())
        addAll(addMoneyDestination.destinations.makeDestinations(destinationClickListener))
        add(makeSpacer())
        if (addMoneyDestination.unavailableDestinations.isNotEmpty()) {
            add(makeUnavailableHeader())
            add(makeSpacer())
            addAll(
                addMoneyDestination.unavailableDestinations.makeUnavailableAccounts(
                    tooltipClickListener = tooltipClickListener
                )
            )
        }
        add(addMoneyDestination.disclosure.makeDisclosure())
    }

    /**
     * Each row's click passes back the destination it was built from, so the caller can tell rows
     * apart without indexes.
     */
    private fun List<ContextualDestination>.makeDestinations(
        clickListener: (ContextualDestination) -> Unit
    ): List<RecyclerCell> = map { destination ->
        listViewTwoCellFactory.makeListViewTwoCell(
            heading = destination.name,
            subTitle = destination.buildDescription(),
            iconSource = ImageResource.IconSource(
                url = destination.iconUrl,
                tint = ImageTint.ColorResTint(colorRes = com.velvomex.theme.rise.bridge.R.color.account_type)
            ),
            clickListener = { clickListener(destination) }
        )
    }

    /**
     * Each row is built with buildAsDisabled set to false and gets no click listener argument, so
     * the only callback wired here is the tooltip icon, which reports that account's own tooltip.
     */
    private fun List<UnavailableFundingAccount>.makeUnavailableAccounts(
        tooltipClickListener: (ToolTip) -> Unit
    ): List<RecyclerCell> = map { account ->
        AddMoneyUnavailableAccountViewModel(
            cell = listViewTwoCellFactory.makeListViewTwoCell(
                heading = account.name,
                subTitle = account.description,
                iconSource = ImageResource.IconSource(
                    url = account.iconUrl,
                    tint = ImageTint.ColorResTint(colorRes = com.velvomex.theme.rise.bridge.R.color.account_type)
                ),
                buildAsDisabled = false
            ),
            unavailableIcon = ImageResource.IdResource(
                drawableResId = ThemeAssets.tooltipIcon,
                tint = ImageTint.AttrTint(attrRes = ThemeColors.unavailableIconTint)
            ),
            tooltipClickListener = {
                tooltipClickListener(account.tooltip)
            }
        )
    }

    /**
     * A null description yields a null subtitle. An INSTANT destination has its description passed
     * through copyUtils; any other processing time shows the description unchanged.
     */
    private fun ContextualDestination.buildDescription(): CharSequence? = description?.let {
        if (estimatedProcessingTime == EstimatedProcessingTime.INSTANT) copyUtils.formatInstantDescription(it)
        else description
    }

    private fun makeHeaderCell(): HeaderCellModel =
        HeaderCellModel(
            style = HeaderStyle.L,
            title = resources.getString(AddMoneyResources.header_destination_options)
        )

    private fun makeSpacer(): SpacingCellModel =
        SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X)

    private fun makeUnavailableHeader(): RecyclerCell =
        CellUtils.toCell(
            TextViewModel(
                TextViewHolder.Layouts.BodyLarge,
                resources.getString(AddMoneyResources.header_unavailable_destinations)
            )
        )

    /**
     * The receiver is nullable, so a missing disclosure still produces a disclaimer cell, one
     * whose text is null, and the list always ends with a disclaimer.
     */
    private fun String?.makeDisclosure() = DisclaimerCellModel(
        layout = DisclaimerViewHolder.Layout.LEFT_DISCLOSURE,
        disclaimerText = this
    )

    /**
     * Builds a bottom sheet model from [tooltip] with a single disclosure whose text is the
     * tooltip body followed by an extra line; clicking it passes the tooltip's learn more URL
     * to [onDisclosureClick].
     *
     * @param tooltip The base toolTip to generate the bottomSheet from.
     * @param onDisclosureClick Invoked with the tooltip's learn more URL.
     * @return A bottom sheet model with a clickable disclosure.
     */
    fun makeTooltipWithNavigation(
        tooltip: ToolTip,
        onDisclosureClick: (url: URL) -> Unit
    ) = BottomSheetModel.SubTitles(
        null,
        subTitleModels = listOf(
            BottomSheetModel.SubTitles.SubTitleModel.Disclosure(
                heading = tooltip.title,
                disclosureText = "${tooltip.body} ${resources.getString(AddMoneyResources.disclaimer_open_link)}",
                targetText = null,
                clickListener = { onDisclosureClick.invoke(tooltip.learnMoreUrl!!) }
            )
        )
    )

    /**
     * Wraps a URL, such as the one reported by makeTooltipWithNavigation's click callback, in a
     * ClickableLink model.
     */
    fun makeRouterModel(url: URL) = ClickableLink(
        url = url
    )

    /**
     * Unlike makeTooltipWithNavigation, this sheet shows only the tooltip title as its heading and
     * the body as its subheading, with no clickable link.
     */
    fun makeBottomSheet(tooltip: ToolTip): BottomSheet = bottomSheetModelFactory.createBottomSheet(
        heading = tooltip.title,
        subheading = tooltip.body
    )
}
