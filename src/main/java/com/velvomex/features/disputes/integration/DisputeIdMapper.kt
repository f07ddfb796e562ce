/*
 * Wraps the client dispute id's raw value in the domain DisputeId type and leaves the value
 * unchanged.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.client.checking.model.disputes.DisputeId
import com.velvomex.features.disputes.domain.DisputeId as DomainDisputeId

class DisputeIdMapper {

    fun toDomain(clientModel: DisputeId): DomainDisputeId = DomainDisputeId(
        clientModel.value,
    )
}
