/*
 * Keeps the subscription management flow's values in a saved state handle rather than in plain
 * fields, so the flow can read them back after the screen is recreated. Every property is a
 * delegate that reads and writes one keyed entry in the handle, which is obtained lazily from the
 * provider given to the constructor. The origin and launch mode are non-null. The toast, analytics
 * properties and in-progress tier change are nullable and can be cleared by assigning null.
 */
package com.velvomex.features.settings.models

import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementAnalyticsProperties
import com.velvomex.features.settings.ui.mvvm.model.SubscriptionManagementToast
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.ui.core.savedstate.LazyStateProvider
import com.velvomex.ui.core.savedstate.SavedStateHandleHolder
import com.velvomex.ui.core.savedstate.savedStateProperty as nullableSerializable
import com.velvomex.ui.core.savedstate.savedStateProperty as serializable
import com.velvomex.ui.core.savedstate.stringFromLazy

/**
 * Saved state of the subscription management flow.
 */
internal class SubscriptionManagementState(
    savedStateHandleProvider: LazyStateProvider,
) : SavedStateHandleHolder(savedStateHandleProvider) {
    var origin: String by savedStateHandleLazy.stringFromLazy(KEY_ORIGIN)
    /**
     * serializable and nullableSerializable are the same savedStateProperty function imported
     * under two names. Only the declared non-null type sets this property apart from the nullable
     * ones below.
     */
    var launchMode: SubscriptionManagementLaunchMode by savedStateHandleLazy.serializable(
        KEY_LAUNCH_MODE,
    )
    var subscriptionManagementToast: SubscriptionManagementToast? by savedStateHandleLazy
        .nullableSerializable(KEY_SUBSCRIPTION_MANAGEMENT_TOAST)
    var subscriptionManagementAnalyticsProperties: SubscriptionManagementAnalyticsProperties? by
        savedStateHandleLazy.nullableSerializable(KEY_SUBSCRIPTION_MANAGEMENT_ANALYTICS_PROPERTIES)

    /**
     * The platform tier change in progress.
     */
    var inProgressTierChange: PlatformTier? by
        savedStateHandleLazy.nullableSerializable(KEY_IN_PROGRESS_TIER_CHANGE)

    /**
     * Each key string must stay unique and unchanged. Renaming one means a value stored under the
     * old key is no longer read back, and sharing one would make two properties overwrite each
     * other.
     */
    private companion object {
        private const val KEY_ORIGIN = "state_subscription_management_origin"
        private const val KEY_LAUNCH_MODE = "state_subscription_management_launch_mode"
        private const val KEY_SUBSCRIPTION_MANAGEMENT_TOAST =
            "state_subscription_management_subscription_management_toast"
        private const val KEY_SUBSCRIPTION_MANAGEMENT_ANALYTICS_PROPERTIES =
            "state_subscription_management_subscription_management_analytics_properties"
        private const val KEY_IN_PROGRESS_TIER_CHANGE =
            "state_subscription_management_in_progress_tier_change"
    }
}
