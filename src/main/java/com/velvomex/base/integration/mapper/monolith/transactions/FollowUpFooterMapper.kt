package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.FollowUpFooter
import com.velvomex.client.monolith.shared.model.FollowUpFooter as ClientFollowUpFooter

/**
 * The action is always present and always goes through FollowUpActionMapper; the dismiss value is
 * copied directly.
 */
@Suppress("unused")
class FollowUpFooterMapper(
    private val followUpActionMapper: FollowUpActionMapper
) {

    /**
     * Maps a [ClientFollowUpFooter] object to a [FollowUpFooter] object
     *
     * @param clientModel The [ClientFollowUpFooter] object to be mapped
     * @return The mapped [FollowUpFooter] object
     */
    fun mapFollowUpFooter(
        clientModel: ClientFollowUpFooter
    ): FollowUpFooter = FollowUpFooter(
        action = followUpActionMapper.mapFollowUpAction(clientModel.action),
        dismiss = clientModel.dismiss
    )
}
