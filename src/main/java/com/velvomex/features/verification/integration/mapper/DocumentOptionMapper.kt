/*
 * Builds the presenter DocumentOption2 from a client DocumentOption, translating its type through
 * DocumentTypeMapper and passing the names through.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.nextstep.DocumentOption
import com.velvomex.features.verification.ui.mvp.model.DocumentOption2

/**
 * Mapper that convert [DocumentOption] fields to the [DocumentOption2] model
 */
internal class DocumentOptionMapper(private val documentTypeMapper: DocumentTypeMapper) {

    fun mapDocumentOption(documentOption: DocumentOption): DocumentOption2 {
        return DocumentOption2(
            type = documentTypeMapper.toDomainDocumentType(documentOption.type),
            typeName = documentOption.typeName,
            dalratixFlowName = documentOption.dalratixFlowName
        )
    }
}
