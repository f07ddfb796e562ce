/*
 * Maps each PlatformTier2 case to one product-type string and back as Moshi @ToJson/@FromJson
 * methods. The two when blocks must stay inverse of each other so that a tier keeps its value over
 * a write and read.
 */
package com.velvomex.client.monolith.platformtiers.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.platformtiers.model.PlatformTier2

/**
 * Using an adapter to control marshalling of String data to and from PlatformTier2 objects.
 */
class ProductTypesAdapter {

    companion object {
        const val IRA = "IRA"
        const val BANK = "BANK"
        const val DEBIT = "DEBIT"
        const val CUSTODIAL = "CUSTODIAL"
        const val PERSONAL_BROKERAGE = "PERSONAL_BROKERAGE"
        const val PREMIUM_STOCK_REWARD = "PREMIUM_STOCK_REWARD"
        const val LEARN_INSIGHT = "LEARN_INSIGHT"
        const val ROBO_PERSONAL_BROKERAGE = "ROBO_PERSONAL_BROKERAGE"
    }

    @ToJson
    fun toJson(value: PlatformTier2): String {
        // There is no else branch, so Kotlin requires every PlatformTier2 case to be listed here,
        // and a new case will not build until it gets a string. Unlisted writes a string that
        // matches none of the constants.
        return when (value) {
            PlatformTier2.Guest -> PREMIUM_STOCK_REWARD
            PlatformTier2.Legacy.LegacyStandard -> IRA
            PlatformTier2.Legacy.LegacyPlus -> PERSONAL_BROKERAGE
            PlatformTier2.Standard -> BANK
            PlatformTier2.Premium -> DEBIT
            PlatformTier2.Trial -> LEARN_INSIGHT
            PlatformTier2.Plus -> CUSTODIAL
            PlatformTier2.Unlisted -> ""
            PlatformTier2.Legacy.LegacyPremium -> ROBO_PERSONAL_BROKERAGE
        }
    }

    @FromJson
    fun fromJson(type: String): PlatformTier2 {
        // Any string other than the eight constants reads as Unlisted, including the one Unlisted
        // writes, so unknown values never throw. For example, "GOLD" gives Unlisted.
        return when (type) {
            IRA -> PlatformTier2.Legacy.LegacyStandard
            BANK -> PlatformTier2.Standard
            DEBIT -> PlatformTier2.Premium
            CUSTODIAL -> PlatformTier2.Plus
            PERSONAL_BROKERAGE -> PlatformTier2.Legacy.LegacyPlus
            PREMIUM_STOCK_REWARD -> PlatformTier2.Guest
            LEARN_INSIGHT -> PlatformTier2.Trial
            ROBO_PERSONAL_BROKERAGE -> PlatformTier2.Legacy.LegacyPremium
            else -> PlatformTier2.Unlisted
        }
    }
}
