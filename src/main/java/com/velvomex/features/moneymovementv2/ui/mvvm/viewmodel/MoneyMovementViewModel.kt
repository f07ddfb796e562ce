/*
 * Drives a screen for moving money between a chosen source and destination, either as a one-time
 * transfer confirmed by the repository or as a recurring automation ("auto-stash") when an
 * available automation matches both accounts' path types. Every user choice lives in properties
 * backed by SavedStateHandle, and publishUiState rebuilds the derived content sections from those
 * properties after each change. Choosing a destination, or typing an amount and pausing for 500
 * ms, triggers repository calls whose results are written back into the saved properties and
 * republished. Confirmation fetches wait for the automations job first, because automation
 * matching decides whether the summary or the auto-stash section is shown. eventFlow merges the
 * content state, progress, sheets and one-shot events into one MoneyMovementUiState, and analytics
 * events go through segmentLogger as setup steps are submitted, succeed or fail.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.UiEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.moneymovementv2.analytics.productevent.DestinationManagementMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.DestinationMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.FrequencyScheduleMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.FrequencyTypeMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.MoneyMovementProductEvents
import com.velvomex.features.moneymovementv2.analytics.productevent.OriginMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.ProductEventSourceMapper
import com.velvomex.features.moneymovementv2.analytics.productevent.SourceManagementMapper
import com.velvomex.features.moneymovementv2.domain.integration.mapper.PathTypeMapper
import com.velvomex.features.moneymovementv2.domain.model.AccountType
import com.velvomex.features.moneymovementv2.domain.model.ActionRequired
import com.velvomex.features.moneymovementv2.domain.model.Automation2 as Automation
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.AvailableAutomation
import com.velvomex.features.moneymovementv2.domain.model.AddPaymentMethodResult
import com.velvomex.features.moneymovementv2.domain.model.Destination2 as Destination
import com.velvomex.features.moneymovementv2.domain.model.FullWithdrawalData2 as FullWithdrawalData
import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.features.moneymovementv2.domain.model.PathType
import com.velvomex.features.moneymovementv2.domain.model.Source2 as Source
import com.velvomex.features.moneymovementv2.domain.model.ToolTip2 as ToolTip
import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmation
import com.velvomex.features.moneymovementv2.domain.model.TransferConfirmationNextStepType
import com.velvomex.features.moneymovementv2.domain.model.TransferLimits
import com.velvomex.features.moneymovementv2.domain.repository.MoneyMovementRepository
import com.velvomex.features.moneymovementv2.ui.factory.MoneyMovementLimitsFactory
import com.velvomex.features.moneymovementv2.ui.mvvm.model.AccountFieldState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.AccountItem
import com.velvomex.features.moneymovementv2.ui.mvvm.model.AddPaymentMethodReason
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementOriginSavedState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.SheetState2 as SheetState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferParcelable
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferResult
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferType
import com.velvomex.features.moneymovementv2.ui.mvvm.model.WithdrawalState
import com.velvomex.features.moneymovementv2.ui.mvvm.publisher.PaymentMethodResultPublisher
import com.velvomex.features.moneymovementv2.ui.utils.AmountFormatter
import com.velvomex.features.moneymovementv2.ui.utils.ConditionCheck
import com.velvomex.internal.models.Money2 as Money
import com.velvomex.product.events.Events
import com.velvomex.product.v1.MoneyMovementDestinationViewedProperties
import com.velvomex.product.v1.MoneyMovementSourceViewedProperties
import com.velvomex.product.v1.moneyMovementDestinationViewed
import com.velvomex.product.v1.moneyMovementSourceViewed
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.alert.AlertFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.screenViewed
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.stateViewed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateBoolean
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullableList
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullableParcelable
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullableSerializable
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateNullableString
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateSerializable
import java.net.URL
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * In the constructor, featureFlags decides whether available automations are fetched at all.
 * pathTypeMapper turns each account's fundType into the PathType used to match automations.
 * flowModel.origin feeds only the source-viewed and destination-viewed analytics events.
 */
class MoneyMovementViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertModelFactory: AlertModelFactory,
    private val moneyMovementBottomSheetFactory: MoneyMovementLimitsFactory,
    private val moneyMovementEvents: MoneyMovementProductEvents,
    private val moneyMovementRepository: MoneyMovementRepository,
    private val addPaymentMethodResultPublisher: PaymentMethodResultPublisher,
    private val flowModel: MoneyMovementOriginSavedState,
    private val webViewModels: DestinationRegistry,
    private val segmentLogger: SegmentDataController,
    private val featureFlags: ConditionCheck,
    private val pathTypeMapper: PathTypeMapper
) : ViewModel() {

    /**
     * Holds the debounce coroutine for amount typing. Each keystroke cancels the previous job, so
     * only input left unchanged for 500 ms reaches fetchTransferConfirmationSuspend.
     */
    private var amountInputJob: Job? = null
    /**
     * Only getAvailableAutomations sets this, and it runs only when featureFlags.test() is true.
     * When the field stays null, the safe-call joins in the confirmation fetches skip waiting.
     */
    private var automationsJob: Job? = null

    /**
     * Null when the typed text does not parse as a Float. buildTransferStatus and
     * fetchTransferConfirmationSuspend both treat that as no amount.
     */
    internal var transferAmount: Money? by savedStateNullableParcelable(savedStateHandle, TRANSFER_AMOUNT_KEY, null)
    /**
     * Cleared before every limits reload and on a source change, so the CTA stays disabled until
     * fresh limits arrive.
     */
    internal var transferLimits: TransferLimits? by savedStateNullableParcelable(savedStateHandle, TRANSFER_LIMITS_KEY, null)
    /**
     * Cleared on every amount edit, source change and reload. buildTransferStatus, makeTransfer
     * and onTransferClick all require it, so a confirmation cannot be submitted after its inputs
     * change.
     */
    internal var transferConfirmation: TransferConfirmation? by savedStateNullableParcelable(
        savedStateHandle,
        TRANSFER_CONFIRMATION_KEY,
        null
    )
    /**
     * Holds the message of a confirmation error whose first entry has code 1. buildAmountError
     * shows it under the amount field instead of in an alert.
     */
    internal var transferConfirmationErrorMessage: String? by savedStateNullableString(
        savedStateHandle,
        TRANSFER_CONFIRMATION_ERROR_MESSAGE_KEY,
        null
    )
    /**
     * Changing it through onSourceChanged resets the destination and every value derived from the
     * pair.
     */
    internal var selectedSource: Source? by savedStateNullableParcelable(savedStateHandle, SELECTED_SOURCE_KEY, null)
    internal var selectedDestination: Destination? by savedStateNullableParcelable(
        savedStateHandle,
        SELECTED_DESTINATION_KEY,
        null
    )
    /**
     * Defaults to true and is reset to true on each source change, so a matching automation is
     * preselected until the user unticks it.
     */
    internal var isAutoStashChecked: Boolean by savedStateBoolean(savedStateHandle, IS_AUTO_STASH_CHECKED, true)
    /**
     * The LocalDate.now() default applies only when the handle has no saved value for this key, so
     * a restored screen keeps the date chosen earlier.
     */
    internal var selectedDate: LocalDate by savedStateSerializable(savedStateHandle, SELECTED_DATE_KEY, LocalDate.now())
    internal var selectedFrequency: AutomationFrequencyType by savedStateSerializable(
        savedStateHandle, SELECTED_FREQUENCY_KEY, AutomationFrequencyType.WEEKLY
    )
    /**
     * Kept in the handle so it survives recreation. The payment-method result handler reads it to
     * decide whether to refresh sources, destinations or both.
     */
    private var addPaymentMethodReason: AddPaymentMethodReason? by savedStateNullableSerializable(
        savedStateHandle,
        ADD_PAYMENT_METHOD_REASON_KEY,
        null
    )

    /**
     * The list returned by the repository. While it is null, findSelectedAutomation returns null
     * and the screen behaves as a one-time transfer.
     */
    internal var availableAutomations: List<AvailableAutomation>? by savedStateNullableList(
        savedStateHandle,
        AVAILABLE_AUTOMATIONS_KEY,
        null
    )

    /**
     * Built from the restored saved properties, so it must stay declared after them: the builders
     * read those delegates during construction. A restored amount of 25.0 shows as "25" and 25.5
     * as "25.5".
     */
    private val uiState = createStateFlow(
        MoneyMovementContentState(
            inputAmount = transferAmount?.let { formatAmount(it.value) } ?: "",
            ctaState = buildTransferStatus(),
            sourceAccountFieldState = buildSourceState(),
            destinationAccountFieldState = buildDestinationState(),
            autoStashState = buildTransferState(),
            transactionState = buildTransferSummary(),
            disclosureState = buildTransferDisclosure()
        )
    )
    /**
     * These event flows carry UiEvent wrappers, as the casts in eventFlow show, and are written
     * with emitEvent or emitValueEvent.
     */
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    /**
     * Covers transfer submissions and the full-withdrawal lookup. eventFlow exposes only whether
     * it is non-null, unlike progressState, whose model is passed through as is.
     */
    private val transferProgress = createStateFlow<ProgressViewModel?>(null)
    /**
     * Holds every SheetState sheet of the screen: source and destination lists, frequency, date,
     * tooltip and disclosure. Opening one replaces any other, and clearDestinationsState closes
     * them all.
     */
    private val destinationsState = createStateFlow<SheetState?>(null)
    /**
     * Holds the withdrawal sheets, either full-withdrawal data or source info. Only
     * onSheetDismissed clears it.
     */
    private val sheetState = createStateFlow<WithdrawalState?>(null)
    private val reviewEvents = createEmptyStateFlow<TransferParcelable>()
    private val bottomSheetEvents = createEmptyStateFlow<BottomSheetModel>()
    private val navigationEvents = createEmptyStateFlow<WebViewModel>()
    private val addPaymentMethodEvents = createEmptyStateFlow<Unit>()
    private val transferSucceeded = createEmptyStateFlow<Unit>()
    private val failureEvents = createEmptyStateFlow<TransferResult>()
    private val validationErrors = createStateFlow<Unit?>(null)

    /**
     * Snapshot of the content state at construction. eventFlow serves it until a collector starts
     * the combine.
     */
    private val defaultState = MoneyMovementUiState(contentState = uiState.value)

    /**
     * Emits only HigherThanLimit values; the filter drops null and every other error. The flow
     * therefore keeps the last over-limit value, and stateViewed sees a new value only when a
     * differing one arrives.
     */
    private val limitsErrorState: StateFlow<MoneyMovementContentState.AmountEntryError?> = uiState
        .map { it.amountEntryError }
        .filter { it is MoneyMovementContentState.AmountEntryError.HigherThanLimit }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * With twelve flows, combine passes an array of values, hence the unchecked casts. Each index
     * must match both the argument order above and the positional parameters of
     * MoneyMovementUiState. Index 2 becomes a Boolean telling whether a transfer is in progress.
     */
    @Suppress("UNCHECKED_CAST")
    val eventFlow: StateFlow<MoneyMovementUiState> = combine(
        uiState,
        progressState,
        transferProgress,
        alertEvents,
        reviewEvents,
        destinationsState,
        sheetState,
        bottomSheetEvents,
        navigationEvents,
        addPaymentMethodEvents,
        transferSucceeded,
        failureEvents
    ) { values ->
        MoneyMovementUiState(
            values[0] as MoneyMovementContentState,
            values[1] as ProgressViewModel?,
            values[2] != null,
            values[3] as UiEvent<AlertModel>?,
            values[4] as UiEvent<TransferParcelable>?,
            values[5] as SheetState?,
            values[6] as WithdrawalState?,
            values[7] as UiEvent<BottomSheetModel>?,
            values[8] as UiEvent<WebViewModel>?,
            values[9] as UiEvent<Unit>?,
            values[10] as UiEvent<Unit>?,
            values[11] as UiEvent<TransferResult>?
        )
    }
        .screenViewed { trackMoneyMovementViewed() }
        .stateViewed(limitsErrorState) { trackLimitsViewed() }
        .stateInWhileSubscribed(viewModelScope, defaultState)

    /**
     * The payment-method collector is started before anything else. Sources are then prefetched,
     * and automations load only behind the feature flag, which sets automationsJob for later
     * joins.
     */
    init {
        collectAddPaymentMethodResult()
        prefetchSources()
        if (featureFlags.test()) {
            getAvailableAutomations()
        }
    }

    /**
     * The destination field stays disabled until a source exists, because destinations are fetched
     * per source uri.
     */
    private fun buildDestinationState() = AccountFieldState(
        isEnabled = selectedSource != null,
        selectedAccountItem = selectedDestination?.let { AccountItem.DestinationAccountItem(it) }
    )

    /**
     * Returns null without a request when no source is selected, and callers treat a null result
     * as nothing to show. The error alert's cancel callback runs clearDestinationsState, closing
     * any open sheet.
     */
    private suspend fun getDestinations(forceRefresh: Boolean = false): List<Destination>? {
        val source = selectedSource ?: return null

        return withProgressAndAlert(
            progressModelFlow = progressState,
            alertModelFlow = alertEvents,
            onCancel = ::clearDestinationsState,
            alertModelProvider = AlertFactory { errors, _, onCancel ->
                @Suppress("UNCHECKED_CAST")
                alertModelFactory.errorsAlert(errors as List<ErrorDetail>) { onCancel.invoke() }
            },
            block = { moneyMovementRepository.getDestinationsBySource(source.uri, forceRefresh) }
        )
    }

    /**
     * The auto-stash disclosure wins over the one-time one only when a matching automation maps to
     * a TransferType and the toggle is on. For example, an automation whose destination path is
     * EXTERNAL_BANK maps to null, so a loaded confirmation yields the OneTime disclosure instead.
     * With neither, no disclosure is shown.
     */
    private fun buildTransferDisclosure(): MoneyMovementContentState.DisclosureState? {
        val transferType = findSelectedAutomation()?.let { mapPathToTransferType(it) }
        val transferConfirmation = transferConfirmation

        return when {
            transferType != null && isAutoStashChecked ->
                MoneyMovementContentState.DisclosureState.AutoStash(transferType)
            transferConfirmation != null ->
                MoneyMovementContentState.DisclosureState.OneTime(transferConfirmation.disclosure)
            else -> null
        }
    }

    /**
     * If the first error has code 1, it becomes an inline amount message. Any other error, or an
     * empty list, shows a retry alert that reruns the confirmation fetch.
     */
    private fun onFetchTransferConfirmationFailure(errors: List<ErrorDetail>) {
        val error = errors.firstOrNull()

        if (error != null && error.code == 1) {
            transferConfirmationErrorMessage = error.message
            publishUiState()
        } else {
            showErrorAlert(errors) { fetchTransferConfirmation() }
        }
    }

    /**
     * The limit check takes precedence over a server message. With 100 available, an input of 150
     * yields HigherThanLimit(100). Exactly 100 passes, and any stored confirmation error message
     * is shown instead.
     */
    private fun buildAmountError(): MoneyMovementContentState.AmountEntryError? {
        val inputAmount = transferAmount?.value
        val availableAmount = transferLimits?.effectiveLimit?.availableAmount?.value
        val errorMessage = transferConfirmationErrorMessage

        return if (inputAmount != null && availableAmount != null && availableAmount < inputAmount) {
            validationErrors.update { Unit }
            MoneyMovementContentState.AmountEntryError.HigherThanLimit(availableAmount)
        } else if (errorMessage != null) {
            MoneyMovementContentState.AmountEntryError.TransferConfirmationError(errorMessage)
        } else {
            null
        }
    }

    private fun onFetchTransferConfirmationSuccess(data: TransferConfirmation) {
        transferConfirmation = data
        publishUiState()
    }

    /**
     * Runs only when both accounts are selected. The lookup shows transferProgress, and a non-null
     * result opens the full-withdrawal sheet with the returned data.
     */
    private fun getFullWithdrawalRequest() {
        val source = selectedSource
        val destination = selectedDestination

        if (source != null && destination != null) {
            viewModelScope.launch {
                val result = withProgressAndAlert(
                    progressModelFlow = transferProgress,
                    alertModelFlow = alertEvents,
                    onCancel = {},
                    block = { moneyMovementRepository.getAutomation(source, destination) }
                )

                if (result != null) {
                    showSheetResult(result)
                }
            }
        }
    }

    private fun onGetAvailableAutomationsSuccess(automations: List<AvailableAutomation>) {
        availableAutomations = automations
        publishUiState()
    }

    /**
     * The confirmation error is examined first, and a limits error is reported only when the
     * confirmation succeeded, so at most one alert appears. Either retry reruns both requests
     * through getTransferConfirmationAndLimits.
     */
    private fun onGetTransferConfirmationAndLimitsFailure(
        limitsResult: Either<List<ErrorDetail>, TransferLimits>,
        confirmationResult: Either<List<ErrorDetail>, TransferConfirmation>
    ) {
        if (confirmationResult.isLeft()) {
            // swap turns the Left into a Right, so getOrNull yields the error list.
            val errors = confirmationResult.swap().getOrNull() ?: return
            val error = errors.firstOrNull()
            if (error != null && error.code == 1) {
                transferConfirmationErrorMessage = error.message
                publishUiState()
            } else {
                showErrorAlert(errors) { getTransferConfirmationAndLimits() }
            }
        } else if (limitsResult.isLeft()) {
            val errors = limitsResult.swap().getOrNull() ?: return
            showErrorAlert(errors) { getTransferConfirmationAndLimits() }
        }
    }

    /**
     * The source field is always enabled, because sources do not depend on any other choice.
     */
    private fun buildSourceState() = AccountFieldState(
        isEnabled = true,
        selectedAccountItem = selectedSource?.let {
            AccountItem.SourceAccountItem(it)
        }
    )

    private suspend fun getSources(forceRefresh: Boolean = false): List<Source>? {
        return withProgressAndAlert(
            progressModelFlow = progressState,
            alertModelFlow = alertEvents,
            onCancel = ::clearDestinationsState,
            alertModelProvider = AlertFactory { errors, _, onCancel ->
                @Suppress("UNCHECKED_CAST")
                alertModelFactory.errorsAlert(errors as List<ErrorDetail>) { onCancel.invoke() }
            },
            block = { moneyMovementRepository.getSources(forceRefresh) }
        )
    }

    /**
     * A missing automation amount is reported as zero, so the review parcel always carries a
     * value.
     */
    private fun showTransferReview(automation: Automation) {
        trackSetupSucceeded()
        emitValueEvent(
            reviewEvents,
            TransferParcelable.AutomaticTransferParcel(
                amount = automation.amount ?: Money(0.0f),
                source = automation.source,
                destination = automation.destination,
                frequency = automation.frequency,
                startDate = automation.nextExecutionDate
            )
        )
    }

    private fun showSheetResult(data: FullWithdrawalData) {
        sheetState.value = WithdrawalState.FullWithdrawalRequest(data = data)
    }

    /**
     * Serves both the one-time and the full-withdrawal paths. The confirmation passed in is the
     * one read when the submission started.
     */
    private fun showFullTransferReview(
        amount: Money,
        source: Source,
        destination: Destination,
        transferConfirmation: TransferConfirmation
    ) {
        trackSetupSucceeded()
        emitValueEvent(
            reviewEvents,
            TransferParcelable.OneTimeTransferParcel(
                amount = amount,
                source = source,
                destination = destination,
                transferConfirmation = transferConfirmation
            )
        )
    }

    /**
     * Shows no summary while auto-stash applies, because the recurring automation replaces the
     * one-time confirmation figures.
     */
    private fun buildTransferSummary(): MoneyMovementContentState.TransactionState? {
        val automation = findSelectedAutomation()

        if (automation != null && isAutoStashChecked) return null

        return transferConfirmation?.let {
            MoneyMovementContentState.TransactionState(
                totalReceived = it.totalReceived,
                transferFee = it.fee,
                availabilityDescription = it.availabilityDescription,
                estimatedProcessingTime = it.estimatedProcessingTime,
                transactionRequestDate = it.transferDate,
                footnotes = it.footnotes
            )
        }
    }

    /**
     * Stored results are cleared and published first, so the old fee and limits disappear at once.
     * Source, destination and amount are captured as a snapshot, both requests run concurrently,
     * and a missing amount is sent as zero so limits still load. Failures are reported, but the
     * flow continues and stores whichever side succeeded. The finally block hides the progress
     * even when the coroutine returns early or is cancelled.
     */
    private fun getTransferConfirmationAndLimits() {
        transferLimits = null
        transferConfirmation = null
        transferConfirmationErrorMessage = null
        publishUiState()

        val source = selectedSource
        val destination = selectedDestination
        val amount = transferAmount

        if (source != null && destination != null) {
            viewModelScope.launch {
                progressState.value = ProgressViewModel(progressStyle = ProgressStyle.TRANSLUCENT_WHITE)
                try {
                    val limitsDeferred = async {
                        moneyMovementRepository.getTransferInfo(source, destination)
                    }
                    val transferConfirmationDeferred = async {
                        moneyMovementRepository.createTransfer(amount ?: Money(0.0f), source, destination)
                    }

                    val limitsResult = limitsDeferred.await()
                    val confirmationResult = transferConfirmationDeferred.await()

                    // A newer source or destination has started its own reload, so this result is dropped.
                    if (source != selectedSource || destination != selectedDestination) return@launch

                    if (limitsResult.isLeft() || confirmationResult.isLeft()) {
                        onGetTransferConfirmationAndLimitsFailure(limitsResult, confirmationResult)
                    }

                    // Automations decide the summary and disclosure, so wait for them before publishing.
                    automationsJob?.join()
                    if (source != selectedSource || destination != selectedDestination) return@launch

                    // A failed limits request stores null here, which keeps the CTA disabled.
                    transferLimits = limitsResult.getOrNull()
                    // A changed amount has its own confirmation fetch, so only limits apply then.
                    if (amount == transferAmount) transferConfirmation = confirmationResult.getOrNull()
                    publishUiState()
                } finally {
                    progressState.value = null
                }
            }
        }
    }

    /**
     * Exhaustive over PathType. The external paths give null, so no auto-stash section or
     * disclosure is built for them.
     */
    private fun mapPathToTransferType(automation: AvailableAutomation): TransferType? =
        when (automation.destination.pathType) {
            PathType.ROBO_INVEST -> TransferType.Robo
            PathType.INVEST, PathType.RETIRE, PathType.CUSTODIAN -> TransferType.SelfDirected
            PathType.DEBIT -> TransferType.Banking
            PathType.EXTERNAL_BANK, PathType.EXTERNAL_DEBIT -> null
        }

    /**
     * Both values must be present. With a max of 100, an amount of 0 fails, 100 passes and 100.01
     * fails.
     */
    private fun isValidAmount(amount: Float?, max: Float?): Boolean {
        if (amount == null || max == null) return false

        return amount > 0.0f && amount <= max
    }

    /**
     * The returned list is discarded. This only issues the request early for the chosen source,
     * with no progress or alerts.
     */
    private fun prefetchDestinations() {
        val source = selectedSource ?: return

        viewModelScope.launch {
            moneyMovementRepository.getDestinationsBySource(source.uri)
        }
    }

    private fun trackDepositFailed() {
        segmentLogger.trackEvent(moneyMovementEvents.depositSetupFailed())
    }

    /**
     * Same idea for sources, started from init. Errors are not surfaced here.
     */
    private fun prefetchSources() {
        viewModelScope.launch {
            moneyMovementRepository.getSources()
        }
    }

    /**
     * Sends nothing when the amount, the destination or either mapper result is missing. The
     * destination fundType is read twice because DestinationMapper and DestinationManagementMapper
     * each derive a different property from it. A schedule is attached only when auto-stash
     * applies.
     */
    private fun trackDepositSubmitted() {
        val amount = transferAmount ?: return

        val destination = selectedDestination?.fundType ?: return

        val mappedDestination = with(DestinationMapper) { destination.depositSetupSubmittedDestination() } ?: return

        val destinationManagementType = selectedDestination?.fundType ?: return

        val mappedDestinationManagementType = with(DestinationManagementMapper) { destinationManagementType.depositSetupSubmittedManagement() } ?: return

        val isAutoStash = findSelectedAutomation() != null && isAutoStashChecked

        segmentLogger.trackEvent(
            moneyMovementEvents.depositSetupSubmitted(
                amount = amount,
                destination = mappedDestination,
                destinationManagementType = mappedDestinationManagementType,
                frequencyType = FrequencyTypeMapper.INSTANCE.mapDepositSetupSubmittedFrequency(isAutoStash),
                frequencySchedule = if (isAutoStash) {
                    with(FrequencyScheduleMapper) { selectedFrequency.toDepositSetupSubmittedSchedule() }
                } else {
                    null
                }
            )
        )
    }

    /**
     * Reselecting the same destination does nothing. Otherwise the field updates at once, and
     * limits and confirmation reload for the new pair.
     */
    private fun onDestinationChanged(destination: Destination) {
        if (destination == selectedDestination) return

        selectedDestination = destination
        publishUiState()
        getTransferConfirmationAndLimits()
    }

    /**
     * Mirrors trackDepositSubmitted, with the succeeded event variants and the same early returns.
     */
    private fun trackDepositSucceeded() {
        val amount = transferAmount ?: return

        val destination = selectedDestination?.fundType ?: return

        val mappedDestination = with(DestinationMapper) { destination.depositSetupSucceededDestination() } ?: return

        val destinationManagementType = selectedDestination?.fundType ?: return

        val mappedDestinationManagementType = with(DestinationManagementMapper) { destinationManagementType.depositSetupSucceededManagement() } ?: return

        val isAutoStash = findSelectedAutomation() != null && isAutoStashChecked

        segmentLogger.trackEvent(
            moneyMovementEvents.depositSetupSucceeded(
                amount = amount,
                destination = mappedDestination,
                destinationManagementType = mappedDestinationManagementType,
                frequencyType = FrequencyTypeMapper.INSTANCE.mapDepositSetupSucceededFrequency(isAutoStash),
                frequencySchedule = if (isAutoStash) {
                    with(FrequencyScheduleMapper) { selectedFrequency.toDepositSetupSucceededSchedule() }
                } else {
                    null
                }
            )
        )
    }

    /**
     * Every value tied to the previous pair is reset before the new source is stored. No
     * confirmation is fetched because the destination is now empty, and any in-flight reload for
     * the old pair is dropped by its own source check.
     */
    private fun onSourceChanged(source: Source) {
        if (source == selectedSource) return

        selectedDestination = null
        transferLimits = null
        transferConfirmation = null
        transferConfirmationErrorMessage = null
        selectedDate = LocalDate.now()
        selectedFrequency = AutomationFrequencyType.WEEKLY
        isAutoStashChecked = true
        selectedSource = source
        publishUiState()
        prefetchDestinations()
    }

    private fun trackDestinationViewed() {
        val origin = OriginMapper.INSTANCE.mapMoneyMovementDestinationViewedOrigin(flowModel.origin)
        segmentLogger.trackEvent(
            Events.moneyMovementDestinationViewed(
                MoneyMovementDestinationViewedProperties.FlowType.MONEY_MOVEMENT,
                origin
            )
        )
    }

    private fun trackAddPaymentMethodClicked(reason: AddPaymentMethodReason) {
        segmentLogger.trackEvent(moneyMovementEvents.externalAccountLinkClicked(reason))
    }

    private fun trackInternalTransferFailed() {
        segmentLogger.trackEvent(moneyMovementEvents.internalTransferSetupFailed())
    }

    /**
     * All four mapped values are required; any null mapper result sends nothing.
     */
    private fun trackInternalTransferSubmitted() {
        val amount = transferAmount ?: return

        val source = selectedSource?.fundType ?: return

        val mappedSource = with(ProductEventSourceMapper) { source.internalTransferSetupSubmittedSource() } ?: return

        val sourceManagementType = selectedSource?.fundType ?: return

        val mappedSourceManagementType = with(SourceManagementMapper) { sourceManagementType.toInternalTransferSetupSubmittedSourceManagementType() } ?: return

        val destination = selectedDestination?.fundType ?: return

        val mappedDestination = with(DestinationMapper) { destination.internalTransferSetupSubmittedDestination() } ?: return

        val destinationManagementType = selectedDestination?.fundType ?: return

        val mappedDestinationManagementType = with(DestinationManagementMapper) { destinationManagementType.internalTransferSetupSubmittedManagement() } ?: return

        val isAutoStash = findSelectedAutomation() != null && isAutoStashChecked

        segmentLogger.trackEvent(
            moneyMovementEvents.internalTransferSetupSubmitted(
                amount = amount,
                source = mappedSource,
                sourceManagementType = mappedSourceManagementType,
                destination = mappedDestination,
                destinationManagementType = mappedDestinationManagementType,
                frequencyType = FrequencyTypeMapper.INSTANCE.mapInternalTransferSetupSubmittedFrequency(isAutoStash),
                frequencySchedule = if (isAutoStash) {
                    with(FrequencyScheduleMapper) { selectedFrequency.toInternalTransferSetupSubmittedSchedule() }
                } else {
                    null
                }
            )
        )
    }

    /**
     * Same requirements as trackInternalTransferSubmitted, using the succeeded variants.
     */
    private fun trackInternalTransferSucceeded() {
        val amount = transferAmount ?: return

        val source = selectedSource?.fundType ?: return

        val mappedSource = with(ProductEventSourceMapper) { source.internalTransferSetupSucceededSource() } ?: return

        val sourceManagementType = selectedSource?.fundType ?: return

        val mappedSourceManagementType = with(SourceManagementMapper) { sourceManagementType.toInternalTransferSetupSucceededSourceManagementType() } ?: return

        val destination = selectedDestination?.fundType ?: return

        val mappedDestination = with(DestinationMapper) { destination.internalTransferSetupSucceededDestination() } ?: return

        val destinationManagementType = selectedDestination?.fundType ?: return

        val mappedDestinationManagementType = with(DestinationManagementMapper) { destinationManagementType.internalTransferSetupSucceededManagement() } ?: return

        val isAutoStash = findSelectedAutomation() != null && isAutoStashChecked

        segmentLogger.trackEvent(
            moneyMovementEvents.internalTransferSetupSucceeded(
                amount = amount,
                source = mappedSource,
                sourceManagementType = mappedSourceManagementType,
                destination = mappedDestination,
                destinationManagementType = mappedDestinationManagementType,
                frequencyType = FrequencyTypeMapper.INSTANCE.mapInternalTransferSetupSucceededFrequency(isAutoStash),
                frequencySchedule = if (isAutoStash) {
                    with(FrequencyScheduleMapper) { selectedFrequency.toInternalTransferSetupSucceededSchedule() }
                } else {
                    null
                }
            )
        )
    }

    /**
     * Unlike the setup events, a missing amount is reported as zero and the management types may
     * be null. Only the mapped source and destination are required.
     */
    private fun trackLimitsClicked() {
        val amount = transferAmount ?: Money(0.0f)

        val source = selectedSource?.fundType ?: return

        val mappedSource = with(ProductEventSourceMapper) { source.moneyMovementLimitsClickedSource() } ?: return

        val destination = selectedDestination?.fundType ?: return

        val mappedDestination = with(DestinationMapper) { destination.limitsClickedDestination() } ?: return

        val sourceManagementType = selectedSource?.fundType

        val mappedSourceManagementType = sourceManagementType?.let {
            with(SourceManagementMapper) { it.toMoneyMovementLimitsClickedSourceManagementType() }
        }

        val destinationManagementType = selectedDestination?.fundType

        val mappedDestinationManagementType = destinationManagementType?.let {
            with(DestinationManagementMapper) { it.limitsClickedManagement() }
        }

        segmentLogger.trackEvent(
            moneyMovementEvents.moneyMovementLimitsClicked(
                amount = amount,
                source = mappedSource,
                sourceManagementType = mappedSourceManagementType,
                destination = mappedDestination,
                destinationManagementType = mappedDestinationManagementType
            )
        )
    }

    /**
     * Triggered by stateViewed when an over-limit error appears, with the same optional fields as
     * trackLimitsClicked.
     */
    @Suppress("ReturnCount")
    private fun trackLimitsViewed() {
        val amount = transferAmount ?: Money(0.0f)

        val source = selectedSource?.fundType ?: return

        val mappedSource = with(ProductEventSourceMapper) { source.moneyMovementLimitsViewedSource() } ?: return

        val sourceManagementType = selectedSource?.fundType

        val mappedSourceManagementType = sourceManagementType?.let {
            with(SourceManagementMapper) { it.toMoneyMovementLimitsViewedSourceManagementType() }
        }

        val destination = selectedDestination?.fundType ?: return

        val mappedDestination = with(DestinationMapper) { destination.limitsViewedDestination() } ?: return

        val destinationManagementType = selectedDestination?.fundType

        val mappedDestinationManagementType = destinationManagementType?.let {
            with(DestinationManagementMapper) { it.limitsViewedManagement() }
        }

        segmentLogger.trackEvent(
            moneyMovementEvents.moneyMovementLimitsViewed(
                amount = amount,
                source = mappedSource,
                sourceManagementType = mappedSourceManagementType,
                destination = mappedDestination,
                destinationManagementType = mappedDestinationManagementType
            )
        )
    }

    /**
     * An external source classifies the setup as a deposit even when the destination is external
     * too. Otherwise an external destination means a withdrawal, and anything else an internal
     * transfer. Nothing is sent unless both accounts are selected.
     */
    private fun trackSetupFailed() {
        val sourceType = selectedSource?.fundType ?: return
        val destinationType = selectedDestination?.fundType ?: return

        if (sourceType.isExternal()) {
            trackDepositFailed()
        } else if (destinationType.isExternal()) {
            trackWithdrawFailed()
        } else {
            trackInternalTransferFailed()
        }
    }

    /**
     * Uses the same classification as trackSetupFailed, so submitted, succeeded and failed events
     * agree.
     */
    private fun trackSetupSubmitted() {
        val sourceType = selectedSource?.fundType ?: return
        val destinationType = selectedDestination?.fundType ?: return

        if (sourceType.isExternal()) {
            trackDepositSubmitted()
        } else if (destinationType.isExternal()) {
            trackWithdrawSubmitted()
        } else {
            trackInternalTransferSubmitted()
        }
    }

    private fun trackSetupSucceeded() {
        val sourceType = selectedSource?.fundType ?: return
        val destinationType = selectedDestination?.fundType ?: return

        if (sourceType.isExternal()) {
            trackDepositSucceeded()
        } else if (destinationType.isExternal()) {
            trackWithdrawSucceeded()
        } else {
            trackInternalTransferSucceeded()
        }
    }

    /**
     * A missing amount is reported as zero.
     */
    private fun trackMoneyMovementViewed() {
        val amount = transferAmount ?: Money(0.0f)
        segmentLogger.trackEvent(moneyMovementEvents.moneyMovementSetupViewed(amount))
    }

    private fun trackSourceViewed() {
        val origin = OriginMapper.INSTANCE.mapMoneyMovementSourceViewedOrigin(flowModel.origin)
        segmentLogger.trackEvent(
            Events.moneyMovementSourceViewed(
                MoneyMovementSourceViewedProperties.FlowType.MONEY_MOVEMENT,
                origin
            )
        )
    }

    /**
     * partition puts EXTERNAL accounts in first and all others in second. These fill the external
     * and stash sections of the selection sheet.
     */
    private fun onGetDestinationsSuccess(destinations: List<Destination>) {
        trackDestinationViewed()
        val grouped = destinations.partition { it.type == AccountType.EXTERNAL }

        destinationsState.value = SheetState.DestinationSelection(
            externalAccountItems = grouped.first.map { AccountItem.DestinationAccountItem(it) },
            stashAccountItems = grouped.second.map { AccountItem.DestinationAccountItem(it) }
        )
    }

    /**
     * Collects for the lifetime of viewModelScope. Any result other than Success takes the failure
     * path, which still refreshes the lists.
     */
    private fun collectAddPaymentMethodResult() {
        viewModelScope.launch {
            addPaymentMethodResultPublisher.results.collect { isSuccess ->
                if (isSuccess == AddPaymentMethodResult.Success) onAddPaymentMethodSuccess() else onAddPaymentMethodFailure()
            }
        }
    }

    private fun trackWithdrawFailed() {
        segmentLogger.trackEvent(moneyMovementEvents.withdrawSetupFailed())
    }

    /**
     * Retry reruns the given action. The alert's trailing callback emits TransferResult.Failure.
     */
    private fun showErrorAlert(errors: List<ErrorDetail>, onRetry: () -> Unit) {
        emitValueEvent(
            alertEvents,
            alertModelFactory.errorsRetryAlert(errors, onRetry) {
                emitValueEvent(failureEvents, TransferResult.Failure)
            }
        )
    }

    /**
     * Whole values drop the decimal part: 25.0f gives "25" and 25.5f gives "25.5". Beyond the Int
     * range, toInt clamps, so the comparison fails and Float.toString is used, for example
     * "3.0E9".
     */
    private fun formatAmount(amount: Float): String {
        val intValue = amount.toInt()
        return if (amount == intValue.toFloat()) intValue.toString() else amount.toString()
    }

    /**
     * Withdrawal events carry no destination management type. The source management type is
     * optional, while the amount and the mapped source and destination are required.
     */
    private fun trackWithdrawSubmitted() {
        val amount = transferAmount ?: return

        val source = selectedSource?.fundType ?: return

        val mappedSource = with(ProductEventSourceMapper) { source.withdrawSetupSubmittedSource() } ?: return

        val sourceManagementType = selectedSource?.fundType

        val mappedSourceManagementType = sourceManagementType?.let {
            with(SourceManagementMapper) { it.toWithdrawSetupSubmittedSourceManagementType() }
        }

        val destination = selectedDestination?.fundType ?: return

        val destinationMapped = with(DestinationMapper) { destination.withdrawSetupSubmittedDestination() } ?: return

        val isAutoStash = findSelectedAutomation() != null && isAutoStashChecked
        val frequencyType = FrequencyTypeMapper.INSTANCE.mapWithdrawSetupSubmittedFrequency(isAutoStash)
        val schedule = if (isAutoStash) {
            with(FrequencyScheduleMapper) { selectedFrequency.toWithdrawSetupSubmittedSchedule() }
        } else {
            null
        }

        segmentLogger.trackEvent(
            moneyMovementEvents.withdrawSetupSubmitted(
                amount = amount,
                source = mappedSource,
                sourceManagementType = mappedSourceManagementType,
                destination = destinationMapped,
                frequencyType = frequencyType,
                frequencySchedule = schedule
            )
        )
    }

    private fun clearDestinationsState() {
        destinationsState.value = null
    }

    /**
     * Mirrors trackWithdrawSubmitted with the succeeded variants.
     */
    private fun trackWithdrawSucceeded() {
        val amount = transferAmount ?: return

        val source = selectedSource?.fundType ?: return

        val mappedSource = with(ProductEventSourceMapper) { source.withdrawSetupSucceededSource() } ?: return

        val sourceManagementType = selectedSource?.fundType

        val mappedSourceManagementType = sourceManagementType?.let {
            with(SourceManagementMapper) { it.toWithdrawSetupSucceededSourceManagementType() }
        }

        val destination = selectedDestination?.fundType ?: return

        val destinationMapped = with(DestinationMapper) { destination.withdrawSetupSucceededDestination() } ?: return

        val isAutoStash = findSelectedAutomation() != null && isAutoStashChecked
        val frequencyType = FrequencyTypeMapper.INSTANCE.mapWithdrawSetupSucceededFrequency(isAutoStash)
        val schedule = if (isAutoStash) {
            with(FrequencyScheduleMapper) { selectedFrequency.toWithdrawSetupSucceededSchedule() }
        } else {
            null
        }

        segmentLogger.trackEvent(
            moneyMovementEvents.withdrawSetupSucceeded(
                amount = amount,
                source = mappedSource,
                sourceManagementType = mappedSourceManagementType,
                destination = destinationMapped,
                frequencyType = frequencyType,
                frequencySchedule = schedule
            )
        )
    }

    /**
     * Writes to the same sheet flow as destinations, so the source list replaces any open sheet.
     */
    private fun onGetSourcesSuccess(sources: List<Source>) {
        trackSourceViewed()
        val groupedSource = sources.partition { it.type == AccountType.EXTERNAL }

        destinationsState.value = SheetState.SourceSelection(
            externalAccountItems = groupedSource.first.map { AccountItem.SourceAccountItem(it) },
            stashAccountItems = groupedSource.second.map { AccountItem.SourceAccountItem(it) }
        )
    }

    private fun clearSheetState() {
        sheetState.value = null
    }

    /**
     * Sends the automation's own source and destination rather than the selected accounts, with
     * the chosen start date and frequency. Nothing happens without an amount, and failures are
     * tracked through onError.
     */
    private fun makeAutoStash(automation: AvailableAutomation) {
        val amount = transferAmount ?: return

        trackSetupSubmitted()

        viewModelScope.launch {
            val result = withProgressAndAlert(
                progressModelFlow = progressState,
                alertModelFlow = alertEvents,
                onCancel = {},
                onError = { trackSetupFailed() },
                block = {
                    moneyMovementRepository.createAutomation(
                        amount = amount,
                        from = automation.source,
                        to = automation.destination,
                        startDate = selectedDate,
                        frequency = selectedFrequency
                    )
                }
            )
            if (result != null) {
                showTransferReview(result)
            }
        }
    }

    /**
     * Does nothing before limits load. The factory may return no sheet, and links inside it become
     * web navigation events.
     */
    private fun showLimitsBottomSheet() {
        val limits = transferLimits ?: return

        moneyMovementBottomSheetFactory.createBottomSheet(limits) { url ->
            emitValueEvent(navigationEvents, WebViewModel(URL(url)))
        }?.let { emitValueEvent(bottomSheetEvents, it) }
    }

    /**
     * Non-suspending wrapper, so the retry alert can restart the fetch.
     */
    private fun fetchTransferConfirmation() {
        viewModelScope.launch {
            fetchTransferConfirmationSuspend()
        }
    }

    /**
     * Called from onTotalAmountChanged and needs a stored confirmation and amount. It deletes the
     * automation between the selected accounts, then opens the review with the confirmation
     * captured here.
     */
    private fun makeFullWithdrawalTransfer() {
        val source = selectedSource
        val destination = selectedDestination
        val confirmation = transferConfirmation ?: return
        val amount = transferAmount ?: return

        if (source != null && destination != null) {
            trackSetupSubmitted()

            viewModelScope.launch {
                val result = withProgressAndAlert(
                    progressModelFlow = transferProgress,
                    alertModelFlow = alertEvents,
                    onCancel = {},
                    onError = { trackSetupFailed() },
                    block = { moneyMovementRepository.deleteAutomation(source, destination) }
                )
                if (result != null) {
                    showFullTransferReview(amount, source, destination, confirmation)
                }
            }
        }
    }

    /**
     * The cleared values are published before any early return, so a zero or missing amount leaves
     * the CTA disabled with no summary. The automations job is joined first because matching
     * decides which section the result feeds. The progress indicator is hidden in finally, even
     * when a newer keystroke cancels this call.
     */
    private suspend fun fetchTransferConfirmationSuspend() {
        transferConfirmation = null
        transferConfirmationErrorMessage = null
        publishUiState()

        val amount = transferAmount
        val source = selectedSource
        val destination = selectedDestination

        if (amount == null || amount.value == 0.0f) return

        if (source == null || destination == null) return

        progressState.value = ProgressViewModel(progressStyle = ProgressStyle.TRANSLUCENT_WHITE)
        val result = try {
            automationsJob?.join()

            moneyMovementRepository.createTransfer(amount, source, destination)
        } finally {
            progressState.value = null
        }

        when (result) {
            is Either.Right -> onFetchTransferConfirmationSuccess(result.value)
            is Either.Left -> onFetchTransferConfirmationFailure(result.value)
        }
    }

    /**
     * Requires a non-zero amount, both accounts and a loaded confirmation. The repository update
     * runs under transferProgress, and success opens the one-time review with the confirmation
     * read before the launch.
     */
    private fun makeTransfer() {
        val amount = transferAmount
        val source = selectedSource
        val destination = selectedDestination
        val transferConfirmation = transferConfirmation

        if (amount != null && amount.value != 0.0f && source != null && destination != null) {
            if (transferConfirmation == null) return

            trackSetupSubmitted()

            viewModelScope.launch {
                val result = withProgressAndAlert(
                    progressModelFlow = transferProgress,
                    alertModelFlow = alertEvents,
                    onCancel = {},
                    onError = { trackSetupFailed() },
                    block = { moneyMovementRepository.updateTransfer(amount, source, destination) }
                )
                if (result != null) {
                    showFullTransferReview(amount, source, destination, transferConfirmation)
                }
            }
        }
    }

    /**
     * Rebuilds every derived section from the saved properties but keeps inputAmount, which only
     * onInputAmountChange writes. Call it after each change to those properties, or the screen
     * shows outdated values.
     */
    private fun publishUiState() {
        uiState.update { state ->
            val source = buildSourceState()
            val destination = buildDestinationState()
            val transferSummary = buildTransferSummary()
            val ctaState = buildTransferStatus()
            val error = buildAmountError()
            state.copy(
                ctaState = ctaState,
                sourceAccountFieldState = source,
                destinationAccountFieldState = destination,
                autoStashState = buildTransferState(),
                transactionState = transferSummary,
                disclosureState = buildTransferDisclosure(),
                amountEntryError = error
            )
        }
    }

    /**
     * Reopens the list the user came from with refreshed data. With no stored reason, both lists
     * are refreshed but no sheet is shown.
     */
    private fun onAddPaymentMethodFailure() {
        viewModelScope.launch {
            when (addPaymentMethodReason) {
                AddPaymentMethodReason.SOURCE -> {
                    val sources = getSources(forceRefresh = true) ?: return@launch
                    onGetSourcesSuccess(sources)
                }
                AddPaymentMethodReason.DESTINATION -> {
                    val destinations = getDestinations(forceRefresh = true) ?: return@launch
                    onGetDestinationsSuccess(destinations)
                }
                null -> {
                    getSources(forceRefresh = true)
                    getDestinations(forceRefresh = true)
                }
            }
        }
    }

    /**
     * Null unless a matching automation exists and its destination path maps to a TransferType.
     */
    private fun buildTransferState() = findSelectedAutomation()?.let {
        mapPathToTransferType(it)?.let { type ->
            MoneyMovementContentState.AutoStashState(
                isAutoStashChecked = isAutoStashChecked,
                transferType = type,
                selectedFrequency = selectedFrequency,
                selectedDate = selectedDate
            )
        }
    }

    /**
     * After linking, the first EXTERNAL_DEBIT account that needs no action is selected
     * automatically. For example, if the refreshed sources hold one such debit card, it becomes
     * the source and the sheet stays closed. Otherwise the refreshed list is shown again.
     */
    private fun onAddPaymentMethodSuccess() {
        viewModelScope.launch {
            when (addPaymentMethodReason) {
                AddPaymentMethodReason.SOURCE -> {
                    val sources = getSources(forceRefresh = true) ?: return@launch
                    val updatedSource = sources.firstOrNull {
                        it.fundType == FundType.EXTERNAL_DEBIT &&
                            it.actionRequired == ActionRequired.NONE
                    }
                    if (updatedSource != null) onSourceChanged(updatedSource) else onGetSourcesSuccess(sources)
                }
                AddPaymentMethodReason.DESTINATION -> {
                    val destinations = getDestinations(forceRefresh = true) ?: return@launch
                    val updatedDestination = destinations.firstOrNull {
                        it.fundType == FundType.EXTERNAL_DEBIT &&
                            it.actionRequired == ActionRequired.NONE
                    }
                    if (updatedDestination != null) {
                        onDestinationChanged(updatedDestination)
                    } else {
                        onGetDestinationsSuccess(destinations)
                    }
                }
                null -> {
                    getSources(forceRefresh = true)
                    getDestinations(forceRefresh = true)
                }
            }
        }
    }

    /**
     * Needs both accounts, both fund types mappable to path types, and loaded automations. The
     * first automation whose source and destination path types both match is used.
     */
    private fun findSelectedAutomation(): AvailableAutomation? {
        val source = selectedSource ?: return null
        val sourcePathType = pathTypeMapper.fundTypeToDomain(source.fundType) ?: return null
        val destination = selectedDestination ?: return null
        val destinationPathType = pathTypeMapper.fundTypeToDomain(destination.fundType) ?: return null
        val automations = availableAutomations ?: return null
        return automations.firstOrNull { automation ->
            automation.source.pathType == sourcePathType &&
                automation.destination.pathType == destinationPathType
        }
    }

    /**
     * An error result is ignored, leaving any restored list in place. The job is kept so
     * confirmation fetches can wait for it.
     */
    private fun getAvailableAutomations() {
        automationsJob = viewModelScope.launch {
            when (val result = moneyMovementRepository.createAccumulation()) {
                is Either.Right -> onGetAvailableAutomationsSuccess(result.value)
                is Either.Left -> Unit
            }
        }
    }

    /**
     * The displayed amount prefers the confirmation's totalReceived, then the input, then zero.
     * With 100 available, an input of 50 and a confirmation receiving 49.5 gives Enabled(49.5). An
     * input of 150 gives Disabled carrying the confirmation's totalReceived. Source, destination
     * and a confirmation must all be present for Enabled.
     */
    private fun buildTransferStatus(): MoneyMovementContentState.CtaState {
        val amount = transferAmount
        val limits = transferLimits
        val inputAmount = amount?.value
        val validAmount = isValidAmount(inputAmount, limits?.effectiveLimit?.availableAmount?.value)
        val transferConfirmation = transferConfirmation
        val confirmedAmount = transferConfirmation?.totalReceived ?: amount ?: Money(0.0f)
        val hasSelectedSource = selectedSource != null &&
            selectedDestination != null &&
            this.transferConfirmation != null

        return when {
            !validAmount || !hasSelectedSource -> MoneyMovementContentState.CtaState.Disabled(confirmedAmount)
            amount == null -> MoneyMovementContentState.CtaState.Disabled(confirmedAmount)
            else -> MoneyMovementContentState.CtaState.Enabled(confirmedAmount)
        }
    }

    /**
     * Requests destinations without forceRefresh; a null result leaves the sheet closed.
     */
    fun onDestinationClick() {
        viewModelScope.launch {
            val destinations = getDestinations() ?: return@launch
            onGetDestinationsSuccess(destinations)
        }
    }

    /**
     * The sheet closes first. An account that needs linking stores the reason before emitting the
     * add-payment event, so the result handler refreshes destinations rather than sources.
     */
    fun onDestinationAccountClick(accountItem: AccountItem.DestinationAccountItem) {
        clearDestinationsState()
        if (accountItem.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT) {
            addPaymentMethodReason = AddPaymentMethodReason.DESTINATION
            trackAddPaymentMethodClicked(addPaymentMethodReason!!)
            emitEvent(addPaymentMethodEvents)
        } else {
            onDestinationChanged(accountItem.destination)
        }
    }

    fun onSheetDismissed() {
        clearSheetState()
    }

    /**
     * Opens the disclosure details in the shared sheet flow.
     */
    fun onDisclosureStateChanged(disclosureState: MoneyMovementContentState.DisclosureState) {
        destinationsState.value = SheetState.DisclosureSheet(disclosureState)
    }

    /**
     * Preselects the current frequency in the sheet.
     */
    fun showAutomationsSheet() {
        destinationsState.value = SheetState.FrequencySelection(selectedFrequency)
    }

    /**
     * Only the auto-stash section changes, so no repository call is made.
     */
    fun onFrequencySelected(frequency: AutomationFrequencyType) {
        clearDestinationsState()
        selectedFrequency = frequency
        publishUiState()
    }

    /**
     * Sets the amount directly, leaving the typed text untouched, and starts the full-withdrawal
     * transfer immediately.
     */
    fun onTotalAmountChanged(totalAmount: Money) {
        transferAmount = totalAmount
        publishUiState()
        makeFullWithdrawalTransfer()
    }

    /**
     * The formatted text is shown even when it does not parse; the amount then becomes null. The
     * confirmation is cleared at once, so the CTA disables while typing. Typing "1", "12", "120"
     * within 500 ms cancels the first two jobs, so only 120 is confirmed.
     */
    fun onInputAmountChange(input: String) {
        val formattedInput = AmountFormatter.formatAmount(input)
        transferAmount = formattedInput.toFloatOrNull()?.let { Money(it) }
        uiState.update { it.copy(inputAmount = formattedInput) }
        transferConfirmation = null
        transferConfirmationErrorMessage = null
        publishUiState()

        amountInputJob?.cancel()
        amountInputJob = viewModelScope.launch {
            // Debounce typing before asking for a new confirmation.
            delay(500L)
            ensureActive()

            fetchTransferConfirmationSuspend()
        }
    }

    /**
     * An applicable automation takes precedence over any confirmation. Otherwise a confirmation is
     * required, and its next step decides between the full-withdrawal lookup and a plain transfer.
     */
    fun onTransferClick() {
        val automation = findSelectedAutomation()

        if (automation != null && isAutoStashChecked) {
            makeAutoStash(automation)
            return
        }

        val confirmation = transferConfirmation ?: return

        if (confirmation.nextStep.type == TransferConfirmationNextStepType.FULL_WITHDRAWAL) {
            getFullWithdrawalRequest()
        } else {
            makeTransfer()
        }
    }

    fun onAutomationInfoClick() {
        emitValueEvent(navigationEvents, webViewModels.feesLink)
    }

    /**
     * Opens the source list. Errors surface through the alert in getSources.
     */
    fun onSourceClick() {
        viewModelScope.launch {
            val sources = getSources() ?: return@launch
            onGetSourcesSuccess(sources)
        }
    }

    /**
     * Shows the source info sheet in the withdrawal sheet flow.
     */
    fun onFullWithdrawalClick() {
        sheetState.value = WithdrawalState.SourceInfo
    }

    /**
     * Same flow as onDestinationAccountClick, applied to sources.
     */
    fun onSourceAccountClick(accountItem: AccountItem.SourceAccountItem) {
        clearDestinationsState()
        if (accountItem.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT) {
            addPaymentMethodReason = AddPaymentMethodReason.SOURCE
            trackAddPaymentMethodClicked(addPaymentMethodReason!!)
            emitEvent(addPaymentMethodEvents)
        } else {
            onSourceChanged(accountItem.source)
        }
    }

    fun onDateClick() {
        destinationsState.value = SheetState.DateSelection(selectedDate)
    }

    fun onToolTipClick(toolTip: ToolTip) {
        destinationsState.value = SheetState.TooltipSheet(toolTip)
    }

    /**
     * Tracking runs before the sheet, so the click is recorded even when no limits are loaded and
     * no sheet appears.
     */
    fun onLimitsClicked() {
        trackLimitsClicked()
        showLimitsBottomSheet()
    }

    fun onUrlClick(url: URL) {
        emitValueEvent(navigationEvents, WebViewModel(url))
    }

    /**
     * Only republishes. The summary, disclosure, CTA routing and tracking then switch between the
     * automation and the one-time confirmation.
     */
    fun onAutoStashToggled(isChecked: Boolean) {
        isAutoStashChecked = isChecked
        publishUiState()
    }

    fun onBottomSheetDismissed() {
        clearDestinationsState()
    }

    fun onInfoClick() {
        emitValueEvent(navigationEvents, webViewModels.legalLink)
    }

    /**
     * Closes the sheet before storing the date; no repository call is needed.
     */
    fun onDateSelected(date: LocalDate) {
        clearDestinationsState()
        selectedDate = date
        publishUiState()
    }

    /**
     * These strings are the SavedStateHandle keys. Renaming one means values saved under the old
     * name are no longer restored.
     */
    companion object {
        private const val TRANSFER_AMOUNT_KEY = "TRANSFER_AMOUNT_KEY"
        private const val TRANSFER_LIMITS_KEY = "TRANSFER_LIMITS_KEY"
        private const val TRANSFER_CONFIRMATION_KEY = "TRANSFER_CONFIRMATION_KEY"
        private const val TRANSFER_CONFIRMATION_ERROR_MESSAGE_KEY = "TRANSFER_CONFIRMATION_ERROR_MESSAGE_KEY"
        private const val SELECTED_SOURCE_KEY = "SELECTED_SOURCE_KEY"
        private const val SELECTED_DESTINATION_KEY = "SELECTED_DESTINATION_KEY"
        private const val IS_AUTO_STASH_CHECKED = "IS_AUTO_STASH_CHECKED"
        private const val SELECTED_DATE_KEY = "SELECTED_DATE_KEY"
        private const val SELECTED_FREQUENCY_KEY = "SELECTED_FREQUENCY_KEY"
        private const val ADD_PAYMENT_METHOD_REASON_KEY = "ADD_PAYMENT_METHOD_REASON_KEY"
        private const val AVAILABLE_AUTOMATIONS_KEY = "AVAILABLE_AUTOMATIONS_KEY"
    }
}
