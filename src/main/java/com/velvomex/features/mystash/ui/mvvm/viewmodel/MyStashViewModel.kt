/*
 * Drives the MyStash home screen: it fetches the accounts summary from the repository, exposes
 * screen state and one-shot UI events as a single StateFlow, and sends analytics events to both
 * Segment and Mixpanel. Construction starts the first fetch and a collector of bottom-tab clicks.
 * Each fetch result goes through handleResult, which either stores the summary or raises the error
 * flag, and logs the matching events. User actions emit into event flows, some after logging.
 * Every such flow feeds the combined uiStateFlow that the screen collects.
 */
package com.velvomex.features.mystash.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.features.mystash.domain.model.AccountType
import com.velvomex.features.mystash.domain.model.EligibleAccountType
import com.velvomex.features.mystash.domain.model.MyStashData
import com.velvomex.features.mystash.ui.mvvm.model.MyStashUiState
import com.velvomex.product.events.Events
import com.velvomex.product.v1.AccountOpenClickedProperties
import com.velvomex.product.v1.AccountSetupClickedProperties
import com.velvomex.product.v1.AutoStashHomeClickedProperties
import com.velvomex.product.v1.BrowseInvestmentsClickedProperties
import com.velvomex.product.v1.MyStashHomeAccountsSummaryViewedProperties
import com.velvomex.product.v1.MyStashSectionFailedProperties
import com.velvomex.product.v1.MyStashSectionFailedViewedProperties
import com.velvomex.product.v1.accountOpenClicked
import com.velvomex.product.v1.accountSetupClicked
import com.velvomex.product.v1.autoStashHomeClicked
import com.velvomex.product.v1.browseInvestmentsClicked
import com.velvomex.product.v1.myStashHomeAccountsSummaryViewed
import com.velvomex.product.v1.myStashHomeViewed
import com.velvomex.product.v1.myStashSectionFailed
import com.velvomex.product.v1.myStashSectionFailedViewed
import com.velvomex.product.v1.myStashSectionLoaded
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.domain.model.StashAccountId
import com.velvomex.ui.bottomnavigation.BottomNavigationStreams
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import arrow.core.Either
import com.velvomex.features.mystash.domain.model.AccountId2
import com.velvomex.features.mystash.domain.repository.MyStashRepository
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.datamanager.user.UserManager
import com.velvomex.segment.SegmentDataController

/**
 * ViewModel for the MyStash home screen.
 */
