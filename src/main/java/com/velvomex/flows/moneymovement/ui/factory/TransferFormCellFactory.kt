/*
 * Builds the RecyclerView cell lists for a transfer form: the amount display, From and To account
 * rows separated by dividers, an optional auto-add-cash row, error cells and a disclosure block
 * ending in a gesture CTA button. Callers pass in the current form state and callbacks. The
 * factory turns them into view models, fills labels from string resources and the injected
 * formatters, and stamps fixed item ids on several cells. The CTA button is created and later
 * updated through the shared ButtonCellController, and the factory holds no mutable state of its
 * own.
 */
package com.velvomex.flows.moneymovement.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.layouts.factory.ButtonCellController
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.AmountDisplayState
import com.velvomex.android.components.viewmodel.LoadingButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.base.resources.StringResources2
import com.velvomex.coremodels.model.Money
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultPadding
import com.velvomex.designcomponents.cells.utils.wrap
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.flows.moneymovement.MoneyMovementStrings
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementDestination
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementSource
import com.velvomex.flows.moneymovement.ui.cells.model.AutoAddCashCellModel
import com.velvomex.flows.moneymovement.ui.cells.model.ErrorMessageCellModel
import com.velvomex.flows.moneymovement.ui.cells.model.TransferAccountCellModel
import com.velvomex.flows.moneymovement.utils.ScheduleFrequencyMapper
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.time.LocalDate

