/*
 * Turns a domain dispute action id into the scribe client's action id; only this domain-to-client
 * direction exists here.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.client.scribe.model.DisputeActionId
import com.velvomex.features.disputes.domain.DisputeActionId as DomainDisputeActionId

class ScribeActionIdMapper {

    fun toClient(domainModel: DomainDisputeActionId): DisputeActionId = DisputeActionId(
        domainModel.value,
    )
}
