package com.velvomex.alnozo.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.bottomnavigation.BottomNavItem

/**
 * Every field defaults to null, so HomeActivityUiState() has no selected tab and no pending event.
 * As a data class, changes are made with copy() setting only the fields that differ, and equality
 * compares every field.
 */
data class HomeActivityUiState(
    val selectedTab: BottomNavItem? = null,

    val navigateToSubscriptionManagement: ConsumableEvent? = null,
    val navigateToUserProfile: ConsumableEvent? = null,
    val navigateAddMoney: ConsumableEvent? = null,
    val navigateToSystemSettings: ConsumableEvent? = null,
    val navigateToStockParty: ConsumableEvent? = null,
    val navigateToStockReward: ConsumableEvent? = null,
    val navigateToAddCash: ConsumableEvent? = null,
    val navigateToCashOut: ConsumableEvent? = null,
    val navigateToWebActivity: ConsumableEvent? = null,
    val navigateToLearn: ConsumableEvent? = null,

    val showHomeInTab: ConsumableEvent? = null,
    val showGoalsInTab: ConsumableEvent? = null,
    val showMyStashInTab: ConsumableEvent? = null,
    val showDebitInTab: ConsumableEvent? = null,
    val showAiChatInTab: ConsumableEvent? = null,

    val showSolutionsWithRoute: ConsumableEvent? = null,
    val showTransfer: ConsumableEvent? = null,
    val showAutoStashWithRoute: ConsumableEvent? = null,
    val showBankLinkEntry: ConsumableEvent? = null,
    val showInstantBankVerification: ConsumableEvent? = null,
    val showManualBankVerification: ConsumableEvent? = null,
    val showDocumentVerification: ConsumableEvent? = null,

    val showTransferBottomSheet: ConsumableEvent? = null,

    val requestInAppUpdate: ConsumableEvent? = null,
    val requestPinCheckStatus: ConsumableEvent? = null,
    val requestPermission: ConsumableEvent? = null,

    val logSprigEvent: ConsumableEvent? = null,
)
