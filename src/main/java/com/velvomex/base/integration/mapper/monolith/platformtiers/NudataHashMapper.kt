/*
 * Builds the outgoing client NudataHash from the domain one. The placement goes through
 * NudataPasswordResetPlacementMapper and the session through NudataSessionMapper.
 */
package com.velvomex.base.integration.mapper.monolith.platformtiers

import com.velvomex.client.monolith.shared.model.NudataHash

class NudataHashMapper(
    private val passwordResetPlacementMapper: NudataPasswordResetPlacementMapper,
    private val nudataSessionMapper: NudataSessionMapper
) {
    /**
     * A null session is passed on as null without calling the session mapper.
     */
    fun toClient(domainModel: com.velvomex.api.alnozo.model.nudata.NudataHash): NudataHash {
        return NudataHash(
            placement = passwordResetPlacementMapper.toClient(domainModel.placement),
            session = domainModel.session?.let { nudataSessionMapper.toClient(it) }
        )
    }
}
