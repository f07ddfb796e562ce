package com.velvomex.base.integration.mapper.monolith.verification

/**
 * Holds the aws mapper and the document parts mapper.
 */
class VerificationAwsDocumentMapperHolder(
    private val verificationAwsMapper: VerificationAwsMapper,
    private val documentPartsMapper: DocumentTypeMapperHolder,
)
