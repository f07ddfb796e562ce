/*
 * Drives a settings screen where the user views one card and one bank payment method, picks a
 * preferred one and starts card, bank or micro-deposit flows. Results from
 * repository.observePaymentMethods become a ChangePaymentMethodScreenState through
 * handleGetPaymentMethodsResult and updatePaymentMethods. Each click handler writes to a private
 * state flow, such as the sheet, progress or a navigation event. uiState combines all of these
 * flows into one ChangePaymentMethodUiState. Each user action and the first loaded view also send
 * a product event to both Mixpanel and Segment.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.datapolicy.cache.onEachFromCache
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethod2
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethodType
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_BANK
import com.velvomex.features.settings.changepaymentmethod.domain.model.PaymentMethodType.PAYMENT_METHOD_TYPE_EXTERNAL_CARD
import com.velvomex.features.settings.changepaymentmethod.integration.PaymentMethodIntegration
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.ChangePaymentMethodBottomSheetState
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.ChangePaymentMethodScreenState
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.ChangePaymentMethodUiState
import com.velvomex.features.settings.changepaymentmethod.ui.mvvm.model.PpmEvent
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkClickedProperties
import com.velvomex.product.v1.ExternalAccountLinkStartClickedProperties
import com.velvomex.product.v1.MicroDepositConfirmationClickedProperties
import com.velvomex.product.v1.PreferredPaymentMethodSubmittedProperties
import com.velvomex.product.v1.SubscriptionPaymentMethodViewedProperties
import com.velvomex.product.v1.buildExternalAccountLinkStartClickedEvent
import com.velvomex.product.v1.createMicroDepositConfirmationClickedEvent
import com.velvomex.product.v1.externalAccountLinkClicked
import com.velvomex.product.v1.preferredPaymentMethodSubmittedEvent
import com.velvomex.product.v1.subscriptionPaymentMethodViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.progress.extensions.progressWhile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The saved state supplies only the content-moat flag; every other input arrives through the
 * public handlers or the repository flow.
 */
