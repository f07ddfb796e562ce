/*
 * Runs the edit screen for one recurring transfer. On start it builds amount, frequency and
 * next-date cells from the transfer in the flow model, then sets a footer that depends on whether
 * the transfer is ON or PAUSED. Picker dialogs and a shared toggle stream send selections back
 * through RxJava subjects, and each one is held in its own Disposable. Confirm asks the checking
 * service for a confirmation and hands success to the flow. Pause and resume replace the transfer
 * in the flow model and rebind the footer. onStart must run first, because it sets the lateinit
 * frequency, date and footer that the handlers read.
 */
package com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.model.DataPickerCellModel
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cellslegacy.model.ErrorViewModel
import com.velvomex.designcomponents.dialogs.factory.DatePickerModelFactory
import com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.RecurringTransfer
import com.velvomex.features.checking.integration.model.RecurringTransferConfirmation
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.integration.model.RecurringTransferStatus
import com.velvomex.features.checking.recurringtransfer.RecurringTransferStringIds
import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferAlertFactory
import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferBottomSheetFactory
import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferItemsFactory
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferStatusView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.TransferEditFooterCellListModel
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTogglePublisher
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.ErrorFormatter
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.snackbar.factory.SnackbarFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.TextFormatter
import io.reactivex.disposables.Disposable
import java.time.LocalDate

/**
 * Frequency and next date are kept here as edited copies, apart from flowModel.recurringTransfer,
 * so canSubmitChanges can compare the new values against the stored transfer.
 */
