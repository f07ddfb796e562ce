package com.velvomex.features.settings.ui.mvvm.model

/**
 * Plain objects, not data objects: equality is by identity, and toString gives the class name with
 * a hash instead of the bare name.
 */
sealed class SubscriptionManagementState {

    object LoadingState : SubscriptionManagementState()

    object ErrorState : SubscriptionManagementState()

    object NoneState : SubscriptionManagementState()

    // The bottom sheets the screen shows: the payment methods to add, the linked bank's edit
    // options, and the ways to contact support.
    object ChooseNewPaymentSheetState : SubscriptionManagementState()

    object EditBankLinkedPaymentState : SubscriptionManagementState()

    object ContactSupportState : SubscriptionManagementState()
}
