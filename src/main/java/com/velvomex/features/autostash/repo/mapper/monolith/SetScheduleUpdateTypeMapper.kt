/*
 * Turns a domain schedule update into the client's update type. It matches on the update's
 * concrete variant and hands it to the mapper for that variant. The request mapper calls this for
 * every outgoing update.
 */
package com.velvomex.features.autostash.repo.mapper.monolith

import com.velvomex.client.monolith.autostash.model.SetScheduleUpdate
import com.velvomex.features.autostash.repo.domain.model.SetScheduleUpdateRequest2.SetScheduleUpdate2

/**
 * Each constructor argument serves exactly one branch of the match below.
 */
internal class SetScheduleUpdateTypeMapper(
    private val frequencyMapper: SetScheduleFrequencyUpdateMapper,
    private val nextTransferDateMapper: SetScheduleNextTransferDateMapper,
    private val fundingSourceMapper: SetScheduleFundingSourceUpdateMapper,
    private val toggleMapper: SetScheduleToggleMapper,
    private val pauseIndefinitelyMapper: SetSchedulePauseIndefinitelyMapper,
) {
    /**
     * The when is an expression with no else branch, so it must cover every domain variant. A new
     * variant fails to compile until it gets a branch and mapper here.
     */
    fun toClientUpdate(domainModel: SetScheduleUpdate2): SetScheduleUpdate =
        when (domainModel) {
            is SetScheduleUpdate2.Frequency2 -> frequencyMapper.toClient(domainModel)
            is SetScheduleUpdate2.FundingSourceUpdate -> fundingSourceMapper.toClient(domainModel)
            is SetScheduleUpdate2.NextTransferDate -> nextTransferDateMapper.toClient(domainModel)
            is SetScheduleUpdate2.PauseIndefinitely -> pauseIndefinitelyMapper.toClient(domainModel)
            is SetScheduleUpdate2.Toggle -> toggleMapper.toClient(domainModel)
        }
}
