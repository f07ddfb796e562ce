package com.velvomex.client.monolith.platformtiers.model

/**
 * Sealed, so a `when` over tiers is exhaustive. Legacy is sealed too, so it matches as one group
 * or per tier.
 */
public sealed class PlatformTierType {
    public object Standard : PlatformTierType()

    public object Plus : PlatformTierType()

    public object Premium : PlatformTierType()

    public sealed class Legacy : PlatformTierType() {
        public object LegacyStandard : Legacy()

        public object LegacyPlus : Legacy()

        public object LegacyPremium : Legacy()
    }

    public object Trial : PlatformTierType()

    public object Guest : PlatformTierType()

    public object Unlisted : PlatformTierType()
}

/** The same tier type, by the name the product-type adapter and mappers use. */
typealias PlatformTier2 = PlatformTierType
