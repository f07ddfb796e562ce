/*
 * Builds the RecyclerView cell lists for a money-movement result screen and for the action buttons
 * below it. Each public build…SuccessCells method returns the same seven-cell sequence:
 * illustration, spacer, bold title, spacer, transfer description, spacer, and one
 * SuccessInfoCellModel. The methods differ only in the title string and in which private builder
 * fills the last slot. The description text is chosen by schedule type, destination and whether a
 * fee is present. Every button builder ends in buildButtons, which always closes the list with a
 * 2x spacer. Fields are read-only collaborators, so one instance can build lists repeatedly.
 */
package com.velvomex.flows.moneymovement.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.base.resources.CommonStrings
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.flows.moneymovement.MoneyMovementStrings
import com.velvomex.flows.moneymovement.domain.model.TransferSchedule
import com.velvomex.flows.moneymovement.domain.model.TransferSuccess
import com.velvomex.flows.moneymovement.domain.model.requiresAction
import com.velvomex.flows.moneymovement.ui.cells.model.SuccessInfoCellModel
import com.velvomex.flows.moneymovement.utils.MoneyCalculator
import com.velvomex.flows.moneymovement.utils.ScheduleFrequencyMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import java.time.LocalDate

/**
 * Labels are resolved from the injected Resources on every call rather than cached, and date and
 * money text comes from the injected formatters.
 */
