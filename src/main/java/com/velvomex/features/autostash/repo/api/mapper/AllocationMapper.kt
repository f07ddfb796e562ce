/*
 * Converts a domain allocation into the API model, copying the card name, amount and icon url as
 * they are.
 */
package com.velvomex.features.autostash.repo.api.mapper

import com.velvomex.api.autostash.model.Allocation
import com.velvomex.features.autostash.repo.domain.model.Allocation as Allocation2
import javax.inject.Inject

internal class AllocationMapper @Inject constructor(
    private val cardIdMapper: CardIdMapper
) {

    /**
     * Only the card id needs its own mapper; the other fields are assigned directly between the
     * two models.
     */
    fun toApi(clientModel: Allocation2): Allocation =
        Allocation(
            cardId = cardIdMapper.toCardId(clientModel.cardId),
            cardName = clientModel.cardName,
            amount = clientModel.amount,
            cardIconUrl = clientModel.cardIconUrl
        )

}
