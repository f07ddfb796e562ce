/*
 * Builds the alnozo TradeConfirmation from the client one by passing the already formatted date,
 * title and URL positionally, in that order.
 */
package com.velvomex.base.integration.mapper.monolith.clearing

import com.velvomex.client.monolith.clearing.model.TradeConfirmation

class TradeConfirmationMapper {
    fun toTradeConfirmation(clientModel: TradeConfirmation): com.velvomex.api.alnozo.model.TradeConfirmation =
        com.velvomex.api.alnozo.model.TradeConfirmation(
            clientModel.formattedDate,
            clientModel.title,
            clientModel.url
        )
}
