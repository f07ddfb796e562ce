/*
 * Drives the home screen's navigation and one-off UI signals: each destination or signal has its
 * own private state flow, and stateFlow merges all of them into one HomeActivityUiState for the
 * screen to observe. Incoming routes go through handleRoute and dispatchRoute, which pick a
 * bottom-navigation tab with setCurrentTab and emit the matching event, sometimes only after a
 * feature flag or configuration check. Construction emits feed and account refreshes, starts a
 * bank-account fetch when invest accounts exist, and consumes a pending reset flag. Analytics go
 * out directly through the Mixpanel logger or as a Sprig event inside the state, and the bank
 * fetch's disposable is held until onCleared releases it.
 */
package com.velvomex.alnozo.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.integration.service.BankAccountServiceK
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.datamanager.global.EnabledFlagHolder
import com.velvomex.datamanager.user.UserManager
import com.velvomex.datamanager.user.UserPreferences
import com.velvomex.features.banklink.entry.model.BankLinkEntryEvent
import com.velvomex.features.checking.home.ui.mvp.contract.HomeFlowContract.HomeFlowFailureStatus
import com.velvomex.features.goals.home.model.HomeResult
import com.velvomex.internal.models.BankAccount
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.home.TransferPage
import com.velvomex.router.mystash.MyStashRoute
import com.velvomex.alnozo.analytics.HomeSprigEventFactory
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.router.model.WebViewModel
import com.velvomex.alnozo.ui.mvvm.model.HomeActivityUiState
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.utils.permission.model.RequestStatus
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

