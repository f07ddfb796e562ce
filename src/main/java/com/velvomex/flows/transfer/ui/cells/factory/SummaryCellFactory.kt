package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.FootnoteBody
import com.velvomex.api.transferrouter.model.FootnoteType
import com.velvomex.api.transferrouter.model.InstantTransferFee
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.TransferFootnote
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.util.SpannedTextFormatter
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.TextFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL
import java.time.LocalDate

/**
 * SummaryCellFactory
 *
 * Factory for creating the summary cells of the transfer flow
 */
public class SummaryCellFactory(
    private val resources: Resources,
    private val textFormatUtils: TextFormatter,
    private val moneyUtils: MoneyFormatter,
    private val listViewTwoCellFactory: ListViewTwoModelFactory,
    private val omniCopyUtils: SpannedTextFormatter,
    private val spanUtils: SpanTextFormatter,
) {

    /**
     * Method to create the destination cell
     *
     * @param destination The destination of the transfer
     *
     * @return [ListViewTwoViewModel] representing the destination of the transfer
     */
    public fun createDestinationCell(destination: Destination): ListViewTwoViewModel = listViewTwoCellFactory.create(
        label = resources.getString(TransferStringIds.summaryDestinationLabel),
        description = destination.name,
    )

    /**
     * Method to create the amount cell
     *
     * @param amount The amount to include on this cell
     *
     * @return [ListViewTwoViewModel] representing the amount of the transfer
     */
    public fun createAmountCell(amount: Money): ListViewTwoViewModel = listViewTwoCellFactory.create(
        label = resources.getString(TransferStringIds.summaryAmountLabel),
        description = moneyUtils.formatMoney(money = amount),
    )

    /**
     * Method to create the fee cell of an instant transfer
     *
     * @param fee The fee of the transfer
     * @param showTooltip Invoked when the info tooltip is tapped
     *
     * @return [ListViewTwoViewModel] representing the fee of the transfer
     */
    public fun createFeeCell(fee: InstantTransferFee, showTooltip: () -> Unit): ListViewTwoViewModel =
        listViewTwoCellFactory.create(
            label = spanUtils.bold(
                text = resources.getString(TransferStringIds.summaryFeeLabel),
            ),
            description = moneyUtils.formatMoney(money = fee.amount),
            infoTooltipListener = showTooltip,
        )

    /**
     * Method to create the date cell
     *
     * @param date The date to display
     *
     * @return [ListViewTwoViewModel] which represents the date of the transfer
     */
    public fun createDateCell(date: LocalDate): ListViewTwoViewModel = listViewTwoCellFactory.create(
        label = resources.getString(TransferStringIds.summaryDateLabel),
        description = textFormatUtils.formatMediumDate(date),
    )

    /**
     * Method to create the source account name of the account transferring funds
     *
     * @param source the source account that is transferring funds
     *
     * @return [ListViewTwoViewModel] representing the source of transferred funds
     */
    public fun createSourceCell(source: Source): ListViewTwoViewModel = listViewTwoCellFactory.create(
        label = resources.getString(TransferStringIds.summarySourceLabel),
        description = source.name,
    )

    /**
     * Method to create the availability cell for the transferred funds
     *
     * @param availability The availability text to display
     * @param estimatedProcessingTime the estimated processing time; for instant transfers the
     *      availability text is formatted by [SpannedTextFormatter]
     *
     * @return [ListViewTwoViewModel] representing the availability of transferred funds
     */
    public fun createAvailabilityCell(
        availability: String,
        estimatedProcessingTime: EstimatedProcessingTime,
    ): ListViewTwoViewModel {
        // Only INSTANT gets an icon prepended. Every other processing time shows the availability
        // text unchanged.
        val description = when (estimatedProcessingTime) {
            EstimatedProcessingTime.INSTANT -> {
                omniCopyUtils.prependIcon(text = availability)
            }
            else -> availability
        }

        return listViewTwoCellFactory.create(
            label = resources.getString(TransferStringIds.summaryAvailabilityLabel),
            description = description,
        )
    }

    /**
     * Method to create the cell for the total amount the user has received
     *
     * @param totalReceived The total amount of funds received from the transfer
     *
     * @return [ListViewTwoViewModel] representing the total amount received for the
     * full transfer
     */
    public fun createTotalReceivedCell(totalReceived: Money): ListViewTwoViewModel = listViewTwoCellFactory.create(
        label = resources.getString(TransferStringIds.summaryTotalReceivedLabel),
        description = moneyUtils.formatMoney(money = totalReceived),
    )

    /**
     * Method to create multiple footnotes to be displayed as a disclaimer presented to the user
     *
     * @param footnotes The footnotes to be displayed
     *
     * @return [DisclaimerViewModel]
     */
    public fun createFootnotesCell(
        footnotes: List<TransferFootnote>,
        linkHandler: (URL) -> Unit,
    ): DisclaimerViewModel {
        // Collect all of the click targets with the footnote text
        val clickTargets = mutableListOf<Pair<String, () -> Unit>>()

        // Create the text for all footnotes, separated by 2 newlines
        val text = footnotes.joinToString("\n\n") { footnote ->
            formatFootnote(
                clickTargets = clickTargets,
                linkHandler = linkHandler,
                footnote = footnote,
            )
        }

        // Create the spannable allowing for clickable targets
        val formattedText = spanUtils.makeClickableMatches(
            text = text,
            clickableSubTexts = clickTargets,
        )

        // clickTargets is filled as a side effect while the footnote text is joined. It must be
        // complete before makeClickableMatches runs, so keep that order.
        return DisclaimerViewModel(
            layout = DisclaimerViewHolder.Layout.DEFAULT,
            disclaimerText = formattedText,
        )
    }

    /**
     * Method to create a spacer cell
     *
     * @return [SpacingCellModel]
     */
    public fun createSpacerCell(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X)

    /**
     * The symbol, or nothing when it is null, is followed directly by the bodies joined with
     * single newlines. For example, symbol "*" with bodies "A" and "B" gives "*A\nB". A second
     * footnote "†C" then yields "*A\nB\n\n†C".
     */
    private fun formatFootnote(
        clickTargets: MutableList<Pair<String, () -> Unit>>,
        linkHandler: (URL) -> Unit,
        footnote: TransferFootnote,
    ): CharSequence = "${footnote.symbol.orEmpty()}${
        footnote.body.joinToString(separator = "\n") { body ->
            formatFootnoteBody(clickTargets, linkHandler, body)
        }
    }"

    /**
     * Returns the body text for every type. Only LINK also registers a click target keyed by that
     * same text.
     */
    private fun formatFootnoteBody(
        clickTargets: MutableList<Pair<String, () -> Unit>>,
        linkHandler: (URL) -> Unit,
        it: FootnoteBody,
    ) = when (it.type) {
        FootnoteType.RAW -> it.text
        // Build the click target into the footnote
        FootnoteType.LINK -> {
            // The lambda captures this body, so its URL is read only when the link is tapped.
            clickTargets += (it.text to { openFootnoteLink(linkHandler, footnoteBody = it) })
            it.text
        }
        else -> it.text
    }

    /**
     * A LINK body must carry a url. `!!` throws when a link without one is tapped.
     */
    private fun openFootnoteLink(
        linkHandler: (URL) -> Unit,
        footnoteBody: FootnoteBody,
    ): Unit = linkHandler(footnoteBody.url!!)
}
