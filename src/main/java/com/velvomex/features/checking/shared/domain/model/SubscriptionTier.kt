package com.velvomex.features.checking.shared.domain.model

/**
 * Defines the possible subscription tiers associated with a user.
 */
enum class SubscriptionTier {
    /**
     * The client UNKNOWN tier has no match here; the mapper returns null for it.
     */
    Basic,
    Premium,
}
