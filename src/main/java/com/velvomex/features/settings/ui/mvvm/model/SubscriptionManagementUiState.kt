/*
 * Holds all state for the subscription management screen as one immutable value. Every field
 * defaults to null or false, so an instance built with no arguments has no loaded content, no
 * progress and nothing pending. Lasting content sits in viewData, progressModel and bottomSheet.
 * Alerts, toasts and each navigation target are wrapped in ConsumableEvent, which keeps them apart
 * from that content.
 */
package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.settings.closeaccount.model.PlatformTierInfo
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * The event payloads differ by target: navigateToCloseAccount carries a PlatformTierInfo,
 * navigateToChangePaymentMethod a Boolean and navigateToAiChat a String, while the others carry
 * Unit, so for those only the event's presence matters.
 */
data class SubscriptionManagementUiState(
    val viewData: SubscriptionManagementViewData? = null,
    val progressModel: ProgressViewModel? = null,
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val bottomSheet: SubscriptionManagementState? = null,
    val aiChatIconEnabled: Boolean = false,
    val toast: ConsumableEvent<SubscriptionManagementToast>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null,
    val navigateToManagePlan: ConsumableEvent<Unit>? = null,
    val navigateToBillingFrequency: ConsumableEvent<Unit>? = null,
    val navigateToAddPlasticPayment: ConsumableEvent<Unit>? = null,
    val navigateToAddBankLinkPayment: ConsumableEvent<Unit>? = null,
    val navigateToEditPlasticPayment: ConsumableEvent<Unit>? = null,
    val navigateToEditBankLinkPayment: ConsumableEvent<Unit>? = null,
    val navigateToCloseAccount: ConsumableEvent<PlatformTierInfo>? = null,
    val navigateToAddPaymentMethod: ConsumableEvent<Unit>? = null,
    val navigateToChangePaymentMethod: ConsumableEvent<Boolean>? = null,
    val navigateToAiChat: ConsumableEvent<String>? = null,
    val navigateToConfirmMicroDeposits: ConsumableEvent<Unit>? = null,
    val navigateToLinkBankInClose: ConsumableEvent<Unit>? = null,
)
