/*
 * Models one immutable snapshot of the home screen: the user, the loaded HomeData if any, progress
 * and alert, refresh and error flags, an optional bottom sheet, and one-shot navigation and
 * scroll-to-top requests. Each request is a nullable ConsumableEvent whose type parameter carries
 * what the target needs, such as a StashAccountId for the portfolio or a String for AI chat and
 * deeplinks.
 */
package com.velvomex.features.home.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.home.domain.model.UserData
import com.velvomex.features.home.ui.compose.HomeSheetState
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.goals.GoalsRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Only userData is required, and every other field defaults to null or false. A change is made
 * with copy, which keeps every field not named, so an event that is set stays in each later state
 * until a copy replaces it.
 */
data class HomeUiState(
    val userData: UserData,
    val homeData: HomeData? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<Unit>? = null,
    val isPullToRefreshEnabled: Boolean = false,
    val isErrorEnabled: Boolean = false,
    val navigateToReferral: ConsumableEvent<Unit>? = null,
    val navigateToMyStash: ConsumableEvent<Unit>? = null,
    val navigateToAiChat: ConsumableEvent<String>? = null,
    val navigateToSubscriptionManagement: ConsumableEvent<Unit>? = null,
    val navigateToManageAutoStash: ConsumableEvent<Unit>? = null,
    val navigateToBrowseSecurities: ConsumableEvent<Unit>? = null,
    val navigateToInvestSmart: ConsumableEvent<Unit>? = null,
    val navigateToPortfolio: ConsumableEvent<StashAccountId>? = null,
    val navigateToRetireAddOn: ConsumableEvent<Unit>? = null,
    val navigateToEarnStockBack: ConsumableEvent<Unit>? = null,
    val navigateToSolutions: ConsumableEvent<Unit>? = null,
    val navigateToDiversificationBreakdown: ConsumableEvent<Unit>? = null,
    val navigateToGoals: ConsumableEvent<GoalsRoute.Entry>? = null,
    val navigateToWebView: ConsumableEvent<WebViewModel>? = null,
    val bottomSheetState: HomeSheetState? = null,
    val navigateToDeeplink: ConsumableEvent<String>? = null,
    val navigateToAutoStashSetSchedule: ConsumableEvent<StashAccountId>? = null,
    val navigateToBankRecurringTransfers: ConsumableEvent<Unit>? = null,
    val scrollToTop: ConsumableEvent<Unit>? = null,
)
