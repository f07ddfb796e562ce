/*
 * Runs a money-movement form screen. It loads the accounts for the form's action, builds the form,
 * footer and amount-entry cells, reacts to taps and keyboard keys, and submits one of three
 * requests: a one-time transfer, a recurring checking transfer or a set schedule. Data starts in
 * fetchData and arrives in onFetchSuccess, which fills the selection state and then calls
 * refreshLimits and setupCells; limit results come back later through onLimitsRefreshResult, or
 * through onTransferLimitsResult on the Rx path. Most UI changes mutate bindings held in fromCell,
 * toCell, autoAddCashCell and amountViewModel and then ask the view to notify, so those updates do
 * nothing until setupCells has run. The view must be attached through attachView before onStart or
 * any callback reads it. Each kind of request keeps one Job or Disposable field, so a new request
 * replaces the previous one.
 */
package com.velvomex.flows.moneymovement.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.AmountDisplayState
import com.velvomex.android.components.viewmodel.keyboard.AmountKeyboardViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.ActionRequired
import com.velvomex.api.transferrouter.model.AutomatedTransfer
import com.velvomex.api.transferrouter.model.AutomatedTransferStatus
import com.velvomex.api.transferrouter.model.FundType
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.api.transferrouter.model.response.MakeTransferResponse
import com.velvomex.base.util.toCents
import com.velvomex.coremodels.model.Money
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.features.autostash.repo.domain.model.SetSchedule
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.RecurringTransferFrequency
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.moneymovement.R
import com.velvomex.flows.moneymovement.analytics.MoneyMovementAnalytics
import com.velvomex.flows.moneymovement.analytics.productevents.SubmittedDestinationManagementMapper
import com.velvomex.flows.moneymovement.analytics.productevents.DepositSetupDestinationMapper
import com.velvomex.flows.moneymovement.analytics.productevents.DepositSetupOriginMapper
import com.velvomex.flows.moneymovement.analytics.productevents.ViewedDestinationManagementMapper
import com.velvomex.flows.moneymovement.analytics.productevents.ViewedDestinationMapper
import com.velvomex.flows.moneymovement.analytics.productevents.ViewedOriginMapper
import com.velvomex.flows.moneymovement.analytics.productevents.ViewedSourceManagementMapper
import com.velvomex.flows.moneymovement.analytics.productevents.ViewedSourceMapper
import com.velvomex.flows.moneymovement.domain.model.MoneyMovement
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementAction
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementDestination
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementForm
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementSource
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementPath
import com.velvomex.flows.moneymovement.domain.model.TransferAmount
import com.velvomex.flows.moneymovement.domain.model.TransferSchedule
import com.velvomex.flows.moneymovement.domain.model.TransferSuccess
import com.velvomex.flows.moneymovement.domain.repo.MoneyMovementRepository
import com.velvomex.flows.moneymovement.ui.cells.model.AutoAddCashCellModel
import com.velvomex.flows.moneymovement.ui.cells.model.TransferAccountCellModel
import com.velvomex.flows.moneymovement.ui.factory.AmountEntryCellFactory
import com.velvomex.flows.moneymovement.ui.factory.MoneyMovementBottomSheetFactory
import com.velvomex.flows.moneymovement.ui.factory.MoneyMovementToolbarFactory
import com.velvomex.flows.moneymovement.ui.factory.TransferFormCellFactory
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementBaseContract
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementFlowContract
import com.velvomex.flows.moneymovement.ui.mvp.contract.MoneyMovementView
import com.velvomex.flows.moneymovement.ui.mvp.flow.MoneyMovementFlow
import com.velvomex.flows.moneymovement.utils.AmountKeyboardController
import com.velvomex.flows.moneymovement.utils.IdUriParser
import com.velvomex.flows.moneymovement.utils.MoneyCalculator
import com.velvomex.flows.moneymovement.utils.MoneyMovementAmounts
import com.velvomex.flows.moneymovement.utils.MoneyMovementStrings
import com.velvomex.flows.moneymovement.utils.ScheduleFrequencyMapper
import com.velvomex.flows.moneymovement.utils.predicate.AmountRangePredicate
import com.velvomex.internal.models.CheckingAccountId
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.product.events.Events
import com.velvomex.product.v1.DepositSetupFailedProperties
import com.velvomex.product.v1.DepositSetupSubmittedProperties
import com.velvomex.product.v1.DepositSetupSucceededProperties
import com.velvomex.product.v1.MoneyMovementSetupViewedProperties
import com.velvomex.product.v1.depositSetupFailed
import com.velvomex.product.v1.depositSetupSubmitted
import com.velvomex.product.v1.depositSetupSucceeded
import com.velvomex.product.v1.moneyMovementSetupViewed
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.DateUtils2
import com.velvomex.utils.MoneyLegacy
import com.velvomex.utils.coroutine.DispatcherProvider
import com.velvomex.repo.shared.error.ErrorDetail

import io.reactivex.disposables.Disposable

import java.net.URL
import java.time.LocalDate

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every collaborator arrives through the internal constructor. moneyMovementModel is the shared,
 * mutable form: its action, amount, origin and preferDebitSource flag steer nearly every branch
 * below, and writing its amount through setAmount is the only way this presenter changes the
 * submitted amount.
 */
