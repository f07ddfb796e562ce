/*
 * Converts the API model's platform-tier context key into the client model's enum constant of the
 * same name, returning null for null input and throwing for any other constant.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement;

import com.velvomex.client.subscriptionmanagement.model.EligiblePlatformTierContextKey;

import kotlin.NoWhenBranchMatchedException;

public final class EligiblePlatformTierContextKeyMapper {
    public final EligiblePlatformTierContextKey mapPlatformTierContextKey(
            com.velvomex.api.alnozo.model.platformtiers.EligiblePlatformTierContextKey apiEligiblePlatformTierContextKey) {
        EligiblePlatformTierContextKey eligiblePlatformTierContextKey;
        // Null is handled before the switch because switching on a null enum reference throws
        // NullPointerException.
        if (apiEligiblePlatformTierContextKey != null) {
            switch (apiEligiblePlatformTierContextKey) {
                case UNKNOWN:
                    eligiblePlatformTierContextKey = EligiblePlatformTierContextKey.UNKNOWN;
                    break;
                case REACTIVATION:
                    eligiblePlatformTierContextKey = EligiblePlatformTierContextKey.REACTIVATION;
                    break;
                // Only UNKNOWN and REACTIVATION have cases, so a constant added to the API enum
                // reaches this branch and throws.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            eligiblePlatformTierContextKey = null;
        }
        return eligiblePlatformTierContextKey;
    }
}
