/*
 * Immutable UI state for a home activity. It holds the selected bottom navigation tab plus one-off
 * events, each wrapped in ConsumableEvent. These events cover navigating to screens, showing
 * content in tabs or a sheet, requesting an in-app update, a PIN status check or a permission, and
 * logging a Sprig event.
 */
package com.velvomex.alnozo.ui.mvvm.model

import com.velvomex.analytics.api.sprig.model.SprigEvent
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.router.autostash.AutoStashRoute
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.ui.bottomnavigation.BottomNavItem

/**
 * Every property defaults to null, meaning nothing is pending. So HomeActivityUiState() is the
 * empty state, and copy(navigateAddMoney = ...) adds one event while keeping all the others. The
 * payload of showDebitInTab is itself nullable, so that event may carry no Debit route.
 */
data class HomeActivityUiState(
    val selectedTab: BottomNavItem? = null,

    val navigateToSubscriptionManagement: ConsumableEvent<HomeRoute.Home.SubscriptionManagement>? = null,
    val navigateToUserProfile: ConsumableEvent<HomeRoute.Home.UserProfile>? = null,
    val navigateAddMoney: ConsumableEvent<Unit>? = null,
    val navigateToSystemSettings: ConsumableEvent<Unit>? = null,
    val navigateToStockParty: ConsumableEvent<Unit>? = null,
    val navigateToStockReward: ConsumableEvent<Unit>? = null,
    val navigateToAddCash: ConsumableEvent<Unit>? = null,
    val navigateToCashOut: ConsumableEvent<Unit>? = null,
    val navigateToWebActivity: ConsumableEvent<WebViewModel>? = null,
    val navigateToLearn: ConsumableEvent<Unit>? = null,

    val showHomeInTab: ConsumableEvent<Unit>? = null,
    val showGoalsInTab: ConsumableEvent<HomeRoute.Home.Goals>? = null,
    val showMyStashInTab: ConsumableEvent<HomeRoute.Home.MyStash>? = null,
    val showDebitInTab: ConsumableEvent<HomeRoute.Home.Debit?>? = null,
    val showAiChatInTab: ConsumableEvent<Unit>? = null,

    val showSolutionsWithRoute: ConsumableEvent<HomeRoute.Home.Solutions>? = null,
    val showTransfer: ConsumableEvent<Unit>? = null,
    val showAutoStashWithRoute: ConsumableEvent<AutoStashRoute>? = null,
    val showBankLinkEntry: ConsumableEvent<Unit>? = null,
    val showInstantBankVerification: ConsumableEvent<Unit>? = null,
    val showManualBankVerification: ConsumableEvent<Unit>? = null,
    val showDocumentVerification: ConsumableEvent<Unit>? = null,

    val showTransferBottomSheet: ConsumableEvent<Unit>? = null,

    val requestInAppUpdate: ConsumableEvent<Unit>? = null,
    val requestPinCheckStatus: ConsumableEvent<Unit>? = null,
    val requestPermission: ConsumableEvent<Unit>? = null,

    val logSprigEvent: ConsumableEvent<SprigEvent>? = null,
)
