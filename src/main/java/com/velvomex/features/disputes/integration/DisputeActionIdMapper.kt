/*
 * Wraps a checking client dispute action ID's value in the domain DisputeActionId, one field to
 * one field.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.features.disputes.domain.DisputeActionId
import com.velvomex.client.checking.model.disputes.DisputeActionId as ClientDisputeActionId

class DisputeActionIdMapper {
    fun map(
        clientModel: ClientDisputeActionId,
    ): DisputeActionId = DisputeActionId(
        value = clientModel.value,
    )
}
