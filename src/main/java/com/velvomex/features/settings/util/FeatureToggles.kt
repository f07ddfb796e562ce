/*
 * Reads two feature flags from the analytics ValueStore by fixed string keys, passing false as the
 * fallback value for each.
 */
package com.velvomex.features.settings.util

import com.velvomex.analytics.api.ValueStore

/**
 * Class for managing A/B testing of specific features
 */
class FeatureToggles(
    private val testRunner: ValueStore,
) {
    fun isPreferredPaymentMethodEnabled(): Boolean {
        return testRunner.getBoolean(
            "04-12-24-android-preferred-payment-method-user-settings",
            false
        )
    }

    fun isPostCancelStatesEnabled(): Boolean {
        return testRunner.getBoolean(
            "08-01-24-plan-details-post-cancel-states",
            false
        )
    }
}
