/*
 * Converts document ids between the scribe upload client type and the domain type in both
 * directions, moving only the wrapped value.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.client.scribe.model.docupload.DocumentId
import com.velvomex.features.disputes.domain.DocumentId as DomainDocumentId

class DocumentIdMapper {

    fun toDomain(clientModel: DocumentId): DomainDocumentId = DomainDocumentId(
        clientModel.value!!,
    )

    fun toClient(domainModel: DomainDocumentId): DocumentId = DocumentId(
        domainModel.value,
    )
}