class RecurringTransferEditPresenter(
    private val cellFactory: RecurringTransferItemsFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val recurringTransferAlertFactory: RecurringTransferAlertFactory,
    private val resources: Resources,
    private val recurringTransferUtil: RecurringTransferTextFormatter,
    private val errorUtils: ErrorClassifier,
    private val errorFormatter: ErrorFormatter,
    private val checkingService: CheckingService,
    private val viewUtils: ViewUtils,
    private val accountManager: CheckingAccountStore,
    private val flow: RecurringTransferFlowPresenter,
    private val flowModel: RecurringTransferFlowModel,
    private val recurringTransferToggleEventPublisher: RecurringTransferTogglePublisher,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: RecurringTransferEventFactory,
    private val textFormatUtils: TextFormatter,
    private val dateHelper: DateUtils,
    private val datePickerModelFactory: DatePickerModelFactory,
    private val optionPickerModelFactory: OptionPickerModelFactory,
    private val snackbarModelFactory: SnackbarFactory,
    private val tAndCFactory: RecurringTransferBottomSheetFactory
) : BasePresenter {

    /**
     * The view delegate below is backed by this holder, and onStop calls reset on it.
     */
    private val lifecycleHelper = DelegateHolder()
    var view: RecurringTransferStatusView by LateInitProperty(lifecycleHelper)
    /**
     * The click handlers dispose the picker subscriptions before replacing them. onDestroy
     * disposes and nulls every subscription.
     */
    private var toggleSubscription: Disposable? = null
    private var nextDateSubscription: Disposable? = null
    private var frequencySubscription: Disposable? = null
    /**
     * The picker holders outlive a single click, so onStart can subscribe to their subjects again
     * when the screen restarts.
     */
    private var datePickerModel: MaybeSubjectHolder? = null
    private var frequencyPickerModel: SecondMaybeSubjectHolder? = null
    /**
     * These are found by itemId in setupCells and stay null if the factory made no matching cell,
     * so every update to them uses safe calls.
     */
    private var amountModel: FormFieldEditViewModel? = null
    private var frequencyCell: DataPickerCellModel? = null
    private var nextTransferDateCell: DataPickerCellModel? = null
    private var errorCell: ErrorViewModel? = null
    /**
     * cells is assigned once in setupCells, and footerCellListModel is replaced on every
     * bindStatus.
     */
    lateinit var cells: List<Cell<*>>
    lateinit var frequency: RecurringTransferFrequency
    lateinit var nextTransferDate: LocalDate
    lateinit var footerCellListModel: TransferEditFooterCellListModel
    private var amountSubscription: Disposable? = null
    private var statusSubscription: Disposable? = null

    /**
     * Order matters here. A picker index maps straight back into this list, so index 0 is WEEKLY
     * and index 2 is MONTHLY, and frequencyLabels is built in the same order.
     */
    val frequencyOptions: List<RecurringTransferFrequency> by lazy {
        listOf(
                RecurringTransferFrequency.WEEKLY,
                RecurringTransferFrequency.BI_WEEKLY,
                RecurringTransferFrequency.MONTHLY
        )
    }

    /**
     * The labels run parallel to frequencyOptions, one per option at the same index.
     */
    val frequencyLabels: List<String> by lazy {
        frequencyOptions.map(recurringTransferUtil::getFrequencyLabel)
    }

    fun attachView(view: RecurringTransferStatusView) {
        this.view = view
    }

    /**
     * The picker gets 1 and 31 as bounds and the current next date as an ISO string. The emitted
     * value is cast to LocalDate.
     */
    internal fun onNextTransferDateClick() {
        datePickerModel = view.map(
                datePickerModelFactory.create(
                        resources.getString(RecurringTransferStringIds.nextTransferDatePickerTitle),
                        1,
                        31,
                        dateHelper.toIsoString(nextTransferDate)
                )
        )
        // Disposing first leaves only one listener on the new picker's subject.
        nextDateSubscription?.dispose()
        nextDateSubscription = datePickerModel!!.subject
                .subscribe { onNextTransferDateSelected(it as LocalDate) }
    }

    fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.updateScreenEvent())
    }

    fun trackResumeTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.updateResumeCtaEvent())
    }

    fun trackPauseConfirmed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.updateConfirmPauseEvent())
    }

    fun trackConfirmTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.updateCtaEvent())
    }

    fun trackFrequencyTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.updateFrequencyEvent())
    }

    internal fun onFrequencyClick() {
        trackFrequencyTapped()
        // indexOf returns -1 when the current frequency is not one of the three options.
        frequencyPickerModel = view.convert(
                optionPickerModelFactory.create(
                        resources.getString(RecurringTransferStringIds.frequencyPickerTitle),
                        frequencyLabels,
                        frequencyOptions.indexOf(frequency)
                )
        )
        frequencySubscription?.dispose()
        frequencySubscription = frequencyPickerModel!!.subject
                .subscribe { onFrequencySelected(it as Int) }
    }

    internal fun onFrequencySelected(index: Int) {
        // The index must be 0 to 2, or the list lookup throws.
        frequency = frequencyOptions[index]

        val frequencyLabel =
                recurringTransferUtil.getFrequencyLabel(frequency)
        // Only the cell's displayed text changes here. The transfer is not saved until Confirm.
        frequencyCell?.state?.message = frequencyLabel

        view.closeScreen()
        // Every edit re-checks whether the Confirm CTA should be enabled.
        refreshConfirmEnabled()
    }

    internal fun onNextTransferDateSelected(date: LocalDate) {
        nextTransferDate = date

        val dateText = textFormatUtils.formatMonthDayShort(nextTransferDate)
        nextTransferDateCell?.state?.message = dateText

        view.closeScreen()
        refreshConfirmEnabled()
    }

    /**
     * bindStatus calls this for a PAUSED transfer, so amount, frequency and date cannot be edited
     * while paused.
     */
    fun disableInputs() {
        amountModel?.getState()?.setEnabled(false)
        frequencyCell?.state?.isEnabled = false
        nextTransferDateCell?.state?.isEnabled = false
        view.closeScreen()
    }

    /**
     * bindStatus calls this for an ON transfer.
     */
    fun enableInputs() {
        amountModel?.getState()?.setEnabled(true)
        frequencyCell?.state?.isEnabled = true
        nextTransferDateCell?.state?.isEnabled = true
        view.closeScreen()
    }

    internal fun onAmountChanged() {
        // Errors are cleared when the amount field has no error message, or when the generic error
        // cell has one. If amountModel is null, the first test is false and only the second
        // applies.
        if (amountModel?.hasErrorMessage() == false) clearErrors()
        else if (errorCell?.hasMessage == true) clearErrors()
        refreshConfirmEnabled()
    }

    fun refreshConfirmEnabled() {
        // The footer CTA is enabled only when canSubmitChanges accepts the current amount,
        // frequency and date against the stored transfer. It needs a non-null
        // flowModel.recurringTransfer and a footer already set by bindStatus.
        footerCellListModel.ctaViewModel.setEnabled(
            recurringTransferUtil.canSubmitChanges(
                amount = amountValue,
                newFrequency = frequency,
                newNextTransferDate = nextTransferDate,
                recurringTransfer = flowModel.recurringTransfer!!
            ))
        view.submit()
    }

    internal fun onConfirmCtaCLick() {
        trackConfirmTapped()
        requestConfirmation()
    }

    internal fun onResumeCtaClick() {
        trackResumeTapped()
        requestUpdateStatus()
    }

    internal fun onConfirmPauseClick() {
        trackPauseConfirmed()
        requestUpdateStatus()
    }

    fun onToggleClick() {
        // ON first shows a pause confirmation alert whose confirm action runs onConfirmPauseClick.
        // PAUSED resumes at once, with no alert.
        if (flowModel.recurringTransfer!!
                        .status == RecurringTransferStatus.ON) {
            view.showAlert(
                    recurringTransferAlertFactory.createAlert(::onConfirmPauseClick)
            )
            return
        }

        requestUpdateStatus()
    }

    internal fun requestConfirmation() {
        // amountValue falls back to 0f when the field is empty or not a number.
        val amount = amountValue
        // The first checking account is used, and the call throws if there is none. The previous
        // amountSubscription is passed in along with the new request.
        amountSubscription = viewUtils.subscribeWithDefaultProgress(
                amountSubscription,
                checkingService.confirmRecurringTransfer(
                        accountId = accountManager.getFirstAccount()!!.checkingAccountId,
                        amount = MoneyLegacy(amount),
                        frequency = frequency,
                        startDate = nextTransferDate
                ),
                ::onConfirmationResponse,
                view
        )
    }

    /**
     * Left carries error details and Right carries the confirmation.
     */
    internal fun onConfirmationResponse(
            either: Either<List<ErrorDetail>, RecurringTransferConfirmation>
    ) {
        when (either) {
            is Either.Left -> onConfirmationError(either.value)
            is Either.Right -> onConfirmationSuccess(either.value)
        }
    }

    fun onConfirmationSuccess(transferConfirmation: RecurringTransferConfirmation) {
        flowModel.recurringTransferConfirmation = transferConfirmation
        // The confirmation is stored in the flow model before the flow is told to continue, so the
        // next step can read it.
        flow.onRetry()
    }

    /**
     * The checks run in priority order: an AMOUNT validation error, then a missing bank link, then
     * any other validation errors, then a retry alert. For example, errors holding both an AMOUNT
     * validation and NO_EXTERNAL_BANK_LINK show only the amount error. The bank-link code is
     * searched in all errors, not just validation ones.
     */
    fun onConfirmationError(errors: List<ErrorDetail>) {
        val validationErrors = errors.filter(errorUtils::isValidation)
        val amountError = validationErrors.firstOrNull {
            it.code == InAppErrorCodes.Validation.AMOUNT.code
        }
        val noExternalBankLink = errors.firstOrNull {
            it.code == InAppErrorCodes.RecurringTransfer.NO_EXTERNAL_BANK_LINK.code
        }

        when {
            amountError != null -> showAmountError(amountError.message)
            noExternalBankLink != null ->
                view.showAlert(
                        alertModelFactory.confirmAlert(
                                title = RecurringTransferStringIds.noExternalBankTitle,
                                message = RecurringTransferStringIds.noExternalBankMessage,
                                positive = RecurringTransferStringIds.noExternalBankConfirm,
                                negative = RecurringTransferStringIds.noExternalBankDecline,
                                positiveListener = flow::onErrorDismissed
                        )
                )
            // All validation errors are formatted together into the generic error cell.
            validationErrors.isNotEmpty() -> showGenericError(errorFormatter.formatErrors(validationErrors))
            else -> view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::requestConfirmation))
        }
    }

    internal fun requestUpdateStatus() {
        // The request follows the stored status: ON sends a pause and PAUSED sends a resume. The
        // when covers only these two statuses.
        val accountId = accountManager.getFirstAccount()!!.checkingAccountId
        val request = when (flowModel.recurringTransfer!!.status) {
            RecurringTransferStatus.ON ->
                checkingService.pauseRecurringTransfer(accountId)
            RecurringTransferStatus.PAUSED ->
                checkingService.resumeRecurringTransfer(accountId)
        }

        statusSubscription = viewUtils.subscribeWithDefaultProgress(
                statusSubscription,
                request,
                ::onUpdateStatusResponse,
                view
        )
    }

    internal fun onUpdateStatusResponse(result: Either<List<ErrorDetail>, RecurringTransfer>) {
        when (result) {
            is Either.Left -> onUpdateStatusError(result.value)
            is Either.Right -> onRecurringTransferUpdated(result.value)
        }
    }

    fun onUpdateStatusError(errors: List<ErrorDetail>) {
        // If any error has a sentinel code, the alert is shown without a retry action.
        if (errors.any(errorUtils::isSentinelCode)) {
            view.showAlert(alertModelFactory.errorsAlert(errors))
            return
        }

        // Otherwise the alert's retry runs requestUpdateStatus again, which reads the status
        // afresh.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors, ::requestUpdateStatus))
    }

    fun onRecurringTransferUpdated(recurringTransfer: RecurringTransfer) {
        // Replacing the stored transfer changes what bindStatus and canSubmitChanges see.
        flowModel.recurringTransfer = recurringTransfer
        bindStatus()

        // Only a resume shows a snackbar. A pause gives no message beyond the rebound footer.
        if (recurringTransfer.status == RecurringTransferStatus.ON)
            view.renderSnackbar(
                    snackbarModelFactory.createDefault(
                            message = this.resources.getString(RecurringTransferStringIds.transferResumedMessage)
                    )
            )
    }

    override fun onStart() {
        when (flowModel.recurringTransfer) {
            // Without a transfer the flow is declined and none of the setup below runs.
            null -> flow.onDeclined()
            else -> {
                trackScreenViewed()

                toggleSubscription =
                        recurringTransferToggleEventPublisher.toggleSubject.subscribe { onToggleClick() }
                // Picker subscriptions are restored only if a picker was created before this
                // start. Otherwise these stay null.
                nextDateSubscription =
                        datePickerModel?.subject?.subscribe { onNextTransferDateSelected(it as LocalDate) }
                frequencySubscription =
                        frequencyPickerModel?.subject?.subscribe { onFrequencySelected(it as Int) }
                view.onEvent(
                        toolbarBinderFactory
                                .makeAnimatedAppBar(
                                        RecurringTransferStringIds.editTitle
                                ))

                // setupCells must run before bindStatus, since bindStatus touches the cell models
                // and reads amountValue.
                setupCells()
                bindStatus()
            }
        }
    }

    private fun onTAndCBottomSheetCtaClicked() {
        view.dismiss()
    }

    override fun onStop() {
        // Resetting the holder ends the view binding until attachView sets it again.
        lifecycleHelper.reset()
    }

    override fun onDestroy() {
        // Each subscription is disposed, then nulled, so that later null checks see nothing
        // pending.
        amountSubscription?.dispose()
        amountSubscription = null
        statusSubscription?.dispose()
        statusSubscription = null
        toggleSubscription?.dispose()
        toggleSubscription = null
        nextDateSubscription?.dispose()
        nextDateSubscription = null
        frequencySubscription?.dispose()
        frequencySubscription = null
    }

    // region - Internal Utilities -
    fun setupCells() {
        when {
            // Cells are built only on the first start. Later starts reuse them, so edits typed
            // before a stop are kept.
            !(this::cells.isInitialized) -> {
                frequency = flowModel.recurringTransfer!!
                        .frequency
                nextTransferDate = flowModel.recurringTransfer!!
                        .nextTransferDate
                val amount = flowModel.recurringTransfer!!
                        .amount.value
                cells = cellFactory.createEditItems(
                        amount = amount,
                        frequency = frequency,
                        nextTransferDate = nextTransferDate,
                        amountChangedListener = ::onAmountChanged,
                        frequencyClickListener = ::onFrequencyClick,
                        nextTransferDateClickListener = ::onNextTransferDateClick
                )
                // The casts throw if a cell with that itemId has a different type. A missing cell
                // gives null.
                errorCell = cells.firstOrNull { it.itemId == "generic_error_tag" }
                        as ErrorViewModel?
                amountModel = cells.firstOrNull { it.itemId == "amount_tag" }
                        as FormFieldEditViewModel?
                frequencyCell = cells.firstOrNull { it.itemId == "frequency_tag" }
                        as DataPickerCellModel?
                nextTransferDateCell =
                        cells.firstOrNull { it.itemId == "next_transfer_date_tag" }
                                as DataPickerCellModel?
                // bindStatus will set the footerCellListModel so we don't call bindStatus here
            }
        }

        // Items are shown on every start, whether the cells are new or reused.
        view.showItems(this.cells)
    }

    fun bindStatus() {
        // Both branches replace the footer, push its cells to the view and re-evaluate the CTA
        // through refreshConfirmEnabled. They differ in the button model and in whether inputs
        // stay enabled.
        when (flowModel.recurringTransfer!!.status) {
            RecurringTransferStatus.ON -> {
                this.footerCellListModel =
                        cellFactory.createSingleButtonModel(::onConfirmCtaCLick)
                        view.updateItems(this.footerCellListModel.cells)
                refreshConfirmEnabled()
                enableInputs()
            }
            RecurringTransferStatus.PAUSED -> {
                this.footerCellListModel =
                        cellFactory.createButtonWithDisclosureModel(
                                ::onResumeCtaClick,
                                ::onDisclosureSpanClicked
                        )
                view.updateItems(this.footerCellListModel.cells)
                refreshConfirmEnabled()
                disableInputs()
            }
        }
    }

    fun renderStatus() {
        // This passes the stored status to the view unchanged.
        view.showStatus(flowModel.recurringTransfer!!.status)
    }

    internal fun onDisclosureSpanClicked() {
        // The current sheet is dismissed before the terms sheet is set, and the terms sheet's own
        // CTA dismisses it in turn.
        view.dismiss()

        view.setLayout(
                tAndCFactory.createBottomSheet(::onTAndCBottomSheetCtaClicked)
        )
    }

    fun clearErrors() {
        // This clears the generic cell and marks the amount field valid.
        errorCell?.clearMessage()
        amountModel?.onValid()
        view.closeScreen()
    }

    fun showAmountError(message: String) {
        // The message appears on the amount field itself, and the generic cell is left as it is.
        amountModel?.onInvalid(message)
        view.closeScreen()
    }

    fun showGenericError(message: String) {
        // Only the generic error cell changes here. The amount field keeps its current state.
        errorCell?.message = message
        view.closeScreen()
    }

    /**
     * The amount is parsed on each read from the amount cell's text, and 0f covers a missing cell,
     * empty text or text that isn't a number.
     */
    val amountValue: Float
        get() = amountModel?.value?.toFloatOrNull() ?: 0f
    // endregion
}
