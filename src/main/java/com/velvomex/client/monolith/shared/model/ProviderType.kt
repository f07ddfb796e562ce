/*
 * Enumerates four provider kinds with no @Json name overrides.
 */
package com.velvomex.client.monolith.shared.model

enum class ProviderType {
    PLASTIC_PREPAID,
    PLASTIC_CREDIT,
    PLASTIC,
    STASH_DEBIT,
}
