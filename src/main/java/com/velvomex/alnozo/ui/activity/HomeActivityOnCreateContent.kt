/*
 * Supplies the composable body of HomeActivity. On each composition it reads the activity view
 * model's state flow as lifecycle-aware Compose State, then passes each one-shot navigation or
 * request field of the resulting HomeActivityUiState to consumeEvent along with a handler, and
 * finally draws StashRail for the selected tab. Every handler is a thin forward to a HomeActivity
 * method or static dispatcher, so the activity carries out all navigation while the view model
 * owns the state. The state is read before the events are wired, and the rail's item callback
 * rereads the State when an item is tapped.
 */
package com.velvomex.alnozo.ui.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.alnozo.ui.mvvm.model.HomeActivityUiState
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.bottomnavigation.StashRail
import com.velvomex.ui.compose.legacy.consumeEvent

/**
 * Has the (Composer, Int) -> Unit shape so an instance can serve as composable content; its only
 * state is the activity reference that every handler receives.
 */
internal class HomeActivityOnCreateContent(
    private val activity: HomeActivity,
) : (Composer, Int) -> Unit {

    /**
     * Passes the composer and change flags through unchanged; all the work happens in
     * renderHomeContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderHomeContent(composer, changed)
    }

    private fun renderHomeContent(composer: Composer, changed: Int) {
        // Skips the content when its inputs are unchanged and the composer is skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            // The view model is looked up through HomeActivity on every pass; the rail below does
            // a second lookup to bind setCurrentTab.
            val stateFlow = HomeActivity.getViewModelFor(activity).getStateFlow()
            // Turning the flow into State makes this content recompose whenever a new
            // HomeActivityUiState is emitted, and collection follows the activity's lifecycle.
            val current = stateFlow.collectAsStateWithLifecycle(null, null, null, composer, 8, 7)
            // Snapshot taken once per pass; every consumeEvent below reads its field from this
            // same value, so all of them see one consistent state.
            val uiState = getUiStateValue(current)
            // Each event field is paired with a handler that forwards to the activity;
            // consumeEvent is called for every field on every pass in a fixed order, which keeps
            // the sequence of composable calls the same from one recomposition to the next.
            consumeEvent(
                uiState.navigateToSubscriptionManagement,
                { onHomeEvent -> handleSubscriptionManagement(activity, onHomeEvent) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToUserProfile,
                { onHomeEvent -> handleUserProfile(activity, onHomeEvent) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateAddMoney,
                { unit -> handleCardTapped(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToSystemSettings,
                { unit -> handleBannerTapped(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToStockParty,
                { unit -> handleTransferStart(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToStockReward,
                { unit -> handleDepositStart(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToAddCash,
                { unit -> handleInvestStart(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToCashOut,
                { unit -> handleGoalsOpen(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToWebActivity,
                { webViewModel -> handleRouteSelected(activity, webViewModel) },
                composer,
                8,
            )
            consumeEvent(
                uiState.navigateToLearn,
                { unit -> handleBottomSheetDismiss(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showTransfer,
                { unit -> handleDeepLinkHandled(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showAutoStashWithRoute,
                { autoStashRoute -> handleAutoStashRoute(activity, autoStashRoute) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showBankLinkEntry,
                { unit -> handleHomeRefresh(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showInstantBankVerification,
                { unit -> handleFlowContinue(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showManualBankVerification,
                { unit -> handleMoneyMoveStart(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showDocumentVerification,
                { unit -> handleAccountOpened(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showTransferBottomSheet,
                { unit -> handleSupportRequest(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.requestInAppUpdate,
                { unit -> handleInAppUpdateRequest(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.requestPinCheckStatus,
                { unit -> handleSettingsOpen(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.requestPermission,
                { unit -> handleNotificationsOpen(activity, unit) },
                composer,
                8,
            )
            consumeEvent(
                uiState.logSprigEvent,
                { sprigEvent -> handleAnalyticsEvent(activity, sprigEvent) },
                composer,
                8,
            )
            consumeEvent(
                uiState.showSolutionsWithRoute,
                { solutionsRoute -> handleSolutionsOpen(activity, solutionsRoute) },
                composer,
                8,
            )
            // Draws the bottom rail with uiState.selectedTab as the current tab. Item selection
            // goes to handleRailItemSelected with the State object rather than the snapshot, the
            // next callback finishes the activity, and tab changes go straight to the view model's
            // setCurrentTab.
            StashRail(
                null,
                null,
                uiState.selectedTab,
                { bottomNavItem -> handleRailItemSelected(activity, current, bottomNavItem) },
                { activity.finish() },
                HomeActivity.getViewModelFor(activity)::setCurrentTab,
                composer,
                512,
                3,
            )
        } else {
            // When skipped, the previously composed event wiring and rail stay in place and the
            // state is not read again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The value must be a non-null HomeActivityUiState; null or any other type makes the cast
     * throw, and there is no fallback.
     */
    private fun getUiStateValue(state: State<*>): HomeActivityUiState {
        return state.value as HomeActivityUiState
    }

    /**
     * Runs for navigateToSubscriptionManagement and hands the route object to the activity as is.
     */
    private fun handleSubscriptionManagement(
        activity: HomeActivity,
        subscriptionManagement: HomeRoute.Home.SubscriptionManagement,
    ) {
        activity.handleSubscriptionRoute(subscriptionManagement)
    }

    /**
     * Runs for navigateToLearn; the Unit payload carries no data, so only the arrival of the event
     * matters.
     */
    private fun handleBottomSheetDismiss(activity: HomeActivity, unit: Unit) {
        activity.openAccountLink()
    }

    /**
     * Runs for showTransfer; the Unit payload is ignored.
     */
    private fun handleDeepLinkHandled(activity: HomeActivity, unit: Unit) {
        activity.openTransferActivity()
    }

    /**
     * Runs for showAutoStashWithRoute; the route taken from the state reaches the activity
     * unchanged.
     */
    private fun handleAutoStashRoute(activity: HomeActivity, route: AutoStashRoute) {
        activity.openAutoStash(route)
    }

    /**
     * Runs for showBankLinkEntry; the Unit payload is ignored.
     */
    private fun handleHomeRefresh(activity: HomeActivity, unit: Unit) {
        activity.openBankLinkEntry()
    }

    /**
     * Runs for showInstantBankVerification; the Unit payload is ignored.
     */
    private fun handleFlowContinue(activity: HomeActivity, unit: Unit) {
        activity.openRouterHome()
    }

    /**
     * Runs for showManualBankVerification; the Unit payload is ignored.
     */
    private fun handleMoneyMoveStart(activity: HomeActivity, unit: Unit) {
        activity.openRouterFlow()
    }

    /**
     * Runs for showDocumentVerification; the Unit payload is ignored.
     */
    private fun handleAccountOpened(activity: HomeActivity, unit: Unit) {
        activity.openStartFlow()
    }

    /**
     * Runs for showTransferBottomSheet; the Unit payload is ignored.
     */
    private fun handleSupportRequest(activity: HomeActivity, unit: Unit) {
        activity.openTransferFlow()
    }

    /**
     * Runs for requestInAppUpdate and goes through a static HomeActivity dispatcher rather than an
     * instance method.
     */
    private fun handleInAppUpdateRequest(activity: HomeActivity, unit: Unit) {
        HomeActivity.dispatchCheckUpdate(activity)
    }

    /**
     * Runs for requestPinCheckStatus and also goes through a static HomeActivity dispatcher.
     */
    private fun handleSettingsOpen(activity: HomeActivity, unit: Unit) {
        HomeActivity.dispatchRedirect(activity)
    }

    /**
     * Runs for navigateToUserProfile and passes the route object through unchanged.
     */
    private fun handleUserProfile(activity: HomeActivity, userProfile: HomeRoute.Home.UserProfile) {
        activity.handleUserProfileRoute(userProfile)
    }

    /**
     * Runs for requestPermission and goes through a static HomeActivity dispatcher.
     */
    private fun handleNotificationsOpen(activity: HomeActivity, unit: Unit) {
        HomeActivity.dispatchPermissionRequest(activity)
    }

    /**
     * Runs for logSprigEvent; the event from the state is handed, together with the activity, to
     * the static dispatcher.
     */
    private fun handleAnalyticsEvent(activity: HomeActivity, event: SprigEvent) {
        HomeActivity.dispatchSprigEvent(activity, event)
    }

    /**
     * Runs for showSolutionsWithRoute and passes the route object through unchanged.
     */
    private fun handleSolutionsOpen(activity: HomeActivity, solutions: HomeRoute.Home.Solutions) {
        activity.handleSolutionsRoute(solutions)
    }

    /**
     * Called by the rail at tap time. Reading the State here, rather than the composition
     * snapshot, gives dispatchTabState the latest HomeActivityUiState together with the tapped
     * item.
     */
    private fun handleRailItemSelected(activity: HomeActivity, uiState: State<*>, tab: BottomNavItem) {
        HomeActivity.dispatchTabState(activity, tab, getUiStateValue(uiState))
    }

    /**
     * Runs for navigateAddMoney; the Unit payload is ignored.
     */
    private fun handleCardTapped(activity: HomeActivity, unit: Unit) {
        activity.openAddMoney()
    }

    /**
     * Runs for navigateToSystemSettings; the Unit payload is ignored.
     */
    private fun handleBannerTapped(activity: HomeActivity, unit: Unit) {
        activity.openRedirect()
    }

    /**
     * Runs for navigateToStockParty; the Unit payload is ignored.
     */
    private fun handleTransferStart(activity: HomeActivity, unit: Unit) {
        activity.openSettings()
    }

    /**
     * Runs for navigateToStockReward; the Unit payload is ignored.
     */
    private fun handleDepositStart(activity: HomeActivity, unit: Unit) {
        activity.openDebitFlow()
    }

    /**
     * Runs for navigateToAddCash; the Unit payload is ignored.
     */
    private fun handleInvestStart(activity: HomeActivity, unit: Unit) {
        activity.openAccountOptions()
    }

    /**
     * Runs for navigateToCashOut; the Unit payload is ignored.
     */
    private fun handleGoalsOpen(activity: HomeActivity, unit: Unit) {
        activity.openAccountDetails()
    }

    /**
     * Runs for navigateToWebActivity; the WebViewModel taken from the state is forwarded
     * unchanged.
     */
    private fun handleRouteSelected(activity: HomeActivity, webViewModel: WebViewModel) {
        activity.openRouterModel(webViewModel)
    }
}
