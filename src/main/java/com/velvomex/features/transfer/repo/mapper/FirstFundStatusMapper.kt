/*
 * Assembles the api-layer FirstFundStatus. fundedState goes through FundedStateMapper, and
 * externalBank, when present, goes through FirstFundExternalBankMapper, which in turn maps its
 * state and source.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FirstFundStatus

class FirstFundStatusMapper(
    private val fundedStateMapper: FundedStateMapper,
    private val firstFundExternalBankMapper: FirstFundExternalBankMapper,
) {
    fun mapFirstFundStatus(
        clientModel: com.velvomex.client.transferrouter.model.FirstFundStatus,
    ) = FirstFundStatus(
        fundedState = fundedStateMapper.mapFundedState(clientModel.fundedState),
        externalBank = clientModel.externalBank?.let {
            // Runs only for a non-null client externalBank; null passes through as null.
            firstFundExternalBankMapper.mapFirstFundExternalBank(it)
        }
    )
}
