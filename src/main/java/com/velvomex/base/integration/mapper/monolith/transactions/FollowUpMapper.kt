package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.FollowUp
import com.velvomex.client.monolith.shared.model.FollowUp as ClientFollowUp

/**
 * Header and body share FollowUpContentMapper, so a change there affects both. All three parts are
 * required and always mapped.
 */
@Suppress("unused")
class FollowUpMapper(
    private val followUpContentMapper: FollowUpContentMapper,
    private val followUpFooterMapper: FollowUpFooterMapper
) {

    /**
     * Maps a [ClientFollowUp] object to a [FollowUp] object
     *
     * @param clientModel The [ClientFollowUp] object to be mapped
     * @return The mapped [FollowUp] object
     */
    fun mapFollowUp(
        clientModel: ClientFollowUp
    ): FollowUp = FollowUp(
        header = followUpContentMapper.mapFollowUpContent(clientModel.header),
        body = followUpContentMapper.mapFollowUpContent(clientModel.body),
        footer = followUpFooterMapper.mapFollowUpFooter(clientModel.footer)
    )
}
