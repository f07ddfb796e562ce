/*
 * Assembles the body of a schedule reconfirm request from a domain frequency, amount and card id,
 * converting the frequency and the card id through their own mappers.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.SetScheduleReconfirmAllocation
import com.velvomex.client.rosie.model.SetScheduleReconfirmData
import com.velvomex.client.rosie.model.SetScheduleReconfirmRequest
import com.velvomex.features.autostash.repo.domain.model.CardId as CardId2
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.internal.models.Money2

/**
 * Mapper that converts between the client and the domain model for the set schedule reconfirm
 * request body.
 */
class SetScheduleReconfirmMapper(
    private val setScheduleFrequencyMapper: SetScheduleFrequencyMapper,
    private val cardIdMapper: CardIdMapper,
) {
    /**
     * The body always holds exactly one allocation, which carries the whole amount against the
     * given card; only amount.value is copied into the request.
     */
    fun toRequest(
        frequency: SetScheduleFrequency,
        amount: Money2,
        cardId: CardId2,
    ): SetScheduleReconfirmRequest =
        SetScheduleReconfirmRequest(
            autoStash = SetScheduleReconfirmData(
                frequency = setScheduleFrequencyMapper.toClient(frequency),
                allocations = listOf(
                    SetScheduleReconfirmAllocation(
                        amount = amount.value,
                        cardId = cardIdMapper.toCardId(cardId),
                    ),
                ),
            ),
        )
}
