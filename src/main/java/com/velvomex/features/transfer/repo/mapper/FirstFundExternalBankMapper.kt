/*
 * Builds an api-layer FirstFundExternalBank from its client counterpart, delegating the bank state
 * to FirstFundExternalBankStateMapper and the optional source to SourceMapper.
 */
package com.velvomex.features.transfer.repo.mapper

import com.velvomex.api.transferrouter.model.FirstFundExternalBank

class FirstFundExternalBankMapper(
    private val firstFundExternalBankStateMapper: FirstFundExternalBankStateMapper,
    private val sourceMapper: SourceMapper,
) {
    /**
     * A null client source stays null; SourceMapper runs only when a source is present.
     */
    fun mapFirstFundExternalBank(
        clientModel: com.velvomex.client.transferrouter.model.FirstFundExternalBank,
    ) = FirstFundExternalBank(
        externalBankState = firstFundExternalBankStateMapper.mapFirstFundExternalBankState(
            clientModel.externalBankState,
        ),
        source = clientModel.source?.let { sourceMapper.toDomainSource(it) },
    )
}
