/*
 * Converts a client total-rewards-earned entry into the domain form. The name is copied, and the
 * amount is converted through CheckingInternalAmountMapper.toInternalAmount.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.base.integration.mapper.checking.CheckingInternalAmountMapper
import com.velvomex.features.checking.integration.model.TotalRewardsEarned
import com.velvomex.client.checking.model.TotalRewardsEarned as ClientTotalRewardsEarned

/**
 * The amount mapper comes from the shared base integration package rather than from this feature's
 * mapper package.
 */
class TotalRewardsEarnedMapper(
    private val moneyMapper: CheckingInternalAmountMapper,
) {

    fun mapTotalRewardsEarned(clientModel: ClientTotalRewardsEarned): TotalRewardsEarned {
        return TotalRewardsEarned(
                name = clientModel.name,
                amount = moneyMapper.toInternalAmount(clientModel.amount),
        )
    }
}
