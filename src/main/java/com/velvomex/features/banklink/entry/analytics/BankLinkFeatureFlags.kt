/*
 * Reads one boolean flag from the injected ValueStore under a fixed key, passing false as the
 * default value.
 */
package com.velvomex.features.banklink.entry.analytics

import com.velvomex.analytics.api.ValueStore

class BankLinkFeatureFlags(
    private val testRunner: ValueStore,
) {

    fun isExternalSavingsLinkingEnabled(): Boolean {
        return testRunner.getBoolean(
            "03-12-24_is_external_savings_account_linking_enabled_android",
            false,
        )
    }
}
