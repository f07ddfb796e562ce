/*
 * Translates the client dispute status into the domain status of the same name. The when has no
 * else branch, so a new client status stops compilation until it gets a mapping here.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.features.disputes.domain.DisputeStatus
import com.velvomex.client.checking.model.disputes.DisputeStatus as ClientDisputeStatus

class DisputeStatusMapper {

    fun toDomain(clientModel: ClientDisputeStatus): DisputeStatus = when (clientModel) {
        ClientDisputeStatus.EVIDENCE_NEEDED -> DisputeStatus.EVIDENCE_NEEDED
        ClientDisputeStatus.SIGNATURE_NEEDED -> DisputeStatus.SIGNATURE_NEEDED
        ClientDisputeStatus.INVESTIGATION_IN_PROGRESS -> DisputeStatus.INVESTIGATION_IN_PROGRESS
        ClientDisputeStatus.UNKNOWN -> DisputeStatus.UNKNOWN
    }
}
