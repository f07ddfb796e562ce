/*
 * Converts the client CardDetails into the domain CardDetails2, copying each of the seven fields
 * by name without changing any value.
 */
package com.velvomex.features.plastic.integration.mapper

import com.velvomex.client.plastic.model.CardDetails
import com.velvomex.features.plastic.domain.model.CardDetails2

class CardDetailsMapper {
    fun toDomainCardDetails(clientModel: CardDetails): CardDetails2 = CardDetails2(
        nameOnCard = clientModel.nameOnCard,
        expirationYearMonth = clientModel.expirationYearMonth,
        zipCode = clientModel.zipCode,
        lastFour = clientModel.lastFour,
        iconUrl = clientModel.iconUrl,
        accountType = clientModel.accountType,
        cardType = clientModel.cardType,
    )
}
