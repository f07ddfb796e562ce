/*
 * Reads one boolean switch from the injected value store, passing false as the fallback default.
 */
package com.velvomex.flows.banklink.ui.mvvm.model

import com.velvomex.analytics.api.ValueStore

class ExternalSavingsAccountFeatureFlag(
    private val testRunner: ValueStore
) {
    fun isExternalSavingsAccountLinkingEnabled(): Boolean =
        testRunner.getBoolean("03-12-24_is_external_savings_account_linking_enabled_android", false)
}
