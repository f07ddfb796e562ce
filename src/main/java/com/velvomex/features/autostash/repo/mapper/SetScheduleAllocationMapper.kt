/*
 * Converts a client set-schedule Allocation into Allocation2 in the same way OwnedAllocationMapper
 * handles owned allocations. It copies amount instead of amountOwned and reads the client's
 * restrictedReason list.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.setschedule.Allocation
import com.velvomex.features.autostash.repo.domain.model.setschedule.Allocation2
import com.velvomex.features.autostash.repo.mapper.monolith.InvestmentTypeMapper

class SetScheduleAllocationMapper(
    private val investmentTypeMapper: InvestmentTypeMapper,
    private val cardIdMapper: CardIdMapper,
    private val cardUuIdMapper: CardUuidMapper,
    private val restrictedReasonMapper: RestrictedReasonMapper
) {
    /**
     * enrolled comes from the caller, not the client model. A null restrictedReason stays null,
     * and an empty one becomes an empty list.
     */
    fun mapAllocation(clientModel: Allocation, enrolled: Boolean): Allocation2 = with(clientModel) {
        Allocation2(
            cardId = cardIdMapper.mapCardId(cardId),
            cardUuid = cardUuIdMapper.map(cardUuid),
            cardName = cardName,
            amount = amount,
            cardIconUrl = cardIconUrl,
            investmentType = investmentTypeMapper.map(investmentType),
            tickerSymbol = tickerSymbol,
            feeAmount = feeAmount,
            restrictedReasons = restrictedReason?.map {
                restrictedReasonMapper.toDomain(it)
            },
            isEnrolled = enrolled
        )
    }
}
