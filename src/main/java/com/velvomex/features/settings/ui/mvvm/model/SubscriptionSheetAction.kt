package com.velvomex.features.settings.ui.mvvm.model

import com.velvomex.android.navigation.flow.FlowStep

/**
 * What the payment-method flow (PaymentMethodFlowViewModel) hands back to the subscription management flow (written:
 * SubscriptionManagementFlow names these): the link sheet was dismissed, the method stayed as it was, a payment method
 * was linked or a card added.
 */
sealed interface SubscriptionSheetAction : FlowStep

data object PaymentMethodLinkDismissed : SubscriptionSheetAction

data object PaymentMethodUnchanged : SubscriptionSheetAction

data object PaymentMethodLinked : SubscriptionSheetAction

data object CardAdded : SubscriptionSheetAction
