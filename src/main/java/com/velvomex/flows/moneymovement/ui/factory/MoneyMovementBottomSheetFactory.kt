/*
 * Builds the bottom-sheet models for a money movement flow: a frequency picker, a date picker,
 * source and destination account choosers, bank verification prompts, limit explainers, an
 * add-cash explainer and a confirmation step. Each public method reads its copy from Android
 * Resources, wraps the caller's callbacks as CTA listeners and returns a ShortSheet, LongSheet or
 * CalendarSheet without showing it. The factory holds no mutable fields, so its methods can be
 * called in any order. The frequency and date sheets keep the user's choice in an object their
 * closures capture, and pass it on only when Done is tapped. The bank-link and micro-deposit
 * sheets reuse createTwoButtonSheet, and the two account choosers build their rows through private
 * cell builders.
 */
package com.velvomex.flows.moneymovement.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.layouts.bottomsheet.calendar.SelectableDayDecorator
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts.BodyMedium
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts.BodySecondarySmall
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts.BodySmall
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.ActionRequired
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_1X
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout.SPACE_2X
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.bottomsheet.BottomSheetStyles
import com.velvomex.features.transfer.shared.ui.factory.TransferLimitFactory
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementDestination
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementSource
import com.velvomex.flows.moneymovement.ui.cells.model.AccountCellModel
import com.velvomex.flows.moneymovement.ui.cells.model.FrequencyPickerViewModel
import com.velvomex.flows.moneymovement.utils.MoneyMovementStrings
import com.velvomex.flows.moneymovement.utils.ScheduleFrequencyMapper
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URL
import java.time.LocalDate

/**
 * Stateless factory whose only state is its injected collaborators: Resources for copy, a money
 * formatter for amounts, a span formatter for bold, underlined or clickable phrases, date and
 * schedule helpers for the pickers, a strings helper for disclosure text and a limit factory for
 * the transfer-limits list.
 */
internal class MoneyMovementBottomSheetFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
    private val dateUtils: DateUtils2,
    private val setScheduleUtils: ScheduleFrequencyMapper,
    private val disclosureFactory: MoneyMovementStrings,
    private val limitCellFactory: TransferLimitFactory,
) {
    /**
     * The Done listener asks the picker for its choice when it is tapped, instead of returning
     * selectedFrequency, so the callback receives whatever the picker holds at that moment.
     * Closing the sheet without tapping Done never invokes onFrequencySelected.
     */
    fun createFrequencySheet(
        options: List<SetScheduleFrequency>,
        selectedFrequency: SetScheduleFrequency,
        onFrequencySelected: (SetScheduleFrequency) -> Unit,
    ): BottomSheetModel.LongSheet {
        // The picker gets the full options list and the schedule mapper, and is seeded with
        // selectedFrequency as its starting choice.
        val freqSelector = FrequencyPickerViewModel(
            frequencies = options,
            initialFrequency = selectedFrequency,
            setScheduleUtils = setScheduleUtils,
        )

        // The picker sits between two double-size spacing cells, so it has equal padding above and
        // below.
        val detailsSheet = BottomSheetModel.LongSheet(
            header = resources.getString(R.string.flow_money_movement_frequency_picker_title),
            items = listOf(SpacingCellModel(SPACE_2X), freqSelector, SpacingCellModel(SPACE_2X)),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(StringResources2.done),
                listener = { onFrequencySelected(freqSelector.getSelectedFrequency()) },
            ),
        )

        return detailsSheet
    }

    /**
     * Single-button informational sheet whose Done CTA calls onDismissCta directly. Its header
     * comes from the bottomSheetTheme resource, the same one createDisclosureSheet uses.
     */
    fun createDismissSheet(onDismissCta: () -> Unit): BottomSheetModel.ShortSheet {
        val modal = BottomSheetModel.ShortSheet(
            header = resources.getString(BottomSheetStyles.bottomSheetTheme),
            body = resources.getString(R.string.flow_money_movement_dismiss_sheet_text),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(StringResources2.done),
                listener = onDismissCta,
            ),
        )

        return modal
    }

    /**
     * Static sheet with no CTA. The items run spacing, header text, spacing, body text, and the
     * two text cells are built by the private helpers at the end of the class.
     */
    fun buildDetailsSheet(): BottomSheetModel.LongSheet {
        val header = buildDetailsHeader(resources.getString(R.string.flow_money_movement_details_header))
        val body = buildDetailsBody(
            resources.getString(R.string.flow_money_movement_details_body),
        )

        val detailsSheet = BottomSheetModel.LongSheet(
            header = resources.getString(R.string.flow_money_movement_details_title),
            items = listOf(
                SpacingCellModel(layout = SPACE_1X),
                header,
                SpacingCellModel(layout = SPACE_1X),
                body,
            ),
        )

        return detailsSheet
    }

    /**
     * accountName is passed as a format argument into the body string. When useCustomSecondaryText
     * is true, the second button uses the optional-verification label; when false, it reads Done.
     * Both taps go straight to the caller's callbacks.
     */
    fun createBankLinkSheet(
        accountName: String?,
        useCustomSecondaryText: Boolean,
        onStartBankLink: () -> Unit,
        onSecondaryCta: () -> Unit,
    ) = createTwoButtonSheet(
        title = resources.getString(R.string.flow_money_movement_bank_link_modal_header),
        body = resources.getString(R.string.flow_money_movement_bank_link_modal_body, accountName),
        primaryCta = resources.getString(R.string.flow_money_movement_bank_link_modal_cta),
        secondaryCta = if (useCustomSecondaryText) {
            resources.getString(R.string.flow_money_movement_optional_verification_secondary_cta)
        } else {
            resources.getString(StringResources2.done)
        },
        onPrimaryCta = onStartBankLink,
        onSecondaryCta = onSecondaryCta,
    )

    /**
     * Mirrors createBankLinkSheet, including the secondary-label choice, but uses the
     * micro-deposit confirmation copy. Its primary tap goes to onStartConfirmMicros.
     */
    fun createMicroDepositConfirmSheet(
        accountName: String?,
        useCustomSecondaryText: Boolean,
        onStartConfirmMicros: () -> Unit,
        onSecondaryCta: () -> Unit,
    ) = createTwoButtonSheet(
        title = resources.getString(R.string.flow_money_movement_confirm_micro_deposits_modal_header),
        body = resources.getString(R.string.flow_money_movement_micro_deposits_modal_body, accountName),
        primaryCta = resources.getString(R.string.flow_money_movement_confirm_micro_deposits_modal_cta),
        secondaryCta = if (useCustomSecondaryText) {
            resources.getString(R.string.flow_money_movement_optional_verification_secondary_cta)
        } else {
            resources.getString(StringResources2.done)
        },
        onPrimaryCta = onStartConfirmMicros,
        onSecondaryCta = onSecondaryCta,
    )

    /**
     * Shared builder for two-CTA short sheets that takes ready-made strings, so it holds no
     * resource lookups of its own. The first text and listener become the FirstCta, and the second
     * pair become the SecondCta.
     */
    fun createTwoButtonSheet(
        title: String,
        body: String,
        primaryCta: String,
        secondaryCta: String,
        onPrimaryCta: () -> Unit,
        onSecondaryCta: () -> Unit,
    ) = BottomSheetModel.ShortSheet(
        header = title,
        body = body,
        primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = primaryCta,
            listener = onPrimaryCta,
        ),
        secondaryCta = BottomSheetModel.Cta2.SecondCta(
            text = secondaryCta,
            listener = onSecondaryCta,
        ),
    )

    /**
     * Fixed copy for a pending bank link, with one Got it button that calls onPrimaryCta.
     */
    fun createSingleButtonSheet(onPrimaryCta: () -> Unit) = BottomSheetModel.ShortSheet(
        header = resources.getString(R.string.flow_money_movement_bank_link_pending_header),
        body = resources.getString(R.string.flow_money_movement_bank_link_pending_body),
        primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = resources.getString(StringResources2.gotIt),
            listener = onPrimaryCta,
        ),
    )

    /**
     * The max-limits title string is handed to makeClickable as the sub-text, so the link is tied
     * to that phrase in the body copy and a tap on it runs onLimitsClick. The Okay button runs
     * onPrimaryCta, which is a separate action.
     */
    fun createLimitsSheet(
        onPrimaryCta: () -> Unit,
        onLimitsClick: () -> Unit,
    ): BottomSheetModel.ShortSheet {
        val title = resources.getString(R.string.flow_money_movement_max_limits_title)
        val body = spanUtils.makeClickable(
            text = resources.getString(R.string.flow_money_movement_max_limits_body),
            clickableSubText = title,
            onClickListener = onLimitsClick,
        )

        val limitsSheet = BottomSheetModel.ShortSheet(
            header = resources.getString(R.string.flow_money_movement_max_limits_header),
            body = body,
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(StringResources2.okay),
                listener = onPrimaryCta,
            ),
        )

        return limitsSheet
    }

    fun createDatePickerSheet(
        currentDate: LocalDate,
        onDateSelected: (date: LocalDate?) -> Unit,
    ): BottomSheetModel.CalendarSheet {
        // This local is captured by both lambdas below. The date listener overwrites it and the
        // Done listener reads it. It starts at currentDate, so tapping Done without picking a day
        // returns currentDate.
        var selectedDate: LocalDate? = currentDate
        // The lower bound is one business day after today, counted by dateUtils. The upper bound
        // uses java.time plusMonths, which clamps to the end of a shorter month: from the 31st of
        // a month followed by a 30-day month, the bound lands on the 30th. LocalDate.now() reads
        // the system clock and default zone, and it is called separately for each bound.
        val calendarSheet = BottomSheetModel.CalendarSheet(
            header = resources.getString(R.string.flow_money_movement_date_picker_title),
            minDate = dateUtils.addBusinessDays(LocalDate.now(), 1),
            maxDate = LocalDate.now().plusMonths(1), // 1 month from now
            selectedDate = currentDate,
            decorators = listOf(SelectableDayDecorator()),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(StringResources2.done),
                listener = { onDateSelected(selectedDate) },
            ),
            onDateSelectedListener = { date -> selectedDate = date },
        )

        return calendarSheet
    }

    /**
     * Same shape as createLimitsSheet, with limit-reached header and body copy. The clickable
     * phrase is still the max-limits title, and tapping it runs onLimitCta.
     */
    fun createLimitReachedSheet(
        onPrimaryCta: () -> Unit,
        onLimitCta: () -> Unit,
    ): BottomSheetModel.ShortSheet {
        val title = resources.getString(R.string.flow_money_movement_max_limits_title)
        val body = spanUtils.makeClickable(
            text = resources.getString(R.string.flow_money_movement_limit_reached_body),
            clickableSubText = title,
            onClickListener = onLimitCta,
        )

        val limitsSheet = BottomSheetModel.ShortSheet(
            header = resources.getString(R.string.flow_money_movement_limit_reached_header),
            body = body,
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(StringResources2.okay),
                listener = onPrimaryCta,
            ),
        )

        return limitsSheet
    }

    /**
     * Items run a leading spacer, one account cell per destination in list order, and then the
     * optional disclosure. With an empty destinations list and showDisclosure false, the sheet
     * shows only the spacer. The amount and action only affect each row's subtitle, as decided in
     * createAccountCell.
     */
    fun createDestinationSheet(
        destinations: List<MoneyMovementDestination>,
        amount: Float?,
        showDisclosure: Boolean,
        action: MoneyMovementAction,
        onDestinationSelected: (MoneyMovementDestination) -> Unit,
        onDisclosureClick: () -> Unit,
    ): BottomSheetModel.LongSheet {
        val sheetAccounts = mutableListOf<Cell<*>>()
        sheetAccounts.add(SpacingCellModel(layout = SPACE_2X))
        sheetAccounts.addAll(
            destinations.map { account ->
                createAccountCell(account, amount, action, onDestinationSelected)
            },
        )

        if (showDisclosure) {
            val learnMore = resources.getString(StringResources2.learnMore)
            // The Learn more phrase is bolded first and then underlined within the
            // ineligible-destination text. The tap handler is set on the text cell through
            // onClick, unlike the limit sheets, which attach it to a span through makeClickable.
            val body = spanUtils.underlineSubText(
                spanUtils.boldSubText(
                    text = resources.getString(R.string.flow_money_movement_destination_display_ineligible),
                    subText = learnMore,
                ),
                learnMore,
            )
            sheetAccounts.addAll(
                listOf(
                    SpacingCellModel(layout = SPACE_2X),
                    TextViewModel2(
                        layout = BodySmall,
                        text = body,
                        onClick = onDisclosureClick,
                    ).withSpacing(),
                ),
            )
        }

        val screenModel = BottomSheetModel.LongSheet(
            header = resources.getString(R.string.flow_money_movement_destination_header),
            items = sheetAccounts,
        )

        return screenModel
    }

    /**
     * Shows caller-supplied text, which may already carry spans, in one small text cell. Done
     * calls dismiss.
     */
    fun createDisclosureSheet(
        disclosure: CharSequence,
        dismiss: () -> Unit,
    ): BottomSheetModel.LongSheet = BottomSheetModel.LongSheet(
        header = resources.getString(BottomSheetStyles.bottomSheetTheme),
        items = listOf(TextViewModel2(layout = BodySmall, text = disclosure).withSpacing()),
        primaryCta = BottomSheetModel.Cta2.FirstCta(
            text = resources.getString(StringResources2.done),
            listener = dismiss,
        ),
    )

    /**
     * Row order follows the input list. A list with only nulls produces a sheet that holds just
     * the leading spacer.
     */
    fun createSourceSheet(
        sources: List<MoneyMovementSource?>,
        onSourceSelected: (MoneyMovementSource) -> Unit,
    ): BottomSheetModel.LongSheet {
        val sheetAccounts = mutableListOf<Cell<*>>()
        sheetAccounts.add(SpacingCellModel(layout = SPACE_2X))
        // null sources are skipped
        sheetAccounts.addAll(
            sources.mapNotNull { account ->
                account?.let { createSourceCell(it, onSourceSelected) }
            },
        )
        val sourceSheet = BottomSheetModel.LongSheet(
            header = resources.getString(R.string.flow_money_movement_source_header),
            items = sheetAccounts,
        )
        return sourceSheet
    }

    /**
     * When the action is Dismiss, the subtitle is the destination's own description. For any other
     * action, the subtitle is the formatted amount inserted into the destination description
     * string, or no subtitle when amount is null. For example, an amount of 25.0 becomes a
     * currency string from moneyUtils inside that template. The row is highlighted unless
     * actionRequired is UNAVAILABLE or UNAVAILABLE_STASH_BANK. The trailing lambda returns the
     * destination itself to the caller.
     */
    private fun createAccountCell(
        destination: MoneyMovementDestination,
        amount: Float?,
        action: MoneyMovementAction,
        onClickListener: (MoneyMovementDestination) -> Unit,
    ): AccountCellModel = AccountCellModel(
        accountName = destination.name,
        accountIcon = IconResource.UrlResource(destination.iconUrl),
        subtitle = if (action == MoneyMovementAction.Dismiss) {
            destination.description
        } else {
            if (amount != null) resources.getString(
                R.string.flow_money_movement_destination_description,
                moneyUtils.formatCurrency(amount),
            ) else null
        },
        detail = destination.errorMessage,
        highlighted = destination.actionRequired != ActionRequired.UNAVAILABLE &&
                destination.actionRequired != ActionRequired.UNAVAILABLE_STASH_BANK,
    ) { onClickListener(destination) }

    /**
     * Unlike destination rows, the subtitle ignores amount and action. The two unavailable states
     * replace the description with their own error copy, and every other state shows
     * source.description. The highlight rule matches createAccountCell.
     */
    private fun createSourceCell(
        source: MoneyMovementSource,
        onClickListener: (MoneyMovementSource) -> Unit,
    ) = AccountCellModel(
        accountName = source.name,
        accountIcon = IconResource.UrlResource(source.iconUrl),
        subtitle = when (source.actionRequired) {
            ActionRequired.UNAVAILABLE -> resources.getString(R.string.flow_money_movement_unavaliable_source_error_message)
            ActionRequired.UNAVAILABLE_STASH_BANK -> resources.getString(R.string.flow_money_movement_external_account_unavaliable_source_error_message)
            else -> source.description
        },
        detail = source.errorMessage,
        highlighted = source.actionRequired != ActionRequired.UNAVAILABLE &&
                source.actionRequired != ActionRequired.UNAVAILABLE_STASH_BANK,
    ) { onClickListener(source) }

    /**
     * Two explainer paragraphs, each with a bolded Learn more phrase and its own tap handler on
     * the cell, are followed by an untappable small-print line from disclosureFactory. The sheet
     * has no CTA buttons.
     */
    fun createAddCashSheet(
        handleAddCashLearnMore: () -> Unit,
        handleLimitsLearnMore: () -> Unit,
    ): BottomSheetModel.LongSheet {
        val addCashBody = spanUtils.boldSubText(
            text = resources.getString(R.string.flow_money_movement_add_cash_explainer_first_line),
            subText = resources.getString(StringResources2.learnMore),
        )
        val limitBody = spanUtils.boldSubText(
            text = resources.getString(R.string.flow_money_movement_add_cash_explainer_second_line),
            subText = resources.getString(StringResources2.learnMore),
        )

        val addCashSheet = BottomSheetModel.LongSheet(
            header = resources.getString(R.string.flow_money_movement_add_cash_explainer_header),
            items = listOf(
                SpacingCellModel(layout = SPACE_2X),
                TextViewModel2(
                    layout = BodyMedium,
                    text = addCashBody,
                    onClick = handleAddCashLearnMore,
                ).withSpacing(),
                SpacingCellModel(layout = SPACE_2X),
                TextViewModel2(
                    layout = BodyMedium,
                    text = limitBody,
                    onClick = handleLimitsLearnMore,
                ).withSpacing(),
                SpacingCellModel(layout = SPACE_2X),
                TextViewModel2(
                    layout = BodySmall,
                    text = disclosureFactory.getSecondaryText(),
                ).withSpacing(),
            ),
        )

        return addCashSheet
    }

    /**
     * The body and the disclosure action text are separated by a single spacer, so the fine print
     * sits close to the message. The verified button runs onPrimaryCta and the cancel button runs
     * onSecondaryCta.
     */
    fun createConfirmationSheet(
        onPrimaryCta: () -> Unit,
        onSecondaryCta: () -> Unit,
    ): BottomSheetModel.LongSheet {
        val body = resources.getString(R.string.flow_money_movement_confirm_body)

        val confirmationSheet = BottomSheetModel.LongSheet(
            header = resources.getString(R.string.flow_money_movement_confirm_header),
            items = listOf(
                SpacingCellModel(layout = SPACE_2X),
                TextViewModel2(
                    layout = BodyMedium,
                    text = body,
                ).withSpacing(),
                SpacingCellModel(layout = SPACE_1X),
                TextViewModel2(
                    layout = BodySecondarySmall,
                    text = disclosureFactory.getActionText(),
                ).withSpacing(),
                SpacingCellModel(layout = SPACE_2X),
            ),
            primaryCta = BottomSheetModel.Cta2.FirstCta(
                text = resources.getString(R.string.flow_money_movement_confirm_verified),
                listener = onPrimaryCta,
            ),
            secondaryCta = BottomSheetModel.Cta2.SecondCta(
                text = resources.getString(R.string.flow_money_movement_confirm_cancel),
                listener = onSecondaryCta,
            ),
        )

        return confirmationSheet
    }

    /**
     * Returns null when limits.screen is null, so callers must handle the case of no sheet. The
     * header falls back to the max-limits title when the screen has no pageTitle. The rows come
     * from limitCellFactory, which receives the whole limits object and the URL callback.
     */
    fun createTransferLimitsSheet(
        limits: TransferLimits,
        onDisclosureClick: (URL) -> Unit,
    ): BottomSheetModel.LongSheet? {
        return limits.screen?.let { screen ->
            val title = screen.pageTitle
                ?: resources.getString(R.string.flow_money_movement_max_limits_title)
            BottomSheetModel.LongSheet(
                header = title,
                items = limitCellFactory.buildItems(limits, onDisclosureClick),
            )
        }
    }

    /**
     * Body text uses the secondary small style, while the header below uses BodyMedium, and both
     * get withSpacing padding. buildDetailsSheet is the only caller of these two helpers.
     */
    private fun buildDetailsBody(body: String) = TextViewModel2(layout = BodySecondarySmall, text = body)
        .withSpacing()

    private fun buildDetailsHeader(header: String) = TextViewModel2(layout = BodyMedium, text = header)
        .withSpacing()
}
