package com.velvomex.features.checking.shared.domain.mapper

import com.velvomex.features.checking.shared.domain.model.SubscriptionTier
import com.velvomex.client.checking.model.onboarding.SubscriptionTier as ClientSubscriptionTier

/**
 * Maps client [ClientSubscriptionTier] models to their domain
 * [SubscriptionTier] equivalents.
 */
class SubscriptionTierMapper {

    /**
     * Maps a client [ClientSubscriptionTier] to its domain representation.
     * Returns `null` if the subscription tier is [ClientSubscriptionTier.UNKNOWN].
     */
    fun toDomainTier(clientModel: ClientSubscriptionTier): SubscriptionTier? = when (clientModel) {
        // The when is exhaustive over the client enum, so adding a client tier stops compilation
        // here until it is mapped.
        ClientSubscriptionTier.UNKNOWN -> null
        ClientSubscriptionTier.BASIC_THREE -> SubscriptionTier.Basic
        ClientSubscriptionTier.PREMIUM_NINE -> SubscriptionTier.Premium
    }
}
