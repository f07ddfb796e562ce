/*
 * Converts document request ids between the scribe upload client type and the domain type in both
 * directions, and each direction only rewraps the underlying value.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.client.scribe.model.docupload.DocumentRequestId
import com.velvomex.features.disputes.domain.DocumentRequestId as DomainDocumentRequestId

class DocumentRequestIdMapper {

    fun toDomain(clientModel: DocumentRequestId): DomainDocumentRequestId = DomainDocumentRequestId(
        clientModel.value!!,
    )

    fun toClient(domainModel: DomainDocumentRequestId): DocumentRequestId = DocumentRequestId(
        domainModel.value,
    )
}
