/*
 * Drives the account agreement screen of signup: on creation it saves the address from the user's
 * profile, and the repository's reply is either an agreement to display or errors shown in a retry
 * alert. Eight private state flows are merged into one UiState copy, and an "agreement viewed"
 * event is logged once per collection after an agreement is present. Pressing Agree logs the
 * submission and submits the accounts in flowModel. On success it sets the onboarding location to
 * HOME, logs registration analytics and emits the next onboarding step.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.AccountTypeMapper
import com.velvomex.analytics.logger.FirebaseAnalyticsLogger
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.api.onboarding.model.OnboardingLocation
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.global.OnboardingLocationHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.checking.integration.factory.AddressFactory
import com.velvomex.features.onboarding.shared.model.PdfModel
import com.velvomex.features.onboarding.shared.model.agreement.Agreement
import com.velvomex.features.onboarding.signup.main.domain.SignupRepository
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.AccountAgreementUiState
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.SignupFlowModel
import com.velvomex.flows.address.factory.AddressModelFactory
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.firebase.common.onboarding.MultiClientAgreementEventFactory as FirebaseMultiClientAgreementEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.AdvisoryAccountFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory
import com.velvomex.product.events.Events
import com.velvomex.product.v1.AccountAgreementSubmittedProperties
import com.velvomex.product.v1.AccountAgreementViewedProperties
import com.velvomex.product.v1.buildAccountAgreementSubmittedEvent
import com.velvomex.product.v1.buildAccountAgreementViewedEvent
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.extensions.withProgressAndAlert
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Every screen change passes through the private flows below, and views only read uiState, so a
 * new flow must also be added to the combine for the screen to see it.
 */
