/*
 * Converts a client OwnedAllocation into OwnedAllocation2. Card id, card uuid, investment type and
 * each restricted reason go through injected mappers, the remaining fields are copied, and the
 * enrollment flag comes from the caller.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.setschedule.OwnedAllocation
import com.velvomex.features.autostash.repo.domain.model.setschedule.OwnedAllocation2
import com.velvomex.features.autostash.repo.mapper.monolith.InvestmentTypeMapper

class OwnedAllocationMapper(
    private val investmentTypeMapper: InvestmentTypeMapper,
    private val cardIdMapper: CardIdMapper,
    private val cardUuIdMapper: CardUuidMapper,
    private val restrictedReasonMapper: RestrictedReasonMapper
) {
    /**
     * enrolled is not read from the client model; OwnedCardsMapper always passes false.
     */
    fun mapOwnedAllocation(
        clientModel: OwnedAllocation,
        enrolled: Boolean
    ): OwnedAllocation2 =
        with(clientModel) {
            // A null restrictedReasons stays null, while an empty list maps to an empty list, so
            // callers can still tell the two apart.
            OwnedAllocation2(
                cardId = cardIdMapper.mapCardId(cardId),
                cardUuid = cardUuIdMapper.map(cardUuid),
                cardName = cardName,
                cardIconUrl = cardIconUrl,
                amountOwned = amountOwned,
                tickerSymbol = tickerSymbol,
                investmentType = investmentTypeMapper.map(investmentType),
                feeAmount = feeAmount,
                restrictedReasons = restrictedReasons?.map {
                    restrictedReasonMapper.toDomain(it)
                },
                isEnrolled = enrolled
            )
        }
}
