/*
 * Draws the home screen from HomeActivityViewModel's state flow. The state is collected with
 * lifecycle awareness, so each new state value recomposes this function. On each pass, every
 * navigation event in the state is handed through consumeEvent to a method of the host
 * HomeActivity. The StashRail at the bottom shows the selected tab and reports tab changes back to
 * the view model. The host context must be a HomeActivity.
 */
package com.velvomex.alnozo.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.velvomex.alnozo.ui.activity.HomeActivity
import com.velvomex.alnozo.ui.mvvm.model.HomeActivityUiState
import com.velvomex.alnozo.ui.mvvm.viewmodel.HomeActivityViewModel
import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.ui.bottomnavigation.BottomNavItem
import com.velvomex.ui.bottomnavigation.StashRail
import com.velvomex.ui.bottomnavigation.findActivity
import com.velvomex.ui.compose.legacy.consumeEvent

/**
 * The home shell's content (its compiled form is HomeActivityOnCreateContent): each pending event
 * of the ui state goes to the activity's handler, then the bottom rail is drawn. What the activity
 * keeps private comes in as the callbacks.
 */
@Composable
internal fun HomeScreen(
    viewModel: HomeActivityViewModel,
    onSprigEvent: (SprigEvent) -> Unit,
    onRailDeeplinkRoute: (BottomNavItem, HomeActivityUiState) -> Unit,
    onStarted: () -> Unit,
) {
    // The cast throws unless findActivity returns a HomeActivity, and every event handler below
    // calls methods on that activity.
    val activity = LocalContext.current.findActivity() as HomeActivity
    // Collection runs only while the lifecycle is at least STARTED, so on a restart the state
    // shown is the flow's latest value. The State object is kept in current so the rail callback
    // can read it later.
    val current = viewModel.stateFlow.collectAsStateWithLifecycle()
    val uiState = current.value
    // Keyed on Unit, onStarted runs once when HomeScreen enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { onStarted() }
    // Each line pairs one event field of the state with the activity method it triggers. Handlers
    // given as method references receive what the event carries; the lambda handlers call an
    // activity method with no arguments.
    consumeEvent(uiState.navigateToSubscriptionManagement, activity::handleSubscriptionRoute)
    consumeEvent(uiState.navigateToUserProfile, activity::handleUserProfileRoute)
    consumeEvent(uiState.navigateAddMoney) { activity.openAddMoney() }
    consumeEvent(uiState.navigateToSystemSettings) { activity.openRedirect() }
    consumeEvent(uiState.navigateToStockParty) { activity.openSettings() }
    consumeEvent(uiState.navigateToStockReward) { activity.openDebitFlow() }
    consumeEvent(uiState.navigateToAddCash) { activity.openAccountOptions() }
    consumeEvent(uiState.navigateToCashOut) { activity.openAccountDetails() }
    consumeEvent(uiState.navigateToWebActivity, activity::openRouterModel)
    consumeEvent(uiState.navigateToLearn) { activity.openAccountLink() }
    consumeEvent(uiState.showTransfer) { activity.openTransferActivity() }
    consumeEvent(uiState.showAutoStashWithRoute, activity::openAutoStash)
    consumeEvent(uiState.showBankLinkEntry) { activity.openBankLinkEntry() }
    consumeEvent(uiState.showInstantBankVerification) { activity.openRouterHome() }
    consumeEvent(uiState.showManualBankVerification) { activity.openRouterFlow() }
    consumeEvent(uiState.showDocumentVerification) { activity.openStartFlow() }
    consumeEvent(uiState.showTransferBottomSheet) { activity.openTransferFlow() }
    // The Sprig event goes to the caller's onSprigEvent instead of to the activity.
    consumeEvent(uiState.logSprigEvent, onSprigEvent)
    consumeEvent(uiState.showSolutionsWithRoute, activity::handleSolutionsRoute)
    // The tab callback rereads the state, so it gets the value at selection time.
    StashRail(
        overrideTab = uiState.selectedTab,
        onOverrideTab = { tab -> onRailDeeplinkRoute(tab, current.value) },
        onBack = { activity.finish() },
        onTabSelected = viewModel::setCurrentTab,
    )
}
