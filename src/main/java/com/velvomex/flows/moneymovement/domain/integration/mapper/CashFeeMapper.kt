package com.velvomex.flows.moneymovement.domain.integration.mapper

import com.velvomex.client.transferrouter.model.AddCashFeeResponse
import com.velvomex.features.transfer.repo.mapper.MoneyMapper
import com.velvomex.flows.moneymovement.domain.model.Fee

/**
 * Maps from the cash fee client model to the domain model.
 */
public class CashFeeMapper(
    private val moneyMapper: MoneyMapper,
) {

    /**
     * Only the money amount is carried over. Callers pass absent fees as null instead of calling
     * this.
     */
    public fun toDomain(
        clientModel: AddCashFeeResponse,
    ): Fee = Fee(moneyMapper.toDomain(clientModel.amount))
}
