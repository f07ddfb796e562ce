/*
 * Maps the client stock party response into the feature one, converting the current-or-next and
 * last parties separately; either one left null stays null instead of failing.
 */
package com.velvomex.features.stockparty.domain.integration

import com.velvomex.client.monolith.stockparty.model.StockPartyClientResponse
import com.velvomex.features.stockparty.model.StockPartyResponse

internal class StockPartyMapper(
    private val partyDetailMapper: PartyDetailMapper,
) {
    fun toModel(apiModel: StockPartyClientResponse): StockPartyResponse =
        StockPartyResponse(
            apiModel.currentOrNext?.let { partyDetailMapper.toModel(it) },
            apiModel.last?.let { partyDetailMapper.toModel(it) },
        )
}
