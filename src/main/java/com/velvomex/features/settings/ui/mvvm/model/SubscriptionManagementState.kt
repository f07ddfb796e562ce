package com.velvomex.features.settings.ui.mvvm.model

/**
 * Plain objects, not data objects: equality is by identity, and toString gives the class name with
 * a hash instead of the bare name.
 */
sealed class SubscriptionManagementState {

    object LoadingState : SubscriptionManagementState()

    object ErrorState : SubscriptionManagementState()

    object NoneState : SubscriptionManagementState()
}
