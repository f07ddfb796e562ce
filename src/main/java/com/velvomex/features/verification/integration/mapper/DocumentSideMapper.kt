/*
 * Maps the domain document side to the client model's matching FRONT or BACK constant.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.document.DocumentSide as ClientDocumentSide
import com.velvomex.features.verification.domain.model.recap.DocumentSide

internal class DocumentSideMapper {

    fun toClientDocumentSide(documentSide: DocumentSide): ClientDocumentSide {
        // This when is exhaustive, so a new domain side fails compilation until it is mapped here.
        return when (documentSide) {
            DocumentSide.FRONT -> ClientDocumentSide.FRONT
            DocumentSide.BACK -> ClientDocumentSide.BACK
        }
    }
}
