/*
 * Converts a transfer-router destination response into the domain MoneyMovementDestination. Plain
 * fields are copied, and typed fields go to injected mappers. MoneyMovementMapper calls it for the
 * current destination and for each available destination.
 */
package com.velvomex.flows.moneymovement.domain.integration.mapper

import com.velvomex.client.transferrouter.model.MoneyMovementDestinationResponse
import com.velvomex.features.transfer.repo.mapper.AccountTypeMapper
import com.velvomex.features.transfer.repo.mapper.ActionRequiredMapper
import com.velvomex.features.transfer.repo.mapper.FundTypeMapper
import com.velvomex.flows.moneymovement.domain.model.MoneyMovementDestination

/**
 * Maps from the destination client model to the domain model.
 */
public class DestinationMapper(
    private val accountTypeMapper: AccountTypeMapper,
    private val actionRequiredMapper: ActionRequiredMapper,
    private val feeMapper: CashFeeMapper,
    private val fundTypeMapper: FundTypeMapper,
) {

    /**
     * The account type is always mapped. fundType, fee and actionRequired are optional: each
     * reaches its mapper only when present and otherwise stays null. This differs from
     * SourceMapper, where actionRequired is always mapped.
     */
    public fun toDomain(
        clientModel: MoneyMovementDestinationResponse,
    ): MoneyMovementDestination = MoneyMovementDestination(
        uri = clientModel.uri,
        name = clientModel.name,
        description = clientModel.description,
        type = accountTypeMapper.toDomain(clientModel.type),
        fundType = clientModel.fundType?.let(fundTypeMapper::mapFundType),
        iconUrl = clientModel.iconUrl,
        errorMessage = clientModel.errorMessage,
        fee = clientModel.fee?.let(feeMapper::toDomain),
        actionRequired = clientModel.actionRequired?.let(actionRequiredMapper::toDomain),
    )
}
