/*
 * Builds the cells for choosing the source of a transfer, plus a separate set of FAQ cells.
 * createSourceCells assembles them in a fixed order: an optional link-bank prompt, one tappable
 * row per available source, an optional section of disabled rows with a warning tooltip, then an
 * info row and a disclaimer. Every click goes back to a callback from the caller. The per-source
 * callbacks receive the tapped Source or UnavailableSource.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.AccountType
import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.UnavailableSource
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewOneViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel
import com.velvomex.designcomponents.dialogs.model.OptionItem
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.viewmodel.ContainerToolTipAdapter
import com.velvomex.flows.transfer.util.TransferStrings
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.bridge.ThemeBridgeColorIds
import com.velvomex.utils.span.SpanTextFormatter

class SourceSelectionCellFactory(
    private val resources: Resources,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val spanUtils: SpanTextFormatter,
    private val disclosureFactory: TransferStrings
) {

    /**
     * Example: one non-external source and two unavailable sources give nine cells: link prompt,
     * source row, spacer, header, spacer, two unavailable rows, retire info and disclaimer. With
     * an external source and no unavailable ones, the list holds only the source rows, retire info
     * and disclaimer.
     */
    fun createSourceCells(
        sources: List<Source>,
        unavailableSources: List<UnavailableSource>?,
        onLinkExternalBankClick: () -> Unit,
        onSourceClick: (Source) -> Unit,
        onRetireInfoClick: () -> Unit,
        onUnavailableSourceClick: (UnavailableSource) -> Unit
    ): List<Cell<*>> {
        val result = mutableListOf<Cell<*>>()
        // The link prompt depends on type == AccountType.EXTERNAL. That field is different from
        // the fundType that sourceCells checks for labels. The copied list is only tested for
        // emptiness.
        val externalSources = mutableListOf<Source>().apply {
            addAll(sources.filter { it.type == AccountType.EXTERNAL })
        }
        if (externalSources.isEmpty()) {
            result.add(linkExternalBankCell(onLinkExternalBankClick))
        }

        // The retire and disclosure cells are built here but appended last, after any unavailable
        // section.
        val sourceCells = sourceCells(sources, onSourceClick)
        val retireCell = retireInfoCell(onRetireInfoClick)
        val disclosureCell = disclosureCell()

        result.addAll(sourceCells)

        // A null or empty list skips the whole section, including its spacers and header.
        if (!unavailableSources.isNullOrEmpty()) {
            result.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            result.add(sectionHeaderCell())
            result.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            result.addAll(unavailableSourceCells(unavailableSources, onUnavailableSourceClick))
        }

        result.add(retireCell)
        result.add(disclosureCell)
        return result
    }

    /**
     * Returns three cells: explanatory text, then the retire FAQ item, then the custodial FAQ
     * item, which is the reverse of the parameter order.
     */
    fun createFaqCells(
        custodialFaqClickListener: () -> Unit,
        retireFaqClickListener: () -> Unit
    ): List<Cell<*>> {
        return listOf(
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodySecondarySmall,
                text = resources.getString(TransferStringIds.why_stock_then_custody)
            ),
            retireFaqCell(retireFaqClickListener),
            custodialFaqCell(custodialFaqClickListener)
        )
    }

    /**
     * Keeps the input order with one row per source. An empty list yields no rows.
     */
    private fun sourceCells(
        sources: List<Source>,
        onSourceClick: (Source) -> Unit
    ): List<Cell<*>> {
        val sourceCells = mutableListOf<Cell<*>>()
        // Each row's click captures its own source, so onSourceClick receives the Source that was
        // tapped.
        sources.forEach { source ->
            sourceCells.add(
                listViewTwoCellFactory.createListViewTwoModel(
                    header = if (source.fundType == FundType.EXTERNAL_BANK) {
                        // External-bank sources get a generic header and move their own name into
                        // the description. Other sources show their name over their description.
                        resources.getString(CommonStrings.external_bank_account)
                    } else {
                        source.name
                    },
                    description = if (source.fundType == FundType.EXTERNAL_BANK) {
                        source.name
                    } else {
                        source.description
                    },
                    leadingIcon = IconResource.UrlResource(
                        url = source.iconUrl,
                        colorResource = ResourceValue.Color(ThemeBridgeColorIds.colorAccent)
                    ),
                    onClick = { onSourceClick(source) }
                )
            )
        }
        return sourceCells
    }

    /**
     * Passes the whole label as both arguments to underlineSubText.
     */
    private fun linkExternalBankCell(function: () -> Unit) =
        ListViewOneViewModel(
            header = resources.getString(TransferStringIds.link_external_account).let {
                spanUtils.underlineSubText(it, it)
            },
            onClick = function
        )

    /**
     * Html.fromHtml turns markup in the resource string into styled text.
     */
    private fun retireInfoCell(function: () -> Unit) =
        ListViewOneViewModel(
            header = Html.fromHtml(resources.getString(TransferStringIds.source_selection_retire_info)),
            onClick = function
        )

    /**
     * The disclaimer text comes from TransferStrings.getCombinedLabel. The third constructor
     * argument is passed as null.
     */
    private fun disclosureCell(): DisclaimerViewModel =
        DisclaimerViewModel(
            layout = DisclaimerViewHolder.Layout.DEFAULT,
            disclaimerText = disclosureFactory.getCombinedLabel(),
            null
        )

    private fun sectionHeaderCell(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = resources.getString(TransferStringIds.stock_paused)
        ).toCell()

    /**
     * Each unavailable source becomes a disabled row wrapped in ContainerToolTipAdapter with a
     * warning icon. The click is set on the wrapper, because the inner row has no onClick.
     */
    private fun unavailableSourceCells(
        unavailableSources: List<UnavailableSource>?,
        onUnavailableSourceClick: (UnavailableSource) -> Unit
    ): List<Cell<*>> {
        if (unavailableSources == null) return emptyList()

        val sourceCells = mutableListOf<Cell<*>>()
        // The inner row is cast unchecked to Cell<RecyclerView.ViewHolder> to fit the adapter's
        // model type. The click captures the tapped UnavailableSource.
        unavailableSources.forEach { source ->
            sourceCells.add(
                ContainerToolTipAdapter(
                    model = @Suppress("UNCHECKED_CAST") (listViewTwoCellFactory.createListViewTwoModel(
                        header = source.name,
                        description = source.description,
                        leadingIcon = IconResource.UrlResource(source.iconUrl),
                        isEnabled = false
                    ) as Cell<RecyclerView.ViewHolder>),
                    tooltipIcon = IconResource.DrawableRes(DrawableResources.warning_icon),
                    clickListener = { onUnavailableSourceClick(source) }
                )
            )
        }
        return sourceCells
    }

    /**
     * The listener is nullable and is invoked with ?., so a null listener makes the click do
     * nothing.
     */
    private fun retireFaqCell(retireFaqClickListener: (() -> Unit)?) =
        OptionItem(
            DrawableResources.info_circle_stroke,
            resources.getString(StringResources2.learn_more_stock_retire_info),
            { retireFaqClickListener?.invoke() }
        )

    /**
     * Same as retireFaqCell, but with the custodians label.
     */
    private fun custodialFaqCell(custodialFaqClickListener: (() -> Unit)?) =
        OptionItem(
            DrawableResources.info_circle_stroke,
            resources.getString(StringResources2.learn_more_custodians),
            { custodialFaqClickListener?.invoke() }
        )
}
