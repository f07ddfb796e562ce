/*
 * Converts the monolith client's transaction-begin model into the API model. Each money field goes
 * through the money mapper and each funding source goes through the funding source mapper.
 */
package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.TransactionBegin
import com.velvomex.base.integration.mapper.monolith.MoneyLegacyMapper

/** Mapper class to map from [com.velvomex.client.monolith.shared.model.TransactionBegin] to [com.velvomex.api.alnozo.model.TransactionBegin]. */
class TransactionBeginMapper(
    private val moneyMapper: MoneyLegacyMapper,
    private val fundingSourceMapper: FundingSourceMapper
) {
    fun mapTransactionBegin(clientModel: com.velvomex.client.monolith.shared.model.TransactionBegin): TransactionBegin {
        // Arguments are positional, so their order must match the API constructor. An empty
        // funding source list maps to an empty list.
        return TransactionBegin(
            moneyMapper.toDomain(clientModel.availableToWithdraw),
            moneyMapper.toDomain(clientModel.buyingPower),
            moneyMapper.toDomain(clientModel.cashBalance),
            moneyMapper.toDomain(clientModel.currentHolding),
            clientModel.fundingSources.map(fundingSourceMapper::mapFundingSource)
        )
    }
}
