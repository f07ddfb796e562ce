package com.velvomex.base.integration.mapper.monolith.verification

/**
 * Holds the document type mapper.
 */
class DocumentTypeMapperHolder(private val documentTypeMapper: VerificationHelper)
