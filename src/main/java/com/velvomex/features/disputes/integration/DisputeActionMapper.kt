/*
 * Converts a checking client dispute action into the domain one: the CTA text is copied as is,
 * while the ID and the type each go through their own mapper.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.features.disputes.domain.DisputeAction
import com.velvomex.client.checking.model.disputes.DisputeAction as ClientDisputeAction

class DisputeActionMapper(
    private val disputeActionIdMapper: DisputeActionIdMapper,
    private val disputeActionTypeMapper: DisputeActionTypeMapper,
) {
    fun map(
        clientModel: ClientDisputeAction,
    ): DisputeAction = DisputeAction(
        ctaText = clientModel.ctaText,
        id = disputeActionIdMapper.map(
            clientModel = clientModel.id,
        ),
        type = disputeActionTypeMapper.map(
            disputeActionType = clientModel.type,
        ),
    )
}
