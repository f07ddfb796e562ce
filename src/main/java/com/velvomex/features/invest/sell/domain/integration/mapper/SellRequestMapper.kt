/*
 * Turns a SellAction and a card id into the client's SellRequest body, choosing between a sell-all
 * flag and a specific amount.
 */
package com.velvomex.features.invest.sell.domain.integration.mapper

import com.velvomex.api.alnozo.model.card.CardUuid
import com.velvomex.client.monolith.transactions.model.SellRequest
import com.velvomex.client.monolith.transactions.model.SellTransactionData
import com.velvomex.features.invest.sell.ui.mvp.model.SellAction

class SellRequestMapper {

    /**
     * SellAll sends value null and sellAll "1". Sell sends its amount as value and sellAll null.
     * In both cases the api CardUuid is rewrapped into the client's CardUuid through its value.
     */
    fun createSellRequest(
        transactionSell: SellAction,
        cardUuid: CardUuid,
    ): SellRequest = when (transactionSell) {
        is SellAction.SellAll -> SellRequest(
            transaction = SellTransactionData(
                cardId = com.velvomex.client.monolith.shared.model.CardUuid(cardUuid.value),
                value = null,
                sellAll = "1"
            )
        )

        is SellAction.Sell -> SellRequest(
            transaction = SellTransactionData(
                cardId = com.velvomex.client.monolith.shared.model.CardUuid(cardUuid.value),
                value = transactionSell.amount,
                sellAll = null
            )
        )
    }

    companion object
}
