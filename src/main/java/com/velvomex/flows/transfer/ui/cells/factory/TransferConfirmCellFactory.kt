/*
 * Builds the separate rows of a transfer confirmation screen: amount, availability, source,
 * destination, instant fee, total received, date, spacing and footnote disclaimer. Each public
 * method stands alone and returns one cell model, so the caller chooses which rows appear and in
 * what order. Most rows are title/description pairs made by ListViewTwoCellFactory, with titles
 * from string resources and values formatted by the injected money, date and copy helpers. The
 * factory keeps no state of its own, and click behaviour comes in only as callbacks passed per
 * call.
 */
package com.velvomex.flows.transfer.ui.cells.factory

import android.content.res.Resources
import com.velvomex.api.transferrouter.model.Destination
import com.velvomex.api.transferrouter.model.EstimatedProcessingTime
import com.velvomex.api.transferrouter.model.FootnoteType
import com.velvomex.api.transferrouter.model.InstantTransferFee
import com.velvomex.api.transferrouter.model.Source
import com.velvomex.api.transferrouter.model.TransferFootnote
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.factory.ListViewTwoCellFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cellslegacy.holder.DisclaimerViewHolder
import com.velvomex.designcomponents.cellslegacy.model.DisclaimerViewModel as DisclaimerCellModel
import com.velvomex.flows.transfer.TransferStrings
import com.velvomex.flows.transfer.util.OmniCopyUtils
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.TextFormatUtils
import com.velvomex.utils.span.SpanUtils
import java.net.URL
import java.time.LocalDate

class TransferConfirmCellFactory(
    private val resources: Resources,
    private val textFormatUtils: TextFormatUtils,
    private val moneyUtils: MoneyUtils,
    private val listViewTwoCellFactory: ListViewTwoCellFactory,
    private val omniCopyUtils: OmniCopyUtils,
    private val spanUtils: SpanUtils,
) {

    /**
     * Formats the amount with the plain money formatter, the same one totalReceivedCell uses.
     */
    fun amountCell(amount: Money): ListViewTwoViewModel {
        return listViewTwoCellFactory.create(
            titleText = resources.getString(TransferStrings.transferAmount),
            descriptionText = moneyUtils.formatMoney(amount)
        )
    }

    /**
     * The availability string is shown unchanged unless the processing time is INSTANT.
     */
    fun availabilityCell(
        availability: String,
        estimatedProcessingTime: EstimatedProcessingTime,
    ): ListViewTwoViewModel {
        // Only INSTANT goes through formatAvailability, and every other processing time shows the
        // raw string from the model.
        val availabilityText = if (estimatedProcessingTime == EstimatedProcessingTime.INSTANT) {
            omniCopyUtils.formatAvailability(availability)
        } else {
            availability
        }

        return listViewTwoCellFactory.create(
            titleText = resources.getString(TransferStrings.transferAvailability),
            descriptionText = availabilityText
        )
    }

    /**
     * Turns all footnotes into one clickable disclaimer text and ties each LINK body's text to a
     * handler that passes that body's URL to linkHandler.
     */
    fun footnoteCell(
        footnotes: List<TransferFootnote>,
        linkHandler: (URL) -> Unit,
    ): DisclaimerCellModel {
        // Filled while the text is built; each link text gets its click handler.
        val links = mutableListOf<Pair<String, () -> Unit>>()

        // The links list is filled inside joinToString, which runs while the text argument is
        // built, so it already holds every link when clickRegexMatches reads it. For example, one
        // footnote with symbol "*" and bodies RAW "Fees apply." and LINK "Learn more" gives "*Fees
        // apply.\nLearn more" and one link entry keyed by "Learn more". A null symbol adds
        // nothing, footnotes are separated by a blank line, and unknown body types fall back to
        // their plain text.
        return DisclaimerCellModel(
            layout = DisclaimerViewHolder.Layout.DEFAULT,
            text = spanUtils.clickRegexMatches(
                footnotes.joinToString("\n\n") { footnote ->
                    "${footnote.symbol ?: ""}${footnote.body.joinToString("\n") { body ->
                        when (body.type) {
                            FootnoteType.RAW -> body.text
                            FootnoteType.LINK -> {
                                links.add(body.text to { linkHandler(body.url!!) })
                                body.text
                            }
                            else -> body.text
                        }
                    }}"
                },
                links = links,
            ),
        )
    }

    fun sourceCell(source: Source): ListViewTwoViewModel {
        return listViewTwoCellFactory.create(
            titleText = resources.getString(TransferStrings.transferFrom),
            descriptionText = source.name,
        )
    }

    /**
     * Uses the precision money formatter for the fee, and a tap anywhere on the row calls
     * showTooltip.
     */
    fun feeCell(
        fee: InstantTransferFee,
        showTooltip: () -> Unit,
    ): ListViewTwoViewModel {
        return listViewTwoCellFactory.create(
            titleText = spanUtils.appendIcon(
                text = resources.getString(TransferStrings.instantTransferFee),
            ),
            descriptionText = moneyUtils.formatMoneyWithPrecision(
                fee.amount
            ),
            onClick = showTooltip
        )
    }

    fun spacingCell(): SpacingCellModel {
        return SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_1X)
    }

    fun destinationCell(destination: Destination): ListViewTwoViewModel {
        return listViewTwoCellFactory.create(
            titleText = resources.getString(TransferStrings.transferTo),
            descriptionText = destination.name,
        )
    }

    fun totalReceivedCell(totalReceived: Money): ListViewTwoViewModel {
        return listViewTwoCellFactory.create(
            titleText = resources.getString(TransferStrings.totalReceived),
            descriptionText = moneyUtils.formatMoney(totalReceived),
        )
    }

    fun dateCell(date: LocalDate): ListViewTwoViewModel {
        return listViewTwoCellFactory.create(
            titleText = resources.getString(TransferStrings.transferDate),
            descriptionText = textFormatUtils.formatDate(date),
        )
    }
}
