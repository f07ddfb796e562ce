/*
 * Converts a client-side verification document into the API-side VerificationDocument, copying its
 * text fields and translating the method type.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.documentverification.VerificationDocument

class VerificationDocumentMapper(
    private val verificationMethodTypeMapper: VerificationMethodTypeMapper
) {

    /**
     * Only verificationMethodType goes through another mapper; type, text, subText and path are
     * copied as they are.
     */
    fun map(clientModel: com.velvomex.client.monolith.shared.model.VerificationDocument) = VerificationDocument(
        type = clientModel.type,
        text = clientModel.text,
        subText = clientModel.subText,
        path = clientModel.path,
        verificationMethodType = verificationMethodTypeMapper.map(clientModel.verificationMethodType)
    )
}