internal class AccountAgreementViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val repository: SignupRepository,
    private val userManager: UserManager,
    private val alertModelFactory: AlertModelFactory,
    private val stashAccountsManager: InvestAccountsStore,
    private val addressFactory: AddressModelFactory,
    private val checkingAddressFactory: AddressFactory,
    private val appsFlyerLogger: AppsFlyerAnalytics,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val firebaseLogger: FirebaseAnalyticsLogger,
    private val eventFactory: MultiClientAgreementEventFactory,
    private val firebaseEventFactory: FirebaseMultiClientAgreementEventFactory,
    private val mixpanelUtils: AccountTypeMapper,
    private val advisoryAccountEventFactory: AdvisoryAccountFactory,
    private val onboardingLocationManager: OnboardingLocationHolder,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val flowModel: SignupFlowModel,
    private val userPreferences: UserPreferences,
) : ViewModel() {

    private val toolbarBinder: AppBarModel = toolbarBinderFactory.makeFlatAppBar()

    /**
     * Holds contentLoadingProgressViewModel while a request runs and null otherwise.
     */
    private val progressFlow: MutableStateFlow<ProgressViewModel?> = createStateFlow(null)
    /**
     * The ConsumableEvent-wrapped flows carry one-shot actions such as alerts, navigation and cell
     * refreshes, and stay null until something is emitted.
     */
    private val alertFlow: MutableStateFlow<ConsumableEvent<AlertModel>?> = createEmptyStateFlow()
    /**
     * Feeds enableAgreeButton directly, so true enables the Agree button; showAgreement sets it to
     * true once an agreement arrives.
     */
    private val isLoadingFlow: MutableStateFlow<Boolean> = createStateFlow(false)
    private val webViewFlow: MutableStateFlow<ConsumableEvent<WebViewModel>?> = createEmptyStateFlow()
    private val pdfFlow: MutableStateFlow<ConsumableEvent<PdfModel>?> = createEmptyStateFlow()
    private val enrollmentTrigger: MutableStateFlow<ConsumableEvent<Unit>?> = createEmptyStateFlow<Unit>()
    /**
     * Null until the agreement request succeeds; a non-null value is also what allows the viewed
     * event to be logged.
     */
    private val agreementFlow: MutableStateFlow<AccountAgreementModel?> = createStateFlow(null)
    private val stepFlow: MutableStateFlow<ConsumableEvent<OnboardingNextStep>?> = createEmptyStateFlow()

    /**
     * Base state that every emission copies; the Agree button starts disabled and calls
     * onAgreeButtonClick.
     */
    private val viewState = AccountAgreementUiState(
        toolbarModel = toolbarBinder,
        primaryButton = Cta2(
            text = UiText.ResourceText(resource = CommonStrings.agree),
            onClick = ::onAgreeButtonClick
        ),
        enableAgreeButton = false,
    )

    /**
     * Tracks whether the "agreement viewed" event has already been logged while the state is
     * collected. Reset when the collection completes.
     */
    private val loggedScreenViewed = AtomicBoolean(false)

    /**
     * The inner combine re-emits whenever any of the eight flows changes, and the outer combine
     * runs the viewed-event check on each agreement change. Its second value is dropped, so only
     * the merged state reaches views.
     */
    val uiState: StateFlow<AccountAgreementUiState> = combine(
        combine(
            progressFlow,
            alertFlow,
            pdfFlow,
            webViewFlow,
            isLoadingFlow,
            agreementFlow,
            enrollmentTrigger,
            stepFlow,
        ) {
            // Reads each flow's current value rather than the lambda arguments; since these are
            // state flows the two match at emission time.
            viewState.copy(
                progressModel = progressFlow.value,
                alertModel = alertFlow.value,
                agreementModel = agreementFlow.value,
                enableAgreeButton = isLoadingFlow.value,
                notifyCellsChanged = enrollmentTrigger.value,
                navigateToPdf = pdfFlow.value,
                navigateToWebView = webViewFlow.value,
                accountAgreementComplete = stepFlow.value,
            )
        },
        agreementFlow.onEach {
            // The flag is set only when an agreement exists, so if collection starts while the
            // model is null, the flag stays false. The first non-null agreement then logs the
            // event once and later emissions skip it.
            if (!loggedScreenViewed.get()) {
                val isNew = agreementFlow.value != null
                if (isNew) trackAgreementViewed()
                loggedScreenViewed.set(isNew)
            }
        },
    ) { state, _ -> state }
        .onCompletion {
            // Resets when collection ends, so a new subscriber after the state stops causes one
            // more viewed event.
            loggedScreenViewed.set(false)
        }.onStart {
            // Checks at collection start as well. If the agreement is already loaded, this logs it
            // and sets the flag, so the onEach check above then skips and the event is not logged
            // twice.
            if (!loggedScreenViewed.get()) {
                val isNew = agreementFlow.value != null
                if (isNew) trackAgreementViewed()
                loggedScreenViewed.set(isNew)
            }
        }.stateInWhileSubscribed(
            scope = viewModelScope,
            initialValue = viewState
        )

    /**
     * The agreement request starts as soon as the view model is built, before any UI collects
     * state.
     */
    init {
        requestBrokerageClientAgreementData()
    }

    /**
     * Logs to AppsFlyer, Mixpanel and Firebase first; the step is emitted last, as the event that
     * ends the screen.
     */
    fun onRegistrationComplete(step: OnboardingNextStep) {
        appsFlyerLogger.track("Reg Flow - Registration Complete")
        logAccountsToAnalytics()
        logFirebaseEvent()
        stepFlow.emitValueEvent(step)
    }

    fun trackAgreementSubmitted() {
        // Origin is REACTIVATION only for reactivated users and null for everyone else; the flow
        // type is always CONTENT_MOAT.
        val origin = if (userPreferences.isReactivatedUser) {
            AccountAgreementSubmittedProperties.Origin.REACTIVATION
        } else {
            null
        }
        segmentLogger.trackEvent(
            Events.buildAccountAgreementSubmittedEvent(
                AccountAgreementSubmittedProperties.FlowType.CONTENT_MOAT,
                origin,
            ),
        )
        // Mixpanel receives the e-signature agree event alongside the Segment event.
        mixpanelLogger.trackAnalyticsEvent(
            advisoryAccountEventFactory.accountEsigAgreeButton(),
        )
    }

    fun trackAgreementViewed() {
        // Same origin rule as for submission, used for the impression event.
        val origin = if (userPreferences.isReactivatedUser) {
            AccountAgreementViewedProperties.Origin.REACTIVATION
        } else {
            null
        }
        segmentLogger.trackEvent(
            Events.buildAccountAgreementViewedEvent(
                AccountAgreementViewedProperties.FlowType.CONTENT_MOAT,
                origin,
            ),
        )

        mixpanelLogger.trackAnalyticsEvent(
            advisoryAccountEventFactory.accountEsigImpression(),
        )
    }

    /**
     * logs the list of accounts created at agreement page
     *
     * Stash MultiClientAgreementEvent
     */
    fun logAccountsToAnalytics() {
        // The three lists come from separate reads of the stored accounts, in the same order.
        // Index i in each describes the same account, provided the store returns the same list on
        // each read.
        val accountIds = stashAccountsManager.accounts.map { account -> account.id.toString() }
        val agreedAtList =
            stashAccountsManager.accounts.map { "${it.eSignatureAgreedAt}" }
        val accountType = stashAccountsManager.accounts
            .map {
                mixpanelUtils.toAccountType(it.type)
            }

        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.esigAgreedEvent(
                accountIds = accountIds,
                eSigDates = agreedAtList,
                accountTypes = accountType
            )
        )
    }

    /**
     * logs firebase analytic event for agreement page
     *
     * Stash MultiClientAgreementEvent
     */
    fun logFirebaseEvent() {
        firebaseLogger.logEvent(firebaseEventFactory.registrationCompleteEvent())
    }

    /**
     * Emits into enrollmentTrigger, which the state exposes as notifyCellsChanged.
     */
    fun consumeEnrollmentTrigger() {
        enrollmentTrigger.emitEvent()
    }

    internal fun onAgreeButtonClick() {
        // Tracking runs before the request, so the submitted event is logged even if enrollment
        // then fails.
        trackAgreementSubmitted()
        submitEnrollment()
    }

    fun showWebView(webViewModel: WebViewModel) {
        webViewFlow.emitValueEvent(webViewModel)
    }

    fun setLoading(isLoading: Boolean) {
        isLoadingFlow.value = isLoading
    }

    /**
     * Right carries the agreement to display, and Left carries the errors that open the retry
     * alert.
     */
    fun handleAgreementResponse(response: Either<List<ErrorDetail>, Agreement>) {
            when (response) {
                is Either.Right -> showAgreement(response.value)
                is Either.Left -> {
                    showRequestErrors(response.value)
                }
            }
    }

    fun showAgreement(agreement: Agreement) {
        agreementFlow.value = AccountAgreementModel(
            agreements = agreement.agreements,
            agreementStatement = agreement.agreementStatement,
            stashTermsStatement = agreement.stashTermsStatement,
        )
        // Enables the Agree button only once there is an agreement to accept.
        isLoadingFlow.value = true
    }

    fun showRequestErrors(errors: List<ErrorDetail>) {
        // The retry action runs the whole address-save request again, including rebuilding the
        // address from the profile.
        val alertModel = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::requestBrokerageClientAgreementData,
        )
        alertFlow.emitValueEvent(alertModel)
    }

    /**
     * The Unit response carries no data; reaching this method means the submission succeeded.
     */
    fun onEnrollmentSuccess(
        response: Unit
    ) {
        onboardingLocationManager.setOnboardingLocation(OnboardingLocation.HOME)
        onRegistrationComplete(
            if (flowModel.accountsToCreate.contains(StashAccountType.ROBO_PERSONAL_BROKERAGE)) {
                OnboardingNextStep.SMART_PORTFOLIO
            } else {
                OnboardingNextStep.SELECT_MY_INVESTMENT
            },
        )
    }

    fun showPdf(pdfModel: PdfModel) {
        pdfFlow.emitValueEvent(pdfModel)
    }

    internal fun requestBrokerageClientAgreementData() {
        // The address is built from the profile synchronously, on the calling thread, before the
        // coroutine starts.
        val address = addressFactory.fromProfile(
            profile = userManager.requireProfile(),
        ).run { checkingAddressFactory.toAddress(this) }
        viewModelScope.launch {
            progressFlow.value = contentLoadingProgressViewModel
            // The finally clears the progress even if saveAddress throws; the exception still
            // propagates and handleAgreementResponse is then skipped.
            val response = try {
                // Saving the address returns the agreement for the screen, or the request errors.
                repository.saveAddress(address, null)
            } finally {
                progressFlow.value = null
            }
            handleAgreementResponse(response)
        }
    }

    fun submitEnrollment() {
        viewModelScope.launch {
            // The progress and alert flows are handed to withProgressAndAlert, which receives the
            // errors already reduced to their messages.
            val response = withProgressAndAlert(
                progressFlow,
                alertFlow,
                {},
                progressViewModel = contentLoadingProgressViewModel,
            ) {
                repository.submitAccounts(flowModel.accountsToCreate).mapLeft { errors -> errors.map { it.message } }
            }
            // Only a non-null response reaches onEnrollmentSuccess.
            if (response != null) {
                onEnrollmentSuccess(response)
            }
        }
    }
}