internal class MoneyMovementCellFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val setScheduleUtils: ScheduleFrequencyMapper,
    private val dateUtils: DateUtils2,
    private val disclosureFactory: com.velvomex.flows.moneymovement.utils.MoneyMovementStrings,
) {

    /**
     * The title depends on details.type.requiresAction(): true selects
     * TRANSFER_FAILED_WITH_ACTION_REQUIRED, false selects TRANSFER_FAILED_TITLE. The last cell
     * comes from buildFailedCell, which makes the same requiresAction() check for its second
     * heading.
     */
    fun buildSuccessCells(
        transferSuccess: TransferSuccess,
    ): List<Cell<*>> {
        val details = transferSuccess
        val successTitle = if (details.type.requiresAction()) {
            MoneyMovementStrings.TRANSFER_FAILED_WITH_ACTION_REQUIRED
        } else {
            MoneyMovementStrings.TRANSFER_FAILED_TITLE
        }

        // The spacer sizes go 4x, 2x, 4x between the four content cells, so the returned list
        // always holds seven cells.
        return buildList {
            add(createImageCell())
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(createTitleCell(resources.getString(successTitle)))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(buildTransferAmountCell(details))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(buildFailedCell(details))
        }
    }

    /**
     * Same seven-cell layout as buildSuccessCells. requiresAction() picks between
     * TRANSFER_SCHEDULED_LENGTHEN_LOG_RUN and TRANSFER_SCHEDULED_TITLE, and buildScheduledCell
     * fills the last slot.
     */
    fun buildScheduledSuccessCells(transferSuccess: TransferSuccess): List<Cell<*>> {
        val details = transferSuccess
        val successTitle = if (details.type.requiresAction()) {
            MoneyMovementStrings.TRANSFER_SCHEDULED_LENGTHEN_LOG_RUN
        } else {
            MoneyMovementStrings.TRANSFER_SCHEDULED_TITLE
        }

        return buildList {
            add(createImageCell())
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(createTitleCell(resources.getString(successTitle)))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(buildTransferAmountCell(details))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(buildScheduledCell(details))
        }
    }

    /**
     * Unlike the failed and scheduled variants, the title here is fixed and does not depend on
     * requiresAction(). The last slot comes from buildExternalDebitCell.
     */
    fun buildExternalDebitSuccessCells(transferSuccess: TransferSuccess): List<Cell<*>> {
        val details = transferSuccess
        return buildList {
            add(createImageCell())
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(createTitleCell(resources.getString(MoneyMovementStrings.EXTERNAL_DEBIT_SUCCESS_TITLE)))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(buildTransferAmountCell(details))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(buildExternalDebitCell(details))
        }
    }

    /**
     * Fixed PENDING_SUCCESS_TITLE title. The closing info cell from buildPendingCell varies only
     * in its initiated timestamp.
     */
    fun buildPendingSuccessCells(transferSuccess: TransferSuccess): List<Cell<*>> {
        val details = transferSuccess
        return buildList {
            add(createImageCell())
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(createTitleCell(resources.getString(MoneyMovementStrings.PENDING_SUCCESS_TITLE)))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(buildTransferAmountCell(details))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(buildPendingCell(details))
        }
    }

    /**
     * Fixed COMPLETED_SUCCESS_TITLE title. The closing cell from buildCompletedCell shows the
     * initiated timestamp and the next transfer's weekday date.
     */
    fun buildCompletedSuccessCells(transferSuccess: TransferSuccess): List<Cell<*>> {
        val details = transferSuccess
        return buildList {
            add(createImageCell())
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(createTitleCell(resources.getString(MoneyMovementStrings.COMPLETED_SUCCESS_TITLE)))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_2X))
            add(buildTransferAmountCell(details))
            add(createSpacer(SpacingViewHolder.Layout.SPACE_4X))
            add(buildCompletedCell(details))
        }
    }

    /**
     * When dismissCtaHidden is true, the result is a single DISMISS_CTA_TEXT button wired to
     * primaryCtaListener plus a trailing spacer (2 cells), and onDismissClick is ignored.
     * Otherwise it is four cells with a secondary button labelled DISMISS_SECONDARY_CTA_TEXT.
     * Because that label is non-null, buildButtons applies !! to onDismissClick, so it must be
     * non-null whenever dismissCtaHidden is false.
     */
    fun buildPrimaryWithOptionalDismiss(
        primaryCtaListener: () -> Unit,
        onDismissClick: (() -> Unit)?,
        dismissCtaHidden: Boolean,
    ): List<Cell<*>> = if (dismissCtaHidden) {
        buildDismissOnlyButtons(primaryCtaListener)
    } else {
        buildButtons(
            primaryCta = resources.getString(CommonStrings.DISMISS_CTA_TEXT),
            secondaryCta = resources.getString(MoneyMovementStrings.DISMISS_SECONDARY_CTA_TEXT),
            primaryCtaListener = primaryCtaListener,
            secondaryCtaListener = onDismissClick,
        )
    }

    /**
     * Mirrors buildPrimaryWithOptionalDismiss but labels the secondary button
     * OPTIONAL_SECONDARY_CTA_TEXT. onSecondaryClick must be non-null whenever secondaryCtaHidden
     * is false, or buildButtons throws a NullPointerException.
     */
    fun buildPrimaryWithOptionalSecondary(
        primaryCtaListener: () -> Unit,
        onSecondaryClick: (() -> Unit)?,
        secondaryCtaHidden: Boolean,
    ): List<Cell<*>> = if (secondaryCtaHidden) {
        buildDismissOnlyButtons(primaryCtaListener)
    } else {
        buildButtons(
            primaryCta = resources.getString(CommonStrings.DISMISS_CTA_TEXT),
            secondaryCta = resources.getString(MoneyMovementStrings.OPTIONAL_SECONDARY_CTA_TEXT),
            primaryCtaListener = primaryCtaListener,
            secondaryCtaListener = onSecondaryClick,
        )
    }

    /**
     * Passing null for both secondary arguments makes buildButtons skip the secondary branch, so
     * the result is the primary button followed by the 2x spacer.
     */
    fun buildSingleButtonCells(
        primaryCta: CharSequence,
        primaryCtaListener: () -> Unit,
    ): List<Cell<*>> {
        return buildButtons(
            primaryCta = primaryCta,
            secondaryCta = null,
            primaryCtaListener = primaryCtaListener,
            secondaryCtaListener = null,
        )
    }

    /**
     * Produces six cells in order: disclosure text with its tappable CTA text wired to
     * disclosureClickListener, a 1x spacer, then the four cells buildButtons makes for two
     * buttons. The disclosure block always comes before the buttons because the list is
     * concatenated with plus.
     */
    fun buildDisclosureTwoCtaCells(
        primaryCta: CharSequence,
        secondaryCta: CharSequence,
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: () -> Unit,
        disclosureClickListener: () -> Unit,
    ): List<Cell<*>> {
        return listOf(
            withDefaultSpacing(
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodySecondarySmall,
                    text = resources.getString(MoneyMovementStrings.VISA_DISCLOSURE_TEXT),
                    ctaText = resources.getString(CommonStrings.GENERAL_ERROR_TITLE_TEXT),
                    colorRes = 2,
                    listener = disclosureClickListener,
                ),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        ).plus(
            buildButtons(
                primaryCta = primaryCta,
                secondaryCta = secondaryCta,
                primaryCtaListener = primaryCtaListener,
                secondaryCtaListener = secondaryCtaListener,
            ),
        )
    }

    /**
     * Same disclosure text and 1x spacer as buildDisclosureTwoCtaCells, followed by a single
     * primary button and its trailing spacer, for four cells in total.
     */
    fun buildDisclosureCtaCells(
        primaryCta: CharSequence,
        primaryCtaListener: () -> Unit,
        disclosureClickListener: () -> Unit,
    ): List<Cell<*>> {
        return listOf(
            withDefaultSpacing(
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodySecondarySmall,
                    text = resources.getString(MoneyMovementStrings.VISA_DISCLOSURE_TEXT),
                    ctaText = resources.getString(CommonStrings.GENERAL_ERROR_TITLE_TEXT),
                    colorRes = 2,
                    listener = disclosureClickListener,
                ),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
        ).plus(
            buildButtons(
                primaryCta = primaryCta,
                secondaryCta = null,
                primaryCtaListener = primaryCtaListener,
                secondaryCtaListener = null,
            ),
        )
    }

    private fun createSpacer(
        layout: SpacingViewHolder.Layout,
    ): SpacingCellModel {
        return SpacingCellModel(layout)
    }

    /**
     * Uses the shared success illustration at SIZE_64 for every result screen, including the
     * failed and pending ones, wrapped in the default horizontal spacing.
     */
    private fun createImageCell(): Cell<*> {
        return withDefaultSpacing(
            ImageResourceViewModel(
                layout = ImageViewHolderNew.Layouts.DEFAULT_IMAGE,
                mediaResource = IconResource.DrawableRes(
                    drawableRes = DrawableResources.successIllustration,
                    iconsSize = IconSize.SIZE_64,
                ),
            ),
        )
    }

    /**
     * Large bold title. The caller passes an already-resolved string, not a resource id.
     */
    private fun createTitleCell(
        title: CharSequence,
    ): Cell<*> {
        return withDefaultSpacing(
            TextViewModel2(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = title,
                textStyle = TextViewHolder.TextStyle.BOLD,
            ),
        )
    }

    /**
     * Builds the one-paragraph summary under the title. The amount is formatted with
     * formatMoneyDropZeros. The frequency label is lowercased, or replaced by an empty string when
     * details.frequency is null. Both the frequency and the weekday date of nextTransferDate are
     * computed before the branch and are read only by the Recurring cases.
     */
    private fun buildTransferAmountCell(
        details: TransferSuccess,
    ): Cell<*> {
        val amountFormatted = moneyUtils.formatMoneyDropZeros(details.amount)
        val scheduleFrequency =
            details.frequency?.let { setScheduleUtils.getFrequencyLabel(it).lowercase() } ?: ""
        val nextTransferDateFormatted = dateUtils.formatWeekdayDate(
            date = details.nextTransferDate,
        )
        // The branch is chosen by schedule type and then by destination. For example, a OneTime
        // transfer to a Bank with a null fee ends in ONE_TIME_INSTANT_TRANSFER_CELL with amount,
        // destination name and source name.
        val transferDescription = when (val type = details.type) {
            TransferSchedule.Immediate -> buildString {
                // Immediate transfers pick the template by fee presence. With a fee, the second
                // format argument is MoneyCalculator.subtractFee(amount, fee) formatted by
                // formatMoney, which differs from the drop-zeros formatter used for the first
                // argument.
                val fee = details.fee
                if (fee != null) {
                    val markupFormat = MoneyCalculator.subtractFee(
                        details.amount,
                        fee,
                    )
                    append(
                        resources.getString(
                            MoneyMovementStrings.TRANSFER_INSTANT,
                            amountFormatted,
                            moneyUtils.formatMoney(markupFormat),
                            details.sourceName,
                        ),
                    )
                } else {
                    // Without a fee, the third argument is the month-day form of nextTransferDate,
                    // not the weekday form used by the Recurring templates. The argument order
                    // must match the placeholders in TRANSFER_NO_FEE.
                    append(
                        resources.getString(
                            MoneyMovementStrings.TRANSFER_NO_FEE,
                            amountFormatted,
                            details.sourceName,
                            dateUtils.formatMonthDay(details.nextTransferDate),
                        ),
                    )
                }
            }
            is TransferSchedule.OneTime -> buildString {
                // Wallet destinations need only the amount. Bank destinations add destination and
                // source names, plus the fee-adjusted amount when a fee exists.
                when (type.destination) {
                    is TransferSchedule.TransferDestination.Wallet -> {
                        append(
                            resources.getString(
                                MoneyMovementStrings.ONE_TIME_ADD_CASH_TEXT,
                                amountFormatted,
                            ),
                        )
                    }

                    is TransferSchedule.TransferDestination.Bank -> {
                        // The fee is read again here from details and is not shared with the
                        // Immediate branch. A null fee selects the template without the
                        // adjusted-amount argument, so the two Bank templates take three and four
                        // arguments.
                        val fee = details.fee
                        if (fee != null) {
                            append(
                                resources.getString(
                                    MoneyMovementStrings.ONE_TIME_INSTANT_TRANSFER_WITH_FEE_CELL,
                                    amountFormatted,
                                    moneyUtils.formatMoney(
                                        MoneyCalculator.subtractFee(
                                            details.amount,
                                            fee,
                                        ),
                                    ),
                                    details.destinationName,
                                    details.sourceName,
                                ),
                            )
                        } else {
                            append(
                                resources.getString(
                                    MoneyMovementStrings.ONE_TIME_INSTANT_TRANSFER_CELL,
                                    amountFormatted,
                                    details.destinationName,
                                    details.sourceName,
                                ),
                            )
                        }
                    }
                }
            }
            is TransferSchedule.Recurring -> buildString {
                // Recurring templates both end with the precomputed next-transfer weekday date.
                // The Bank variant inserts destination and source names between the frequency and
                // the date, so argument order must follow RECURRING_TRANSFER_TEXT's placeholders.
                when (type.destination) {
                    is TransferSchedule.TransferDestination.Wallet -> {
                        append(
                            resources.getString(
                                MoneyMovementStrings.RECURRING_ADD_CASH_TEXT,
                                amountFormatted,
                                scheduleFrequency,
                                nextTransferDateFormatted,
                            ),
                        )
                    }
                    is TransferSchedule.TransferDestination.Bank -> {
                        append(
                            resources.getString(
                                MoneyMovementStrings.RECURRING_TRANSFER_TEXT,
                                amountFormatted,
                                scheduleFrequency,
                                details.destinationName,
                                details.sourceName,
                                nextTransferDateFormatted,
                            ),
                        )
                    }
                }
            }
        }

        // The description is wrapped in a BodyMedium text cell with default spacing, with no
        // explicit text style.
        return withDefaultSpacing(
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = transferDescription,
            ),
        )
    }

    /**
     * The first heading switches to NEXT_PAYMENT_EXPECTED_ALT when requiresAction() is true. The
     * second heading is always SCHEDULED_STATUS, and its value depends on fundType.
     */
    private fun buildScheduledCell(
        details: TransferSuccess,
    ): SuccessInfoCellModel {
        val initiatedTitle = when {
            details.type.requiresAction() -> MoneyMovementStrings.NEXT_PAYMENT_EXPECTED_ALT
            else -> MoneyMovementStrings.NEXT_PAYMENT_EXPECTED
        }

        // The initiated date is formatted once and reused, so the EXTERNAL_DEBIT value below shows
        // the same today, tomorrow or weekday text as the timestamp line.
        val formattedDate = formatDate(details.initiatedDate.toLocalDate())

        return SuccessInfoCellModel(
            initiatedTitle = resources.getString(initiatedTitle),
            transferInitiated = resources.getString(
                MoneyMovementStrings.TRANSFER_TIMESTAMP,
                formattedDate,
                dateUtils.formatTimeZone(details.initiatedDate),
            ),
            nextTransferTitle = resources.getString(MoneyMovementStrings.SCHEDULED_STATUS),
            nextTransfer = when (details.fundType) {
                // For EXTERNAL_DEBIT, TRANSFER_TIMESTAMP's second argument is the pending status
                // string instead of a time zone. Any other fund type, including a null one, takes
                // disclosureFactory.getPrimaryText().
                FundType.EXTERNAL_DEBIT -> {
                    resources.getString(
                        MoneyMovementStrings.TRANSFER_TIMESTAMP,
                        formattedDate,
                        resources.getString(MoneyMovementStrings.PENDING_TRANSFER_STATUS),
                    )
                }

                else -> disclosureFactory.getPrimaryText()
            },
        )
    }

    /**
     * isToday is checked before isTomorrow, and both relative cases share TRANSFER_DATE_DISCRETE
     * with the relative label first and the month-day second. For example, a date equal to today
     * yields the TODAY label plus its month-day, while a date three days out falls through to
     * formatWeekdayDate.
     */
    private fun formatDate(date: LocalDate): String {
        return if (dateUtils.isToday(date)) {
            resources.getString(
                MoneyMovementStrings.TRANSFER_DATE_DISCRETE,
                resources.getString(CommonStrings.TODAY),
                dateUtils.formatMonthDay(date),
            )
        } else if (dateUtils.isTomorrow(date)) {
            resources.getString(
                MoneyMovementStrings.TRANSFER_DATE_DISCRETE,
                resources.getString(CommonStrings.TOMORROW),
                dateUtils.formatMonthDay(date),
            )
        } else {
            dateUtils.formatWeekdayDate(date)
        }
    }

    /**
     * The local named initiatedTitle feeds nextTransferTitle, not initiatedTitle. The first
     * heading is always TRANSFER_INITIATED, and only the second heading switches to
     * PENDING_TRANSFER_EXPECTED_ALT when requiresAction() is true.
     */
    private fun buildFailedCell(
        details: TransferSuccess,
    ): SuccessInfoCellModel {
        val initiatedTitle = when {
            details.type.requiresAction() -> MoneyMovementStrings.PENDING_TRANSFER_EXPECTED_ALT
            else -> MoneyMovementStrings.PENDING_TRANSFER_EXPECTED
        }

        return SuccessInfoCellModel(
            initiatedTitle = resources.getString(MoneyMovementStrings.TRANSFER_INITIATED),
            transferInitiated = resources.getString(
                MoneyMovementStrings.TRANSFER_TIMESTAMP,
                formatDate(details.initiatedDate.toLocalDate()),
                dateUtils.formatTimeZone(details.initiatedDate),
            ),
            nextTransferTitle = resources.getString(initiatedTitle),
            nextTransfer = dateUtils.formatWeekdayDate(details.nextTransferDate),
        )
    }

    /**
     * Every label here is a fixed resource. Only the initiated date and its time zone come from
     * details.
     */
    private fun buildPendingCell(
        details: TransferSuccess,
    ): SuccessInfoCellModel {
        return SuccessInfoCellModel(
            initiatedTitle = resources.getString(MoneyMovementStrings.NEXT_PAYMENT_EXPECTED),
            transferInitiated = resources.getString(
                MoneyMovementStrings.TRANSFER_TIMESTAMP,
                formatDate(details.initiatedDate.toLocalDate()),
                dateUtils.formatTimeZone(details.initiatedDate),
            ),
            nextTransferTitle = resources.getString(MoneyMovementStrings.FAILED_STATUS),
            nextTransfer = resources.getString(MoneyMovementStrings.TRANSFER_FAILED_TEXT),
        )
    }

    /**
     * Shows when the transfer was initiated and, under NEXT_STASH_RUN_TEXT, the weekday date of
     * nextTransferDate.
     */
    private fun buildCompletedCell(
        details: TransferSuccess,
    ): SuccessInfoCellModel {
        return SuccessInfoCellModel(
            initiatedTitle = resources.getString(MoneyMovementStrings.TRANSFER_COMPLETED_TITLE),
            transferInitiated = resources.getString(
                MoneyMovementStrings.TRANSFER_TIMESTAMP,
                formatDate(details.initiatedDate.toLocalDate()),
                dateUtils.formatTimeZone(details.initiatedDate),
            ),
            nextTransferTitle = resources.getString(MoneyMovementStrings.NEXT_STASH_RUN_TEXT),
            nextTransfer = dateUtils.formatWeekdayDate(details.nextTransferDate),
        )
    }

    /**
     * The initiated date is formatted once and reused, so the timestamp line and the
     * EXTERNAL_DEBIT pending line always show the same day text.
     */
    private fun buildExternalDebitCell(details: TransferSuccess): SuccessInfoCellModel {
        val initiatedFormattedDate = formatDate(details.initiatedDate.toLocalDate())
        val initiatedDate = resources.getString(
            MoneyMovementStrings.TRANSFER_TIMESTAMP,
            initiatedFormattedDate,
            dateUtils.formatTimeZone(details.initiatedDate),
        )

        // An EXTERNAL_DEBIT fund type repeats the initiated day with the pending status in the
        // time-zone slot. Any other fund type, including a null one, gets the fixed
        // EXTERNAL_DEBIT_NEXT_TRANSFER_TEXT.
        val nextDate = if (details.fundType == FundType.EXTERNAL_DEBIT) {
            resources.getString(
                MoneyMovementStrings.TRANSFER_TIMESTAMP,
                initiatedFormattedDate,
                resources.getString(MoneyMovementStrings.PENDING_TRANSFER_STATUS),
            )
        } else {
            resources.getString(MoneyMovementStrings.EXTERNAL_DEBIT_NEXT_TRANSFER_TEXT)
        }

        return SuccessInfoCellModel(
            initiatedTitle = resources.getString(MoneyMovementStrings.EXTERNAL_DEBIT_INITIATED_TITLE),
            transferInitiated = initiatedDate,
            nextTransferTitle = resources.getString(MoneyMovementStrings.SCHEDULED_STATUS),
            nextTransfer = nextDate,
        )
    }

    /**
     * A single button labelled DISMISS_CTA_TEXT, wired to the given listener, plus the trailing 2x
     * spacer.
     */
    private fun buildDismissOnlyButtons(
        dismissCtaListener: () -> Unit,
    ): List<Cell<*>> {
        return buildButtons(
            primaryCta = resources.getString(CommonStrings.DISMISS_CTA_TEXT),
            secondaryCta = null,
            primaryCtaListener = dismissCtaListener,
            secondaryCtaListener = null,
        )
    }

    /**
     * The primary button always comes first. A secondary button, preceded by a 1x spacer, is added
     * only when secondaryCta is non-null, so the result has either 2 or 4 cells.
     */
    fun buildButtons(
        primaryCta: CharSequence,
        secondaryCta: CharSequence?,
        primaryCtaListener: () -> Unit,
        secondaryCtaListener: (() -> Unit)?,
    ): List<Cell<*>> {
        val cells: MutableList<Cell<*>> = mutableListOf(
            withDefaultSpacing(
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    text = primaryCta,
                    listener = primaryCtaListener,
                ),
            ),
        )

        // Only the label decides whether the secondary button appears. A non-null label with a
        // null secondaryCtaListener throws a NullPointerException at the !!, and a non-null
        // listener with a null label is ignored.
        if (secondaryCta != null) {
            cells.addAll(
                listOf(
                    SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                    withDefaultSpacing(
                        ButtonViewModel(
                            layout = ButtonViewHolder.Layouts.SECONDARY,
                            text = secondaryCta,
                            listener = secondaryCtaListener!!,
                        ),
                    ),
                ),
            )
        }
        // Added after the optional secondary block so that the 2x spacer is always the last cell,
        // whichever branch ran.
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        return cells
    }

    private companion object
}
