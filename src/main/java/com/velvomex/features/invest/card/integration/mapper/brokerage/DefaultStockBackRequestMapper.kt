/*
 * Builds the client request for setting a default stock-back from the domain request.
 */
package com.velvomex.features.invest.card.integration.mapper.brokerage

import com.velvomex.client.brokerage.model.DefaultStockBackRequest as ClientDefaultStockBackRequest
import com.velvomex.features.invest.card.domain.model.DefaultStockBackRequest

class DefaultStockBackRequestMapper(
    private val cardUuidMapper: CardUuidMapper,
) {
    /**
     * The card id goes through CardUuidMapper to become a client card UUID; the ticker is passed
     * as is.
     */
    fun toClientStockBackRequest(domainModel: DefaultStockBackRequest) = ClientDefaultStockBackRequest(
        cardId = cardUuidMapper.toClientCardUuid(domainModel.cardId),
        ticker = domainModel.ticker
    )
}