internal class MyStashViewModel(
    private val repository: MyStashRepository,
    private val segmentLogger: SegmentDataController,
    private val mixpanelLogger: MixpanelLogger,
    private val userManager: UserManager,
    private val tabStatePublisher: BottomNavigationStreams,
) : ViewModel() {

    // ── Core state flows ──────────────────────────────────────────────

    val progressState = createStateFlow(false)
    /**
     * Set true by handleErrors and set back to false only by retry, so a later successful load
     * does not clear it on its own.
     */
    val errorState = createStateFlow(false)
    private val accountsSummaryResult = createStateFlow<MyStashData?>(null)
    /**
     * True only while a repository fetch is suspended. Each switch to true also re-arms the
     * screen-viewed logging in uiStateFlow.
     */
    private val loadingState = MutableStateFlow(false)
    private val progressModel = MutableStateFlow<ProgressModel?>(null)
    /**
     * Read into the combined state but not among the combine inputs, so a change here alone does
     * not produce a new uiStateFlow value.
     */
    private val auxiliaryState = createStateFlow(null)

    // ── Event flows ───────────────────────────────────────────────────

    private val addAccountEvent = createEmptyStateFlow<Unit>()
    private val accountClickedEvent = createEmptyStateFlow<StashAccountId>()
    private val accountOpenEvent = createEmptyStateFlow<AccountId2>()
    private val eligibleEvent = createEmptyStateFlow<Unit>()
    private val browseEvent = createEmptyStateFlow<Unit>()
    private val stashBankEvent = createEmptyStateFlow<Unit>()
    private val investmentsEvent = createEmptyStateFlow<Unit>()
    private val autoStashClickEvent = createEmptyStateFlow<Unit>()
    private val viewAllEvent = createEmptyStateFlow<Unit>()
    private val personalBrokerageEvent = createEmptyStateFlow<Unit>()
    private val personalAccountEvent = createEmptyStateFlow<Unit>()
    private val roboAccountEvent = createEmptyStateFlow<Unit>()
    private val accountSetupEvent = createEmptyStateFlow<Unit>()
    /**
     * Emitted each time the MyStash bottom tab is clicked, through scrollToTopOnTabReselected.
     */
    private val scrollToTopEvent = createEmptyStateFlow<Unit>()

    // ── Job tracking ──────────────────────────────────────────────────

    private var myStashJob: Job? = null
    /**
     * Immutable template. Each combine pass copies it with the current flow values, and it is also
     * the initial value of uiStateFlow before any emission.
     */
    private val uiState: MyStashUiState = MyStashUiState()

    // ── Combined UI state flow ────────────────────────────────────────

    // The screen-viewed event is logged once while summary data is present;
    // the flag resets when a load starts or when collection stops.
    val uiStateFlow: StateFlow<MyStashUiState> = run {
        // Records whether the screen-viewed event has been logged for the current load and
        // collection. The onStart, onEach and onCompletion blocks below read and write it.
        val loggedScreenViewed = AtomicBoolean(false)
        // The outer combine returns only the inner state. The two side flows are included so that
        // their onEach blocks run while uiStateFlow is collected. The inner lambda ignores its
        // arguments and reads each flow's current value, so a change in any of its inputs rebuilds
        // the whole state.
        combine(
            combine(
                progressModel,
                loadingState,
                eligibleEvent,
                autoStashClickEvent,
                viewAllEvent,
                personalBrokerageEvent,
                stashBankEvent,
                investmentsEvent,
                browseEvent,
                accountClickedEvent,
                roboAccountEvent,
                personalAccountEvent,
                accountSetupEvent,
                accountOpenEvent,
                errorState,
                addAccountEvent,
                progressState,
                accountsSummaryResult,
                scrollToTopEvent,
            ) { _ ->
                uiState.copy(
                    progressModel.value,
                    loadingState.value,
                    auxiliaryState.value,
                    autoStashClickEvent.value,
                    viewAllEvent.value,
                    personalBrokerageEvent.value,
                    stashBankEvent.value,
                    investmentsEvent.value,
                    personalAccountEvent.value,
                    roboAccountEvent.value,
                    accountSetupEvent.value,
                    browseEvent.value,
                    accountClickedEvent.value,
                    addAccountEvent.value,
                    accountOpenEvent.value,
                    eligibleEvent.value,
                    scrollToTopEvent.value,
                    errorState.value,
                    progressState.value,
                    accountsSummaryResult.value,
                )
            },
            accountsSummaryResult.onEach {
                // Reads the stored value rather than the emitted one. While the summary is null
                // the flag stays false, so the first non-null summary logs the event. Later
                // summaries are ignored until the flag is reset.
                if (!loggedScreenViewed.get()) {
                    val shouldLog = accountsSummaryResult.value != null
                    if (shouldLog) {
                        trackScreenViewed()
                    }
                    loggedScreenViewed.set(shouldLog)
                }
            },
            loadingState.onEach { isLoading ->
                if (isLoading) {
                    // Re-arms logging at the start of each fetch. Example: retry sets loading to
                    // true, which clears the flag, and when the new summary arrives the
                    // screen-viewed event is logged a second time.
                    loggedScreenViewed.set(false)
                }
            },
        ) { state, _, _ -> state }
            .onCompletion {
                loggedScreenViewed.set(false)
            }
            .onStart {
                // If a summary is already stored when collection starts, this logs at once and
                // sets the flag, so the onEach above does not log the same summary again.
                if (!loggedScreenViewed.get()) {
                    val shouldLog = accountsSummaryResult.value != null
                    if (shouldLog) {
                        trackScreenViewed()
                    }
                    loggedScreenViewed.set(shouldLog)
                }
            }
            .stateInWhileSubscribed(viewModelScope, uiState)
    }

    // ── Init ──────────────────────────────────────────────────────────

    init {
        // Must stay after the property initializers. getMyStashData writes myStashJob and
        // loadingState, and tab clicks write scrollToTopEvent. Kotlin initializes properties and
        // runs init blocks in declaration order, so running this earlier would touch fields that
        // are not yet set.
        getMyStashData()
        scrollToTopOnTabReselected()
    }

    // ── Public accessors ──────────────────────────────────────────────

    /** Fresh fetch, cancelling any in-flight load. */
    fun getMyStashData() {
        // Cancelling first keeps one load running at a time, so a slower earlier response cannot
        // overwrite the summary from a newer request.
        myStashJob?.cancel()
        myStashJob = viewModelScope.launch {
            loadingState.value = true
            val result = repository.fetch()
            // Loading is cleared before the result is handled. If the job is cancelled during
            // fetch, this line is skipped, and the replacing job sets loading again.
            loadingState.value = false
            handleResult(result)
        }
    }

    /**
     * Emits accountSetupEvent, not addAccountEvent. addAccountEvent is emitted only by
     * onAddAccountEvent.
     */
    fun onAddAccountClicked() {
        accountSetupEvent.emitEvent()
    }

    fun onInvestmentsClicked() {
        // A missing summary counts as not activated. Example: when stashBankActivated is true,
        // personalAccountEvent is emitted; when it is false, or no data has loaded yet,
        // roboAccountEvent is emitted.
        if (accountsSummaryResult.value?.stashBankActivated == true) {
            personalAccountEvent.emitEvent()
        } else {
            roboAccountEvent.emitEvent()
        }
    }

    fun onBrowseClicked() {
        browseEvent.emitEvent()
    }

    fun trackAccountOpen(accountType: AccountType) {
        // Robo and self-directed personal brokerage share one analytics account type and are told
        // apart by accountBehavior below.
        val mixpanelAccountType = when (accountType) {
            AccountType.ROBO_PERSONAL_BROKERAGE,
            AccountType.PERSONAL_BROKERAGE -> AccountOpenClickedProperties.AccountType.PERSONAL_BROKERAGE
            AccountType.TRADITIONAL_IRA -> AccountOpenClickedProperties.AccountType.TRADITIONAL_IRA
            AccountType.ROTH_IRA -> AccountOpenClickedProperties.AccountType.ROTH_IRA
            AccountType.CUSTODIAN -> AccountOpenClickedProperties.AccountType.CUSTODIAL
            AccountType.STASH_BANK -> AccountOpenClickedProperties.AccountType.BANK
            // UNKNOWN has no analytics mapping, so the method returns without logging anything.
            AccountType.UNKNOWN -> return
        }

        val accountBehavior = if (accountType == AccountType.ROBO_PERSONAL_BROKERAGE) {
            AccountOpenClickedProperties.AccountBehavior.SMART
        } else {
            AccountOpenClickedProperties.AccountBehavior.CUSTOMER_DIRECTED
        }

        val event = Events.accountOpenClicked(
            accountBehavior,
            mixpanelAccountType,
            AccountOpenClickedProperties.Screen.MYSTASH_HOME,
        )
        // Every tracking method here sends the same built event first to Segment and then to
        // Mixpanel.
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun trackAccountSetup(eligibleAccountType: EligibleAccountType) {
        val accountType = when (eligibleAccountType) {
            EligibleAccountType.PERSONAL_BROKERAGE,
            EligibleAccountType.ROBO_PERSONAL_BROKERAGE -> AccountSetupClickedProperties.AccountType.PERSONAL_BROKERAGE
            EligibleAccountType.STASH_BANK -> AccountSetupClickedProperties.AccountType.BANK
            EligibleAccountType.CUSTODIAL -> AccountSetupClickedProperties.AccountType.CUSTODIAL
            EligibleAccountType.IRA -> AccountSetupClickedProperties.AccountType.RETIREMENT
        }
        // Only the robo option is reported as ROBO. PERSONAL_BROKERAGE maps to the same account
        // type but is reported as SELF_DIRECTED.
        val managementType = if (eligibleAccountType == EligibleAccountType.ROBO_PERSONAL_BROKERAGE) {
            AccountSetupClickedProperties.ManagementType.ROBO
        } else {
            AccountSetupClickedProperties.ManagementType.SELF_DIRECTED
        }

        val event = Events.accountSetupClicked(
            AccountSetupClickedProperties.FlowType.NEW,
            managementType,
            AccountSetupClickedProperties.Origin.MYSTASH,
            AccountSetupClickedProperties.Screen.MYSTASH_HOME,
            accountType,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    // ── Analytics helpers ─────────────────────────────────────────────

    fun trackAccountsSummaryViewed(response: MyStashData) {
        // The negative check runs before isFunded. A totalValue of -5 with isFunded true reports
        // NEGATIVE_BALANCE. A value of 0 with isFunded false reports UNFUNDED, and 0 with isFunded
        // true reports FUNDED.
        val fundedType = if (response.totalValue.value < 0f) {
            MyStashHomeAccountsSummaryViewedProperties.FundedType.NEGATIVE_BALANCE
        } else if (response.isFunded) {
            MyStashHomeAccountsSummaryViewedProperties.FundedType.FUNDED
        } else {
            MyStashHomeAccountsSummaryViewedProperties.FundedType.UNFUNDED
        }

        val event = Events.myStashHomeAccountsSummaryViewed(fundedType)
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun trackAutoStashDisabled() {
        val event = Events.autoStashHomeClicked(
            AutoStashHomeClickedProperties.Origin.MYSTASH,
            AutoStashHomeClickedProperties.Screen.MYSTASH_HOME,
            AutoStashHomeClickedProperties.FlowType.AUTOSTASH_DISABLED,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun trackBrowseInvestments() {
        val event = Events.browseInvestmentsClicked(
            BrowseInvestmentsClickedProperties.Origin.MYSTASH,
            BrowseInvestmentsClickedProperties.Screen.MYSTASH_HOME,
            BrowseInvestmentsClickedProperties.AccountType.PERSONAL_PORTFOLIO,
            BrowseInvestmentsClickedProperties.ManagementType.SELF_DIRECTED,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun trackSectionLoaded() {
        val event = Events.myStashSectionLoaded()
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun trackSectionFailed(message: String) {
        // Always tagged as an API error, whatever the message.
        val event = Events.myStashSectionFailed(
            message,
            MyStashSectionFailedProperties.ErrorType.API_ERROR,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun trackSectionFailedViewed() {
        val event = Events.myStashSectionFailedViewed(
            MyStashSectionFailedViewedProperties.Section.ACCOUNTS_SUMMARY,
        )
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    fun trackScreenViewed() {
        val event = Events.myStashHomeViewed()
        segmentLogger.trackEvent(event)
        mixpanelLogger.trackProductEvent(event)
    }

    // ── Event emission ────────────────────────────────────────────────

    fun onAddAccountEvent() {
        addAccountEvent.emitEvent()
    }

    /** Handle auto-stash click. */
    fun onAutoStashClicked() {
        // Logs before emitting, so the analytics event is sent ahead of the UI event.
        trackAutoStashDisabled()
        autoStashClickEvent.emitEvent()
    }

    /** Handle stash bank click. */
    fun onStashBankClicked() {
        stashBankEvent.emitEvent()
    }

    /** Handle browse investments click. */
    fun onBrowseInvestmentsClicked() {
        trackBrowseInvestments()
        // Uses the same personalBrokerageEvent as the PERSONAL_BROKERAGE choice in
        // onEligibleAccountSelected, so both produce the same state change.
        personalBrokerageEvent.emitEvent()
    }

    fun onAccountClicked(accountId: StashAccountId) {
        // Carries the clicked id as the event value, unlike the Unit events.
        accountClickedEvent.emitValueEvent(accountId)
    }

    fun onAccountOpenClicked(accountId: AccountId2, accountType: AccountType) {
        // For UNKNOWN, the tracking call logs nothing, but the open event with the id is still
        // emitted.
        trackAccountOpen(accountType)
        accountOpenEvent.emitValueEvent(accountId)
    }

    // ── Result handlers ───────────────────────────────────────────────

    fun handleErrors(errors: List<ErrorDetail>) {
        errorState.value = true
        // Only the first error's description is reported. first() throws on an empty list, so
        // callers must pass at least one error. A null description is sent as an empty message.
        trackSectionFailed(errors.first().description.orEmpty())
        trackSectionFailedViewed()
    }

    fun handleResult(result: Either<List<ErrorDetail>, MyStashData>) {
        // Left means failure and Right means success, following the Arrow Either convention.
        when (result) {
            is Either.Right -> handleSuccess(result.value)
            is Either.Left -> handleErrors(result.value)
        }
    }

    fun handleSuccess(response: MyStashData) {
        // Stored before tracking. Through the onEach side flow in uiStateFlow, this assignment
        // also triggers the screen-viewed event when that event has not yet been logged.
        accountsSummaryResult.value = response
        trackAccountsSummaryViewed(response)
        // The summary-viewed event is logged on every success. The section-loaded event is logged
        // only when activeAccounts is non-null and non-empty.
        if (!response.activeAccounts.isNullOrEmpty()) {
            trackSectionLoaded()
        }
    }

    fun onViewAllClicked() {
        viewAllEvent.emitEvent()
    }

    fun onEligibleAccountSelected(eligibleAccountType: EligibleAccountType) {
        trackAccountSetup(eligibleAccountType)
        // Some choices do not map to a direct event. ROBO_PERSONAL_BROKERAGE emits browseEvent,
        // and CUSTODIAL emits accountSetupEvent through onAddAccountClicked. IRA goes through
        // onInvestmentsClicked, which picks personalAccountEvent or roboAccountEvent based on
        // stashBankActivated.
        when (eligibleAccountType) {
            EligibleAccountType.PERSONAL_BROKERAGE -> personalBrokerageEvent.emitEvent()
            EligibleAccountType.ROBO_PERSONAL_BROKERAGE -> onBrowseClicked()
            EligibleAccountType.STASH_BANK -> stashBankEvent.emitEvent()
            EligibleAccountType.CUSTODIAL -> onAddAccountClicked()
            EligibleAccountType.IRA -> onInvestmentsClicked()
        }
    }

    fun showProgress() {
        // Separate from loadingState. It is changed only by showProgress and hideProgress, never
        // by fetches.
        progressState.value = true
    }

    fun hideProgress() {
        progressState.value = false
    }

    fun retry() {
        // Clears the error flag before refetching, because no other path resets it.
        errorState.value = false
        getMyStashData()
    }

    // ── Scroll-to-top on tab reselect ─────────────────────────────────

    private fun scrollToTopOnTabReselected() {
        viewModelScope.launch {
            // Collection runs in viewModelScope until the ViewModel is cleared. Clicks on other
            // tabs are dropped by the filter.
            tabStatePublisher.getTabClicks()
                .filterIsInstance<BottomNavItem.MyStashItem>()
                .collect { scrollToTopEvent.emitEvent() }
        }
    }

    // ── Companion ─────────────────────────────────────────────────────

    companion object
}
