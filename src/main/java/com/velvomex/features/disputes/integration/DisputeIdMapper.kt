package com.velvomex.features.disputes.integration

import com.velvomex.client.checking.model.disputes.DisputeId
import com.velvomex.client.checking.model.disputes.DisputeId as DomainDisputeId

internal class DisputeIdMapper {

    /**
     * Copies only value into a new DisputeId and does no checks or changes.
     */
    fun toDomain(clientModel: DisputeId): DomainDisputeId = DomainDisputeId(
        clientModel.value,
    )
}
