package com.velvomex.base.integration.mapper.monolith.transactions

import com.velvomex.api.alnozo.model.FollowUpAction
import com.velvomex.client.monolith.shared.model.FollowUpAction as ClientFollowUpAction

/**
 * Text and URL are copied as-is; the URL is passed on as a plain value and is not parsed here.
 */
@Suppress("unused")
class FollowUpActionMapper {

    /**
     * Maps the [ClientFollowUpAction] object to a [FollowUpAction] object.
     *
     * @param clientModel The [ClientFollowUpAction] object to be mapped.
     *
     * @return The mapped [FollowUpAction] object.
     */
    fun mapFollowUpAction(
        clientModel: ClientFollowUpAction
    ): FollowUpAction = FollowUpAction(
        text = clientModel.text,
        url = clientModel.url
    )
}
