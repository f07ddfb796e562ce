package com.velvomex.features.home.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.model.WebViewModel

/**
 * The home feed screen with the navigation HomeFragment hands it. The feed's sections
 * (HomeScreenContent) and the view model that loads them (HomeViewModel) are not in the build yet,
 * so the feed shows none of them.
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
) {
    Box(modifier = Modifier.fillMaxSize())
}
