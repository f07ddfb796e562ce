package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonClass

/**
 * The tier's type as the server names it, one string; PlatformTierTypeAdapter reads and writes it
 * bare.
 */
@JsonClass(generateAdapter = true)
data class PlatformTierType(
    val type: String
)

/**
 * Sealed, so a `when` over tiers is exhaustive. Legacy is sealed too, so it matches as one group
 * or per tier.
 */
public sealed class PlatformTier2 {
    public object Standard : PlatformTier2()

    public object Plus : PlatformTier2()

    public object Premium : PlatformTier2()

    public sealed class Legacy : PlatformTier2() {
        public object LegacyStandard : Legacy()

        public object LegacyPlus : Legacy()

        public object LegacyPremium : Legacy()
    }

    public object Trial : PlatformTier2()

    public object Guest : PlatformTier2()

    public object Unlisted : PlatformTier2()
}

/** A tier's product types are these tiers, by the name the platform tier model uses. */
typealias ProductType = PlatformTier2
