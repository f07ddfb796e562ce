/*
 * Converts a transfer-router source response into the domain MoneyMovementSource. Text fields are
 * copied, and type, action, fee and fund type go to injected mappers. MoneyMovementMapper uses it
 * for the current source and for each available source.
 */
package com.velvomex.flows.moneymovement.domain.integration.mapper

import com.velvomex.client.transferrouter.model.MoneyMovementSourceResponse
import com.velvomex.features.transfer.repo.mapper.AccountTypeMapper
import com.velvomex.features.transfer.repo.mapper.ActionRequiredMapper
import com.velvomex.features.transfer.repo.mapper.FundTypeMapper
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementSource

/**
 * Maps from the source client model to the domain model.
 */
public class SourceMapper(
    private val accountTypeMapper: AccountTypeMapper,
    private val actionRequiredMapper: ActionRequiredMapper,
    private val feeMapper: CashFeeMapper,
    private val fundTypeMapper: FundTypeMapper,
) {

    /**
     * Unlike DestinationMapper, actionRequired is always passed to ActionRequiredMapper, with no
     * null guard. fee and fundType are mapped only when present and stay null when the response
     * leaves them out.
     */
    public fun toDomain(
        clientModel: MoneyMovementSourceResponse,
    ): MoneyMovementSource = MoneyMovementSource(
        uri = clientModel.uri,
        name = clientModel.name,
        description = clientModel.description,
        type = accountTypeMapper.toDomain(clientModel.type),
        iconUrl = clientModel.iconUrl,
        actionRequired = actionRequiredMapper.toDomain(clientModel.actionRequired),
        errorMessage = clientModel.errorMessage,
        fee = clientModel.fee?.let(feeMapper::toDomain),
        fundType = clientModel.fundType?.let(fundTypeMapper::mapFundType),
    )
}
