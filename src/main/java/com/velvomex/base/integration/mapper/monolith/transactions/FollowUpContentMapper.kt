package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.FollowUpContent
import com.velvomex.client.monolith.shared.model.FollowUpContent as ClientFollowUpContent

/**
 * Used for both the header and the body of a follow-up; title and text are copied unchanged.
 */
@Suppress("unused")
class FollowUpContentMapper {

    /**
     * Maps a [ClientFollowUpContent] object to a [FollowUpContent] object
     *
     * @param clientModel The [ClientFollowUpContent] object to be mapped
     * @return The mapped [FollowUpContent] object
     */
    fun mapFollowUpContent(
        clientModel: ClientFollowUpContent
    ): FollowUpContent = FollowUpContent(
        title = clientModel.title,
        text = clientModel.text
    )
}
