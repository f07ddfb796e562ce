/*
 * Runs the setup screen of a recurring transfer: it builds the form cells, tracks the chosen
 * amount, frequency and start date, and sends them to the checking service when the call-to-action
 * is tapped. attachView must run before onStart, because nearly every method reads view. The
 * picker dialogs report choices through subjects that update presenter state and the matching
 * cell. A response then either stores the confirmation in the flow model and calls into the flow
 * presenter, or is routed to an amount error, a no-bank-link alert, the generic error cell or a
 * retry alert.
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
import com.velvomex.features.checking.integration.model.RecurringTransferConfirmation
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.checking.recurringtransfer.R
import com.velvomex.features.checking.recurringtransfer.factory.RecurringTransferItemsFactory
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferConfirmDialogView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.flow.RecurringTransferFlowPresenter
import com.velvomex.features.checking.recurringtransfer.ui.mvp.model.RecurringTransferFlowModel
import com.velvomex.features.checking.recurringtransfer.util.RecurringTransferTextFormatter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.recurringtransfer.RecurringTransferEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.ErrorFormatter
import com.velvomex.repo.shared.error.InAppErrorCodes
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.DateUtils
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.TextFormatter
import io.reactivex.disposables.Disposable
import java.time.LocalDate

class RecurringTransferSetupPresenter(
    private val cellFactory: RecurringTransferItemsFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val recurringTransferUtil: RecurringTransferTextFormatter,
    private val errorUtils: ErrorClassifier,
    private val errorFormatter: ErrorFormatter,
    private val checkingService: CheckingService,
    private val viewUtils: ViewUtils,
    private val accountManager: CheckingAccountStore,
    private val flow: RecurringTransferFlowPresenter,
    private val flowModel: RecurringTransferFlowModel,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: RecurringTransferEventFactory,
    private val dateHelper: DateUtils,
    private val textFormatUtils: TextFormatter,
    private val datePickerModelFactory: DatePickerModelFactory,
    private val optionPickerModelFactory: OptionPickerModelFactory,
) : BasePresenter {

    /**
     * Backs the view delegate and is reset in onStop.
     */
    private val subscriptions = DelegateHolder()
    /**
     * Delegated through LateInitProperty, so it must be assigned by attachView before onStart or
     * any click handler reads it.
     */
    var view: RecurringTransferConfirmDialogView by LateInitProperty(subscriptions)
    /**
     * Checked with isInitialized in setupCells, so the factory runs once per presenter instance
     * and later starts reuse the same list.
     */
    lateinit var cells: List<Cell<*>>
    /**
     * These four references are looked up in cells by itemId; each stays null if no cell has that
     * id, and every use goes through a safe call.
     */
    private var amountField: FormFieldEditViewModel? = null
    private var frequencyCell: DataPickerCellModel? = null
    private var startDateCell: DataPickerCellModel? = null
    private var errorCell: ErrorViewModel? = null
    /**
     * Defaults to the day after the presenter is created, matching the picker's minDateOffset of
     * 1.
     */
    private var selectedDate: LocalDate = LocalDate.now().plusDays(1)
    /**
     * Overridden in setupCells by the frequency of an existing draft in the flow model.
     */
    private var frequency: RecurringTransferFrequency = RecurringTransferFrequency.WEEKLY

    /**
     * Order sets the picker index mapping: 0 is WEEKLY, 1 BI_WEEKLY and 2 MONTHLY; frequencyLabels
     * keeps the same order.
     */
    val frequencyOptions: List<RecurringTransferFrequency> by lazy {
        listOf(
            RecurringTransferFrequency.WEEKLY,
            RecurringTransferFrequency.BI_WEEKLY,
            RecurringTransferFrequency.MONTHLY,
        )
    }

    val frequencyLabels: List<String> by lazy {
        frequencyOptions.map { recurringTransferUtil.getFrequencyLabel(it) }
    }

    private var requestDisposable: Disposable? = null
    private var startDateDisposable: Disposable? = null
    private var frequencyDisposable: Disposable? = null

    /**
     * Kept so that onStart can subscribe again to dialogs opened earlier; both are null until the
     * first picker click.
     */
    private var startDateDialogModel: MaybeSubjectHolder? = null
    private var frequencyDialogModel: SecondMaybeSubjectHolder? = null

    fun attachView(view: RecurringTransferConfirmDialogView) {
        this.view = view
    }

    override fun onStart() {
        trackScreenStart()
        // The casts throw ClassCastException if a subject emits a value of another type.
        startDateDisposable = startDateDialogModel?.subject?.subscribe { date -> onStartDateSelected(date as LocalDate) }
        frequencyDisposable = frequencyDialogModel?.subject?.subscribe { option -> onFrequencySelected(option as Int) }
        view.apply {
            onEvent(toolbarBinderFactory.makeAnimatedAppBar(R.string.rt_setup_title))
            initCtaAndDisclosure()
            setupCells()
            updateCtaState()
        }
    }

    override fun onStop() {
        subscriptions.reset()
    }

    /**
     * Disposes and clears each pending subscription, then calls view.showEmpty, so view must still
     * be set here.
     */
    override fun onDestroy() {
        requestDisposable?.let {
            it.dispose()
            requestDisposable = null
        }
        startDateDisposable?.let {
            it.dispose()
            startDateDisposable = null
        }
        frequencyDisposable?.let {
            it.dispose()
            frequencyDisposable = null
        }
        view.showEmpty()
    }

    /**
     * Errors are cleared only when the amount field or error cell currently shows a message; the
     * CTA state is recomputed on every change.
     */
    internal fun onAmountChanged() {
        when {
            amountField?.hasErrorMessage() == true -> clearErrors()
            errorCell?.hasMessage == true -> clearErrors()
            else -> Unit
        }
        updateCtaState()
    }

    internal fun onFrequencyClick() {
        trackFrequencyClick()
        // indexOf gives -1 when the current frequency, for example one taken from an existing
        // draft, is not among the three options.
        frequencyDialogModel = view.convert(
            optionPickerModelFactory.create(
                title = resources.getString(R.string.rt_frequency_picker_title),
                options = frequencyLabels,
                selectedIndex = frequencyOptions.indexOf(frequency),
            )
        )
        // The previous subscription is disposed before a new dialog's subject is subscribed, so an
        // older picker no longer drives the selection.
        frequencyDisposable?.dispose()
        // The non-null assertion relies on view.convert returning a holder.
        frequencyDisposable = frequencyDialogModel!!.subject.subscribe {
            onFrequencySelected(it as Int)
        }
    }

    internal fun onStartDateClick() {
        // Allowed dates run from 1 to 31 days ahead; the current choice is passed as an ISO string
        // from dateHelper.
        startDateDialogModel = view.map(
            datePickerModelFactory.create(
                title = resources.getString(R.string.rt_start_date_picker_title),
                minDateOffset = 1,
                maxDateOffset = 31,
                selectedDate = dateHelper.toIsoString(selectedDate),
            )
        )
        startDateDisposable?.dispose()
        startDateDisposable = startDateDialogModel!!.subject.subscribe {
            onStartDateSelected(it as LocalDate)
        }
    }

    internal fun onFrequencySelected(i: Int) {
        // i indexes frequencyOptions, so anything outside 0..2 throws IndexOutOfBoundsException.
        frequency = frequencyOptions[i]
        frequencyCell?.state?.message = recurringTransferUtil.getFrequencyLabel(frequency)
        view.closeScreen()
    }

    internal fun onStartDateSelected(date: LocalDate) {
        selectedDate = date
        // The start date cell shows the short month-day form, while selectedDate keeps the full
        // LocalDate for the request.
        startDateCell?.state?.message = textFormatUtils.formatMonthDayShort(date)
        view.closeScreen()
    }

    internal fun onCtaClick() {
        // Order: view.showEmpty, the analytics event, then the request.
        view.showEmpty()
        trackCtaTapped()
        requestConfirmation()
    }

    fun onConfirmationSuccess(transferConfirmation: RecurringTransferConfirmation) {
        // The confirmation is stored before flow.onRetry runs, so the flow can read it from the
        // shared flow model.
        flowModel.recurringTransferConfirmation = transferConfirmation
        flow.onRetry()
    }

    internal fun onConfirmationResponse(
        response: Either<List<ErrorDetail>, RecurringTransferConfirmation>
    ) {
        when (response) {
            is Either.Left -> onConfirmationError(response.value)
            is Either.Right -> onConfirmationSuccess(response.value)
        }
    }

    internal fun requestConfirmation() {
        // The amount is read once, so the request uses the text as it was at tap time; for example
        // "25.5" becomes MoneyLegacy(25.5f).
        val amount = this.amount
        // The previous requestDisposable is handed in and replaced by the returned one;
        // getFirstAccount()!! throws if no checking account exists.
        requestDisposable = viewUtils.subscribeWithProgress(
            requestDisposable,
            checkingService.confirmRecurringTransfer(
                accountId = accountManager.getFirstAccount()!!.checkingAccountId,
                amount = MoneyLegacy(amount),
                frequency = frequency,
                startDate = selectedDate,
            ),
            ::onConfirmationResponse,
            view
        )
    }

    fun initCtaAndDisclosure() {
        view.apply {
            onAction(R.string.rt_setup_cta, ::onCtaClick)
            // Passes null to showMessage when the CTA is registered.
            showMessage(null)
        }
    }

    fun updateCtaState() {
        // Strictly positive only: "", "0" or "abc" parse to 0f and call hideDialog, while "0.01"
        // calls showDialog.
        if (amount > 0) view.showDialog()
        else view.hideDialog()
    }

    fun clearErrors() {
        errorCell?.clearMessage()
        amountField?.onValid()
        view.closeScreen()
    }

    fun onConfirmationError(errors: List<ErrorDetail>) {
        // Priority runs as follows: an amount validation error first, then the no-bank-link code,
        // then other validation errors, and otherwise a retry alert. The no-bank-link code is
        // searched in all errors, not only validation ones. For [some validation error,
        // NO_EXTERNAL_BANK_LINK] the alert wins and the validation message is not shown.
        val validationErrors = errors.filter { errorUtils.isValidation(it) }
        val amountError = validationErrors.firstOrNull {
            it.code == InAppErrorCodes.Validation.AMOUNT.code
        }
        val noExternalBankLinkedError = errors.firstOrNull {
            it.code == InAppErrorCodes.RecurringTransfer.NO_EXTERNAL_BANK_LINK.code
        }
        when {
            amountError != null -> {
                onAmountError(amountError.message)
            }

            noExternalBankLinkedError != null -> {
                // Only the positive button gets a listener here, and it calls
                // flow::onErrorDismissed.
                val model = alertModelFactory.confirmAlert(
                    title = R.string.rt_no_bank_link_title,
                    positive = R.string.rt_no_bank_link_cta,
                    message = R.string.rt_no_bank_link_message,
                    negative = R.string.rt_no_bank_link_cancel,
                    positiveListener = flow::onErrorDismissed,
                )
                view.showAlert(model)
            }

            validationErrors.isNotEmpty() -> {
                // All remaining validation errors are formatted together into the single generic
                // error cell.
                showGenericError(errorFormatter.formatErrors(validationErrors))
            }

            else -> {
                // Retrying calls requestConfirmation again with whatever amount, frequency and
                // date are current at that moment.
                val alertModel = alertModelFactory.errorsRetryAlert(
                    errors,
                    ::requestConfirmation
                )
                view.showAlert(alertModel)
            }
        }
    }

    fun showGenericError(message: String) {
        // Sets the error cell's message; nothing happens if no cell had the generic_error_tag id.
        errorCell?.message = message
        view.closeScreen()
    }

    fun onAmountError(message: String) {
        // Marks the amount field invalid with the server message; clearErrors and onAmountChanged
        // later reset it with onValid.
        amountField?.onInvalid(message)
        view.closeScreen()
    }

    fun setupCells() {
        // Cells are built once and reused when the screen starts again.
        if (!::cells.isInitialized) {
            // A draft left in the flow model seeds the amount and frequency; the start date always
            // comes from selectedDate.
            val existing = flowModel.createRecurringTransfer
            val defaultAmount: Float? = existing?.amount
            if (existing != null) frequency = existing.frequency
            cells = cellFactory.createStartItems(
                amount = defaultAmount.withDefaultAmount(),
                frequency = frequency,
                startDate = selectedDate,
                amountChangedListener = ::onAmountChanged,
                frequencyClickListener = ::onFrequencyClick,
                startDateClickListener = ::onStartDateClick,
            )

            // Each as T? cast gives null when no cell has the id, and throws ClassCastException if
            // the cell has another type.
            errorCell = cells.find { it.itemId == "generic_error_tag" } as ErrorViewModel?
            amountField = cells.find { it.itemId == "amount_tag" } as FormFieldEditViewModel?
            frequencyCell = cells.find { it.itemId == "frequency_tag" } as DataPickerCellModel?
            startDateCell = cells.find { it.itemId == "start_date_tag" } as DataPickerCellModel?
        }
        // Runs on every start, so the reused list is shown again with any messages set earlier.
        view.showItems(cells)
    }

    fun Float?.withDefaultAmount(): Float {
        // Only a null amount falls back to the integer resource, converted to Float.
        return this ?: resources.getInteger(R.integer.rt_amount_default).toFloat()
    }

    /**
     * Parsed from the field text on each read; a missing field or unparsable text such as "12,5"
     * gives 0f, while "12.5" gives 12.5f.
     */
    val amount: Float
        get() = amountField?.value?.toFloatOrNull() ?: 0f

    fun trackScreenStart() {
        // Called from onStart, so each restart of the screen logs the event again.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setupScreenEvent())
    }

    fun trackCtaTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setupCtaEvent())
    }

    fun trackFrequencyClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.setupFrequencyEvent())
    }
}