class TransferFormCellFactory(
    private val resources: Resources,
    private val setScheduleUtils: ScheduleFrequencyMapper,
    private val dateUtils: DateUtils2,
    private val moneyUtils: MoneyFormatter,
    private val spanUtils: SpanTextFormatter,
    private val gestureButtonFactory: ButtonCellController,
) {

    /**
     * Produces an error cell and a 4X spacer, and both are tagged with ERROR_ID.
     */
    fun buildErrorSection(message: CharSequence): List<Cell<*>> {
        return listOf(
            createErrorCell(message),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X).apply { itemId = ERROR_ID },
        )
    }

    /**
     * Assembles the form in a fixed order: a 6X spacer, the wrapped amount entry, a large spacer,
     * then a full-bleed divider before From, before To and after To, with the auto-add-cash cell
     * last when present. When amountEntry is non-null, initialAmount, minAmount, maxAmount,
     * showLimit, onAmountTapped and onLimitTooltipTapped go unused.
     */
    fun buildTransferCells(
        amountEntry: AmountDisplayState?,
        initialAmount: Money,
        minAmount: Money?,
        maxAmount: Money?,
        source: MoneyMovementSource?,
        destination: MoneyMovementDestination?,
        showAutoAddCash: Boolean,
        autoAddCashEnabled: Boolean,
        autoAddCashChecked: Boolean,
        frequency: SetScheduleFrequency,
        startDate: LocalDate,
        fromErrorMessage: String?,
        action: MoneyMovementAction,
        showLimit: Boolean,
        onAmountTapped: () -> Unit,
        onFromTapped: () -> Unit,
        onToTapped: () -> Unit,
        onFrequencyClicked: () -> Unit,
        onDateClicked: () -> Unit,
        onToggleAutoAddCash: (Boolean) -> Unit,
        onAddCashClicked: () -> Unit,
        onFromErrorTapped: () -> Unit,
        onToErrorTapped: () -> Unit,
        onLimitTooltipTapped: () -> Unit,
    ): List<Cell<*>> {

        // The auto-add-cash cell is built first but placed at the end. When showAutoAddCash is
        // false, its inputs (enabled, checked, frequency, start date, action and its four
        // callbacks) are never read.
        val groupedCells = if (showAutoAddCash) {
            createAutoAddCashCell(
                source = source,
                isEnabled = autoAddCashEnabled,
                frequency = frequency,
                startDate = startDate,
                isChecked = autoAddCashChecked,
                action = action,
                onFrequencyClicked = onFrequencyClicked,
                onDateClicked = onDateClicked,
                onToggleAutoAddCash = onToggleAutoAddCash,
                onAddCashClicked = onAddCashClicked,
            )
        } else {
            null
        }

        // Use the provided amount entry if present, otherwise create a fresh one
        val currentAmountEntry = amountEntry ?: createAmountEntry(
            initialAmount = initialAmount,
            minAmount = minAmount,
            maxAmount = maxAmount,
            showLimit = showLimit,
            onAmountTapped = onAmountTapped,
            onLimitTooltipTapped = onLimitTooltipTapped,
        )

        val dividerStyle = DividerViewHolder.ThemedLayouts.FullBleed
        val cells = buildList<Cell<*>> {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X))
            add(amountEntryCell(currentAmountEntry))
            add(createLargeSpacer())
            add(DividerCellModel(dividerStyle).withDefaultPadding())
            // The From row takes its error from fromErrorMessage, while the To row reads
            // errorMessage from the destination itself.
            add(createFromCell(source, fromErrorMessage, onFromTapped, onFromErrorTapped))
            add(DividerCellModel(dividerStyle).withDefaultPadding())
            add(createToCell(destination, onToTapped, onToErrorTapped))
            add(DividerCellModel(dividerStyle).withDefaultPadding())
            if (groupedCells != null) {
                add(groupedCells)
            }
        }
        return cells
    }

    /**
     * When disclosureText is null, the list still keeps both 1X spacers, so they sit back to back
     * above the CTA button.
     */
    fun buildDisclosureCells(
        amount: Money,
        frequency: SetScheduleFrequency,
        disclosureText: CharSequence?,
        action: MoneyMovementAction,
        isRecurring: Boolean,
        onDisclosureTapped: () -> Unit,
        onCtaTapped: () -> Unit,
    ): List<Cell<*>> {

        // Disclosure text with its link
        val disclosureCell = if (disclosureText != null) {
            TextViewModel(
                layout = TextViewHolder.Layouts.BodySecondarySmall,
                text = disclosureText,
                colorRes = 2,
                textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
                ctaText = resources.getString(StringResources2.disclosureModalLink),
                listener = onDisclosureTapped,
            ).withDefaultPadding()
        } else null

        // CTA button
        val ctaText = buildScheduleDescription(amount, action, isRecurring, frequency)
        // The CTA text is the same sentence that showScheduleSummary later pushes to the button,
        // so both paths word the schedule identically for equal inputs.
        val ctaButton = gestureButtonFactory.addGestureButton(
            text = ctaText,
            onGestureCompleteListener = onCtaTapped,
        ).withDefaultPadding()

        return listOfNotNull(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            disclosureCell,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
            ctaButton,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        )
    }

    /**
     * The label and its link text go through spanUtils.underlineSubText, and the resulting span
     * becomes the cell text. onTimingTapped is attached to the whole centred cell.
     */
    fun createTimingCell(onTimingTapped: () -> Unit): Cell<*> {
        val label = resources.getString(MoneyMovementStrings.schedulerTiming)
        val clickable = resources.getString(MoneyMovementStrings.schedulerTimingLink)
        val subText = spanUtils.underlineSubText(label, clickable)
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = subText,
            gravity = Gravity.CENTER,
            onClick = onTimingTapped,
        ).withDefaultPadding()
    }

    fun createProcessingTimeCell(processingTime: CharSequence): Cell<*> {
        val label = resources.getString(MoneyMovementStrings.processingTime)
        val clickable = resources.getString(MoneyMovementStrings.processingTimeLink)
        spanUtils.underlineSubText(
            label,
            clickable,
        )
        // Shows processingTime exactly as given, centred, with no click handler.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = processingTime,
            gravity = Gravity.CENTER,
        ).withDefaultPadding()
    }

    private fun createAmountEntry(
        initialAmount: Money,
        minAmount: Money?,
        maxAmount: Money?,
        showLimit: Boolean,
        onAmountTapped: () -> Unit,
        onLimitTooltipTapped: () -> Unit,
    ): AmountDisplayState {
        return AmountDisplayState(
            amount = initialAmount.value,
            maxAmount = maxAmount?.value?.toDouble(),
            minAmount = minAmount?.value?.toDouble(),
            showLimit = showLimit,
            onAmountTapped = onAmountTapped,
            onLimitTooltipTapped = onLimitTooltipTapped,
        ).apply { itemId = AMOUNT_ID }
    }

    /**
     * This is the same 6X spacer that follows the amount entry in buildTransferCells.
     */
    fun createLargeSpacer() = SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)

    private fun createErrorCell(errorText: CharSequence): Cell<*> =
        ErrorMessageCellModel(
            error = errorText,
        ).apply { itemId = ERROR_ID }

    /**
     * Picks the CTA sentence from action and isRecurring. Continue and AddCash each have a one-off
     * format and a recurring format, and the recurring one adds the frequency label, lowercased,
     * as a second argument. Dismiss always uses dismissCta with the amount only. For example,
     * AddCash with isRecurring true yields continueCtaSchedulerRecurring(formattedAmount,
     * lowercased label). Because the when is an expression with no else, any new action type needs
     * a branch here.
     */
    fun buildScheduleDescription(
        amount: Money,
        action: MoneyMovementAction,
        isRecurring: Boolean,
        frequency: SetScheduleFrequency,
    ): String {
        val formattedAmount = moneyUtils.formatMoneyDropZeros(amount)
        return when (action) {
            MoneyMovementAction.Continue -> if (isRecurring) {
                resources.getString(
                    MoneyMovementStrings.scheduledCtaSchedulerRecurring,
                    formattedAmount,
                    setScheduleUtils.getFrequencyLabel(frequency).lowercase(),
                )
            } else {
                resources.getString(MoneyMovementStrings.scheduledCtaScheduler, formattedAmount)
            }

            is MoneyMovementAction.AddCash -> if (isRecurring) {
                resources.getString(
                    MoneyMovementStrings.continueCtaSchedulerRecurring,
                    formattedAmount,
                    setScheduleUtils.getFrequencyLabel(frequency).lowercase(),
                )
            } else {
                resources.getString(MoneyMovementStrings.continueCtaScheduler, formattedAmount)
            }

            MoneyMovementAction.Dismiss -> resources.getString(MoneyMovementStrings.dismissCta, formattedAmount)
        }
    }

    // The presenter finds the amount entry by its id and unwraps it from the margin cell it reads.
    private fun amountEntryCell(amountEntry: AmountDisplayState): Cell<*> =
        amountEntry.wrap(com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds.imageBridgeEmpty)

    /**
     * The title switches to addCashCtaWithNext only for Continue. The subtitle comes from
     * actionLabel, where a null source gives a null fund type and so falls through to the action
     * checks. Unlike the CTA sentence, the frequency label is used here without lowercasing.
     */
    private fun createAutoAddCashCell(
        source: MoneyMovementSource?,
        isEnabled: Boolean,
        frequency: SetScheduleFrequency,
        startDate: LocalDate,
        isChecked: Boolean,
        action: MoneyMovementAction,
        onFrequencyClicked: () -> Unit,
        onDateClicked: () -> Unit,
        onToggleAutoAddCash: (Boolean) -> Unit,
        onAddCashClicked: () -> Unit,
    ): Cell<*> {
        val title = when (action) {
            MoneyMovementAction.Continue -> resources.getString(MoneyMovementStrings.addCashCtaWithNext)
            else -> resources.getString(MoneyMovementStrings.addCashCta)
        }

        val description = actionLabel(action, source?.fundType)
        val freq = setScheduleUtils.getFrequencyLabel(frequency)
        return AutoAddCashCellModel(
            title = title,
            subtitle = description,
            isEnabled = isEnabled,
            initialFrequency = freq,
            initialDate = dateUtils.formatMonthDay(startDate),
            isOn = isChecked,
            onFrequencyClicked = onFrequencyClicked,
            onDateClicked = onDateClicked,
            onToggleAutoAddCash = onToggleAutoAddCash,
            onCellClicked = onAddCashClicked,
        ).apply { itemId = AUTO_ADD_CASH_ID }
    }

    /**
     * The description comes from sourceLabel, and the icon is set only when the source has an
     * iconUrl. A null source therefore shows the select-source prompt with no icon.
     */
    private fun createFromCell(
        source: MoneyMovementSource?,
        errorMessage: String?,
        onClick: () -> Unit,
        onErrorTapped: () -> Unit,
    ): Cell<*> {
        val label = resources.getString(MoneyMovementStrings.headerFromLabel)
        val description = sourceLabel(source)
        val image = source?.iconUrl?.let { IconResource.UrlResource(url = it) }
        return createAccountCell(
            title = label,
            description = description,
            image = image,
            errorMessage = errorMessage,
            onClick = onClick,
            onErrorTapped = onErrorTapped,
        ).apply { itemId = FROM_CELL_ID }
    }

    private fun createToCell(
        destination: MoneyMovementDestination?,
        onClick: () -> Unit,
        onErrorTapped: () -> Unit,
    ): Cell<*> {
        val label = resources.getString(MoneyMovementStrings.headerToLabel)
        // takeIf yields null when destination is null or has no name, and both cases show the
        // accountPicker prompt; otherwise accountLabel formats the name, adding the description
        // when present.
        val description = destination.takeIf { it?.name != null }
            ?.let { accountLabel(it) }
            ?: resources.getString(MoneyMovementStrings.accountPicker)
        val image = destination?.iconUrl?.let { IconResource.UrlResource(url = it) }

        return createAccountCell(
            title = label,
            description = description,
            image = image,
            errorMessage = destination?.errorMessage,
            onClick = onClick,
            onErrorTapped = onErrorTapped,
        ).apply { itemId = TO_CELL_ID }
    }

    /**
     * Shared by the From and To rows; onErrorTapped is wired as the secondary click, separate from
     * the row's own click.
     */
    private fun createAccountCell(
        title: String,
        description: CharSequence,
        image: IconResource?,
        errorMessage: String?,
        onClick: () -> Unit,
        onErrorTapped: () -> Unit,
    ): Cell<*> =
        TransferAccountCellModel(
            title = title,
            subtitle = description,
            icon = image,
            errorMessage = errorMessage,
            clickListener = onClick,
            onSecondaryClick = onErrorTapped,
        )

    /**
     * These button methods forward to the ButtonCellController given to this factory; only the
     * text resource and the target LoadingButtonState are chosen here.
     */
    fun resetSchedule() = gestureButtonFactory.refreshGestureButton()

    fun showErrorButton() = gestureButtonFactory.updateLoadingButton(
        text = resources.getString(StringResources2.transferDismissError),
        state = LoadingButtonViewModel.LoadingButtonState.ERROR,
    )

    /**
     * Adds a new loading button titled transferFailedButtonTitle, whereas showErrorButton and
     * showSuccessButton call updateLoadingButton instead.
     */
    fun showErrorMessage() = gestureButtonFactory.addLoadingButton(
        text = resources.getString(MoneyMovementStrings.transferFailedButtonTitle),
    )

    fun showSuccessButton() = gestureButtonFactory.updateLoadingButton(
        text = resources.getString(MoneyMovementStrings.transferPending),
        state = LoadingButtonViewModel.LoadingButtonState.SUCCESS,
    )

    /**
     * Rebuilds the CTA sentence with buildScheduleDescription and passes it, together with the
     * enabled flag, to the gesture button. Callers can use this to refresh the text when the
     * amount, action or frequency changes.
     */
    fun showScheduleSummary(
        amount: Money,
        isEnabled: Boolean,
        action: MoneyMovementAction,
        isRecurring: Boolean,
        frequency: SetScheduleFrequency,
    ) {
        val text = buildScheduleDescription(amount, action, isRecurring, frequency)
        gestureButtonFactory.updateGestureButton(text, isEnabled)
    }

    /**
     * With a description, the result is cashAccountsDisplayFormat(name, description); without one,
     * it is the bare name, which is null only when the name is null.
     */
    fun accountLabel(account: MoneyMovementDestination): CharSequence? {
        return account.description?.let { description ->
            resources.getString(
                MoneyMovementStrings.cashAccountsDisplayFormat,
                account.name,
                description,
            )
        } ?: account.name
    }

    /**
     * There are three cases, in order: a fee gives debitLabelFormat(name, formatted fee amount);
     * otherwise the source name is used; otherwise, including a null source, selectSourceLabel is
     * used. Inside let, source.name needs no ?. because a non-null fee implies a non-null source.
     */
    fun sourceLabel(source: MoneyMovementSource?): CharSequence {
        return source?.fee?.let {
            resources.getString(
                MoneyMovementStrings.debitLabelFormat,
                source.name,
                moneyUtils.formatMoney(it.amount),
            )
        } ?: source?.name ?: resources.getString(MoneyMovementStrings.selectSourceLabel)
    }

    /**
     * An external debit fund type takes precedence over the action: an EXTERNAL_DEBIT source with
     * Continue still gives funding, and only other or null fund types reach the review/manage
     * choice.
     */
    fun actionLabel(
        action: MoneyMovementAction,
        fundType: FundType?,
    ): CharSequence {
        return when {
            fundType == FundType.EXTERNAL_DEBIT -> resources.getString(MoneyMovementStrings.funding)
            action == MoneyMovementAction.Continue -> resources.getString(MoneyMovementStrings.review)
            else -> resources.getString(MoneyMovementStrings.manage)
        }
    }

    /**
     * These fixed item ids are stamped on cells by the builders above; ERROR_ID is set on both the
     * error cell and its trailing spacer.
     */
    companion object {
        private const val AMOUNT_ID = "AMOUNT_ID"
        private const val ERROR_ID = "ERROR_ID"
        private const val AUTO_ADD_CASH_ID = "AUTO_ADD_CASH_ID"
        private const val FROM_CELL_ID = "FROM_CELL_ID"
        private const val TO_CELL_ID = "TO_CELL_ID"
    }
}
