package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * Every field defaults to null or false, so a no-argument state shows no content, progress or
 * alert and requests no navigation. Because copy() keeps unnamed fields, an event stays set until
 * a later copy replaces it.
 */
data class SubscriptionManagementUiState(
    val viewData: SubscriptionManagementViewData? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent? = null,
    val bottomSheet: SubscriptionManagementState? = null,
    val aiChatIconEnabled: Boolean = false,
    val toast: ConsumableEvent? = null,
    val navigateBack: ConsumableEvent? = null,
    val navigateToManagePlan: ConsumableEvent? = null,
    val navigateToBillingFrequency: ConsumableEvent? = null,
    val navigateToAddPlasticPayment: ConsumableEvent? = null,
    val navigateToAddBankLinkPayment: ConsumableEvent? = null,
    val navigateToEditPlasticPayment: ConsumableEvent? = null,
    val navigateToEditBankLinkPayment: ConsumableEvent? = null,
    val navigateToCloseAccount: ConsumableEvent? = null,
    val navigateToAddPaymentMethod: ConsumableEvent? = null,
    val navigateToChangePaymentMethod: ConsumableEvent? = null,
    val navigateToAiChat: ConsumableEvent? = null,
    val navigateToConfirmMicroDeposits: ConsumableEvent? = null,
    val navigateToLinkBankInClose: ConsumableEvent? = null,
)
