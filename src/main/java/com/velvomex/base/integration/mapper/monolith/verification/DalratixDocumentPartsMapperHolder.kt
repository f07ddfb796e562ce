package com.velvomex.base.integration.mapper.monolith.verification

/**
 * Holds the Dalratix document parts mapper.
 */
class DalratixDocumentPartsMapperHolder(private val dalratixDocumentPartsMapper: VerificationConstants)
