/*
 * The UI state is collected with lifecycle awareness, and each navigation field is turned into its
 * callback through LaunchOnEvent. The feed is then laid out from homeData, with every button
 * routed back into the view model. Apart from the notification card, nothing in the scrolling
 * column renders until homeData is non-null. The sheet is emitted after the column whenever the
 * state holds one.
 */
package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.features.home.ui.mvvm.viewmodel.HomeViewModel
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import java.net.URL

/**
 * The home feed screen with the navigation HomeFragment hands it: the feed as HomeViewModel loads
 * it, each of the view model's navigation events handed to its callback. Of the feed's sections it
 * shows the first pending notification (NotificationCard, as HomeScreenContent does), the account
 * summary (funded or not, as the server says), the auto-stash card, the goals card and the
 * investment links, each section's buttons handed to the view model, and the sheet the view model
 * asks for (the my-stash info, the disclosures); HomeScreenContent itself reads HomeData fields that
 * exist nowhere and is not in the build.
 */
@Composable
internal fun HomeScreen(
    onReferralNavigate: () -> Unit,
    onMyStashNavigate: () -> Unit,
    onSubscriptionManagement: () -> Unit,
    onAutostashNavigate: () -> Unit,
    onBrowseSecuritiesNavigate: () -> Unit,
    onInvestSmartNavigate: () -> Unit,
    onSeeAllPortfolioNavigate: (StashAccountId) -> Unit,
    onRetireAddOnNavigate: () -> Unit,
    onEarnStockNavigate: () -> Unit,
    onSolutionsNavigate: () -> Unit,
    onDiversificationBreakdownNavigate: () -> Unit,
    onGoalsNavigate: (GoalsRoute.Entry) -> Unit,
    onWebViewNavigate: (WebViewModel) -> Unit,
    onAiChatNavigate: (String) -> Unit,
    onDeeplinkNavigate: (String) -> Unit,
    onAutoStashSetScheduleNavigate: (StashAccountId) -> Unit,
    onBankRecurringTransfersNavigate: () -> Unit,
    viewModel: HomeViewModel = viewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes, including navigation events, are not read in the background.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    LaunchOnEvent(uiState.navigateToReferral) { onReferralNavigate() }
    LaunchOnEvent(uiState.navigateToMyStash) { onMyStashNavigate() }
    LaunchOnEvent(uiState.navigateToSubscriptionManagement) { onSubscriptionManagement() }
    LaunchOnEvent(uiState.navigateToManageAutoStash) { onAutostashNavigate() }
    LaunchOnEvent(uiState.navigateToBrowseSecurities) { onBrowseSecuritiesNavigate() }
    LaunchOnEvent(uiState.navigateToInvestSmart) { onInvestSmartNavigate() }
    // Inside this block the receiver is the event's payload, so this is the StashAccountId that
    // the callback takes.
    LaunchOnEvent(uiState.navigateToPortfolio) { onSeeAllPortfolioNavigate(this) }
    LaunchOnEvent(uiState.navigateToRetireAddOn) { onRetireAddOnNavigate() }
    LaunchOnEvent(uiState.navigateToEarnStockBack) { onEarnStockNavigate() }
    LaunchOnEvent(uiState.navigateToSolutions) { onSolutionsNavigate() }
    LaunchOnEvent(uiState.navigateToDiversificationBreakdown) { onDiversificationBreakdownNavigate() }
    // The goals entry, web view model, chat and deeplink strings, and the schedule's account id
    // are passed on in the same way, as the block's receiver.
    LaunchOnEvent(uiState.navigateToGoals) { onGoalsNavigate(this) }
    LaunchOnEvent(uiState.navigateToWebView) { onWebViewNavigate(this) }
    LaunchOnEvent(uiState.navigateToAiChat) { onAiChatNavigate(this) }
    LaunchOnEvent(uiState.navigateToDeeplink) { onDeeplinkNavigate(this) }
    LaunchOnEvent(uiState.navigateToAutoStashSetSchedule) { onAutoStashSetScheduleNavigate(this) }
    LaunchOnEvent(uiState.navigateToBankRecurringTransfers) { onBankRecurringTransfersNavigate() }
    // fillMaxSize gives the column the screen's bounds, and verticalScroll lets the feed run past
    // them.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Only the first item of the notification list is shown. A CTA whose action is null is
        // dropped rather than passed to onTileClicked.
        uiState.homeData?.notifications?.items?.firstOrNull()?.let { notification ->
            NotificationCard(
                notification,
                onNotificationCtaClick = { action, tileId -> action?.let { viewModel.onTileClicked(it, tileId) } },
                onDismissClick = viewModel::onNotificationTileDismissed,
            )
        }
        // Everything after the notification, including the investment section, appears only once
        // homeData is non-null.
        uiState.homeData?.let { homeData ->
            Column(
                modifier = Modifier.padding(SdsTheme.spatial.spacing.large),
                verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.large),
            ) {
                // The summary needs accountsSummary. isFunded must be exactly true, so a null
                // value falls through to the unfunded layout.
                homeData.accountsSummary?.let { summary ->
                    if (homeData.isFunded == true) {
                        FundedAccountSummary(
                            summary.totalValue, summary.gainLossValue, homeData.preferredAccount, homeData.isAiChatEnabled,
                            viewModel::onMyStashClicked, viewModel::onMyStashInfoClicked, viewModel::onBrowseInvestmentsClicked,
                            viewModel::onSmartDepositClicked, viewModel::onAiChatClicked,
                        )
                    } else {
                        // This takes the same five click handlers as the funded summary, but it
                        // passes totalValue after the account and chat flag.
                        UnfundedAccountSummary(
                            homeData.preferredAccount, homeData.isAiChatEnabled, summary.totalValue,
                            viewModel::onMyStashClicked, viewModel::onMyStashInfoClicked, viewModel::onBrowseInvestmentsClicked,
                            viewModel::onSmartDepositClicked, viewModel::onAiChatClicked,
                        )
                    }
                }
                // The auto-stash section is drawn whenever homeData exists, but the goals card
                // appears only when goals is non-null.
                AutoStashSection(homeData.automations, viewModel::onAutoStashEvent, viewModel::onAccountClicked)
                homeData.goals?.let { GoalsSection(it, viewModel::onGoalsClicked) }
            }
            // This section sits outside the padded column, so it gets neither the large padding
            // nor the spacing. Manage auto-invest and explore reuse onAutoStashEvent and
            // onBrowseInvestmentsClicked, the same handlers used above.
            HomeInvestmentSection(
                onManageAutoInvestClick = viewModel::onAutoStashEvent,
                onExploreStocksETFsClick = viewModel::onBrowseInvestmentsClicked,
                onRetirementClick = viewModel::onRetirementClicked,
                onEarnStockBackClick = viewModel::onStockBackClicked,
                onCheckOutLatestOffersClick = viewModel::onSpecialOffersClicked,
                onSeeInvestmentRecsClick = viewModel::onDiversificationClicked,
                onDiscloseBankAndInvestClick = viewModel::showDisclosureSheet,
            )
        }
    }
    // Closing the sheet calls resetComposeState. A link reaches onLinkClicked only when its string
    // is non-null, and java.net.URL throws MalformedURLException for a string it cannot parse.
    uiState.bottomSheetState?.let { sheet ->
        HomeBottomSheetContent(sheet, viewModel::resetComposeState) { url -> url?.let { viewModel.onLinkClicked(URL(it)) } }
    }
}
