/*
 * Maps each legacy platform tier variant to a funded account product type. Standard maps to IRA,
 * plus to personal brokerage, and premium to robo brokerage.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.api.alnozo.model.platformtiers.ProductTypes
import com.velvomex.client.monolith.platformtiers.model.PlatformTier2

class FundedAccountMapper {

    /**
     * There is no else branch, so any new Legacy variant must be mapped here before the code
     * compiles.
     */
    fun toDomain(
        clientModel: PlatformTier2.Legacy
    ): ProductTypes.FundedAccount = when (clientModel) {
        PlatformTier2.Legacy.LegacyStandard -> ProductTypes.FundedAccount.IRA
        PlatformTier2.Legacy.LegacyPlus -> ProductTypes.FundedAccount.PersonalBrokerage
        PlatformTier2.Legacy.LegacyPremium -> ProductTypes.FundedAccount.RoboBrokerage
    }

}
