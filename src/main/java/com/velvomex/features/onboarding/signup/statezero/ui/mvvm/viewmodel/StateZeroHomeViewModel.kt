/*
 * Drives the first investing screen. On creation it asks the question repository whether the user
 * can pay for a subscription. It turns that answer, or the failure, into a StateZeroData held in
 * stateFlow and logs paywall and screen-view analytics. Progress, navigation events, alerts and
 * data are separate flows, and the init block combines them into one StateZeroHomeUiState snapshot
 * for the screen. When the user picks an option, the view model stores it, saves it as a customer
 * answer, and then either emits questionSavedEvent or raises a retry alert. Mixpanel, Braze and
 * Segment events pick "return" or "home" variants based on whether flowModel reports the user as
 * e-signed.
 */
package com.velvomex.features.onboarding.signup.statezero.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.onboarding.shared.analytics.braze.StateZeroBrazeEventFactory
import com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory
import com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory.Keys.RestrictedStatus
import com.velvomex.features.onboarding.shared.analytics.mixpanel.StateZeroMixpanelEventFactory.Keys.StateStatus
import com.velvomex.features.onboarding.shared.model.questions.CustomerQuestionRequest
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroData
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroData.AccountEsigStatus
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroData.AccountEsigStatus.ActiveEsigStatus
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroData.AccountEsigStatus.IncompleteEsigStatus
import com.velvomex.features.onboarding.signup.statezero.domain.model.StateZeroInvestOptions
import com.velvomex.features.onboarding.signup.statezero.domain.model.SubscriptionPaymentCapability
import com.velvomex.features.onboarding.signup.statezero.domain.repository.StateZeroQuestionRepository
import com.velvomex.features.onboarding.signup.statezero.factory.StateZeroInvestOptionMapper
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroHomeUiState
import com.velvomex.features.onboarding.signup.statezero.ui.mvvm.model.StateZeroSavedState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.PortfolioSetupClickedProperties
import com.velvomex.product.v1.StateZeroViewedProperties
import com.velvomex.product.v1.buildStateZeroViewedEvent
import com.velvomex.product.v1.portfolioSetupClickedEvent
import com.velvomex.repo.shared.error.BusinessError
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.progress.ProgressViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateZeroHomeViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val flowModel: StateZeroSavedState,
    private val stateZeroRepository: StateZeroQuestionRepository,
    private val eventFactory: StateZeroMixpanelEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val brazeEventFactory: StateZeroBrazeEventFactory,
    private val brazeLogger: BrazeAnalyticsListener,
    private val investOptionFactory: StateZeroInvestOptionMapper,
    private val alertModelFactory: AlertModelFactory,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
    private val segmentLogger: SegmentDataController,
    private val userPreferences: UserPreferences,
): ViewModel(){

    /**
     * Set only in onInvestOptionSelected, but read by the retry lambda in showErrorAlert and by
     * onQuestionSuccess, so those paths must run after a selection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var option: StateZeroInvestOptions

    /**
     * Built once here; because viewState is the template for every UI state, each emitted state
     * carries this same toolbar.
     */
    private val toolbarBinder: AppBarModel =
        toolbarBinderFactory.makeFlatAppBar(NavigationIcon.AVATAR_NO_ALERT)

    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val exitEvent = createEmptyStateFlow<Unit?>()
    private val proceedEvent = createEmptyStateFlow<Unit?>()
    private val questionSavedEvent = createEmptyStateFlow<Unit?>()
    private val roboSelectedEvent = createEmptyStateFlow<Unit?>()
    private val subscriptionCapabilityEvent = createEmptyStateFlow<Unit?>()
    private val personalSelectedEvent = createEmptyStateFlow<Unit?>()
    private val alertEvent = createEmptyStateFlow<AlertModel>()
    /**
     * Stays null until handleStateZeroResponse runs; while it is null, the screen-view and
     * portfolio-click Segment events return without logging.
     */
    private val stateFlow = MutableStateFlow<StateZeroData?>(null)


    /**
     * Serves both as the base copied on every change and as the initial value of uiState before
     * any collector subscribes.
     */
    private val viewState = StateZeroHomeUiState(
        toolbarModel = toolbarBinder,
    )

    val uiState: StateFlow<StateZeroHomeUiState>

    /**
     * The uiState pipeline is wired before loadStateZeroData launches, so the repository result
     * always flows through it.
     */
    init {
        // Any change of the combined flows rebuilds the state from the current values
        val combinedStates = combine(
            progressState,
            exitEvent,
            questionSavedEvent,
            roboSelectedEvent,
            personalSelectedEvent,
            proceedEvent,
            stateFlow,
            alertEvent,
            subscriptionCapabilityEvent,
        ) {
            // The lambda ignores the emitted arguments and reads each flow's current value. Some
            // names differ between source and field: exitEvent fills navigateToSubscriberContent,
            // proceedEvent fills navigateToSubscriptionManagement, and subscriptionCapabilityEvent
            // fills screenLoadSuccess.
            viewState.copy(
                progressModel = progressState.value,
                navigateToSubscriberContent = exitEvent.value,
                navigateToSubscriptionManagement = proceedEvent.value,
                navigateToPortfolioPrimer = questionSavedEvent.value,
                navigateToInvestmentSelection = personalSelectedEvent.value,
                navigateToSmartPortfolio = roboSelectedEvent.value,
                screenLoadSuccess = subscriptionCapabilityEvent.value,
                data = stateFlow.value,
                showAlert = alertEvent.value
            )
        }

        // The screen view is logged once per collection, as soon as state data is present
        val loggedScreenViewed = AtomicBoolean(false)

        // The second combine exists only so the onEach side effect on stateFlow runs while the UI
        // collects; the lambda returns the combined state unchanged.
        uiState = combine(
            combinedStates,
            stateFlow.onEach {
                // The flag becomes true only once data was present and the event was logged. For
                // example, collection starts with null data, so nothing is logged and the flag
                // stays false; the repository result then arrives, this branch logs once and sets
                // true; later data updates skip it.
                if (!loggedScreenViewed.get()) {
                    val shouldTrack = stateFlow.value != null
                    if (shouldTrack) {
                        trackStateZeroViewed()
                    }
                    loggedScreenViewed.set(shouldTrack)
                }
            }
        ) { state, _ -> state }
            .onCompletion { loggedScreenViewed.set(false) }
            .onStart {
                // Covers a collection that starts with data already loaded. After onCompletion
                // resets the flag, a new subscription logs the view again here, and the following
                // onEach then sees true and does not log twice.
                if (!loggedScreenViewed.get()) {
                    val shouldTrack = stateFlow.value != null
                    if (shouldTrack) {
                        trackStateZeroViewed()
                    }
                    loggedScreenViewed.set(shouldTrack)
                }
            }
            .stateInWhileSubscribed(viewModelScope, viewState)

        // The load runs asynchronously, while attachBrazeListener runs immediately and depends
        // only on flowModel and the selection holder, not on the loaded data.
        loadStateZeroData()
        attachBrazeListener()
    }


    /**
     * Y when flowModel marks the identity as under review, otherwise N; every Mixpanel event here
     * carries this value.
     */
    fun getRestrictedStatus() : StateZeroMixpanelEventFactory.Keys.RestrictedStatus{
        val restrictedStatus = if (flowModel.isIdentityUnderReview) {
            RestrictedStatus.Y
        } else {
            RestrictedStatus.N
        }
        return restrictedStatus
    }

    /**
     * An ActiveEsigStatus in the loaded data selects the return add-payment event; both
     * IncompleteEsigStatus and not-yet-loaded (null) data select the home event.
     */
    fun trackRestrictedFlow(){
        val restrictedStatus = getRestrictedStatus()

        if(stateFlow.value?.accountEsigStatus is ActiveEsigStatus){
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.returnAddPaymentEvent(restrictedStatus)
            )
        } else {
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.homeAddPaymentEvent(restrictedStatus)
            )
        }
    }

    /**
     * True selects the return learn-content event and false the home one; onCheckResult passes
     * whether the current status is an ActiveEsigStatus.
     */
    fun trackRestrictedResult(isIncomplete: Boolean){

        val restrictedStatus = getRestrictedStatus()

        if(isIncomplete){
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.returnLearnContentEvent(restrictedStatus)
            )
        } else {
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.homeLearnContentEvent(restrictedStatus)
            )
        }
    }

    /**
     * Returns the mutable flow itself, so a caller can both read and replace the screen data.
     */
    fun getStateFlow() = stateFlow


    /**
     * Users who are not e-signed get the plain selection-view listener; e-signed users get the
     * smart or personal variant, chosen by the holder's isRoboPersonalBrokerage flag.
     */
    fun attachBrazeListener() {
        if (!flowModel.isUserESigned) {
            brazeLogger.attachListener(brazeEventFactory.investPathSelectionView())
        } else {
            if (stateZeroSelectionManager.isRoboPersonalBrokerage) {
                brazeLogger.attachListener(brazeEventFactory.returnSmartInvestPathSelectionView())
            } else {
                brazeLogger.attachListener(brazeEventFactory.returnPersonalInvestPathSelectionView())
            }
        }
    }

    /**
     * The paywall flag maps to Paywall or NoPaywall, and userSigned picks the return or home
     * variant; for example, a signed user with paywall off logs
     * returnSmartPortfolioEvent(NoPaywall, restrictedStatus).
     */
    fun trackRoboSelection(userSigned: Boolean, paywallEnabled: Boolean) {
        val stateStatus =
            if (paywallEnabled) StateStatus.Paywall else StateStatus.NoPaywall
        val restrictedStatus = getRestrictedStatus()


        if(userSigned){
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.returnSmartPortfolioEvent(stateStatus, restrictedStatus)
            )
        } else {
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.homeSmartPortfolioEvent(stateStatus,restrictedStatus)
            )
        }
    }

    /**
     * Same selection rules as trackRoboSelection, applied to the personal-portfolio events.
     */
    fun trackPersonalSelection(userSigned: Boolean, paywallEnabled: Boolean) {

        val stateStatus =
            if (paywallEnabled) StateStatus.Paywall else StateStatus.NoPaywall
        val restrictedStatus = getRestrictedStatus()


        if(userSigned){
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.returnPersonalPortfolioEvent(stateStatus, restrictedStatus)
            )
        } else {
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.homePersonalPortfolioEvent(stateStatus, restrictedStatus)
            )
        }

    }

    /**
     * Only the two brokerage options send a Mixpanel event; every option, including COMPLETE and
     * UNKNOWN, still sends the Braze labelled event with the mapper's answer value.
     */
    fun trackInvestPathSelection(option: StateZeroInvestOptions) {
        val userSigned = flowModel.isUserESigned
        val paywallEnabled = flowModel.isPaywallEnabled

        when (option) {
            StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT ->
                trackRoboSelection(userSigned, paywallEnabled)
            StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT ->
                trackPersonalSelection(userSigned, paywallEnabled)
            else -> {}
        }

        brazeLogger.trackEventWithLabel(
            "onboarding_invest_path_selection",
            investOptionFactory.toAnswerValue(option)
        )
    }

    /**
     * Returns silently until data has loaded. The when covers all three status objects, and the
     * origin is REACTIVATION for reactivated users, otherwise ONBOARDING.
     */
    fun trackStateZeroViewed() {
        val esigStatus = stateFlow.value?.accountEsigStatus ?: return
        val flowType: StateZeroViewedProperties.FlowType = when (esigStatus) {
            ActiveEsigStatus.PersonalEsigStatus -> StateZeroViewedProperties.FlowType.SELF_DIRECTED
            ActiveEsigStatus.SmartEsigStatus -> StateZeroViewedProperties.FlowType.ROBO
            IncompleteEsigStatus -> StateZeroViewedProperties.FlowType.NEW
        }
        segmentLogger.trackEvent(
            Events.buildStateZeroViewedEvent(
                flowType,
                if (userPreferences.isReactivatedUser) {
                    StateZeroViewedProperties.Origin.REACTIVATION
                } else {
                    StateZeroViewedProperties.Origin.ONBOARDING
                }
            )
        )
    }

    /**
     * Only the two brokerage options trigger navigation. Tracking runs for every option, although
     * trackPortfolioSetupClicked itself returns for COMPLETE and UNKNOWN.
     */
    fun onInvestOptionClicked(option: StateZeroInvestOptions) {
        when (option) {
            StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT -> {
                emitEvent(roboSelectedEvent)
            }
            StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT -> {
                emitEvent(personalSelectedEvent)
            }
            else -> {
                // Ignore
            }
        }
        trackPortfolioSetupClicked(option)
        trackInvestPathSelection(option)
    }

    /**
     * The option is stored before submitting so the retry alert and onQuestionSuccess can reuse
     * it; the invest-path analytics are deferred to onQuestionSuccess, after the save succeeds.
     */
    fun onInvestOptionSelected(option: StateZeroInvestOptions) {
        trackPortfolioSetupClicked(option)
        this.option = option
        stateZeroSelectionManager.setInvestOptionsFromName(option.name)
        submitCustomerQuestion(option)
    }

    fun trackPortfolioSetupClicked(optionSelected: StateZeroInvestOptions) {
        val esigStatus = stateFlow.value?.accountEsigStatus ?: return
        val flowType: PortfolioSetupClickedProperties.FlowType = when (esigStatus) {
            ActiveEsigStatus.PersonalEsigStatus -> PortfolioSetupClickedProperties.FlowType.SELF_DIRECTED
            ActiveEsigStatus.SmartEsigStatus -> PortfolioSetupClickedProperties.FlowType.ROBO
            IncompleteEsigStatus -> PortfolioSetupClickedProperties.FlowType.NEW
        }
        // COMPLETE and UNKNOWN have no management type, so the method returns without a Segment
        // event.
        val managementType: PortfolioSetupClickedProperties.ManagementType =
            when (optionSelected) {
                StateZeroInvestOptions.ROBO_PERSONAL_BROKERAGE_ACCOUNT -> PortfolioSetupClickedProperties.ManagementType.ROBO
                StateZeroInvestOptions.PERSONAL_BROKERAGE_ACCOUNT -> PortfolioSetupClickedProperties.ManagementType.SELF_DIRECTED
                StateZeroInvestOptions.COMPLETE,
                StateZeroInvestOptions.UNKNOWN,
                -> return
            }
        segmentLogger.trackEvent(
            Events.portfolioSetupClickedEvent(
                flowType,
                managementType,
                if (userPreferences.isReactivatedUser) {
                    PortfolioSetupClickedProperties.Origin.REACTIVATION
                } else {
                    PortfolioSetupClickedProperties.Origin.STATE_ZERO
                }
            )
        )
    }

    /**
     * Success logs the add-payment event and emits proceedEvent; failure logs the learn-content
     * event and emits exitEvent, choosing the variant by whether the loaded status is active.
     */
    fun onCheckResult(success: Boolean) {
        if (success) {
            trackRestrictedFlow()
            emitEvent(proceedEvent)
        } else {
            val result =  stateFlow.value?.accountEsigStatus is ActiveEsigStatus
            trackRestrictedResult(result)
            emitEvent(exitEvent)
        }
    }

    /**
     * Example: e-signed with robo brokerage gives SmartEsigStatus, e-signed without it gives
     * PersonalEsigStatus, and not e-signed gives IncompleteEsigStatus whatever the holder says.
     */
    fun resolveFlowType(): AccountEsigStatus {
        return if (flowModel.isUserESigned && stateZeroSelectionManager.isRoboPersonalBrokerage) {
            AccountEsigStatus.ActiveEsigStatus.SmartEsigStatus
        } else if (flowModel.isUserESigned && !stateZeroSelectionManager.isRoboPersonalBrokerage){
            AccountEsigStatus.ActiveEsigStatus.PersonalEsigStatus
        }
        else AccountEsigStatus.IncompleteEsigStatus
    }

    /**
     * A failed load still yields screen data, with paywall off and CAPABILITY_NOT_APPLICABLE, so
     * the screen can render; unlike the success path, it does not emit
     * subscriptionCapabilityEvent.
     */
    fun onQuestionFailed(errors: List<BusinessError>) {
        trackPaywallEvent(paywallEnabled = false)
        flowModel.isPaywallEnabled = false

        // The update ignores the previous value and replaces it with a freshly built
        // StateZeroData.
        stateFlow.update {
            StateZeroData(
                accountEsigStatus = resolveFlowType(),
                underReview = flowModel.isIdentityUnderReview,
                subscriptionPaymentCapability = SubscriptionPaymentCapability.CAPABILITY_NOT_APPLICABLE
            )
        }
    }

    /**
     * Launched in viewModelScope, so the request is cancelled when the view model is cleared and
     * no result is handled afterwards.
     */
    fun loadStateZeroData() {
        viewModelScope.launch {
            handleStateZeroResponse(stateZeroRepository.getQuestions())
        }
    }

    fun handleStateZeroResponse(response: Either<List<BusinessError>, SubscriptionPaymentCapability>) {
        when (response) {
            is Either.Right -> onPaymentCapabilityReceived(response.value)
            is Either.Left -> onQuestionFailed(response.value)
        }
    }

    fun onPaymentCapabilityReceived(data: SubscriptionPaymentCapability) {
        // Only CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION enables the paywall; for example,
        // CAPABILITY_NOT_APPLICABLE yields false. The value is written to flowModel so later
        // selection tracking reads the same flag.
        val paywallEnabled = data == SubscriptionPaymentCapability.CAPABILITY_CANNOT_PAY_FOR_SUBSCRIPTION
        flowModel.isPaywallEnabled = paywallEnabled
        trackPaywallEvent(paywallEnabled)
        stateFlow.update {
            StateZeroData(
                accountEsigStatus = resolveFlowType(),
                underReview = flowModel.isIdentityUnderReview,
                subscriptionPaymentCapability = data
            )
        }
        // Emitted after stateFlow is set; because the combine lambda reads current values, any
        // state with screenLoadSuccess set already carries the new data.
        emitEvent(subscriptionCapabilityEvent)
    }

    /**
     * The caller passes the flag, so the stateStatus does not depend on whether flowModel was
     * updated first; e-signed users get the return impression event, others the home one.
     */
    fun trackPaywallEvent(paywallEnabled: Boolean) {

        val stateStatus =
            if (paywallEnabled) StateStatus.Paywall else StateStatus.NoPaywall
        val restrictedStatus = getRestrictedStatus()


        if(flowModel.isUserESigned){
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.returnStateImpressionEvent(stateStatus, restrictedStatus)
            )
        } else {
            mixpanelLogger.trackAnalyticsEvent(
                eventFactory.homeStateImpressionEvent(stateStatus,restrictedStatus)
            )
        }
    }

    /**
     * A Right means the answer was saved and the flow continues; a Left turns its business errors
     * into a retry alert.
     */
    fun handleQuestionResponse(response: Either<List<BusinessError>, Unit>) {
        when (response) {
            is Either.Right -> onQuestionSuccess()
            is Either.Left -> showErrorAlert(response.value)
        }
    }


    /**
     * The retry lambda reads the option property when it is invoked, so it resubmits whatever
     * option was most recently selected.
     */
    fun showErrorAlert(errors: List<BusinessError>) {
        val alertModel =
            alertModelFactory.errorsRetryAlert(errors, { submitCustomerQuestion(option) })
        alertEvent.emitValueEvent(alertModel)
    }

    /**
     * Invest-path analytics are logged before navigation is signalled, using the option stored at
     * selection time.
     */
    fun onQuestionSuccess() {
        trackInvestPathSelection(option)
        emitEvent(questionSavedEvent)
    }

    /**
     * The request is built before launching, from the option passed in. The progress overlay is
     * shown first, and the finally block clears it even when the save throws or the coroutine is
     * cancelled. In that case the exception propagates and handleQuestionResponse is not reached.
     */
    fun submitCustomerQuestion(option: StateZeroInvestOptions) {
        val request =
            CustomerQuestionRequest(investOptionFactory.toCustomerAnswer(option))
        viewModelScope.launch {
            progressState.value = ProgressViewModel(progressStyle = ProgressStyle.TRANSPARENT, withDelay = true)
            val response = try {
                stateZeroRepository.saveCustomerQuestions(request)
            } finally {
                progressState.value = null
            }
            handleQuestionResponse(response)
        }
    }


}
