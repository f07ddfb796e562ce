/*
 * Translates each PlatformTier2 client subtype into an API ProductTypes value, one branch per
 * subtype.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.client.monolith.platformtiers.model.PlatformTier2

class ProductTypesMapper(
    private val fundedAccountMapper: FundedAccountMapper,
) {
    fun mapProductTypes(model: PlatformTier2): ProductTypes {
        // This when is used as the return value, so it must cover every subtype, and a new
        // PlatformTier2 subtype will not compile until it gets a branch here. Only Legacy defers
        // to the funded-account mapper; every other subtype maps to a fixed constant, for example
        // Plus to Custodial.
        return when (model) {
            is PlatformTier2.Legacy -> fundedAccountMapper.toDomain(model)
            is PlatformTier2.Plus -> ProductTypes.Custodial
            is PlatformTier2.Standard -> ProductTypes.Bank
            is PlatformTier2.Premium -> ProductTypes.Debit
            is PlatformTier2.Guest -> ProductTypes.PremiumStockBack
            is PlatformTier2.Trial -> ProductTypes.LearnInsight
            is PlatformTier2.Unlisted -> ProductTypes.Unknown
        }
    }
}
