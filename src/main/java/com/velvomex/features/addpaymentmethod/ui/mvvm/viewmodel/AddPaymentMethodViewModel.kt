/*
 * Backs a screen for adding a payment method. Each of the four click handlers first sends an
 * analytics event to both Mixpanel and Segment, then emits a one-shot event into that button's own
 * state flow. uiState folds the four flows into one AddPaymentMethodUiState, whose navigation
 * fields carry those events to the screen. The variant and origin values, read from
 * SavedStateHandle, decide the flowType and origin fields of most logged events. A screen-viewed
 * event is logged when collection of uiState starts, guarded by a flag that is cleared when
 * collection ends.
 */
package com.velvomex.features.addpaymentmethod.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.features.addpaymentmethod.AddPaymentMethodVariant
import com.velvomex.features.addpaymentmethod.Origin
import com.velvomex.features.addpaymentmethod.ui.mvvm.model.AddPaymentMethodUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkClickedProperties
import com.velvomex.product.v1.ExternalAccountLinkStartClickedProperties
import com.velvomex.product.v1.ExternalAccountLinkStartViewedProperties
import com.velvomex.product.v1.SubscriptionCancelContinueClickedProperties
import com.velvomex.product.v1.buildExternalAccountLinkStartClickedEvent
import com.velvomex.product.v1.buildExternalAccountLinkStartViewedEvent
import com.velvomex.product.v1.externalAccountLinkClickedEvent
import com.velvomex.product.v1.subscriptionCancelContinueClickedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.savedstate.savedStateProperty
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class AddPaymentMethodViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
) : ViewModel() {

    /**
     * Each flow holds the latest ConsumableEvent for one button, and uiState reads all four of
     * them.
     */
    private val startLinkEvents: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()
    private val microDepositsEvents: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()
    private val creditDebitEvents: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()
    private val cancelContinueEvents: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow()

    /**
     * Serves both as the template that uiState copies and as the initial value of the state flow,
     * so every field other than the four navigation fields keeps its default.
     */
    private val initialState = AddPaymentMethodUiState()

    /**
     * The logging methods branch on this value: CLOSE_ACCOUNT maps to CANCEL_FLOW, and every other
     * variant maps to PREFERRED_PAYMENT_METHOD.
     */
    internal val variant: AddPaymentMethodVariant by savedStateHandle.savedStateProperty("payment_method_variant")

    /**
     * Mapped one-to-one onto each analytics Origin enum. Those when expressions have no else
     * branch, so a new Origin value needs a branch in each of the three methods that map it.
     */
    internal val origin: Origin by savedStateHandle.savedStateProperty("origin")

    /**
     * Logging comes before the emit, so the click is tracked before the screen receives the
     * navigation event.
     */
    fun onStartLinkClick() {
        logStartLinkClicked()
        startLinkEvents.emitEvent()
    }

    fun onMicroDepositsClick() {
        logMicroDepositsClicked()
        microDepositsEvents.emitEvent()
    }

    fun onCreditDebitClick() {
        logCreditDebitClicked()
        creditDebitEvents.emitEvent()
    }

    fun onCancelContinueClick() {
        logCancelContinueClicked()
        cancelContinueEvents.emitEvent()
    }

    /**
     * Each state a subscriber sees carries the current event of all four buttons at once.
     */
    val uiState: StateFlow<AddPaymentMethodUiState> = run {
        // The transform ignores its array argument and reads each flow's .value directly. Because
        // combine re-runs on every emission from any source, the result still matches the current
        // values. For example, after onMicroDepositsClick, navigateToManualBankLink holds the new
        // event while the other three fields keep whatever they held before.
        val uiStates = combine(
            startLinkEvents,
            microDepositsEvents,
            creditDebitEvents,
            cancelContinueEvents,
            transform = { _: Array<ConsumableEvent<Unit>?> ->
                initialState.copy(
                    navigateToInstantBankLink = startLinkEvents.value,
                    navigateToManualBankLink = microDepositsEvents.value,
                    navigateToPlasticLink = creditDebitEvents.value,
                    skipFlow = cancelContinueEvents.value,
                )
            }
        )
        // Logs the screen-viewed event once per collection; reset when collection completes.
        val loggedScreenViewed = AtomicBoolean(false)
        // The second source exists only to run the onEach side effect. The lambda keeps the state
        // from the first source, so the values emitted are the same states that uiStates produces.
        combine(
            uiStates,
            uiStates.onEach {
                // onStart normally sets the flag before any state arrives, so this branch logs
                // only when the flag is still false at this point.
                if (!loggedScreenViewed.get()) {
                    logStartLinkViewed()
                    loggedScreenViewed.set(true)
                }
            }
        ) { state, _ -> state }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart {
                // Runs before upstream collection begins and logs the viewed event at most once
                // per start. Because onCompletion clears the flag, a later restart of collection
                // logs the event again.
                if (!loggedScreenViewed.get()) {
                    logStartLinkViewed()
                    loggedScreenViewed.set(true)
                }
            }
            .stateInWhileSubscribed(viewModelScope, initialState)
    }

    /**
     * Describes an instant bank link started from the combined payment methods screen. accountName
     * is always null here.
     */
    fun logStartLinkClicked() {
        val originEnum = when (origin) {
            Origin.HOME -> ExternalAccountLinkStartClickedProperties.Origin.HOME
            Origin.ONBOARDING -> ExternalAccountLinkStartClickedProperties.Origin.ONBOARDING
            Origin.TRANSFER_FLOW -> ExternalAccountLinkStartClickedProperties.Origin.TRANSFER_FLOW
            Origin.USER_PROFILE -> ExternalAccountLinkStartClickedProperties.Origin.USER_PROFILE
        }

        val flowType = when (variant) {
            AddPaymentMethodVariant.CLOSE_ACCOUNT -> ExternalAccountLinkStartClickedProperties.FlowType.CANCEL_FLOW
            else -> ExternalAccountLinkStartClickedProperties.FlowType.PREFERRED_PAYMENT_METHOD
        }

        val event = Events.buildExternalAccountLinkStartClickedEvent(
            screen = ExternalAccountLinkStartClickedProperties.Screen.COMBINED_PAYMENT_METHODS,
            externalAccountConnectionType = ExternalAccountLinkStartClickedProperties.ExternalAccountConnectionType.INSTANT,
            externalAccountType = ExternalAccountLinkStartClickedProperties.ExternalAccountType.BANK,
            flowType = flowType,
            origin = originEnum,
            accountName = null,
        )

        // The same event object goes to both analytics backends. Every logging method in this
        // class ends with this pair of calls.
        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    /**
     * Uses the link-clicked event builder rather than the start-clicked one, with MICRO_DEPOSITS
     * as the connection type for a bank account.
     */
    fun logMicroDepositsClicked() {
        val originEnum = when (origin) {
            Origin.HOME -> ExternalAccountLinkClickedProperties.Origin.HOME
            Origin.ONBOARDING -> ExternalAccountLinkClickedProperties.Origin.ONBOARDING
            Origin.TRANSFER_FLOW -> ExternalAccountLinkClickedProperties.Origin.TRANSFER_FLOW
            Origin.USER_PROFILE -> ExternalAccountLinkClickedProperties.Origin.USER_PROFILE
        }

        val flowType = when (variant) {
            AddPaymentMethodVariant.CLOSE_ACCOUNT -> ExternalAccountLinkClickedProperties.FlowType.CANCEL_FLOW
            else -> ExternalAccountLinkClickedProperties.FlowType.PREFERRED_PAYMENT_METHOD
        }

        val event = Events.externalAccountLinkClickedEvent(
            screen = ExternalAccountLinkClickedProperties.Screen.COMBINED_PAYMENT_METHODS,
            externalAccountConnectionType = ExternalAccountLinkClickedProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
            externalAccountType = ExternalAccountLinkClickedProperties.ExternalAccountType.BANK,
            flowType = flowType,
            origin = originEnum,
        )

        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    /**
     * Shares the event type with logMicroDepositsClicked but passes CREDIT_DEBIT as the account
     * type. It passes no externalAccountConnectionType argument, so the builder's own handling of
     * that field applies.
     */
    fun logCreditDebitClicked() {
        val flowType = when (variant) {
            AddPaymentMethodVariant.CLOSE_ACCOUNT -> ExternalAccountLinkClickedProperties.FlowType.CANCEL_FLOW
            else -> ExternalAccountLinkClickedProperties.FlowType.PREFERRED_PAYMENT_METHOD
        }

        val originEnum = when (origin) {
            Origin.HOME -> ExternalAccountLinkClickedProperties.Origin.HOME
            Origin.ONBOARDING -> ExternalAccountLinkClickedProperties.Origin.ONBOARDING
            Origin.TRANSFER_FLOW -> ExternalAccountLinkClickedProperties.Origin.TRANSFER_FLOW
            Origin.USER_PROFILE -> ExternalAccountLinkClickedProperties.Origin.USER_PROFILE
        }


        val event = Events.externalAccountLinkClickedEvent(
            screen = ExternalAccountLinkClickedProperties.Screen.COMBINED_PAYMENT_METHODS,
            externalAccountType = ExternalAccountLinkClickedProperties.ExternalAccountType.CREDIT_DEBIT,
            flowType = flowType,
            origin = originEnum,
        )

        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    /**
     * Called from the uiState pipeline rather than from a click. This builder takes the flow type
     * under the parameter name type.
     */
    fun logStartLinkViewed() {
        val flowType = when (variant) {
            AddPaymentMethodVariant.CLOSE_ACCOUNT -> ExternalAccountLinkStartViewedProperties.FlowType.CANCEL_FLOW
            else -> ExternalAccountLinkStartViewedProperties.FlowType.PREFERRED_PAYMENT_METHOD
        }

        val originEnum = when (origin) {
            Origin.HOME -> ExternalAccountLinkStartViewedProperties.Origin.HOME
            Origin.ONBOARDING -> ExternalAccountLinkStartViewedProperties.Origin.ONBOARDING
            Origin.TRANSFER_FLOW -> ExternalAccountLinkStartViewedProperties.Origin.TRANSFER_FLOW
            Origin.USER_PROFILE -> ExternalAccountLinkStartViewedProperties.Origin.USER_PROFILE
        }

        val event = Events.buildExternalAccountLinkStartViewedEvent(
            type = flowType,
            origin = originEnum,
        )

        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

    /**
     * Unlike the other logging methods, it ignores variant and origin and always reports
     * CANCEL_FLOW, USER_PROFILE and the combined payment methods screen.
     */
    fun logCancelContinueClicked() {
        val event = Events.subscriptionCancelContinueClickedEvent(
            flowType = SubscriptionCancelContinueClickedProperties.FlowType.CANCEL_FLOW,
            origin = SubscriptionCancelContinueClickedProperties.Origin.USER_PROFILE,
            screen = SubscriptionCancelContinueClickedProperties.Screen.COMBINED_PAYMENT_METHODS,
        )

        mixpanelLogger.trackProductEvent(event)
        segmentLogger.trackEvent(event)
    }

}
