/*
 * Builds ManageSetScheduleResponse2 from the client response by delegating manageSetSchedule to
 * ManageSetScheduleMapper and ownedCards to OwnedCardsMapper.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.setschedule.ManageSetScheduleResponse
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetScheduleResponse2

class ManageSetScheduleResponseMapper(
    private val manageSetScheduleMapperNew: ManageSetScheduleMapper,
    private val ownedCardsMapperNew: OwnedCardsMapper
) {

    /**
     * Both delegates take a nullable input and return null for null, so either part of the result
     * can be null while the other is filled.
     */
    fun mapManageSetScheduleResponse(clientModel: ManageSetScheduleResponse) =
        ManageSetScheduleResponse2(
            manageSetSchedule = manageSetScheduleMapperNew.mapSetSchedule(clientModel.manageSetSchedule),
            ownedCards = ownedCardsMapperNew.mapOwnedCards(clientModel.ownedCards)
        )

}
