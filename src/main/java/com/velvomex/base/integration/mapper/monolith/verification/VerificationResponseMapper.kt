/*
 * Builds the API-side VerificationResponse from the client response, copying success and status
 * and handing the aws, documents and fields parts to their own mappers.
 */
package com.velvomex.base.integration.mapper.monolith.verification

import com.velvomex.api.alnozo.model.documentverification.VerificationResponse

class VerificationResponseMapper(
    private val verificationAwsMapper: VerificationAwsMapper,
    private val verificationDocumentMapper: VerificationDocumentMapper,
    private val verificationFormFieldMapper: VerificationFormFieldMapper,
) {

    /**
     * Each nullable part is mapped only when present: a null aws, documents or fields stays null,
     * while an empty list maps to an empty list.
     */
    fun map(clientModel: com.velvomex.client.monolith.shared.model.VerificationResponse) = VerificationResponse(
        success = clientModel.success,
        status = clientModel.status,
        aws = clientModel.aws?.let { verificationAwsMapper.map(it) },
        documents = clientModel.documents?.map { verificationDocumentMapper.map(it) },
        fields = clientModel.fields?.map { verificationFormFieldMapper.map(it) }
    )
}