internal class HomeActivityViewModel(
    private val environmentConfiguration: AppConfig,
    private val bankAccountService: BankAccountServiceK,
    private val stashAccountManager: InvestAccountsStore,
    private val userManager: UserManager,
    private val viewUtils: ViewUtils,
    private val userPreferences: UserPreferences,
    private val mixpanelLogger: MixpanelLogger,
    private val rescuedUserManager: EnabledFlagHolder,
    private val sprigEventFactory: HomeSprigEventFactory,
    private val onboardingEventFactory: OnboardingEventFactory,
    private val sharedFeatureFlags: SharedFeatureFlags,
) : ViewModel() {

    /**
     * Starts null, meaning no tab has been chosen yet; handleRoute checks for exactly this to fall
     * back to the home tab.
     */
    private val selectedTab = createStateFlow<BottomNavItem?>(null)
    /**
     * These flows start empty and each carries one kind of navigation or refresh signal; being
     * private, their values reach the screen only through stateFlow.
     */
    private val subscriptionEvent = createEmptyStateFlow<HomeRoute.Home.SubscriptionManagement>()
    private val userProfileEvent = createEmptyStateFlow<HomeRoute.Home.UserProfile>()
    private val addMoneyEvent = createEmptyStateFlow<Unit>()
    private val systemSettingsEvent = createEmptyStateFlow<Unit>()
    private val stockPartyEvent = createEmptyStateFlow<Unit>()
    private val stockRewardEvent = createEmptyStateFlow<Unit>()

    private val addCashEvent = createEmptyStateFlow<Unit>()
    private val cashOutEvent = createEmptyStateFlow<Unit>()
    private val homeRouteEvent = createEmptyStateFlow<WebViewModel>()
    private val learnEvent = createEmptyStateFlow<Unit>()
    private val homeTabEvent = createEmptyStateFlow<Unit>()
    private val goalsEvent = createEmptyStateFlow<HomeRoute.Home.Goals>()
    private val myStashEvent = createEmptyStateFlow<HomeRoute.Home.MyStash>()
    private val bankAccountEvent = createEmptyStateFlow<HomeRoute.Home.Debit?>()
    private val aiChatEvent = createEmptyStateFlow<Unit>()

    private val solutionsEvent = createEmptyStateFlow<HomeRoute.Home.Solutions>()
    private val transferEvent = createEmptyStateFlow<Unit>()
    private val autoStashEvent = createEmptyStateFlow<AutoStashRoute>()
    private val feedWithBankLinkEntryEvent = createEmptyStateFlow<Unit>()
    private val bankLinkSuccessEvent = createEmptyStateFlow<Unit>()
    private val bankLinkFailureEvent = createEmptyStateFlow<Unit>()
    private val subscriptionPromptEvent = createEmptyStateFlow<Unit>()
    private val resetEvent = createEmptyStateFlow<Unit>()
    private val accountRefreshEvent = createEmptyStateFlow<Unit>()
    private val feedRefreshEvent = createEmptyStateFlow<Unit>()
    private val homeRefreshEvent = createEmptyStateFlow<Unit>()
    private val sprigEvent = createEmptyStateFlow<SprigEvent>()

    /**
     * Serves both as the initial value of stateFlow and as the template each rebuild copies from,
     * so its defaults are what the screen sees before any rebuild has run.
     */
    private val homeState = HomeActivityUiState()

    // Any change in one of the flows rebuilds the state from the current value of every flow
    val stateFlow: StateFlow<HomeActivityUiState> = combine(
        selectedTab,
        subscriptionEvent,
        userProfileEvent,
        addMoneyEvent,
        systemSettingsEvent,
        stockPartyEvent,
        stockRewardEvent,
        addCashEvent,
        cashOutEvent,
        homeRouteEvent,
        learnEvent,
        homeTabEvent,
        goalsEvent,
        myStashEvent,
        bankAccountEvent,
        solutionsEvent,
        transferEvent,
        autoStashEvent,
        feedWithBankLinkEntryEvent,
        bankLinkSuccessEvent,
        bankLinkFailureEvent,
        subscriptionPromptEvent,
        resetEvent,
        aiChatEvent,
        accountRefreshEvent,
        feedRefreshEvent,
        homeRefreshEvent,
        sprigEvent,
    ) {
        // copy takes these arguments by position, so this list must follow HomeActivityUiState's
        // property order rather than the combine list above; aiChatEvent, for example, comes after
        // bankAccountEvent here but after resetEvent there.
        homeState.copy(
            selectedTab.value,
            subscriptionEvent.value,
            userProfileEvent.value,
            addMoneyEvent.value,
            systemSettingsEvent.value,
            stockPartyEvent.value,
            stockRewardEvent.value,
            addCashEvent.value,
            cashOutEvent.value,
            homeRouteEvent.value,
            learnEvent.value,
            homeTabEvent.value,
            goalsEvent.value,
            myStashEvent.value,
            bankAccountEvent.value,
            aiChatEvent.value,
            solutionsEvent.value,
            transferEvent.value,
            autoStashEvent.value,
            feedWithBankLinkEntryEvent.value,
            bankLinkSuccessEvent.value,
            bankLinkFailureEvent.value,
            subscriptionPromptEvent.value,
            resetEvent.value,
            accountRefreshEvent.value,
            feedRefreshEvent.value,
            homeRefreshEvent.value,
            sprigEvent.value,
        )
    }.stateInWhileSubscribed(viewModelScope, homeState)

    /**
     * Kept so a repeated requestBankSilently can hand the previous subscription to subscribeOnce,
     * and so onCleared can dispose it; null when no request is held.
     */
    private var bankRequestDisposable: Disposable? = null

    /**
     * Runs once per ViewModel: the feed and account refreshes are emitted first, then the bank
     * fetch starts if invest accounts exist, and a pending reset flag is consumed last.
     */
    init {
        emitEvent(feedRefreshEvent)
        emitEvent(accountRefreshEvent)
        requestBankSilently()
        checkPendingReset()
    }

    fun emitAddMoney() = emitEvent(addMoneyEvent)

    fun emitBankLinkFailure() = emitEvent(bankLinkFailureEvent)

    fun emitBankLinkSuccess() = emitEvent(bankLinkSuccessEvent)

    /**
     * The tab is set before the event, so the rebuild triggered by homeTabEvent, which reads every
     * flow's current value, already sees HomeItem as the selected tab.
     */
    fun navigateToHomeTab() {
        setCurrentTab(BottomNavItem.HomeItem)
        emitEvent(homeTabEvent)
    }

    /**
     * Wraps the invest route in a MyStash route, so investing is shown inside the MyStash tab
     * rather than on a tab of its own.
     */
    fun navigateToInvest(route: HomeRoute.Home.Invest) {
        setCurrentTab(BottomNavItem.MyStashItem)
        emitValueEvent(myStashEvent, HomeRoute.Home.MyStash(MyStashRoute.Invest(route)))
    }

    fun navigateToMyStash(route: HomeRoute.Home.MyStash) {
        setCurrentTab(BottomNavItem.MyStashItem)
        emitValueEvent(myStashEvent, route)
    }

    fun onBankErrors(errors: List<*>) {
    }

    /**
     * Maps the instant-link click to the success event and the manual-link click to the failure
     * event; nothing else from the result is used.
     */
    fun onBankLinkResult(result: BankLinkEntryEvent) {
        when (result) {
            BankLinkEntryEvent.BankLinkClickEvent.InstantBankLinkClick -> emitBankLinkSuccess()
            BankLinkEntryEvent.BankLinkClickEvent.ManualBankLinkClick -> emitBankLinkFailure()
        }
    }

    fun onBankResponseSuccess(bankAccount: BankAccount) {}

    /**
     * Failure and a success without a next step leave navigation unchanged; a MyStash next step
     * moves to the MyStash tab with a default MyStash route.
     */
    fun onGoalsResult(result: HomeResult) {
        when (result) {
            HomeResult.Failure -> Unit
            is HomeResult.Success -> {
                when (result.nextStep) {
                    is HomeResult.Success.NextStep.MyStash -> navigateToMyStash(
                        HomeRoute.Home.MyStash(),
                    )
                    null -> Unit
                }
            }
        }
    }

    fun onHomeFlowFailure() {
        navigateToHomeTab()
    }

    /**
     * Right counts as success and Left as failure; the payloads on either side are ignored, and
     * failure returns the user to the home tab.
     */
    fun onHomeFlowResult(result: Either<*, *>) {
        when (result) {
            is Either.Right -> onHomeFlowSuccess()
            is Either.Left -> onHomeFlowFailure()
        }
    }

    fun onHomeFlowSuccess() {}

    /**
     * Tracks an enable event for Granted and a deny event for both Denied variants; Unknown and
     * RationaleWanted send nothing.
     */
    fun onPermissionStatus(status: RequestStatus) {
        when (status) {
            RequestStatus.Granted -> {
                mixpanelLogger.trackAnalyticsEvent(onboardingEventFactory.pushPermissionEnableEvent())
            }
            RequestStatus.Denied,
            is RequestStatus.DeniedPermanently,
            -> {
                mixpanelLogger.trackAnalyticsEvent(onboardingEventFactory.pushPermissionDenyEvent())
            }
            RequestStatus.Unknown,
            is RequestStatus.RationaleWanted,
            -> Unit
        }
    }

    /**
     * Does nothing when the caller reports the route as already handled. Otherwise routes that
     * pick no tab still leave the screen on one: a Solutions route on a fresh start emits its
     * event, finds selectedTab still null, and then selects the home tab.
     */
    fun handleRoute(route: HomeRoute.Home, wasHandled: Boolean) {
        if (!wasHandled) {
            dispatchRoute(route)
            if (selectedTab.value == null) {
                navigateToHomeTab()
            }
        }
    }

    /**
     * A Right with a null account is dropped; a non-null account goes to onBankResponseSuccess and
     * a Left's error list goes to onBankErrors.
     */
    internal fun onRequestBankSilentlyResponse(response: Either<List<*>, BankAccount?>) {
        when (response) {
            is Either.Right -> response.value?.let(::onBankResponseSuccess)
            is Either.Left -> onBankErrors(response.value)
        }
    }

    /** A new session after a timeout (the PIN was entered again) starts over on the home tab. */
    fun onSessionTimeout() = navigateToHomeTab()

    /**
     * Runs on every resume: the subscription prompt check repeats each time but its seen flag
     * allows one emission, while the home refresh is emitted every time.
     */
    fun onScreenResumed() {
        emitSubscriptionPrompt()
        emitHomeRefresh()
    }

    /**
     * Disposes the held bank fetch so its result is no longer delivered to this ViewModel once it
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposeBankRequest()
    }

    /**
     * Skips the fetch entirely when there are no invest accounts; otherwise the previous
     * disposable is passed to subscribeOnce and replaced by the one it returns.
     */
    fun requestBankSilently() {
        if (!stashAccountManager.hasAccounts()) return
        bankRequestDisposable = viewUtils.subscribeOnce(
            bankRequestDisposable,
            bankAccountService.fetchBankAccount(),
            this::onRequestBankSilentlyResponse,
        )
    }

    fun setCurrentTab(item: BottomNavItem) {
        selectedTab.value = item
    }

    /**
     * Clears the flag right after emitting, so a reset is emitted once each time the flag is
     * enabled, not on every new ViewModel.
     */
    fun checkPendingReset() {
        if (rescuedUserManager.isEnabled()) {
            emitResetEvent()
            rescuedUserManager.setEnabled(false)
        }
    }

    /**
     * Nulling the field after disposing leaves no stale handle for the next requestBankSilently
     * call to pass on.
     */
    fun disposeBankRequest() {
        bankRequestDisposable?.dispose()
        bankRequestDisposable = null
    }

    /**
     * Picks one handler per HomeRoute.Home subtype. Only some handlers change the tab; Solutions,
     * SubscriptionManagement, UserProfile, SystemSettings, AddMoney, Transfer and AutoStash just
     * emit their event.
     */
    fun dispatchRoute(route: HomeRoute.Home) {
        when (route) {
            is HomeRoute.Home.Debit -> handleDebit(route)
            is HomeRoute.Home.Feed -> handleFeed()
            is HomeRoute.Home.AutoStash -> handleAutoStash(route)
            is HomeRoute.Home.Learn -> handleLearn()
            is HomeRoute.Home.Goals -> handleGoals(route)
            is HomeRoute.Home.Invest -> handleInvest(route)
            is HomeRoute.Home.MyStash -> handleMyStash(route)
            is HomeRoute.Home.AiChat -> handleAiChat(route)
            is HomeRoute.Home.Solutions -> handleSolutions(route)
            is HomeRoute.Home.AddMoney -> emitAddMoney()
            is HomeRoute.Home.UserProfile -> handleUserProfile(route)
            is HomeRoute.Home.FeedWithBankLinkEntry -> handleFeedWithBankLinkEntry()
            is HomeRoute.Home.StockParty -> handleStockParty()
            is HomeRoute.Home.StockReward -> handleStockReward()
            is HomeRoute.Home.Transfer -> handleTransfer(route)
            is HomeRoute.Home.SystemSettings -> handleSystemSettings()
            is HomeRoute.Home.SubscriptionManagement -> handleSubscriptionManagement(route)
        }
    }

    fun emitHomeRefresh() = emitEvent(homeRefreshEvent)

    fun emitResetEvent() = emitEvent(resetEvent)

    /**
     * Builds a fresh screen-view event on each call and stores it in sprigEvent, so it appears in
     * the next state.
     */
    fun emitSprigEvent() = emitValueEvent(sprigEvent, sprigEventFactory.buildScreenViewEvent())

    fun trackFeedSprigEvent() {
        emitSprigEvent()
    }

    // Shows the subscription prompt once per user
    fun emitSubscriptionPrompt() {
        // A missing user counts as not eligible. The seen flag is saved before the event is
        // emitted, so later resumes skip the prompt even if the screen never acts on this one.
        if (userManager.getUser()?.isSubscriptionPromptEnabled() == true && !userPreferences.hasSeenSubscriptionPrompt()) {
            userPreferences.setHasSeenSubscriptionPrompt(true)
            emitEvent(subscriptionPromptEvent)
        }
    }

    /**
     * With the flag off the route is dropped without changing tab; coming through handleRoute, the
     * home tab is then chosen only if no tab was selected before.
     */
    fun handleAiChat(route: HomeRoute.Home.AiChat) {
        if (sharedFeatureFlags.isAiChatEnabled()) {
            setCurrentTab(BottomNavItem.AiChatItem)
            emitEvent(aiChatEvent)
        }
    }

    fun handleAutoStash(route: HomeRoute.Home.AutoStash) {
        // A null entry falls back to the AutoStash home on the route's page. The
        // !! is needed because the property is not smart-cast after the null check.
        if (route.entry != null) {
            emitValueEvent(autoStashEvent, route.entry!!)
        } else {
            emitValueEvent(autoStashEvent, AutoStashRoute.AutoStashHome(route.page))
        }
    }

    /**
     * Like navigateToInvest, wraps the debit route in a MyStash route and selects the MyStash tab.
     */
    fun handleDebit(route: HomeRoute.Home.Debit) {
        setCurrentTab(BottomNavItem.MyStashItem)
        emitValueEvent(myStashEvent, HomeRoute.Home.MyStash(MyStashRoute.Debit(route)))
    }

    /**
     * Selects the home tab and also records a Sprig screen-view event for the feed.
     */
    fun handleFeed() {
        navigateToHomeTab()
        trackFeedSprigEvent()
    }

    fun handleFeedWithBankLinkEntry() {
        navigateToHomeTab()
        emitEvent(feedWithBankLinkEntryEvent)
    }

    fun handleGoals(route: HomeRoute.Home.Goals) {
        setCurrentTab(BottomNavItem.MyGoalsItem)
        emitValueEvent(goalsEvent, route)
    }

    fun handleInvest(route: HomeRoute.Home.Invest) {
        navigateToInvest(route)
    }

    fun handleLearn() {
        setCurrentTab(BottomNavItem.LearnItem)
        emitEvent(learnEvent)
    }

    fun handleMyStash(route: HomeRoute.Home.MyStash) {
        navigateToMyStash(route)
    }

    fun handleSolutions(route: HomeRoute.Home.Solutions) {
        emitValueEvent(solutionsEvent, route)
    }

    /**
     * The home tab is selected even when stock party is disabled in configuration; only the event
     * depends on that check.
     */
    fun handleStockParty() {
        navigateToHomeTab()
        if (environmentConfiguration.isStockPartyEnabled()) {
            emitEvent(stockPartyEvent)
        }
    }

    fun handleStockReward() {
        navigateToHomeTab()
        emitEvent(stockRewardEvent)
    }

    fun handleSubscriptionManagement(route: HomeRoute.Home.SubscriptionManagement) {
        emitValueEvent(subscriptionEvent, route)
    }

    fun handleSystemSettings() {
        emitEvent(systemSettingsEvent)
    }

    /**
     * Each transfer page maps to its own event: DEFAULT to transfer, ADD_CASH to add cash and
     * CASH_OUT to cash out; the selected tab is left as it is.
     */
    fun handleTransfer(route: HomeRoute.Home.Transfer) {
        when (route.entry) {
            TransferPage.DEFAULT -> emitEvent(transferEvent)
            TransferPage.ADD_CASH -> emitEvent(addCashEvent)
            TransferPage.CASH_OUT -> emitEvent(cashOutEvent)
        }
    }

    fun handleUserProfile(route: HomeRoute.Home.UserProfile) {
        emitValueEvent(userProfileEvent, route)
    }
}
