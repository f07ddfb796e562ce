/*
 * Builds the home screen's state as one StateFlow and turns user actions into one-shot navigation
 * events and analytics calls. Account data arrives through the repository's observed flow and
 * passes through handleHomeDataResult into homeDataState, while refreshes, notification dismissals
 * and the state-zero step run as cancellable jobs that toggle loading, progress and error flags.
 * uiStateFlow combines all of these flows and rebuilds a HomeUiState copy from their current
 * values on every change. The screen-viewed analytics fire once per load, gated by a flag that a
 * new load, a new subscription or the end of collection resets. The init block runs the state-zero
 * step when the holder reports it complete, and starts listening for home-tab reselection.
 */
package com.velvomex.features.home.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.navigation.event.triggerEvent
import com.velvomex.braze.BrazeAnalyticsListener
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.global.StateZeroInvestHolder
import com.velvomex.datapolicy.cache.onEachFromCache
import com.velvomex.features.home.analytics.HomeBrazeEventFactory
import com.velvomex.features.home.analytics.HomeMixpanelEventFactory
import com.velvomex.features.home.analytics.HomeResponseFlagsMapper
import com.velvomex.features.home.domain.mapper.AccountIdMapper
import com.velvomex.features.home.domain.model.AccountIdModel
import com.velvomex.features.home.domain.model.AccountType
import com.velvomex.features.home.domain.model.Goals
import com.velvomex.features.home.domain.repository.HomeRepository
import com.velvomex.features.home.factory.ActiveAutomationChecker
import com.velvomex.features.home.ui.compose.HomeSheetState
import com.velvomex.features.home.ui.mvvm.model.HomeData
import com.velvomex.features.home.ui.mvvm.model.HomeModule
import com.velvomex.features.home.ui.mvvm.model.HomeUiState
import com.velvomex.internal.models.StashAccountId
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.AiChatEntryPointClickedProperties
import com.velvomex.product.v1.AutoStashHomeClickedProperties
import com.velvomex.product.v1.AutoStashModuleViewedProperties
import com.velvomex.product.v1.BrowseInvestmentsClickedProperties
import com.velvomex.product.v1.DiversificationAnalysisClickedProperties
import com.velvomex.product.v1.ExternalAccountLinkViewedProperties
import com.velvomex.product.v1.HomeFailedProperties
import com.velvomex.product.v1.InternalNotificationActionClickedProperties
import com.velvomex.product.v1.InternalNotificationDismissClickedProperties
import com.velvomex.product.v1.InternalNotificationViewedProperties
import com.velvomex.product.v1.MyGoalsClickedProperties
import com.velvomex.product.v1.MyGoalsModuleViewedProperties
import com.velvomex.product.v1.MyStashHomeClickedProperties
import com.velvomex.product.v1.MyStashModuleInfoClickedProperties
import com.velvomex.product.v1.MyStashModuleViewedProperties
import com.velvomex.product.v1.ProductHighlightsModuleViewedProperties
import com.velvomex.product.v1.ReferralHomeClickedProperties
import com.velvomex.product.v1.RetirementHomeClickedProperties
import com.velvomex.product.v1.SearchEntryClickedProperties
import com.velvomex.product.v1.SmartDepositClickedProperties
import com.velvomex.product.v1.SpecialOffersClickedProperties
import com.velvomex.product.v1.StockBackHomeClickedProperties
import com.velvomex.product.v1.SubscriptionDetailsClickedProperties
import com.velvomex.product.v1.UserProfileClickedProperties
import com.velvomex.product.v1.aiChatEntryPointClickedEvent
import com.velvomex.product.v1.autoStashHomeClickedEvent
import com.velvomex.product.v1.autoStashModuleViewed
import com.velvomex.product.v1.browseInvestmentsClicked
import com.velvomex.product.v1.buildExternalAccountLinkViewedEvent
import com.velvomex.product.v1.buildMyGoalsClickedEvent
import com.velvomex.product.v1.buildMyGoalsModuleViewedEvent
import com.velvomex.product.v1.buildSearchEntryClickedEvent
import com.velvomex.product.v1.buildSmartDepositClickedEvent
import com.velvomex.product.v1.buildSpecialOffersClickedEvent
import com.velvomex.product.v1.buildStockBackHomeClickedEvent
import com.velvomex.product.v1.createProductHighlightsModuleViewedEvent
import com.velvomex.product.v1.createReferralHomeClickedEvent
import com.velvomex.product.v1.diversificationAnalysisClicked
import com.velvomex.product.v1.homeFailedEvent
import com.velvomex.product.v1.internalNotificationActionClickedEvent
import com.velvomex.product.v1.internalNotificationDismissClickedEvent
import com.velvomex.product.v1.internalNotificationViewedEvent
import com.velvomex.product.v1.myStashHomeClickedEvent
import com.velvomex.product.v1.myStashModuleInfoClickedEvent
import com.velvomex.product.v1.myStashModuleViewedEvent
import com.velvomex.product.v1.retirementHomeClicked
import com.velvomex.product.v1.subscriptionDetailsClickedEvent
import com.velvomex.product.v1.userProfileClickedEvent
import com.velvomex.product.v2.HomeViewedProperties
import com.velvomex.product.v2.createEvent
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.bottomnavigation.BottomNavigationStreams
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateBoolean
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class HomeViewModel(
    savedStateHandle: SavedStateHandle,
    private val accountsManager: InvestAccountsStore,
    private val repo: HomeRepository,
    private val mixpanelEventFactory: HomeMixpanelEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val brazeLogger: BrazeAnalyticsListener,
    private val brazeEventFactory: HomeBrazeEventFactory,
    private val homeDataFactory: ActiveAutomationChecker,
    private val stateZeroSelectionManager: StateZeroInvestHolder,
    private val datadogLogger: DatadogLogger,
    private val dataDogEventFactory: HomeResponseFlagsMapper,
    private val accountIdMapper: AccountIdMapper,
    private val tabStatePublisher: BottomNavigationStreams
) : ViewModel() {

    /**
     * Stored through savedStateHandle under "hide_notification" with a default of false. When
     * true, every successful load has its notifications removed before it reaches the UI; only
     * onRetryClicked sets it back to false.
     */
    internal var hideInternalNotifications: Boolean by savedStateHandle.savedStateBoolean(
        "hide_notification",
        false
    )

    /**
     * Keeping the running jobs lets each launcher cancel the previous run, so only the latest
     * request updates progress and results.
     */
    private var dismissNotificationJob: Job? = null
    private var completeStateZeroJob: Job? = null
    private var homeDataJob: Job? = null

    /**
     * Null means no progress indicator. dismissNotification and completeStateZero set it to
     * loadingProgressIndicator and clear it in a finally block.
     */
    private val progressState = MutableStateFlow<ProgressViewModel?>(null)

    private val loadingProgressIndicator = ProgressViewModel(
        iconRes = ImageResIds.secondResId
    )

    /**
     * Shown to the UI as isPullToRefreshEnabled. getHomeData sets it to true for the length of a
     * refresh, and each true value also re-arms screen-viewed tracking.
     */
    private val isLoading = createStateFlow(false)

    /**
     * Set to true by handleHomeDataErrors and back to false only by onRetryClicked; shown to the
     * UI as isErrorEnabled.
     */
    private val loadError = createStateFlow(false)

    /**
     * Holds the latest successful HomeData with the notification filtering applied, or null after
     * a load error. The screen-view and module-view tracking reads it through .value.
     */
    private val homeDataState = MutableStateFlow<HomeData?>(null)

    /**
     * Base state that every combine emission copies. Fields that the copy does not set keep the
     * repository's initial values, and the same object is the starting value of uiStateFlow.
     */
    private val iUiState = HomeUiState(repo.getInitialState())

    /**
     * Each of these event flows backs one navigate* field of HomeUiState. An on*Clicked method
     * writes it through emitEvent, and the type argument is the payload the destination receives,
     * for example the account id for the portfolio.
     */
    private val referralAction = createEmptyStateFlow<Unit>()
    private val myStashClicked = createEmptyStateFlow<Unit>()
    private val deeplinkAction = createEmptyStateFlow<Unit>()
    private val researchAction = createEmptyStateFlow<Unit>()
    private val toolbarActionState = createEmptyStateFlow<Unit>()
    private val smartDepositAction = createEmptyStateFlow<Unit>()
    private val retirementAccountAction = createEmptyStateFlow<StashAccountId>()
    private val retirementAction = createEmptyStateFlow<Unit>()
    private val stockBackLoader = createEmptyStateFlow<Unit>()
    private val specialOffersAction = createEmptyStateFlow<Unit>()
    private val showProgressAction = createEmptyStateFlow<Unit>()
    private val goalsAction = createEmptyStateFlow<GoalsRoute.Entry>()
    private val fromAction = createEmptyStateFlow<WebViewModel>()
    private val notificationAction = createEmptyStateFlow<String>()

    /**
     * A plain nullable flow rather than an event: a sheet stays in the state until
     * resetComposeState writes null again.
     */
    private val composeActionState = MutableStateFlow<HomeSheetState?>(null)

    private val chatActionState = createEmptyStateFlow<String>()
    private val alertAction = createEmptyStateFlow<Unit>()
    private val myStashAccountsAction = createEmptyStateFlow<StashAccountId>()
    private val bankAccountAction = createEmptyStateFlow<Unit>()
    private val scrollToTopAction = createEmptyStateFlow<Unit>()

    /**
     * handleHomeDataResult runs only through this flow, and only uiStateFlow's combine consumes
     * it, so results are processed while that state is being collected. The unchecked cast assumes
     * the cached and fresh values are both Either<List<ErrorDetail>, HomeData>.
     */
    private val homeDataStateFlow = repo.observeAccounts(viewModelScope)
        .onEachFromCache { result ->
            @Suppress("UNCHECKED_CAST")
            handleHomeDataResult(result as Either<List<ErrorDetail>, HomeData>)
        }

    /**
     * The combine emits only after every input has produced a value. Until the repository-backed
     * flow emits, subscribers see the initial iUiState.
     */
    val uiStateFlow: StateFlow<HomeUiState> = run {
        // Every emission rebuilds the state from the current values of the flows
        val combinedFlow = combine<Any?, HomeUiState>(
            homeDataStateFlow,
            progressState,
            isLoading,
            loadError,
            homeDataState,
            referralAction,
            chatActionState,
            myStashClicked,
            deeplinkAction,
            researchAction,
            toolbarActionState,
            smartDepositAction,
            retirementAccountAction,
            retirementAction,
            stockBackLoader,
            specialOffersAction,
            showProgressAction,
            goalsAction,
            fromAction,
            composeActionState,
            alertAction,
            notificationAction,
            myStashAccountsAction,
            bankAccountAction,
            scrollToTopAction
        ) { _ ->
            iUiState.copy(
                alertModel = alertAction.value,
                progressModel = progressState.value,
                isPullToRefreshEnabled = isLoading.value,
                isErrorEnabled = loadError.value,
                homeData = homeDataState.value,
                navigateToReferral = referralAction.value,
                navigateToAiChat = chatActionState.value,
                navigateToMyStash = myStashClicked.value,
                navigateToSubscriptionManagement = deeplinkAction.value,
                navigateToManageAutoStash = researchAction.value,
                navigateToBrowseSecurities = toolbarActionState.value,
                navigateToInvestSmart = smartDepositAction.value,
                navigateToPortfolio = retirementAccountAction.value,
                navigateToRetireAddOn = retirementAction.value,
                navigateToEarnStockBack = stockBackLoader.value,
                navigateToSolutions = specialOffersAction.value,
                navigateToDiversificationBreakdown = showProgressAction.value,
                navigateToGoals = goalsAction.value,
                navigateToWebView = fromAction.value,
                bottomSheetState = composeActionState.value,
                navigateToDeeplink = notificationAction.value,
                navigateToAutoStashSetSchedule = myStashAccountsAction.value,
                navigateToBankRecurringTransfers = bankAccountAction.value,
                scrollToTop = scrollToTopAction.value
            )
        }

        // The screen view is logged once per load; loading again or restarting collection resets it
        val loggedScreenViewed = AtomicBoolean(false)
        // The outer combine passes through the built state unchanged. Its other two inputs exist
        // only for their onEach side effects, which manage loggedScreenViewed.
        combine(
            combinedFlow,
            homeDataState.onEach {
                // The check reads homeDataState.value, not the emitted value. If the first value
                // is null, nothing is logged and the flag stays false, so the first non-null
                // HomeData triggers the log.
                if (!loggedScreenViewed.get()) {
                    val hasData = homeDataState.value != null
                    if (hasData) {
                        trackScreenViewed()
                    }
                    // Storing hasData rather than true lets a null value leave the gate open for
                    // the next real data.
                    loggedScreenViewed.set(hasData)
                }
            },
            isLoading.onEach { loading ->
                if (loading) {
                    // A refresh re-arms tracking. If the reloaded HomeData equals the current
                    // value, the StateFlow does not re-emit, so no second screen view is logged
                    // until the data differs.
                    loggedScreenViewed.set(false)
                }
            }
        ) { state, _, _ -> state }
            .onCompletion {
                // Clearing the flag when collection stops makes the next subscriber's onStart log
                // the view again if data is already present.
                loggedScreenViewed.set(false)
            }
            .onStart {
                // Covers a subscriber that starts after data has loaded: homeDataState will not
                // re-emit a value that has not changed, so the view is logged here instead.
                if (!loggedScreenViewed.get()) {
                    val hasData = homeDataState.value != null
                    if (hasData) {
                        trackScreenViewed()
                    }
                    loggedScreenViewed.set(hasData)
                }
            }
            .stateInWhileSubscribed(viewModelScope, iUiState)
    }

    /**
     * Routes the repository result: Right carries the data to the success path, Left carries the
     * error list to the error path.
     */
    fun handleHomeDataResult(result: Either<List<ErrorDetail>, HomeData>) {
        when (result) {
            is Either.Right -> handleHomeDataSuccess(result.value)
            is Either.Left -> handleHomeDataErrors(result.value)
        }
    }

    /**
     * Applies the hidden-notifications rule before publishing the data.
     */
    fun handleHomeDataSuccess(response: HomeData) {
        // Notifications stay hidden after a failed dismiss; the unmodified response is still logged
        val homeDataToUse: HomeData = if (hideInternalNotifications) {
            // For example, after a failed dismiss sets the flag, a fresh response with three
            // notification tiles is published with notifications = null.
            response.copy(notifications = null)
        } else response

        // The Datadog presence log gets the full response, so it reflects what the server sent,
        // not what is shown.
        trackHomeLayoutSuccess(response)
        homeDataState.value = homeDataToUse
    }

    /**
     * Fetch Home Data for the user
     */
    fun getHomeData() {
        // Cancelling the previous refresh keeps two refreshes from setting isLoading out of order.
        // This method only brackets repo.refreshAccounts with the loading flag; it never writes
        // homeDataState itself.
        homeDataJob?.cancel()
        homeDataJob = viewModelScope.launch {
            isLoading.value = true
            repo.refreshAccounts()
            isLoading.value = false
        }
    }

    /**
     * Clears both the error flag and the sticky notification hiding, so the next successful load
     * shows notifications again.
     */
    fun onRetryClicked() {
        hideInternalNotifications = false
        loadError.value = false
        getHomeData()
    }

    /**
     * Shows the progress overlay while the repository dismisses the tile, then routes the result
     * to handleDismissNotificationResponse.
     */
    fun dismissNotification(tileId: String) {
        // Cancel any pending dismiss operation
        dismissNotificationJob?.cancel()
        dismissNotificationJob = viewModelScope.launch {
            progressState.value = loadingProgressIndicator
            val response = try {
                repo.dismissNotification(tileId)
            } finally {
                // The finally block clears the overlay even when the call throws or the job is
                // cancelled; the response is handled only after a normal return.
                progressState.value = null
            }
            handleDismissNotificationResponse(response)
        }
    }

    /**
     * On success the home data is reloaded so the dismissed tile is gone. On failure every
     * notification is hidden.
     */
    fun handleDismissNotificationResponse(
        response: Either<List<ErrorDetail>, Unit>
    ) {
        when (response) {
            is Either.Right -> {
                onDismissSuccess()
            }
            is Either.Left -> {
                showNotificationErrors(response.value)
            }
        }
    }

    /**
     * A reload, not a local removal, updates the tiles after a dismiss.
     */
    fun onDismissSuccess() {
        getHomeData()
    }

    /**
     * Sets the saved flag so later loads keep notifications hidden, and strips them from the
     * current data right away. If no data has been loaded, homeDataState stays null.
     */
    fun showNotificationErrors(errors: List<ErrorDetail>) {
        hideInternalNotifications = true
        homeDataState.value = homeDataState.value?.copy(notifications = null)
    }

    /**
     * Same progress and finally pattern as dismissNotification, around repo.fetchAccountSummary.
     */
    fun completeStateZero() {
        completeStateZeroJob?.cancel()
        completeStateZeroJob = viewModelScope.launch {
            progressState.value = loadingProgressIndicator
            val response = try {
                repo.fetchAccountSummary()
            } finally {
                progressState.value = null
            }
            handleCompleteStateZeroResponse(response)
        }
    }

    /**
     * Only a successful summary fetch updates the state-zero holder; a failure changes nothing and
     * shows no error.
     */
    fun handleCompleteStateZeroResponse(
        response: Either<List<ErrorDetail>, Unit>
    ) {
        when (response) {
            is Either.Right -> {
                stateZeroSelectionManager.setInvestOptionsFromName("COMPLETE")
            }
            is Either.Left -> Unit
        }
    }

    /**
     * Clears the data so the UI shows the error state instead of stale content.
     */
    fun handleHomeDataErrors(errors: List<ErrorDetail>) {
        loadError.value = true
        homeDataState.value = null

        // Expects a non-empty list, because first() throws on an empty one. Only the first error's
        // code is logged.
        trackHomeFailed(errors.first().code)
        // Runs after homeDataState has been set to null, so the automation check always gets an
        // empty list here.
        trackAutoStashViewed()
    }

    /**
     * Each click handler logs its analytics event and then writes its navigation event flow; the
     * UI reacts through the matching navigate* field.
     */
    fun onReferralClicked() {
        trackReferralClicked()
        referralAction.emitEvent()
    }

    fun onAiChatClicked() {
        trackAiChatViewed()
        // The payload is CHAT_PAGE and becomes navigateToAiChat.
        chatActionState.emitEvent(CHAT_PAGE)
    }

    /**
     * Shares toolbarActionState with onBrowseInvestmentsClicked, so search and browse both lead to
     * navigateToBrowseSecurities; only the analytics event differs.
     */
    fun onSearchClicked() {
        trackSearchClicked()
        toolbarActionState.emitEvent()
    }

    fun onSubscriptionDetailsClicked() {
        trackSubscriptionDetailsClicked()
        deeplinkAction.emitEvent()
    }

    fun onSpecialOffersClicked() {
        trackSpecialOffersClicked()
        specialOffersAction.emitEvent()
    }

    /**
     * The tile id decides which analytics event is logged; the action string is always forwarded
     * as the deeplink, whatever the tile.
     */
    fun onTileClicked(
        action: String,
        tileId: String
    ) {
        when (tileId) {
            // For example, tileId "link_your_bank" logs the external-account-link event, and any
            // other id logs a notification-action event carrying that id.
            LINK_BANK_ACCOUNT -> trackExternalAccountLinkViewed()
            else -> trackInternalNotificationAction(tileId = tileId)
        }
        notificationAction.emitValueEvent(action)
    }

    fun onBrowseInvestmentsClicked() {
        trackBrowseInvestmentsClicked()
        toolbarActionState.emitEvent()
    }

    /**
     * The only handler that emits before it tracks; both happen synchronously in the same call.
     */
    fun onSmartDepositClicked() {
        smartDepositAction.emitEvent()
        trackSmartDepositClicked()
    }

    /**
     * showProgressAction drives navigateToDiversificationBreakdown, not a progress indicator.
     */
    fun onDiversificationClicked() {
        trackDiversificationClicked()
        showProgressAction.emitEvent()
    }

    fun onStockBackClicked() {
        trackStockBackClicked()
        stockBackLoader.emitEvent()
    }

    /**
     * Logs nothing; it only wraps the URL for navigateToWebView.
     */
    fun onLinkClicked(url: URL) {
        fromAction.emitEvent(WebViewModel(url))
    }

    fun onGoalsClicked() {
        trackGoalsClicked()
        goalsAction.emitEvent(GoalsRoute.Entry.Home(origin = GoalsRoute.Entry.Home.Origin.HOME))
    }

    fun onMyStashClicked() {
        trackMyStashClicked()
        myStashClicked.emitEvent()
    }

    /**
     * eventType only selects the analytics screen. Every module leads to the same
     * navigateToManageAutoStash event.
     */
    fun onAutoStashEvent(eventType: HomeModule) {
        trackAutoStashClicked(eventType)
        researchAction.emitEvent()
    }

    /**
     * Tracks the dismiss before the network call, so the event is logged even when the dismiss
     * later fails.
     */
    fun onNotificationTileDismissed(tileId: String) {
        trackInternalNotificationDismiss(tileId = tileId)
        dismissNotification(tileId = tileId)
    }

    fun onMyStashInfoClicked() {
        trackMyStashInfoClicked()
        // The sheet stays set until resetComposeState is called.
        composeActionState.update { HomeSheetState.HomeMyStash }
    }

    fun showDisclosureSheet() {
        composeActionState.update { HomeSheetState.HomeDisclosure }
    }

    /**
     * Looks up the first Roth or Traditional IRA among the accounts. If one exists, its id opens
     * navigateToPortfolio; otherwise navigateToRetireAddOn is emitted.
     */
    fun onRetirementClicked() {
        trackRetirementClicked()
        val accountId = accountsManager
            .accounts
            .firstOrNull { account ->
                account.type == StashAccountType.ROTH_IRA ||
                    account.type == StashAccountType.TRADITIONAL_IRA
            }
            ?.id
        when {
            accountId != null -> retirementAccountAction.emitEvent(accountId)
            else -> retirementAction.emitEvent()
        }
    }

    /**
     * Bank DDA accounts go to recurring bank transfers. Every other type is mapped to the internal
     * id and opens the AutoStash schedule for that account.
     */
    fun onAccountClicked(accountId: AccountIdModel, accountType: AccountType) {
        if (accountType == AccountType.ACCOUNT_TYPE_BANK_DDA) {
            bankAccountAction.emitEvent()
        } else {
            myStashAccountsAction.emitEvent(accountIdMapper.toInternal(accountId))
        }
    }

    fun resetComposeState() {
        composeActionState.update { null }
    }

    /**
     * Logs the Braze, Mixpanel and Segment screen events, then one module-viewed event for each
     * module present in the current data. AutoStash is logged even when no data is loaded.
     */
    fun trackScreenViewed() {
        brazeLogger.attachListener(brazeEventFactory.buildHomeScreenViewedEvent())
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.buildStashHomeEvent())
        // Both flags read homeDataState at call time, so a missing home payload reports NO for
        // each.
        val paywalled = getPaywalledFlag()
        val funded = getFundedFlag()
        segmentLogger.trackEvent(
            Events.createEvent(HomeViewedProperties.PageVersion.NORTHSTAR_HOME, funded, paywalled)
        )
        val home = homeDataState.value
        // My Stash is tracked only when an accounts summary exists, using the preferred account to
        // choose the management type.
        if (home?.accountsSummary != null) {
            trackMyStashViewed(home.preferredAccount)
        }
        // Track AutoStash module viewed
        trackAutoStashViewed()

        home?.goals?.let { goals -> trackGoalsViewed(goals) }

        // The call itself checks again that the item list is non-empty.
        if (home?.notifications != null) {
            trackInternalNotificationViewed()
        }

        if (home?.productHighLights?.isNotEmpty() == true) {
            trackProductHighlightsViewed()
        }
    }

    /**
     * Any value other than exactly true, including null data or a null flag, yields NO.
     */
    fun getFundedFlag() = (homeDataState.value?.isFunded == true).run {
        if (this) {
            HomeViewedProperties.Funded.YES
        } else {
            HomeViewedProperties.Funded.NO
        }
    }

    /**
     * Same rule as getFundedFlag: only isPaywallEnabled == true yields YES.
     */
    fun getPaywalledFlag() = (homeDataState.value?.isPaywallEnabled == true).run {
        if (this) {
            HomeViewedProperties.Paywalled.YES
        } else {
            HomeViewedProperties.Paywalled.NO
        }
    }

    /**
     * The factory derives the logged properties from the raw response, including notifications
     * that may be hidden from the UI.
     */
    fun trackHomeLayoutSuccess(response: HomeData) {
        datadogLogger.logAction(
            actionName = HOME_LAYOUT_RESPONSE_SUCCESS,
            properties = dataDogEventFactory.buildDataPresence(response)
        )
    }

    /**
     * The integer code is sent as a string; the error type is always API_ERROR.
     */
    fun trackHomeFailed(errorCode: Int) {
        segmentLogger.trackEvent(
            Events.homeFailedEvent(
                errorType = HomeFailedProperties.ErrorType.API_ERROR,
                errorCode = errorCode.toString()
            )
        )
    }

    fun trackGoalsViewed(goals: Goals) {
        segmentLogger.trackEvent(
            Events.buildMyGoalsModuleViewedEvent(
                flowType = when {
                    // Counts of zero or below mean the zero state. For example, goalCount 0 gives
                    // GOALS_STATE_ZERO and goalCount 3 gives GOALS_STATE_ENGAGED.
                    goals.goalCount <= 0 -> MyGoalsModuleViewedProperties.FlowType.GOALS_STATE_ZERO
                    else -> MyGoalsModuleViewedProperties.FlowType.GOALS_STATE_ENGAGED
                },
                origin = MyGoalsModuleViewedProperties.Origin.HOME,
                screen = MyGoalsModuleViewedProperties.Screen.GOALS_MODULE
            )
        )
    }

    /**
     * Uses the home domain's StashAccountType, written out in full because the internal models'
     * StashAccountType of the same name is imported.
     */
    fun trackMyStashViewed(preferredAccount: com.velvomex.features.home.domain.model.StashAccountType) {
        segmentLogger.trackEvent(
            Events.myStashModuleViewedEvent(
                accountType = MyStashModuleViewedProperties.AccountType.PERSONAL_PORTFOLIO,
                managementType = when (preferredAccount) {
                    // Only ROBO_PERSONAL_BROKERAGE counts as ROBO; every other preferred account
                    // is reported as self-directed. The account type is always personal portfolio.
                    com.velvomex.features.home.domain.model.StashAccountType.ROBO_PERSONAL_BROKERAGE ->
                        MyStashModuleViewedProperties.ManagementType.ROBO
                    else -> MyStashModuleViewedProperties.ManagementType.SELF_DIRECTED
                },
                origin = MyStashModuleViewedProperties.Origin.HOME
            )
        )
    }

    fun trackAiChatViewed() {
        mixpanelLogger.trackAnalyticsEvent(mixpanelEventFactory.buildAiChatCtaEvent())
        segmentLogger.trackEvent(
            Events.aiChatEntryPointClickedEvent(origin = AiChatEntryPointClickedProperties.Origin.HOME)
        )
    }

    /**
     * All properties are fixed values; no account data is read.
     */
    fun trackSmartDepositClicked() {
        segmentLogger.trackEvent(
            Events.buildSmartDepositClickedEvent(
                accountType = SmartDepositClickedProperties.AccountType.PERSONAL_PORTFOLIO,
                managementType = SmartDepositClickedProperties.ManagementType.ROBO,
                origin = SmartDepositClickedProperties.Origin.HOME,
                screen = SmartDepositClickedProperties.Screen.MYSTASH_MODULE
            )
        )
    }

    fun trackStockBackClicked() {
        segmentLogger.trackEvent(
            Events.buildStockBackHomeClickedEvent(
                origin = StockBackHomeClickedProperties.Origin.HOME,
                screen = StockBackHomeClickedProperties.Screen.QUICKLINKS_MODULE
            )
        )
    }

    fun trackBrowseInvestmentsClicked() {
        segmentLogger.trackEvent(
            Events.browseInvestmentsClicked(
                origin = BrowseInvestmentsClickedProperties.Origin.HOME,
                screen = BrowseInvestmentsClickedProperties.Screen.MYSTASH_HOME,
                accountType = BrowseInvestmentsClickedProperties.AccountType.PERSONAL_PORTFOLIO,
                managementType = BrowseInvestmentsClickedProperties.ManagementType.SELF_DIRECTED
            )
        )
    }

    fun trackReferralClicked() {
        segmentLogger.trackEvent(
            Events.createReferralHomeClickedEvent(
                origin = ReferralHomeClickedProperties.Origin.TOOLBAR,
                screen = ReferralHomeClickedProperties.Screen.HOME
            )
        )
    }

    fun trackSpecialOffersClicked() {
        segmentLogger.trackEvent(
            Events.buildSpecialOffersClickedEvent(
                origin = SpecialOffersClickedProperties.Origin.HOME,
                screen = SpecialOffersClickedProperties.Screen.QUICKLINKS_MODULE
            )
        )
    }

    fun trackSubscriptionDetailsClicked() {
        segmentLogger.trackEvent(
            Events.subscriptionDetailsClickedEvent(
                origin = SubscriptionDetailsClickedProperties.Origin.HOME,
                screen = SubscriptionDetailsClickedProperties.Screen.PAYWALL_MODULE
            )
        )
    }

    /**
     * The screen is passed as a literal string here, while the other events use enum values.
     */
    fun trackSearchClicked() {
        segmentLogger.trackEvent(
            Events.buildSearchEntryClickedEvent(
                screen = "home",
                origin = SearchEntryClickedProperties.Origin.TOOLBAR
            )
        )
    }

    fun trackExternalAccountLinkViewed() {
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkViewedEvent(origin = ExternalAccountLinkViewedProperties.Origin.HOME)
        )
    }

    fun trackInternalNotificationAction(tileId: String) {
        segmentLogger.trackEvent(
            Events.internalNotificationActionClickedEvent(
                origin = InternalNotificationActionClickedProperties.Origin.HOME,
                screen = InternalNotificationActionClickedProperties.Screen.NOTIFICATIONS_MODULE,
                tileId = tileId
            )
        )
    }

    fun trackInternalNotificationDismiss(tileId: String) {
        segmentLogger.trackEvent(
            Events.internalNotificationDismissClickedEvent(
                origin = InternalNotificationDismissClickedProperties.Origin.HOME,
                screen = InternalNotificationDismissClickedProperties.Screen.NOTIFICATIONS_MODULE,
                tileId = tileId
            )
        )
    }

    fun trackMyStashInfoClicked() {
        segmentLogger.trackEvent(
            Events.myStashModuleInfoClickedEvent(origin = MyStashModuleInfoClickedProperties.Origin.HOME)
        )
    }

    fun trackMyStashClicked() {
        segmentLogger.trackEvent(
            Events.myStashHomeClickedEvent(
                origin = MyStashHomeClickedProperties.Origin.HOME,
                screen = MyStashHomeClickedProperties.Screen.MYSTASH_MODULE
            )
        )
    }

    fun trackUserProfileClicked() {
        segmentLogger.trackEvent(
            Events.userProfileClickedEvent(
                origin = UserProfileClickedProperties.Origin.TOOLBAR,
                screen = UserProfileClickedProperties.Screen.HOME
            )
        )
    }

    fun trackGoalsClicked() {
        segmentLogger.trackEvent(Events.buildMyGoalsClickedEvent(origin = MyGoalsClickedProperties.Origin.HOME))
    }

    /**
     * An absent or empty item list logs nothing. Otherwise only the first item's tileId is sent,
     * even when several tiles are shown.
     */
    fun trackInternalNotificationViewed() {
        val notifications = homeDataState.value?.notifications?.items

        if (!notifications.isNullOrEmpty()) {
            val tileId = homeDataState.value?.notifications
                ?.items
                ?.firstOrNull()
                ?.tileId
            segmentLogger.trackEvent(
                Events.internalNotificationViewedEvent(
                    origin = InternalNotificationViewedProperties.Origin.HOME,
                    screen = InternalNotificationViewedProperties.Screen.NOTIFICATIONS_MODULE,
                    tileId = tileId!!
                )
            )
        }
    }

    /**
     * For example, HomeModule.QuickLinks maps to the quick-links screen, and any other module maps
     * to the AutoStash module screen.
     */
    fun trackAutoStashClicked(eventType: HomeModule) {
        val screen = when (eventType) {
            HomeModule.QuickLinks -> AutoStashHomeClickedProperties.Screen.QUICKLINKS_MODULE
            else -> AutoStashHomeClickedProperties.Screen.AUTOSTASH_MODULE
        }
        segmentLogger.trackEvent(
            Events.autoStashHomeClickedEvent(origin = AutoStashHomeClickedProperties.Origin.HOME, screen = screen, flowType = null)
        )
    }

    fun trackAutoStashViewed() {
        // Missing data counts as an empty automation list, and the checker decides from that list
        // whether the module is enabled or disabled.
        val automations = homeDataState.value?.automations ?: emptyList()
        val hasActive = homeDataFactory.hasActiveAutomation(automations = automations)

        val flowType =
            when {
                hasActive -> AutoStashModuleViewedProperties.FlowType.AUTOSTASH_ENABLED
                else -> AutoStashModuleViewedProperties.FlowType.AUTOSTASH_DISABLED
            }
        segmentLogger.trackEvent(
            Events.autoStashModuleViewed(flowType = flowType, origin = AutoStashModuleViewedProperties.Origin.HOME)
        )
    }

    fun trackProductHighlightsViewed() {
        segmentLogger.trackEvent(
            Events.createProductHighlightsModuleViewedEvent(origin = ProductHighlightsModuleViewedProperties.Origin.HOME)
        )
    }

    fun trackRetirementClicked() {
        segmentLogger.trackEvent(
            Events.retirementHomeClicked(
                origin = RetirementHomeClickedProperties.Origin.HOME,
                screen = RetirementHomeClickedProperties.Screen.QUICKLINKS_MODULE
            )
        )
    }

    fun trackDiversificationClicked() {
        segmentLogger.trackEvent(
            Events.diversificationAnalysisClicked(
                origin = DiversificationAnalysisClickedProperties.Origin.HOME,
                screen = DiversificationAnalysisClickedProperties.Screen.QUICKLINKS_MODULE
            )
        )
    }

    companion object {
        /**
         * Tile id that onTileClicked treats as the bank-link prompt instead of an ordinary
         * notification.
         */
        private const val LINK_BANK_ACCOUNT = "link_your_bank"
        private const val CHAT_PAGE = "home"
        private const val HOME_LAYOUT_RESPONSE_SUCCESS = "home_layout_response_success"
    }

    /**
     * Runs after every property initializer, so the jobs and flows these calls use already exist.
     */
    init {
        // The state-zero summary fetch starts only when the holder already reports completion;
        // otherwise nothing is fetched at creation.
        if (stateZeroSelectionManager.isComplete()) {
            completeStateZero()
        }
        scrollToTopOnTabReselected()
    }

    /**
     * Each home-tab emission triggers a scroll-to-top event. The collector runs in viewModelScope
     * and stops only when that scope is cancelled.
     */
    private fun scrollToTopOnTabReselected() {
        viewModelScope.launch {
            tabStatePublisher
                .badgeUpdates
                .filterIsInstance<BottomNavItem.HomeItem>()
                .collect { scrollToTopAction.triggerEvent() }
        }
    }

    /**
     * Cancels the refresh and dismiss jobs and drops their references before the base class cleans
     * up.
     */
    override fun onCleared() {
        homeDataJob?.cancel()
        homeDataJob = null
        dismissNotificationJob?.cancel()
        dismissNotificationJob = null
        super.onCleared()
    }
}
