package com.velvomex.features.settings.closeaccount.util

import com.velvomex.analytics.api.ValueStore

/**
 * Helper class for checking the state of various experiments related to
 * the account cancellation flow.
 *
 * @property testRunner Used to fetch the state of feature flag experiments.
 */
class CloseAccountExperiments(
    private val testRunner: ValueStore
) {
    /**
     * Checks whether the active churn promo experiment is enabled.
     *
     * @return `true` if the experiment is enabled, `false` otherwise (defaults to `false`).
     */
    fun isActiveChurnPromoEnabled(): Boolean = testRunner.getBoolean(
        "06-12-android-active-churn-promo-growth-monthly",
        false
    )

    /**
     * Checks whether Bank Link in cancel flow is enabled for the user
     *
     * @return `true` if enabled, `false` otherwise (defaults to `false`).
     */
    fun isBankLinkInCancelFlowEnabled(): Boolean = testRunner.getBoolean(
        "06-24-24-android-bank-link-in-cancel-flow",
        false
    )
}