internal class ChangePaymentMethodViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: PaymentMethodIntegration,
    private val alertModelFactory: AlertModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    /**
     * Null when the key is absent; updatePaymentMethods then treats it as false.
     */
    private val contentMoatUser: Boolean? = savedStateHandle.get<Boolean>("is_content_moat_user")

    /**
     * Despite its name, this holds the progress model copied into uiState.progressModel.
     * getPaymentMethods and setPreferredPaymentMethod set it for the length of their repository
     * call and reset it to null in a finally block.
     */
    private val selectedMethod = createStateFlow<ProgressViewModel?>(null)

    // Shows progress while no payment methods have been loaded yet
    private val paymentMethodsState =
        MutableStateFlow<ChangePaymentMethodScreenState?>(null).apply { progressWhile(viewModelScope, selectedMethod) { it == null } }

    /**
     * Null means no sheet model in the UI state. onCardActionClicked and onBankActionClicked set
     * it, and every selection, confirmation, dismissal or preferred-method submission resets it to
     * null.
     */
    private val sheetState = createStateFlow<ChangePaymentMethodBottomSheetState?>(null)

    private val navigateBackEvent = createEmptyStateFlow<Unit>()

    private val alertEvent = createEmptyStateFlow<AlertModel>()

    /**
     * The Boolean mirrors the logged isUpdate flag: false when there is no card yet, true when the
     * user picked the card type from the sheet.
     */
    private val cardSelectionEvent = createEmptyStateFlow<Boolean>()

    private val bankSelectionEvent = createEmptyStateFlow<Unit>()

    private val microDepositEvent = createEmptyStateFlow<Unit>()

    /**
     * Carries the outcome of setting a preferred method; uiState exposes it as showToast.
     */
    private val resultEvent = createEmptyStateFlow<PpmEvent>()

    /**
     * This flow is a source of uiState, so its handler runs only while uiState is being collected.
     * Its values are thrown away in the combine; only the side effect of updating state or raising
     * an alert matters.
     */
    private val paymentMethodsFlow = repository.observePaymentMethods(viewModelScope)
        .onEachFromCache {
            // The element is cast to the Either type that handleGetPaymentMethodsResult expects.
            // Because of erasure, only the Either class itself is checked at runtime.
            @Suppress("UNCHECKED_CAST")
            handleGetPaymentMethodsResult(it as Either<List<ErrorDetail>, List<PaymentMethod2>>)
        }

    /**
     * Default UI model that each combine pass copies. It is also the value uiState holds before
     * the combined flow first emits.
     */
    private val initialState = ChangePaymentMethodUiState()

    /**
     * The inner combine ignores the emitted values and rebuilds the model from each flow's current
     * value, so any change in any of the ten sources yields a fresh model. combine waits until
     * every source has emitted once, so uiState stays at initialState until paymentMethodsFlow
     * produces its first element. The outer combine exists only to run the screen-view logging
     * alongside it.
     */
    val uiState = AtomicBoolean(false).let { loggedScreenViewed ->
        combine(
            combine(
                paymentMethodsFlow,
                paymentMethodsState,
                selectedMethod,
                navigateBackEvent,
                alertEvent,
                cardSelectionEvent,
                bankSelectionEvent,
                microDepositEvent,
                sheetState,
                resultEvent,
            ) { _ ->
                initialState.copy(
                    screenState = paymentMethodsState.value,
                    changePaymentMethodBottomSheetState = sheetState.value,
                    progressModel = selectedMethod.value,
                    alertModel = alertEvent.value,
                    navigateBack = navigateBackEvent.value,
                    navigateToAddPlasticPayment = cardSelectionEvent.value,
                    navigateToAddBankLinkPayment = bankSelectionEvent.value,
                    navigateToVerifyMicroDeposits = microDepositEvent.value,
                    showToast = resultEvent.value,
                )
            },
            paymentMethodsState.onEach {
                // Log the screen view once, as soon as payment methods are available
                if (!loggedScreenViewed.get()) {
                    // The flag is set only once a value is loaded. A null emission leaves it
                    // false, so the log still fires on the first non-null update.
                    val isLoaded = paymentMethodsState.value != null
                    if (isLoaded) {
                        logScreenViewed()
                    }
                    loggedScreenViewed.set(isLoaded)
                }
            },
        ) { state, _ -> state }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart {
                // Example: on resubscription with methods already loaded, the view is logged here
                // and the flag becomes true. The replayed paymentMethodsState value then reaches
                // onEach, sees the flag and does not log a second time.
                if (!loggedScreenViewed.get()) {
                    val isLoaded = paymentMethodsState.value != null
                    if (isLoaded) {
                        logScreenViewed()
                    }
                    loggedScreenViewed.set(isLoaded)
                }
            }
            .stateInWhileSubscribed(viewModelScope, initialState)
    }

    /**
     * With no card, the tap logs an add action and starts adding a card with false. With an
     * existing card, it opens the sheet instead and logs nothing.
     */
    fun onCardActionClicked() {
        val cardPaymentMethod = paymentMethodsState.value?.plasticPaymentMethod
        if (cardPaymentMethod == null) {
            logPaymentMethodAction(
                type = PAYMENT_METHOD_TYPE_EXTERNAL_CARD,
                isUpdate = false,
            )
            cardSelectionEvent.emitEvent(false)
        } else {
            // Reads the same state value as the null check above, so it is non-null on this branch
            // unless the state changed in between.
            val paymentMethod = paymentMethodsState.value?.plasticPaymentMethod
            val type = PAYMENT_METHOD_TYPE_EXTERNAL_CARD
            // Removal is hidden while micro deposits are pending or while the card is the
            // preferred method.
            val showRemove = paymentMethod != null &&
                !paymentMethod.isPendingMicros &&
                !paymentMethod.isPreferredPayment
            // The card sheet never offers the micro-deposit action; only the bank branch can set
            // it.
            sheetState.value =
                ChangePaymentMethodBottomSheetState(
                    paymentMethod = paymentMethod,
                    type = type,
                    showPreferredPaymentAction = showRemove,
                    showMicroDepositsAction = false,
                )
        }
    }

    /**
     * Same branching as onCardActionClicked, but for the bank slot and the bank selection event.
     */
    fun onBankActionClicked() {
        val bankPaymentMethod = paymentMethodsState.value?.bankPaymentMethod
        if (bankPaymentMethod == null) {
            logPaymentMethodAction(
                type = PAYMENT_METHOD_TYPE_EXTERNAL_BANK,
                isUpdate = false,
            )
            bankSelectionEvent.emitEvent()
        } else {
            val bankPaymentMethod = paymentMethodsState.value?.bankPaymentMethod
            val type = PAYMENT_METHOD_TYPE_EXTERNAL_BANK
            // The sheet asks for bank deposit review only while micro deposits are pending.
            val isPendingMicros = bankPaymentMethod != null && bankPaymentMethod.isPendingMicros
            // Example: a bank with isPendingMicros true and isPreferredPayment false gives
            // showPreferredPaymentAction false and showMicroDepositsAction true. A settled bank
            // that isn't preferred gives true and false.
            val showRemove = bankPaymentMethod != null &&
                !bankPaymentMethod.isPendingMicros &&
                !bankPaymentMethod.isPreferredPayment
            sheetState.value =
                ChangePaymentMethodBottomSheetState(
                    paymentMethod = bankPaymentMethod,
                    type = type,
                    showPreferredPaymentAction = showRemove,
                    showMicroDepositsAction = isPendingMicros,
                )
        }
    }

    /**
     * Reached from the sheet, so the action is logged with isUpdate true.
     */
    fun onPaymentMethodTypeSelected(type: PaymentMethodType) {
        logPaymentMethodAction(
            type = type,
            isUpdate = true,
        )
        // Adding a PaymentMethodType value also needs branches here and in the two logging
        // methods, whose when expressions must be exhaustive.
        when (type) {
            PAYMENT_METHOD_TYPE_EXTERNAL_CARD -> {
                // The sheet is cleared before the navigation event, so the UI model never carries
                // both at once.
                sheetState.value = null
                cardSelectionEvent.emitEvent(true)
            }

            PAYMENT_METHOD_TYPE_EXTERNAL_BANK -> {
                sheetState.value = null
                bankSelectionEvent.emitEvent()
            }
        }
    }

    /**
     * A bank sends an account-link-start event and a card sends an account-link-clicked event.
     * isUpdate only decides whether the screen is the action-options sheet or the change screen.
     */
    fun logPaymentMethodAction(
        type: PaymentMethodType,
        isUpdate: Boolean,
    ) {
        val event = when (type) {
            PAYMENT_METHOD_TYPE_EXTERNAL_BANK -> {
                Events.buildExternalAccountLinkStartClickedEvent(
                    externalAccountConnectionType = null,
                    externalAccountType = ExternalAccountLinkStartClickedProperties.ExternalAccountType.BANK,
                    flowType = ExternalAccountLinkStartClickedProperties.FlowType.PREFERRED_PAYMENT_METHOD,
                    origin = ExternalAccountLinkStartClickedProperties.Origin.USER_PROFILE,
                    screen = if (isUpdate) {
                        ExternalAccountLinkStartClickedProperties.Screen.PAYMENT_METHOD_ACTION_OPTIONS
                    } else {
                        ExternalAccountLinkStartClickedProperties.Screen.CHANGE_PAYMENT_METHOD
                    },
                    accountName = null,
                )
            }

            PAYMENT_METHOD_TYPE_EXTERNAL_CARD -> {
                Events.externalAccountLinkClicked(
                    screen = if (isUpdate) {
                        ExternalAccountLinkClickedProperties.Screen.PAYMENT_METHOD_ACTION_OPTIONS
                    } else {
                        ExternalAccountLinkClickedProperties.Screen.CHANGE_PAYMENT_METHOD
                    },
                    external_account_type = ExternalAccountLinkClickedProperties.ExternalAccountType.CREDIT_DEBIT,
                    flow_type = ExternalAccountLinkClickedProperties.FlowType.PREFERRED_PAYMENT_METHOD,
                    origin = ExternalAccountLinkClickedProperties.Origin.USER_PROFILE
                )
            }
        }
        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    /**
     * Called only from the uiState logging guards, which limit it to once per collection of
     * uiState.
     */
    fun logScreenViewed() {
        val event = Events.subscriptionPaymentMethodViewedEvent(
            flowType = SubscriptionPaymentMethodViewedProperties.FlowType.PREFERRED_PAYMENT_METHOD,
            origin = SubscriptionPaymentMethodViewedProperties.Origin.USER_PROFILE,
        )
        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    /**
     * Maps the method's type onto the event's account type; the screen is always the
     * action-options sheet.
     */
    fun logPreferredPaymentMethodSubmitted(paymentMethod: PaymentMethod2) {
        val event = Events.preferredPaymentMethodSubmittedEvent(
            externalAccountType = when (paymentMethod.type) {
                PAYMENT_METHOD_TYPE_EXTERNAL_BANK -> PreferredPaymentMethodSubmittedProperties.ExternalAccountType.BANK
                PAYMENT_METHOD_TYPE_EXTERNAL_CARD -> PreferredPaymentMethodSubmittedProperties.ExternalAccountType.CREDIT_DEBIT
            },
            flowType = PreferredPaymentMethodSubmittedProperties.FlowType.PREFERRED_PAYMENT_METHOD,
            origin = PreferredPaymentMethodSubmittedProperties.Origin.USER_PROFILE,
            screen = PreferredPaymentMethodSubmittedProperties.Screen.PAYMENT_METHOD_ACTION_OPTIONS,
        )
        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    /**
     * Logs first, then closes the sheet and emits the micro-deposit navigation event.
     */
    fun onMicroDepositConfirmed() {
        logMicroDepositConfirmationClicked()
        sheetState.value = null
        microDepositEvent.emitEvent()
    }

    fun logMicroDepositConfirmationClicked() {
        val event = Events.createMicroDepositConfirmationClickedEvent(
            externalAccountConnectionType = MicroDepositConfirmationClickedProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
            externalAccountType = MicroDepositConfirmationClickedProperties.ExternalAccountType.BANK,
            screen = MicroDepositConfirmationClickedProperties.Screen.PAYMENT_METHOD_ACTION_OPTIONS,
            externalAccountId = null,
            flowType = MicroDepositConfirmationClickedProperties.FlowType.MICRO_PENDING,
            origin = MicroDepositConfirmationClickedProperties.Origin.USER_PROFILE
        )
        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    fun dismissSheet() {
        sheetState.value = null
    }

    internal fun navigateBack() {
        navigateBackEvent.emitEvent()
    }

    // region PaymentMethods

    fun updatePaymentMethods(paymentMethods: List<PaymentMethod2>) {

        // Example: a preferred card plus a bank with pending micro deposits gives both slots
        // filled, showPendingMicrosBanner true and showPreferredPaymentBanner false.
        val hasPreferredPayment = paymentMethods.any { it.isPreferredPayment }

        // Only the first method of each type is kept. An empty list leaves both slots null and
        // hasPreferredPayment false. It also makes showPreferredPaymentBanner true, because none() is
        // true on empty. That banner shows only when no method has pending micro deposits and none
        // is preferred; the micro deposits banner shows while any method has them pending.
        paymentMethodsState.value =
            ChangePaymentMethodScreenState(
                plasticPaymentMethod = paymentMethods.firstOrNull {
                    it.type == PAYMENT_METHOD_TYPE_EXTERNAL_CARD
                },
                bankPaymentMethod = paymentMethods.firstOrNull {
                    it.type == PAYMENT_METHOD_TYPE_EXTERNAL_BANK
                },
                isContentMoatUser = contentMoatUser ?: false,
                showPendingMicrosBanner = paymentMethods.any { it.isPendingMicros },
                showPreferredPaymentBanner = paymentMethods.none { it.isPendingMicros } && !hasPreferredPayment,
            )
    }

    /**
     * The fetch result isn't read here. paymentMethodsState changes only when paymentMethodsFlow
     * delivers through handleGetPaymentMethodsResult. The finally block clears progress even on
     * exception or cancellation.
     */
    internal fun getPaymentMethods() {
        viewModelScope.launch {
            selectedMethod.value = ProgressViewModel(iconRes = ImageResIds.progress)
            try {
                repository.fetchPaymentMethod()
            } finally {
                selectedMethod.value = null
            }
        }
    }

    fun handleGetPaymentMethodsResult(
        response: Either<List<ErrorDetail>, List<PaymentMethod2>>,
    ) {
        // A list updates the screen state; errors raise a retry alert without touching the current
        // screen state.
        when (response) {
            is Either.Right -> updatePaymentMethods(response.value)
            is Either.Left -> onGetPaymentMethodsError(response.value)
        }
    }

    fun onGetPaymentMethodsError(errors: List<ErrorDetail>) {
        // The alert's retry repeats getPaymentMethods, and its cancel emits the back-navigation
        // event.
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::getPaymentMethods,
            cancelListener = ::navigateBack,
        )
        alertEvent.emitEvent(model)
    }

    // endregion

    // region PreferredPaymentMethods

    fun setPreferredPaymentMethod(paymentMethod: PaymentMethod2) {
        // Logged before the request starts, so the submission event is sent whatever the outcome.
        logPreferredPaymentMethodSubmitted(paymentMethod)
        viewModelScope.launch {
            sheetState.value = null
            selectedMethod.value = ProgressViewModel(iconRes = ImageResIds.progress)
            // If updatePaymentMethod throws, the finally block still clears progress, but
            // handleSetPreferredResult is not reached.
            val ppm = try {
                repository.updatePaymentMethod(paymentMethod)
            } finally {
                selectedMethod.value = null
            }
            handleSetPreferredResult(ppm)
        }
    }

    fun handleSetPreferredResult(result: Either<List<ErrorDetail>, Unit>) {
        when (result) {
            is Either.Right -> {
                // On success the toast event is emitted and the list is fetched again, so the new
                // preferred flag and banners come from the repository.
                resultEvent.emitEvent(PpmEvent.PpmSet)
                getPaymentMethods()
            }

            is Either.Left -> emitNavigationFailure()
        }
    }

    /**
     * Despite its name, it only emits the failed-update event that uiState exposes as showToast.
     */
    fun emitNavigationFailure() {
        resultEvent.emitEvent(PpmEvent.SetPpmFailed)
    }

    // endregion
}
