package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.SetScheduleFundingSource
import com.velvomex.features.autostash.repo.domain.model.FundingSource2

/**
 * Mapper that converts between the client and the domain model for the
 * [SetScheduleFundingSource.StashBank] funding source.
 */
class StashBankMapper(
    private val moneyMapper: MoneyMapper,
) {
    /**
     * availableBalance stays null when the client omits it. Only a present balance goes through
     * MoneyMapper.
     */
    fun toDomain(clientModel: SetScheduleFundingSource.StashBank): FundingSource2.StashBank =
        FundingSource2.StashBank(
            isValid = clientModel.isValid,
            title = clientModel.title,
            availableBalance = clientModel.availableBalance?.let(moneyMapper::mapMoney),
        )
}
