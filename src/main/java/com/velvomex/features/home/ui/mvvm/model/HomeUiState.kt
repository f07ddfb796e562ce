package com.velvomex.features.home.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.home.domain.model.UserData
import com.velvomex.features.home.ui.compose.HomeSheetState
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only userData is required. Every other field defaults to null or false, so HomeUiState(userData)
 * is a complete starting state. Each navigation target has its own nullable event field, null when
 * unset, so several can be set at once. copy() can change one field and keep the rest.
 */
data class HomeUiState(
    val userData: UserData,
    val homeData: HomeData? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val isPullToRefreshEnabled: Boolean = false,
    val isErrorEnabled: Boolean = false,
    val navigateToReferral: ConsumableEvent? = null,
    val navigateToMyStash: ConsumableEvent? = null,
    val navigateToAiChat: ConsumableEvent? = null,
    val navigateToSubscriptionManagement: ConsumableEvent? = null,
    val navigateToManageAutoStash: ConsumableEvent? = null,
    val navigateToBrowseSecurities: ConsumableEvent? = null,
    val navigateToInvestSmart: ConsumableEvent? = null,
    val navigateToPortfolio: ConsumableEvent? = null,
    val navigateToRetireAddOn: ConsumableEvent? = null,
    val navigateToEarnStockBack: ConsumableEvent? = null,
    val navigateToSolutions: ConsumableEvent? = null,
    val navigateToDiversificationBreakdown: ConsumableEvent? = null,
    val navigateToGoals: ConsumableEvent? = null,
    val navigateToWebView: ConsumableEvent? = null,
    val bottomSheetState: HomeSheetState? = null,
    val navigateToDeeplink: ConsumableEvent? = null,
    val navigateToAutoStashSetSchedule: ConsumableEvent? = null,
    val navigateToBankRecurringTransfers: ConsumableEvent? = null,
    val scrollToTop: ConsumableEvent? = null,
)