class MoneyMovementPresenter internal constructor(
    private val flow: MoneyMovementFlow,
    private val moneyMovementModel: MoneyMovementForm,
    private val toolbarBinderFactory: MoneyMovementToolbarFactory,
    private val cellFactory: TransferFormCellFactory,
    private val amountEntryCellFactory: AmountEntryCellFactory,
    private val bottomSheetFactory: MoneyMovementBottomSheetFactory,
    private val alertModelFactory: AlertModelFactory,
    private val resources: Resources,
    private val viewUtils: ViewUtils,
    private val setScheduleUtils: ScheduleFrequencyMapper,
    private val dateUtils: DateUtils2,
    private val stashAccountUtils: IdUriParser,
    private val transferService: TransferRouterService,
    private val checkingService: CheckingService,
    private val webViewModels: DestinationRegistry,
    private val accountManager: CheckingAccountStore,
    private val transferAmountPredicate: AmountRangePredicate,
    private val repo: MoneyMovementRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val eventLogger: MoneyMovementAnalytics,
    private val moneyMovementDisclosureFactory: MoneyMovementStrings,
    private val segmentLogger: SegmentDataController
) : MoneyMovementBaseContract() {

    /**
     * Holds the lifetime of the view delegate below; detachView resets it, so view has to be
     * assigned again through attachView before the next use.
     */
    private val viewLifecycle = DelegateHolder()
    /**
     * Delegated to LateInitProperty bound to viewLifecycle. It is assigned in attachView and is
     * read by nearly every callback, including those that run when coroutines and Rx requests
     * finish.
     */
    var view: MoneyMovementView by LateInitProperty(viewLifecycle)

    /**
     * Kept so that the next subscribeWithDefaultProgress call receives the previous subscription
     * and so that onStop can dispose both and clear them to null.
     */
    private var limitsSubscription: Disposable? = null
    private var recurringSubscription: Disposable? = null

    /**
     * One slot per coroutine kind. fetchData, refreshLimits, createOneTimeTransfer and
     * turnOnSetSchedule cancel the job held here before launching a new one, so an older request
     * of the same kind is cancelled when a newer one starts.
     */
    private var fetchDataJob: Job? = null
    private var refreshLimitsJob: Job? = null
    private var transferJob: Job? = null
    /**
     * Disclosure and CTA cells built in setupCells. addWindowCell and showDisclosure place them
     * after an optional extra cell.
     */
    private var footerCells: List<Cell<*>> = emptyList()
    /**
     * Set true at the end of each setupCells and cleared by refreshIfNeeded, which reloads the
     * data once for each time the flag was set.
     */
    private var needsFetch = false
    /**
     * Snapshot of the form amount taken when amount entry opens; onBackPressed restores it. Only
     * onAmountTapped sets it, and it does so before showAmountEntry can set showingAmountEntry.
     */
    lateinit var originalAmount: Money

    /**
     * Found by itemId in setupCells and null before that, so the safe-call subtitle and image
     * updates elsewhere are skipped until the cells exist.
     */
    private var fromCell: TransferAccountCellModel? = null
    /**
     * Filled by both the Rx limits call and the repository fee call. A non-null value lets
     * showTransferLimits open the sheet without another request.
     */
    private var transferLimits: TransferLimits? = null
    /**
     * The amount shown as available under the entered amount; updateLimits derives it from
     * maxTransferAmount and transferLimits.
     */
    private var availableAmount: Money? = null
    /**
     * Taken from limits.screen in onLimitsSuccess and reset to null when the screen limits lack
     * it. The amount predicate, setupCells, updateLimits and the destination picker all read it.
     */
    private var maxTransferAmount: Money? = null
    /**
     * State of the auto add cash toggle. onStart sets it true for AddCash and false otherwise, and
     * it is one of the three conditions in isRecurringTransfer.
     */
    private var autoAddCashEnabled = false
    private var toCell: TransferAccountCellModel? = null
    private var autoAddCashCell: AutoAddCashCellModel? = null
    /**
     * True only when the fetched automated transfer status is OFF. It decides whether the auto add
     * cash cell is shown, and isRecurringTransfer requires it.
     */
    private var autoTransferOff = false
    private var amountViewModel: AmountDisplayState? = null
    private var ctaViewModel: ButtonViewModel? = null
    /**
     * Readable from outside but only written here: by onFetchSuccess, onSourceSelected and
     * markSourceUnavailable.
     */
    var selectedSource: MoneyMovementSource? = null
        private set
    var selectedDestination: MoneyMovementDestination? = null
        private set
    /**
     * The last successful fetch result. It stays null until the first success, which lets
     * onFetchSuccess log the viewed event only once.
     */
    private var moneyMovement: MoneyMovement? = null
    /**
     * The path in balanceList whose source and destination URIs both match the current selections.
     * Its fee feeds the Dismiss summary and its transferAvailability feeds the fee message.
     */
    private var selectedLimit: MoneyMovementPath? = null
    /**
     * True while the amount keypad section replaces the form. onBackPressed and setupCells branch
     * on it.
     */
    private var showingAmountEntry = false
    private var keyboardHandler: AmountKeyboardController? = null
    /**
     * Set after a preset amount is chosen. It is handed to the keyboard controller with the next
     * key press and then cleared, so only the first key after a selection carries true.
     */
    private var amountEdited = false
    private var automatedTransfer: AutomatedTransfer? = null
    private var navigationIconStyle = ToolbarNavigationIconStyle.BACK
    /**
     * Starting frequency for recurring transfers and set schedules until changeFrequency replaces
     * it.
     */
    private var scheduleFrequency = SetScheduleFrequency.BI_WEEKLY
    /**
     * Start date for recurring transfers. onFetchSuccess replaces it with the service's first
     * execution date or the next business day.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private var sources: List<MoneyMovementSource> = emptyList()
    private var destinations: List<MoneyMovementDestination> = emptyList()
    private var balanceList: List<MoneyMovementPath> = emptyList()
    /**
     * Mutable copy of the form cells. updateAmountErrorCell edits it in place, and hideAmountEntry
     * shows it again without rebuilding.
     */
    private var currentCells: MutableList<Cell<*>> = mutableListOf()

    /**
     * Reads through to the shared form, so a value written by setAmount is seen by every later
     * reader, including the analytics and transfer requests.
     */
    val amount: Money
        get() = moneyMovementModel.amount

    /**
     * Handles a tap on the source row. With no selected source the value falls back to NONE and
     * the picker opens. CONFIRM_MICROS and RELINK open their sheets for the current source,
     * UNAVAILABLE also opens the picker so another source can be chosen, and any other value does
     * nothing.
     */
    fun onTransferTapped() {
        eventLogger.logEditAction(moneyMovementModel.action)

        when (selectedSource?.actionRequired ?: ActionRequired.NONE) {
            ActionRequired.CONFIRM_MICROS -> showConfirmMicros(selectedSource)
            ActionRequired.RELINK -> showRelink()
            ActionRequired.NONE, ActionRequired.UNAVAILABLE -> showSourcePicker()
            else -> Unit
        }
    }

    /**
     * Marks the selected source as unavailable and shows the unavailable label on the matching cell.
     */
    fun markSourceUnavailable() {
        // In Dismiss the side without funds is the destination, so the marking is handed to
        // markDestinationUnavailable and the source is left unchanged.
        if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
            markDestinationUnavailable()
        } else {
            // EXTERNAL_DEBIT puts the unavailable label on the from cell and EXTERNAL_BANK puts it
            // on the to cell, clearing the other subtitle. Other fund types change no subtitle but
            // are still marked below.
            when (selectedSource?.fundType) {
                FundType.EXTERNAL_DEBIT -> {
                    fromCell?.binding?.subtitle = resources.getString(R.string.transfer_unavailable)
                    toCell?.binding?.subtitle = ""
                }
                FundType.EXTERNAL_BANK -> {
                    fromCell?.binding?.subtitle = ""
                    toCell?.binding?.subtitle = resources.getString(R.string.transfer_unavailable)
                }
                else -> Unit
            }
            // The copy carries UNAVAILABLE and replaces the entry with the same URI in sources, so
            // the picker and onTransferTapped see the new state. filterNotNull only matters when
            // updatedSource is null: matching entries then map to null and are dropped.
            val updatedSource = selectedSource?.copy(actionRequired = ActionRequired.UNAVAILABLE)
            selectedSource = updatedSource
            sources = sources.map { if (it.uri == selectedSource?.uri) updatedSource else it }.filterNotNull()
        }
    }

    /**
     * Callback for the Rx request started in fetchLimits. Right caches the limits and opens the
     * limits sheet; Left shows an alert whose only action dismisses.
     */
    fun onTransferLimitsResult(response: Either<List<*>, TransferLimits>) {
        when (response) {
            is Either.Right -> onTransferLimitsSuccess(response.value)
            is Either.Left -> onTransferLimitsError(response.value)
        }
    }

    /**
     * The factory may return no sheet for these limits. In that case nothing is logged or shown.
     */
    fun showLimits(limits: TransferLimits) {
        val sheet = bottomSheetFactory.createTransferLimitsSheet(limits, ::openUrl)
        if (sheet != null) {
            eventLogger.logCancelEvent()
            view.setLayout(sheet)
        }
    }

    fun onLimitsFailure(errors: List<*>) {
        // Only ErrorDetail items reach the alert; any other list element is dropped. The retry
        // action calls refreshLimits again and the other action dismisses.
        val errorModel = alertModelFactory.errorsRetryAlert(errors.filterIsInstance<ErrorDetail>(), ::refreshLimits, view::dismiss)
        view.showAlert(errorModel)
    }

    /**
     * Builds the success model for a one-time transfer. The arrival date is three business days
     * after the current date, as counted by dateUtils.addBusinessDays.
     */
    fun navigateToOneTimeSummary() {
        val time = dateUtils.now2()
        val arrivalDate = dateUtils.addBusinessDays(time.toLocalDate(), 3)
        // AddCash sends to the bank and carries its isBankActivation flag, Continue sends to the
        // wallet, and Dismiss is immediate. These three branches cover the when without an else.
        val transferSchedule =
            when (val action = moneyMovementModel.action) {
                is MoneyMovementAction.AddCash ->
                    TransferSchedule.OneTime(TransferSchedule.TransferDestination.Bank(action.isBankActivation))
                MoneyMovementAction.Continue -> TransferSchedule.OneTime(TransferSchedule.TransferDestination.Wallet)
                MoneyMovementAction.Dismiss -> TransferSchedule.Immediate
            }
        // Dismiss reports the destination's fund type; the other actions report the source's.
        val fundType =
            if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
                selectedDestination?.fundType
            } else {
                selectedSource?.fundType
            }
        // For Dismiss, the fee is percentOf(amount, fee.percent), and it is passed with the amount
        // to subtractFee; with no matched path the value is null. The other actions pass the
        // source's flat fee amount instead.
        val currentBalance =
            if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
                selectedLimit?.fee?.let { fee ->
                    MoneyCalculator.subtractFee(amount, Money(MoneyCalculator.percentOf(amount.value, fee.percent)))
                }
            } else {
                selectedSource?.fee?.amount
            }
        // Both selections are force-unwrapped, so this method needs a source and a destination.
        // The success path reaches it only after createOneTimeTransfer has also required both.
        val product =
            TransferSuccess(
                transferSchedule,
                amount,
                null,
                selectedSource!!.name,
                selectedDestination!!.name,
                time,
                arrivalDate,
                fundType,
                currentBalance
            )
        flow.presentTransfer(product)
    }

    /**
     * Callback for the repository fee request launched by refreshLimits. Unlike
     * onTransferLimitsResult it applies the limits to the form instead of opening a sheet, and its
     * retry alert calls refreshLimits.
     */
    fun onLimitsRefreshResult(response: Either<List<*>, TransferLimits>) {
        when (response) {
            is Either.Right -> onLimitsSuccess(response.value)
            is Either.Left -> onLimitsFailure(response.value)
        }
    }

    /**
     * Navigate to a summary success page after a recurring transfer
     */
    fun navigateToRecurringSummary() {
        // The date passed on is the chosen start date, not a computed arrival date. isFirstDeposit
        // is true only for AddCash with isBankActivation set.
        val time = dateUtils.now2()
        val action = moneyMovementModel.action
        val isFirstDeposit = action is MoneyMovementAction.AddCash && action.isBankActivation
        val product =
            TransferSuccess(
                TransferSchedule.Recurring(TransferSchedule.TransferDestination.Bank(isFirstDeposit)),
                amount,
                scheduleFrequency,
                selectedSource!!.name,
                selectedDestination!!.name,
                time,
                selectedDate,
                selectedSource?.fundType,
                selectedSource?.fee?.amount
            )
        flow.presentTransfer(product)
    }

    /**
     * Restores the default subtitles of the from and to cells
     */
    fun updateCellTitles() {
        // Uses the plain descriptions, so any unavailable label set by markSourceUnavailable or
        // markDestinationUnavailable is replaced. A null selection gives an empty subtitle.
        toCell?.binding?.subtitle = selectedDestination?.description.orEmpty()
        fromCell?.binding?.subtitle = selectedSource?.description.orEmpty()
    }

    /**
     * Apply the limits from the transfer data service to the form and update associated UI
     */
    fun onLimitsSuccess(limits: TransferLimits) {
        // The screen maximum drives validation. A maximum of zero or less marks the source
        // unavailable (the destination in Dismiss), and a positive maximum restores the normal
        // subtitles. With no screen maximum, maxTransferAmount becomes null and the subtitles are
        // left as they were.
        transferLimits = limits
        val maxAmount = limits.screen?.maxTransferAmount
        maxTransferAmount = maxAmount

        if (maxAmount != null) {
            amountViewModel?.maxAmount = maxAmount.value.toDouble()
            amountViewModel?.validate()

            if (maxAmount.value <= 0f) {
                markSourceUnavailable()
            } else {
                updateCellTitles()
            }
        }

        // The order matters: the footer and updateLimits read the new maxTransferAmount,
        // updateAmountErrorCell reads transferLimits.screen.errorMessage, and a single notify then
        // covers all the binding changes.
        updateFooter()
        updateLimits()
        updateAmountErrorCell()
        view.notifyCellsChanged()
    }

    fun onOneTimeTransferResult(response: Either<List<*>, MakeTransferResponse>) {
        when (response) {
            is Either.Right -> onOneTimeTransferSuccess(response.value)
            is Either.Left -> onOneTimeTransferError(response.value)
        }
    }

    /**
     * The retry action goes through onSubmitTapped, which checks again whether the transfer is
     * recurring. The other action resets the schedule state held by the cell factory.
     */
    fun onOneTimeTransferError(errors: List<*>) {
        logDepositSetupFailed()
        cellFactory.showErrorButton()
        val errorModel = alertModelFactory.errorsRetryAlert(errors.filterIsInstance<ErrorDetail>(), ::onSubmitTapped, ::resetSchedule)
        view.showAlert(errorModel)
    }

    /**
     * hasDebitLink is computed from sources, not destinations, so the debit-card option in this
     * sheet depends on whether any source still needs a debit link.
     */
    fun showRelinkDestination(account: MoneyMovementDestination) {
        val hasDebitLink = sources.any { it.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT }
        val sheet =
            bottomSheetFactory.createBankLinkSheet(account.name, hasDebitLink, ::showLinkBank) {
                view.dismiss()
                if (hasDebitLink) flow.linkDebitCard()
            }
        view.setLayout(sheet)
    }

    /**
     * Logs the success first. Then, in the presenter scope, it shows the success button for one
     * second before opening the summary; if the scope is cancelled during the delay, no navigation
     * happens.
     */
    fun onOneTimeTransferSuccess(transfer: MakeTransferResponse) {
        logDepositSetupSucceeded()
        scope.launch {
            cellFactory.showSuccessButton()
            // lets the success animation play before navigating
            delay(1000)
            navigateToOneTimeSummary()
        }
    }

    /**
     * Defaults to the selected source so that onTransferTapped can call it without an argument.
     * The second sheet action dismisses and starts card linking only when some source needs a
     * debit link.
     */
    fun showRelink(source: MoneyMovementSource? = selectedSource) {
        val hasDebitLink = sources.any { it.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT }
        val sheet =
            bottomSheetFactory.createBankLinkSheet(source?.name, hasDebitLink, ::showLinkBank) {
                view.dismiss()
                if (hasDebitLink) flow.linkDebitCard()
            }
        view.setLayout(sheet)
    }

    /**
     * Restores currentCells, which keep any error section added by updateAmountErrorCell, instead
     * of rebuilding the form.
     */
    fun hideAmountEntry() {
        view.exitAmountEntry()
        view.showItems(currentCells)
        showingAmountEntry = false
    }

    /**
     * The view model is updated first; amountEdited is then set, so the keyboard controller is
     * told on the next key press that the shown amount came from a selection.
     */
    fun onAmountSelected(amount: Money) {
        onAmountChanged(amount.value)
        amountEdited = true
    }

    /**
     * Create a one-time transfer between accounts
     */
    fun createOneTimeTransfer() {
        // The submission is logged before the request starts. The previous transfer job is
        // cancelled so that a resubmit from the retry alert does not leave two requests delivering
        // results.
        logDepositSetupSubmitted()
        transferJob?.cancel()
        transferJob =
            scope.launch {
                val response =
                    repo.createTransfer(
                        selectedSource!!.uri,
                        selectedDestination!!.uri,
                        amount,
                        TransferType.AMOUNT
                    )
                onOneTimeTransferResult(response)
            }
    }

    /**
     * Callback for the Rx recurring request from createRecurringTransfer.
     */
    fun onRecurringTransferResult(response: Either<List<*>, Unit>) {
        when (response) {
            is Either.Right -> onRecurringTransferSuccess(response.value)
            is Either.Left -> onRecurringTransferError(response.value)
        }
    }

    /**
     * Same success model as navigateToRecurringSummary but aimed at the wallet. It is reached
     * after a Continue set schedule succeeds.
     */
    fun navigateToSetScheduleSummary() {
        val time = dateUtils.now2()
        val product =
            TransferSuccess(
                TransferSchedule.Recurring(TransferSchedule.TransferDestination.Wallet),
                amount,
                scheduleFrequency,
                selectedSource!!.name,
                selectedDestination!!.name,
                time,
                selectedDate,
                selectedSource?.fundType,
                selectedSource?.fee?.amount
            )
        flow.presentTransfer(product)
    }

    /**
     * The Rx path for recurring transfers in actions other than Continue. selectedDate is read
     * when the call is built, and the previous subscription is handed in with the new one.
     */
    fun createRecurringTransfer(
        accountId: CheckingAccountId,
        amount: MoneyLegacy,
        frequency: RecurringTransferFrequency
    ) {
        recurringSubscription =
            viewUtils.subscribeWithDefaultProgress(
                recurringSubscription,
                checkingService.createRecurringTransfer(accountId, amount, frequency, selectedDate),
                ::onRecurringTransferResult,
                view
            )
    }

    /**
     * Opened from the source error tap. Its second action opens the transfer limits, fetching them
     * first if they are not cached.
     */
    fun showSimpleTransferInfo() {
        eventLogger.logDefaultEvent()
        val sheet = bottomSheetFactory.createAddCashSheet(view::dismiss, ::showTransferLimits)
        view.setLayout(sheet)
    }

    /**
     * Reads the current frequency, amount and start date at call time. The repository's result is
     * what onSetScheduleResult receives.
     */
    suspend fun buildSetSchedule(
        accountId: StashAccountId2,
        fundingSourceType: SetScheduleFundingSourceType
    ) = repo.setSchedule(accountId, fundingSourceType, scheduleFrequency, amount, selectedDate)

    /**
     * Unlike the one-time error, there is no retry: the single action resets the schedule state
     * and dismisses.
     */
    fun onRecurringTransferError(errors: List<*>) {
        logDepositSetupFailed()
        cellFactory.showErrorButton()
        val errorModel =
            alertModelFactory.errorsAlert(errors.filterIsInstance<ErrorDetail>()) {
                resetSchedule()
                view.dismiss()
            }
        view.showAlert(errorModel)
    }

    fun showSourcePicker() {
        val sheet = bottomSheetFactory.createSourceSheet(sources, ::onSourceSelected)
        view.setLayout(sheet)
    }

    /**
     * The request lambda is chosen by action before launch. executeWithProgress runs it with the
     * view's progress on the IO dispatcher, and the Either goes to onFetchResult.
     */
    fun fetchData() {
        val request: suspend () -> Either<List<*>, MoneyMovement> =
            when (moneyMovementModel.action) {
                MoneyMovementAction.Continue -> ({ repo.fetchContinueData() })
                is MoneyMovementAction.AddCash -> ({ repo.fetchAddCashData() })
                MoneyMovementAction.Dismiss -> ({ repo.fetchDismissData() })
            }

        fetchDataJob?.cancel()
        fetchDataJob =
            scope.launch {
                val response = viewUtils.executeWithProgress(request, view, dispatcherProvider.ioDispatcher)
                onFetchResult(response)
            }
    }

    fun onRecurringTransferSuccess(unit: Unit) {
        logDepositSetupSucceeded(scheduleFrequency)
        scope.launch {
            cellFactory.showSuccessButton()
            // lets the success animation play before navigating
            delay(1000)
            navigateToRecurringSummary()
        }
    }

    fun showStashBankUnavailable() {
        val sheet = bottomSheetFactory.createConfirmationSheet(::showBank) { view.dismiss() }
        view.setLayout(sheet)
    }

    /**
     * Does nothing unless both a source and a destination are selected. The result lands in
     * onTransferLimitsResult, which caches the limits and opens the sheet.
     */
    fun fetchLimits() {
        selectedSource?.let { source ->
            selectedDestination?.let { destination ->
                limitsSubscription =
                    viewUtils.subscribeWithDefaultProgress(
                        limitsSubscription,
                        transferService.getTransferLimits(source.uri, destination.uri),
                        ::onTransferLimitsResult,
                        view
                    )
            }
        }
    }

    /**
     * fetchData only launches the load. When that load succeeds, its setupCells sets needsFetch
     * true again, so each call made after a completed load reloads once, while calls made before
     * then do nothing.
     */
    fun refreshIfNeeded() {
        if (needsFetch) {
            fetchData()
            needsFetch = false
        }
    }

    /**
     * Cached limits open the sheet at once. Otherwise fetchLimits requests them, and
     * onTransferLimitsSuccess opens the sheet and logs the toggle event when they arrive.
     */
    fun showTransferLimits() {
        eventLogger.logSubmitAction(moneyMovementModel.action)
        val limits = transferLimits
        if (limits != null) {
            eventLogger.logToggleOne(moneyMovementModel.action)
            showLimits(limits)
        } else {
            fetchLimits()
        }
    }

    /**
     * Handle the update to the action required
     */
    fun onSourceSelected(source: MoneyMovementSource) {
        // The picker is closed before any branch, including branches that then open another sheet.
        view.dismiss()
        when (source.actionRequired) {
            ActionRequired.CONFIRM_MICROS -> showConfirmMicros(source)
            ActionRequired.RELINK -> showRelink(source)
            // Order: store the selection, update the from cell and the auto add cash state, launch
            // the fee refresh, then match the path in the current balanceList. The refresh result
            // applies its limits again later.
            ActionRequired.NONE -> {
                selectedSource = source
                updateSourceCells(source)
                refreshLimits()
                updateSelectedSource()
                // Check amount validity after selection and limits changed.
                amountViewModel?.validate()
            }
            ActionRequired.UNAVAILABLE -> {
                when (source.fundType) {
                    // An unavailable source is never selected; only its limit explanation is
                    // shown, chosen by fund type.
                    FundType.EXTERNAL_DEBIT -> showDebitLimitReached()
                    FundType.EXTERNAL_BANK -> showBankLimitReached()
                    else -> Unit
                }
            }
            // The source is stored without updating cells or limits before the flow takes over
            // card linking.
            ActionRequired.LINK_EXTERNAL_DEBIT -> {
                eventLogger.logToggleThree(moneyMovementModel.action)
                selectedSource = source
                flow.linkDebitCard()
            }
            ActionRequired.LINK_EXTERNAL_BANK -> showLinkBank()
            ActionRequired.UNAVAILABLE_STASH_BANK -> showStashBankUnavailable()
        }
    }

    fun showLinkBank() {
        eventLogger.logToggleTwo(moneyMovementModel.action)
        view.launchBankLink()
    }

    /**
     * AddCash always uses the formatted note. Other actions use the fetched disclosure, or the
     * default string when nothing has been fetched yet or the disclosure is null.
     */
    fun disclosureText(): CharSequence =
        if (moneyMovementModel.action is MoneyMovementAction.AddCash) {
            moneyMovementDisclosureFactory.getFormattedNote()
        } else {
            moneyMovement?.disclosure ?: resources.getString(R.string.disclosure_money_move)
        }

    /**
     * Handle when the user taps the submit CTA. Creates a transfer based on input.
     */
    fun onSubmitTapped() {
        // Validation and the error message run before branching, whatever the result.
        eventLogger.logRetryAction(moneyMovementModel.action)
        amountViewModel?.validate()
        cellFactory.showErrorMessage()

        if (isRecurringTransfer()) {
            val legacyAmount = MoneyLegacy(amount.value)
            val frequency = setScheduleUtils.toRecurringFrequency(scheduleFrequency)
            // A recurring submission is logged with its frequency, so the event reports AUTO and
            // the matching schedule.
            logDepositSetupSubmitted(scheduleFrequency)

            // Continue schedules through the coroutine set-schedule path. Other actions use the Rx
            // checking path, which force-unwraps the stored checking account and so needs one to
            // be present.
            if (moneyMovementModel.action == MoneyMovementAction.Continue) {
                turnOnSetSchedule()
            } else {
                val accountId = accountManager.checkingAccount!!.id
                createRecurringTransfer(accountId, legacyAmount, frequency)
            }
        } else {
            // Everything that is not recurring, including any source with EXTERNAL_DEBIT, is sent
            // as a one-time transfer.
            createOneTimeTransfer()
        }
    }

    fun onBackTapped() {
        view.closeScreen()
    }

    fun onLimitsTapped() {
        // In Dismiss, the tap shows cached limits and does nothing when none are cached. Other
        // actions show the bank limit sheet.
        if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
            transferLimits?.let { showLimits(it) }
        } else {
            showBankLimitReached()
        }
    }

    /**
     * Only EXTERNAL_BANK and DEBIT sources map to a funding type. Any other fund type, or a
     * destination URI that parseIdFromUri cannot read, ends the job with no request and no change
     * to the screen.
     */
    fun turnOnSetSchedule() {
        transferJob?.cancel()
        transferJob =
            scope.launch {
                val fundingSourceType =
                    when (selectedSource?.fundType) {
                        FundType.EXTERNAL_BANK -> SetScheduleFundingSourceType.ExternalBank
                        FundType.DEBIT -> SetScheduleFundingSourceType.StashBank
                        else -> null
                    }
                // The parsed id's value is wrapped again as StashAccountId2 for the schedule
                // request.
                val stashAccountId = stashAccountUtils.parseIdFromUri(selectedDestination?.uri)?.let { StashAccountId2(it.value) }
                if (fundingSourceType != null && stashAccountId != null) {
                    onSetScheduleResult(buildSetSchedule(stashAccountId, fundingSourceType))
                }
            }
    }

    fun onDestinationTapped() {
        // An unavailable destination opens the bank limit sheet, except in Dismiss; every other
        // case opens the picker.
        if (selectedDestination?.actionRequired == ActionRequired.UNAVAILABLE) {
            if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
                showDestinationPicker()
            } else {
                showBankLimitReached()
            }
        } else {
            showDestinationPicker()
        }
    }

    /**
     * A debit card cannot fund auto add cash, so the toggle is disabled and switched off.
     * autoAddCashEnabled is left as it is, because isRecurringTransfer excludes EXTERNAL_DEBIT on
     * its own.
     */
    fun updateSourceType(fundType: FundType?) {
        autoAddCashCell?.binding?.isEnabled = fundType != FundType.EXTERNAL_DEBIT
        if (fundType == FundType.EXTERNAL_DEBIT) {
            autoAddCashCell?.binding?.isOn = false
        }

        autoAddCashCell?.binding?.subtitle = cellFactory.actionLabel(moneyMovementModel.action, fundType)
    }

    /**
     * Logged before the state changes. The footer is rebuilt because the recurring state feeds the
     * schedule summary.
     */
    fun onAutoAddCashEnabled(enabled: Boolean) {
        eventLogger.logAutoAddCashStatus(enabled, moneyMovementModel.action)
        autoAddCashEnabled = enabled
        autoAddCashCell?.binding?.isOn = enabled
        updateFooter()
    }

    /**
     * The predicate receives the amount, the fetched minimum, the current maximum and both
     * selections. In Continue, a valid amount puts a timing cell above the footer and an invalid
     * one shows the footer alone. The schedule summary is refreshed for every action before the
     * footer notify.
     */
    fun updateFooter() {
        val isValid =
            transferAmountPredicate.test(
                TransferAmount(amount, moneyMovement?.minTransferAmount, maxTransferAmount, selectedSource, selectedDestination)
            )
        if (moneyMovementModel.action == MoneyMovementAction.Continue) {
            if (isValid) {
                addWindowCell(cellFactory.createTimingCell(::onScheduleInfoTapped))
            } else {
                showDisclosure()
            }
        }
        cellFactory.showScheduleSummary(amount, isValid, moneyMovementModel.action, isRecurringTransfer(), scheduleFrequency)
        view.notifyFooterChanged()
    }

    fun onScheduleInfoTapped() {
        eventLogger.logDismissEvent()
        val sheet = bottomSheetFactory.buildDetailsSheet()
        view.setLayout(sheet)
    }

    /**
     * The new frequency reaches the cell label, the footer summary and every later request; one
     * notify covers the cell change.
     */
    fun changeFrequency(newFrequency: SetScheduleFrequency) {
        eventLogger.logScheduleFrequency(newFrequency)
        scheduleFrequency = newFrequency
        autoAddCashCell?.binding?.frequency = setScheduleUtils.getFrequencyLabel(newFrequency)
        updateFooter()
        view.notifyCellsChanged()
    }

    fun showBank() {
        flow.emitNextStep(MoneyMovementFlowContract.NextStep.SHOW_BANK)
    }

    fun onTransferLimitsError(errors: List<*>) {
        val errorModel = alertModelFactory.errorsAlert(errors.filterIsInstance<ErrorDetail>(), view::dismiss)
        view.showAlert(errorModel)
    }

    /**
     * Picks the path matching the selected source and destination and updates the limits for it
     */
    fun updateSelectedSource() {
        selectedLimit =
            selectedSource?.let { source ->
                selectedDestination?.let { destination ->
                    balanceList.firstOrNull {
                        it.sourceUri == source.uri && it.destinationUri == destination.uri
                    }
                }
            }
        updateLimits()
        updateFeeMessage()
    }

    fun onFeeScheduleTapped() {
        eventLogger.logConfirmEvent()
        openWebView(webViewModels.feesLink)
    }

    /**
     * Caches the limits, so the next showTransferLimits opens the sheet without fetching.
     */
    fun onTransferLimitsSuccess(limits: TransferLimits) {
        eventLogger.logToggleOne(moneyMovementModel.action)
        transferLimits = limits
        showLimits(limits)
    }

    /**
     * Only the display and the stored date change here; the requests read selectedDate when they
     * are built.
     */
    fun updateDate(newDate: LocalDate) {
        selectedDate = newDate
        autoAddCashCell?.binding?.date = dateUtils.formatMonthDay(newDate)
        view.notifyCellsChanged()
    }

    /**
     * Writes the chosen value into the form, validates and redraws, closes amount entry and then
     * rebuilds the footer with the new amount.
     */
    fun onQuickAmountSelected(value: Float) {
        eventLogger.logAmountAction(value, moneyMovementModel.action)
        setAmount(Money(value))
        amountViewModel?.validate()
        view.notifyCellsChanged()
        hideAmountEntry()
        updateFooter()
    }

    fun openWebView(model: WebViewModel) {
        view.showWebView(model)
    }

    fun updateDestinationCells(destination: MoneyMovementDestination) {
        // accountLabel can return null, which is shown as an empty subtitle.
        toCell?.binding?.subtitle = cellFactory.accountLabel(destination) ?: ""
        toCell?.binding?.image = IconResource.UrlResource(url = destination.iconUrl)
        view.notifyCellsChanged()
    }

    /**
     * Returns false after closing amount entry and true otherwise, so callers can tell whether
     * amount entry was open. Typed digits reach the form only through Done, so resetting the view
     * model to originalAmount discards them.
     */
    fun onBackPressed(): Boolean {
        if (showingAmountEntry) {
            amountEdited = false
            onAmountChanged(originalAmount.value)
            hideAmountEntry()
            return false
        }
        return true
    }

    /**
     * Needs both selections; without them no request is made. The previous refresh job is
     * cancelled so that only the newest pair's fee request runs.
     */
    fun refreshLimits() {
        selectedSource?.let { source ->
            selectedDestination?.let { destination ->
                refreshLimitsJob?.cancel()
                refreshLimitsJob =
                    scope.launch {
                        val response =
                            viewUtils.executeWithProgress(
                                { repo.fetchFee(source.uri, destination.uri) },
                                view,
                                dispatcherProvider.ioDispatcher
                            )
                        onLimitsRefreshResult(response)
                    }
            }
        }
    }

    fun updateSourceCells(source: MoneyMovementSource) {
        // The fund type is applied first, so the auto add cash toggle reflects the new source
        // before the cells are redrawn.
        updateSourceType(source.fundType)
        fromCell?.binding?.subtitle = cellFactory.sourceLabel(source)
        fromCell?.binding?.image = IconResource.UrlResource(url = source.iconUrl)
        view.notifyCellsChanged()
    }

    /**
     * A null date is ignored and the picker stays open.
     */
    fun onDatePicked(date: LocalDate?) {
        if (date != null) {
            updateDate(date)
            view.dismiss()
        }
    }

    fun showDisclosure() {
        view.updateItems(footerCells)
    }

    /**
     * Only the view model's displayed value changes here, not the form amount; the footer is still
     * rebuilt with the form amount.
     */
    fun onAmountChanged(value: Float) {
        amountViewModel?.updateValue(value)
        view.notifyCellsChanged()
        updateFooter()
    }

    fun resetSchedule() {
        cellFactory.resetSchedule()
    }

    fun onKeyPressed(key: AmountKeyboardViewModel.AmountKey) {
        // The flag goes to the controller once and is cleared, so later keys in the same session
        // see false.
        keyboardHandler?.handleKey(key, amountEdited)
        amountEdited = false
        view.notifyCellsChanged()
    }

    fun setAmount(value: Money) {
        moneyMovementModel.amount = value
    }

    fun onDisclosureLinkTapped() {
        eventLogger.logCompletionEvent()
        openWebView(webViewModels.termsLink)
    }

    /**
     * Marks the selected destination as unavailable and shows the unavailable label on the to cell.
     */
    fun markDestinationUnavailable() {
        fromCell?.binding?.subtitle = ""
        toCell?.binding?.subtitle = resources.getString(R.string.transfer_unavailable)
        val updatedDestination = selectedDestination?.copy(actionRequired = ActionRequired.UNAVAILABLE)
        selectedDestination = updatedDestination
        destinations =
            destinations.map { if (it.uri == selectedDestination?.uri) updatedDestination else it }.filterNotNull()
    }

    /**
     * All three conditions must hold. For example, AddCash with an OFF automated transfer and an
     * EXTERNAL_BANK source gives true; the same with EXTERNAL_DEBIT gives false; with no selected
     * source the fund-type check passes.
     */
    fun isRecurringTransfer(): Boolean =
        autoAddCashEnabled &&
            autoTransferOff &&
            FundType.EXTERNAL_DEBIT != selectedSource?.fundType

    /**
     * Update view after setting max transfer limits.
     * Sets the available amount shown under the amount.
     */
    fun updateLimits() {
        // With no maximum, availableAmount keeps its previous value. A maximum of exactly zero
        // makes the available amount that zero; otherwise the effective limit's available amount
        // is used, for example a maximum of 500 with 200 available shows 200.
        val maxAmount = maxTransferAmount
        if (maxAmount != null) {
            availableAmount =
                if (maxAmount.value == 0f) {
                    maxTransferAmount
                } else {
                    transferLimits?.effectiveLimit?.availableAmount
                }
        }

        val available = availableAmount
        if (available != null) {
            amountViewModel?.availableAmount = available.value.toDouble()
            amountViewModel?.validate()
        }

        // The ready state only requires both selections, whatever the amount.
        amountViewModel?.isReady = isReadyToTransfer()
        view.notifyCellsChanged()
    }

    /**
     * Disposes the Rx subscriptions and clears them so later calls start fresh; the coroutine jobs
     * are not cancelled here.
     */
    override fun onStop() {
        super.onStop()
        limitsSubscription?.dispose()
        limitsSubscription = null
        recurringSubscription?.dispose()
        recurringSubscription = null
    }

    /**
     * Only external bank or external debit sources are logged. The error type is always API_ERROR
     * and the flow type ADD_CASH here, whatever the action.
     */
    fun logDepositSetupFailed() {
        if (selectedSource?.fundType != FundType.EXTERNAL_BANK &&
            selectedSource?.fundType != FundType.EXTERNAL_DEBIT
        ) {
            return
        }
        val origin = with(DepositSetupOriginMapper) { moneyMovementModel.origin.toFailedOrigin() }
        segmentLogger.trackEvent(
            Events.depositSetupFailed(
                DepositSetupFailedProperties.ErrorType.API_ERROR,
                DepositSetupFailedProperties.FlowType.ADD_CASH,
                origin
            )
        )
    }

    fun updateNavigationIconStyle(navigationIconStyle: ToolbarNavigationIconStyle) {
        this.navigationIconStyle = navigationIconStyle
    }

    /**
     * Returns without logging when the source type does not qualify or when the destination URI or
     * either mapper yields null. The amount is sent in cents with a fixed currency code.
     */
    fun logDepositSetupSubmitted(frequency: SetScheduleFrequency? = null) {
        if (selectedSource?.fundType != FundType.EXTERNAL_BANK &&
            selectedSource?.fundType != FundType.EXTERNAL_DEBIT
        ) {
            return
        }
        val destinationUri = selectedDestination?.uri ?: return
        val managementType = with(SubmittedDestinationManagementMapper) { destinationUri.toSubmittedManagementType() } ?: return
        val destination = with(DepositSetupDestinationMapper) { destinationUri.toSubmittedDestination() } ?: return
        val schedule =
            when (frequency) {
                SetScheduleFrequency.WEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.WEEKLY
                SetScheduleFrequency.BI_WEEKLY -> DepositSetupSubmittedProperties.FrequencySchedule.BIWEEKLY
                SetScheduleFrequency.MONTHLY -> DepositSetupSubmittedProperties.FrequencySchedule.MONTHLY
                null -> null
            }
        segmentLogger.trackEvent(
            Events.depositSetupSubmitted(
                amount.value.toCents(),
                "USD",
                destination,
                managementType,
                if (frequency != null) {
                    DepositSetupSubmittedProperties.FrequencyType.AUTO
                } else {
                    DepositSetupSubmittedProperties.FrequencyType.ONE_TIME
                },
                DepositSetupSubmittedProperties.FlowType.ADD_CASH,
                schedule,
                with(DepositSetupOriginMapper) { moneyMovementModel.origin.toSubmittedOrigin() }
            )
        )
    }

    /**
     * The toolbar is built before fetching. autoAddCashEnabled is reset on every start, so a
     * toggle made earlier is replaced before setupCells rebuilds the form.
     */
    override fun onStart() {
        eventLogger.logSetupAction(moneyMovementModel.action)
        view.onEvent(toolbarBinderFactory.createToolbar(moneyMovementModel.action, navigationIconStyle))
        autoAddCashEnabled = moneyMovementModel.action is MoneyMovementAction.AddCash
        fetchData()
    }

    fun updateFeeMessage() {
        // Only Dismiss shows a fee message: the path's availability text as an extra cell above
        // the footer, or the footer alone when no path matches.
        if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
            val message = selectedLimit?.transferAvailability
            if (message != null) {
                addWindowCell(cellFactory.createProcessingTimeCell(message))
                return
            }
            showDisclosure()
        }
    }

    /**
     * Mirrors logDepositSetupSubmitted with the succeeded event and mappers, so the same silent
     * returns apply.
     */
    fun logDepositSetupSucceeded(frequency: SetScheduleFrequency? = null) {
        if (selectedSource?.fundType != FundType.EXTERNAL_BANK &&
            selectedSource?.fundType != FundType.EXTERNAL_DEBIT
        ) {
            return
        }
        val destinationUri = selectedDestination?.uri ?: return
        val managementType = with(SubmittedDestinationManagementMapper) { destinationUri.toSucceededManagementType() } ?: return
        val destination = with(DepositSetupDestinationMapper) { destinationUri.toSucceededDestination() } ?: return
        val schedule =
            when (frequency) {
                SetScheduleFrequency.WEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.WEEKLY
                SetScheduleFrequency.BI_WEEKLY -> DepositSetupSucceededProperties.FrequencySchedule.BIWEEKLY
                SetScheduleFrequency.MONTHLY -> DepositSetupSucceededProperties.FrequencySchedule.MONTHLY
                null -> null
            }
        segmentLogger.trackEvent(
            Events.depositSetupSucceeded(
                amount.value.toCents(),
                "USD",
                destination,
                managementType,
                if (frequency != null) {
                    DepositSetupSucceededProperties.FrequencyType.AUTO
                } else {
                    DepositSetupSucceededProperties.FrequencyType.ONE_TIME
                },
                DepositSetupSucceededProperties.FlowType.ADD_CASH,
                schedule,
                with(DepositSetupOriginMapper) { moneyMovementModel.origin.toSucceededOrigin() }
            )
        )
    }

    /**
     * Builds the form, footer and amount entry cells and keeps references to the cells updated later
     */
    fun setupCells() {
        // Only an EXTERNAL_DEBIT source, not a missing one, disables the auto add cash toggle.
        val sourceActive = selectedSource?.fundType != FundType.EXTERNAL_DEBIT
        val cells =
            cellFactory.buildTransferCells(
                amountEntry = amountViewModel,
                initialAmount = amount,
                minAmount = moneyMovement?.minTransferAmount,
                maxAmount = maxTransferAmount,
                source = selectedSource,
                destination = selectedDestination,
                showAutoAddCash = autoTransferOff,
                autoAddCashChecked = isRecurringTransfer(),
                autoAddCashEnabled = sourceActive,
                frequency = scheduleFrequency,
                startDate = selectedDate,
                fromErrorMessage = selectedSource?.errorMessage,
                action = moneyMovementModel.action,
                showLimit = isReadyToTransfer(),
                onFromTapped = ::onTransferTapped,
                onToTapped = ::onDestinationTapped,
                onAmountTapped = ::onAmountTapped,
                onLimitTooltipTapped = ::showTransferLimits,
                onToggleAutoAddCash = ::onAutoAddCashEnabled,
                onAddCashClicked = ::onAutoAddCashClicked,
                onFromErrorTapped = ::showSimpleTransferInfo,
                onFrequencyClicked = ::onFrequencyTapped,
                onDateClicked = ::onDateTapped,
                onToErrorTapped = ::onScheduleInfoTapped,
            )
        // Cells are located by fixed item ids. A missing from, to or auto add cash cell leaves
        // null, but the amount cell must exist and wrap an AmountDisplayState, because its final
        // cast is not a safe cast.
        fromCell = cells.firstOrNull { it.itemId == "FROM_CELL_ID" } as TransferAccountCellModel?
        toCell = cells.firstOrNull { it.itemId == "TO_CELL_ID" } as TransferAccountCellModel?
        autoAddCashCell = cells.firstOrNull { it.itemId == "AUTO_ADD_CASH_ID" } as AutoAddCashCellModel?
        val entryViewModel =
            (cells.firstOrNull { it.itemId == "AMOUNT_ID" } as MarginDecoratedModel?)?.wrapped
                as AmountDisplayState
        amountViewModel = entryViewModel
        // The keyboard controller is rebuilt around the new view model, so key presses always edit
        // the currently displayed amount cell.
        keyboardHandler = AmountKeyboardController(entryViewModel)
        currentCells = cells.toMutableList()

        val disclosure = disclosureText()
        val footer =
            cellFactory.buildDisclosureCells(
                amount,
                scheduleFrequency,
                disclosure,
                moneyMovementModel.action,
                isRecurringTransfer(),
                onCtaTapped = ::onSubmitTapped,
                onDisclosureTapped = ::showDisclosureSheet
            )
        // A safe cast, so a footer without a button CTA leaves ctaViewModel null.
        ctaViewModel =
            (footer.firstOrNull { it.itemId == "CTA_ID" } as MarginDecoratedModel?)?.wrapped as? ButtonViewModel
        footerCells = footer

        val isAddCash = moneyMovementModel.action is MoneyMovementAction.AddCash
        // Presets go through an unchecked cast to List<Money>. Done writes the typed amount to the
        // form and closes entry, the same way a quick amount does.
        val entryCells =
            amountEntryCellFactory.buildAmountEntryCells(
                entryViewModel,
                isAddCash,
                @Suppress("UNCHECKED_CAST") (MoneyMovementAmounts.INSTANCE.presetAmounts as List<Money>),
                ::onKeyPressed,
                onAmountSelected = { onQuickAmountSelected(it.value) },
                // Done keeps the typed amount on the form, as a quick amount is kept.
                onDoneClick = { setAmount(Money(it.amount)); hideAmountEntry(); updateFooter() }
            )
        view.setEntryCells(entryCells)

        // If amount entry was open during a reload, it stays open and is rebuilt with the new view
        // model; otherwise the form and footer are shown.
        if (showingAmountEntry) {
            view.showItems(amountEntryCellFactory.buildAmountEntrySection(entryViewModel))
        } else {
            view.showItems(cells)
            view.updateItems(footer)
        }
        // Runs after the view shows the cells, so the footer's extra cell and the fee message are
        // applied on top of the new footer.
        updateFooter()
        updateSelectedSource()
        needsFetch = true
    }

    /**
     * Uses the fetched default source and destination, not the preferred debit selection. It
     * returns without logging when the fund type, the source mapping, the destination URI or the
     * destination mapping is missing; the management types may be null and are passed as they are.
     */
    fun logMoneyMovementSetupViewed(moneyMovement: MoneyMovement) {
        val fundType = moneyMovement.source?.fundType
        val destinationUri = moneyMovement.destination?.uri
        if (fundType == null) return
        val source = with(ViewedSourceMapper) { fundType.toViewedSource() } ?: return
        val sourceManagementType = with(ViewedSourceManagementMapper) { fundType.toViewedSourceManagementType() }
        if (destinationUri == null) return
        val destination = with(ViewedDestinationMapper) { destinationUri.toViewedDestination() } ?: return
        val destinationManagementType = with(ViewedDestinationManagementMapper) { destinationUri.toViewedManagementType() }

        // onFetchSuccess calls this after setting autoTransferOff, so isRecurringTransfer already
        // reflects the new data.
        val frequencyType =
            if (isRecurringTransfer()) {
                MoneyMovementSetupViewedProperties.FrequencyType.AUTO
            } else {
                MoneyMovementSetupViewedProperties.FrequencyType.ONE_TIME
            }
        val schedule =
            if (isRecurringTransfer()) {
                when (scheduleFrequency) {
                    SetScheduleFrequency.WEEKLY -> MoneyMovementSetupViewedProperties.FrequencySchedule.WEEKLY
                    SetScheduleFrequency.BI_WEEKLY -> MoneyMovementSetupViewedProperties.FrequencySchedule.BIWEEKLY
                    SetScheduleFrequency.MONTHLY -> MoneyMovementSetupViewedProperties.FrequencySchedule.MONTHLY
                }
            } else {
                null
            }
        val origin = with(ViewedOriginMapper) { moneyMovementModel.origin.toViewedOrigin() }
        segmentLogger.trackEvent(
            Events.moneyMovementSetupViewed(
                amount.value.toCents(),
                "USD",
                MoneyMovementSetupViewedProperties.FlowType.ADD_CASH,
                frequencyType,
                destination,
                destinationManagementType,
                schedule,
                origin,
                source,
                sourceManagementType
            )
        )
    }

    fun onAmountTapped() {
        // In Dismiss, an effective available amount of exactly zero opens the limits instead of
        // amount entry. A missing limit does not block entry.
        if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
            if (transferLimits?.effectiveLimit?.availableAmount?.value == 0f) {
                showTransferLimits()
                return
            }
        }
        // The snapshot is retaken on every tap, even when entry is already open.
        originalAmount = amount
        if (!showingAmountEntry) {
            showAmountEntry()
        }
    }

    fun onAutoAddCashClicked() {
        // Acts only while the toggle is disabled, that is, for a debit source, where it explains
        // why auto add cash is off.
        if (autoAddCashCell?.binding?.isEnabled == true) return

        val sheet = bottomSheetFactory.createDismissSheet(view::dismiss)
        view.setLayout(sheet)
    }

    fun isReadyToTransfer(): Boolean = selectedSource != null && selectedDestination != null

    /**
     * Forwards the chosen link method to the view; the two event cases are the only branches.
     */
    fun onBankLinkResult(result: BankLinkEntryEvent) =
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> view.onInstantBankLinkClicked()
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> view.onManualBankLinkClicked()
        }

    fun showAmountEntry() {
        // Before setupCells there is no view model, so the tap is ignored and nothing is logged.
        val viewModel = amountViewModel
        if (viewModel != null) {
            eventLogger.logPrimaryAction(moneyMovementModel.action)
            view.enterAmountEntry()
            view.showItems(amountEntryCellFactory.buildAmountEntrySection(viewModel))
            showingAmountEntry = true
        }
    }

    /**
     * Handle the setSchedule API response.
     */
    fun onSetScheduleResult(response: Either<List<*>, Unit>) {
        when (response) {
            is Either.Right -> onSetScheduleSuccess(response.value)
            is Either.Left -> onSetScheduleError(response.value)
        }
    }

    fun onSetScheduleError(errors: List<*>) {
        logDepositSetupFailed()
        cellFactory.showErrorButton()
        val errorModel =
            alertModelFactory.errorsAlert(errors.filterIsInstance<ErrorDetail>()) {
                resetSchedule()
                view.dismiss()
            }
        view.showAlert(errorModel)
    }

    fun onSetScheduleSuccess(unit: Unit) {
        // Logs with the frequency, then shows success for one second before the wallet summary.
        logDepositSetupSucceeded(scheduleFrequency)
        scope.launch {
            cellFactory.showSuccessButton()
            // lets the success animation play before navigating
            delay(1000)
            navigateToSetScheduleSummary()
        }
    }

    fun addWindowCell(windowCell: Cell<*>) {
        // Each call replaces the previous extra cell, because the list is rebuilt from footerCells
        // every time.
        view.updateItems(listOf(windowCell) + footerCells)
    }

    fun onDateTapped() {
        eventLogger.logSecondaryAction(moneyMovementModel.action)
        // The picker opens on the current start date, and onDatePicked receives the choice.
        val sheet = bottomSheetFactory.createDatePickerSheet(selectedDate, ::onDatePicked)
        view.setLayout(sheet)
    }

    /**
     * Shows or removes the error cells under the amount depending on the limits' error message
     */
    fun updateAmountErrorCell() {
        // With a message, the cell right after the amount is removed, earlier ERROR_ID cells are
        // dropped, and the error section goes in at that position. For [FROM, AMOUNT, SPACER, TO],
        // SPACER goes and the section lands at position 2. Without a message, removing any
        // ERROR_ID cell puts a large spacer back after the amount.
        var index = currentCells.indexOfFirst { it.itemId == "AMOUNT_ID" }
        val errorMessage = transferLimits?.screen?.errorMessage
        if (errorMessage != null) {
            index++
            currentCells.removeAt(index)
            currentCells.removeIf { it.itemId == "ERROR_ID" }
            currentCells.addAll(index, cellFactory.buildErrorSection(errorMessage))
        } else {
            if (currentCells.removeIf { it.itemId == "ERROR_ID" }) {
                index++
                currentCells.add(index, cellFactory.createLargeSpacer())
            }
        }
        // The edited list is shown even while amount entry is open.
        view.showItems(currentCells)
        view.notifyCellsChanged()
    }

    fun onDestinationSelected(destination: MoneyMovementDestination) {
        view.dismiss()
        when (destination.actionRequired) {
            // A null action-required value is treated like NONE. The steps mirror the source case:
            // select, redraw, refresh the fee, rematch the path and validate.
            null, ActionRequired.NONE -> {
                selectedDestination = destination
                updateDestinationCells(destination)
                refreshLimits()
                updateSelectedSource()
                amountViewModel?.validate()
            }
            ActionRequired.CONFIRM_MICROS -> showConfirmMicrosDestination(destination)
            ActionRequired.RELINK -> showRelinkDestination(destination)
            // In Dismiss an unavailable destination opens the limits. Otherwise DEBIT and
            // EXTERNAL_DEBIT open the debit limit sheet and EXTERNAL_BANK opens the bank one.
            ActionRequired.UNAVAILABLE, ActionRequired.UNAVAILABLE_STASH_BANK -> {
                if (moneyMovementModel.action == MoneyMovementAction.Dismiss) {
                    showTransferLimits()
                } else {
                    when (destination.fundType) {
                        FundType.EXTERNAL_DEBIT, FundType.DEBIT -> showDebitLimitReached()
                        FundType.EXTERNAL_BANK -> showBankLimitReached()
                        else -> Unit
                    }
                }
            }
            ActionRequired.LINK_EXTERNAL_DEBIT -> {
                eventLogger.logToggleThree(moneyMovementModel.action)
                // The destination is stored without updating cells or limits before the flow takes
                // over card linking.
                selectedDestination = destination
                flow.linkDebitCard()
            }
            ActionRequired.LINK_EXTERNAL_BANK -> showLinkBank()
        }
    }

    fun showBankLimitReached() {
        // Its second action opens the transfer limits, fetching them when none are cached.
        val sheet = bottomSheetFactory.createLimitsSheet(view::dismiss, ::showTransferLimits)
        view.setLayout(sheet)
    }

    fun attachView(view: MoneyMovementView) {
        this.view = view
    }

    fun showDisclosureSheet() {
        // The text is recomputed on each open, so it reflects the latest fetched disclosure.
        val sheet = bottomSheetFactory.createDisclosureSheet(disclosureText()) { view.dismiss() }
        view.setLayout(sheet)
    }

    /**
     * Handle the result from the MoneyMovementRepo. On success the source and destination accounts
     * are shown, on failure an error is displayed to the user.
     */
    fun onFetchResult(response: Either<List<*>, MoneyMovement>) {
        when (response) {
            is Either.Right -> onFetchSuccess(response.value)
            is Either.Left -> onFetchFailure(response.value)
        }
    }

    fun showConfirmMicrosDestination(destination: MoneyMovementDestination?) {
        // Here hasDebitLink looks at destinations, unlike the source sheets, which look at
        // sources.
        val hasDebitLink = destinations.any { it.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT }
        val sheet =
            bottomSheetFactory.createMicroDepositConfirmSheet(destination?.name, hasDebitLink, ::showLinkBank) {
                view.dismiss()
                if (hasDebitLink) flow.linkDebitCard()
            }
        view.setLayout(sheet)
    }

    fun onFetchFailure(errors: List<*>) {
        // Retry runs fetchData again, and the other action dismisses.
        val errorModel = alertModelFactory.errorsRetryAlert(errors.filterIsInstance<ErrorDetail>(), ::fetchData, view::dismiss)
        view.showAlert(errorModel)
    }

    fun showConfirmMicros(source: MoneyMovementSource?) {
        val hasDebitLink = sources.any { it.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT }
        val sheet =
            bottomSheetFactory.createMicroDepositConfirmSheet(source?.name, hasDebitLink, ::showLinkBank) {
                view.dismiss()
                if (hasDebitLink) flow.linkDebitCard()
            }
        view.setLayout(sheet)
    }

    fun onFetchSuccess(moneyMovement: MoneyMovement) {
        // Captured before the assignment below, so only the first successful load logs the viewed
        // event.
        val isFirstFetch = this.moneyMovement == null
        this.moneyMovement = moneyMovement

        selectedSource =
            if (moneyMovementModel.preferDebitSource && moneyMovementModel.action != MoneyMovementAction.Dismiss) {
                moneyMovementModel.preferDebitSource = false
                moneyMovement.availableSources.firstOrNull { it.fundType == FundType.EXTERNAL_DEBIT }
            } else {
                moneyMovement.source
            }
        selectedDestination = moneyMovement.destination
        sources = moneyMovement.availableSources
        // Without a destination list, the picker offers only the default destination, or nothing
        // when that is null too.
        destinations = moneyMovement.availableDestinations ?: listOfNotNull(moneyMovement.destination)

        automatedTransfer = moneyMovement.automatedTransfers
        autoTransferOff = moneyMovement.automatedTransfers?.status == AutomatedTransferStatus.OFF
        if (isFirstFetch) {
            logMoneyMovementSetupViewed(moneyMovement)
        }
        selectedDate =
            moneyMovement.automatedTransfers?.firstAvailableExecutionDate
                ?: dateUtils.addBusinessDays(LocalDate.now(), 1)

        balanceList = moneyMovement.paths
        // On the first load transferLimits is null, so availableAmount becomes null until the
        // limits arrive.
        availableAmount = transferLimits?.effectiveLimit?.availableAmount
        // refreshLimits only launches the fee request. setupCells then builds the cells with
        // whatever maximum is known, and onLimitsRefreshResult updates them when the job delivers
        // its result.
        refreshLimits()
        setupCells()
    }

    fun showDebitLimitReached() {
        val sheet =
            bottomSheetFactory.createLimitReachedSheet(view::dismiss) {
                view.dismiss()
                showTransferLimits()
            }
        view.setLayout(sheet)
    }

    fun onChangeSourceTapped() {
        view.dismiss()
        showSourcePicker()
    }

    fun onFrequencyTapped() {
        eventLogger.logReviewAction(moneyMovementModel.action)
        val sheet =
            bottomSheetFactory.createFrequencySheet(
                listOf(SetScheduleFrequency.WEEKLY, SetScheduleFrequency.BI_WEEKLY, SetScheduleFrequency.MONTHLY),
                scheduleFrequency
            ) { newFrequency: SetScheduleFrequency ->
                changeFrequency(newFrequency)
                view.dismiss()
            }
        view.setLayout(sheet)
    }

    fun showDestinationPicker() {
        eventLogger.logTertiaryAction(moneyMovementModel.action)
        // Passes the current maximum, which is null when none is known, and whether the action is
        // AddCash, along with a link-bank action for the sheet.
        val sheet =
            bottomSheetFactory.createDestinationSheet(
                destinations,
                maxTransferAmount?.value,
                moneyMovementModel.action is MoneyMovementAction.AddCash,
                moneyMovementModel.action,
                ::onDestinationSelected,
                ::showLinkBank
            )
        view.setLayout(sheet)
    }

    override fun detachView() {
        // Only the view holder is reset; subscriptions are disposed in onStop, not here.
        viewLifecycle.reset()
    }

    fun showUnavailableIfNeeded() {
        // Only the source's UNAVAILABLE state triggers the sheet, and it is always the debit one,
        // whatever the fund type.
        if (selectedSource?.actionRequired == ActionRequired.UNAVAILABLE) {
            showDebitLimitReached()
        }
    }

    fun openUrl(url: URL) {
        view.showWebView(WebViewModel(url))
    }
}
