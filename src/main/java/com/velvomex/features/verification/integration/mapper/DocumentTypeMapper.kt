package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.DocumentType as ClientDocumentType
import com.velvomex.features.verification.domain.model.recap.DocumentType

internal class DocumentTypeMapper {

    /**
     * The when has no else, so a constant added to the client type breaks compilation here until
     * it is mapped. Nothing is silently collapsed to UNKNOWN.
     */
    fun toDomainDocumentType(type: ClientDocumentType): DocumentType {
        return when (type) {
            ClientDocumentType.STATE_ID -> DocumentType.STATE_ID
            ClientDocumentType.DRIVERS_LICENSE -> DocumentType.DRIVERS_LICENSE
            ClientDocumentType.PASSPORT -> DocumentType.PASSPORT
            ClientDocumentType.SOCIAL_SECURITY_CARD -> DocumentType.SOCIAL_SECURITY_CARD
            ClientDocumentType.CUSTODIAL_SOCIAL_SECURITY_CARD -> DocumentType.CUSTODIAL_SOCIAL_SECURITY_CARD
            ClientDocumentType.W2 -> DocumentType.W2
            ClientDocumentType.CUSTODIAL_W2 -> DocumentType.CUSTODIAL_W2
            ClientDocumentType.VALID_PROOF_OF_ADDRESS_DOCUMENT -> DocumentType.VALID_PROOF_OF_ADDRESS_DOCUMENT
            ClientDocumentType.VISA -> DocumentType.VISA
            ClientDocumentType.GREEN_CARD -> DocumentType.GREEN_CARD
            ClientDocumentType.W9 -> DocumentType.W9
            ClientDocumentType.BANK_STATEMENT -> DocumentType.BANK_STATEMENT
            ClientDocumentType.SECOND_BANK_STATEMENT -> DocumentType.SECOND_BANK_STATEMENT
            ClientDocumentType.NATURALIZATION_CERTIFICATE -> DocumentType.NATURALIZATION_CERTIFICATE
            ClientDocumentType.LEGAL_NAME_CHANGE_DOCUMENT -> DocumentType.LEGAL_NAME_CHANGE_DOCUMENT
            ClientDocumentType.SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT -> DocumentType.SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT
            ClientDocumentType.CUSTODIAL_SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT -> DocumentType.CUSTODIAL_SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT
            ClientDocumentType.PHOTO_ID -> DocumentType.PHOTO_ID
            ClientDocumentType.PHOTO_ID_WITH_SELFIE -> DocumentType.PHOTO_ID_WITH_SELFIE
            ClientDocumentType.PASSPORT_WITH_SELFIE -> DocumentType.PASSPORT_WITH_SELFIE
            // UNKNOWN maps to UNKNOWN and is not a catch-all. For example, client W9 becomes
            // domain W9, and only client UNKNOWN becomes domain UNKNOWN.
            ClientDocumentType.UNKNOWN -> DocumentType.UNKNOWN
        }
    }

    fun toClientDocumentType(type: DocumentType) = when (type) {
        DocumentType.STATE_ID -> ClientDocumentType.STATE_ID
        DocumentType.DRIVERS_LICENSE -> ClientDocumentType.DRIVERS_LICENSE
        DocumentType.PASSPORT -> ClientDocumentType.PASSPORT
        DocumentType.SOCIAL_SECURITY_CARD -> ClientDocumentType.SOCIAL_SECURITY_CARD
        DocumentType.CUSTODIAL_SOCIAL_SECURITY_CARD -> ClientDocumentType.CUSTODIAL_SOCIAL_SECURITY_CARD
        DocumentType.W2 -> ClientDocumentType.W2
        DocumentType.CUSTODIAL_W2 -> ClientDocumentType.CUSTODIAL_W2
        DocumentType.VALID_PROOF_OF_ADDRESS_DOCUMENT -> ClientDocumentType.VALID_PROOF_OF_ADDRESS_DOCUMENT
        DocumentType.VISA -> ClientDocumentType.VISA
        DocumentType.GREEN_CARD -> ClientDocumentType.GREEN_CARD
        DocumentType.W9 -> ClientDocumentType.W9
        DocumentType.BANK_STATEMENT -> ClientDocumentType.BANK_STATEMENT
        DocumentType.SECOND_BANK_STATEMENT -> ClientDocumentType.SECOND_BANK_STATEMENT
        DocumentType.NATURALIZATION_CERTIFICATE -> ClientDocumentType.NATURALIZATION_CERTIFICATE
        DocumentType.LEGAL_NAME_CHANGE_DOCUMENT -> ClientDocumentType.LEGAL_NAME_CHANGE_DOCUMENT
        DocumentType.SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT -> ClientDocumentType.SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT
        DocumentType.CUSTODIAL_SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT -> ClientDocumentType.CUSTODIAL_SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT
        DocumentType.PHOTO_ID -> ClientDocumentType.PHOTO_ID
        DocumentType.PHOTO_ID_WITH_SELFIE -> ClientDocumentType.PHOTO_ID_WITH_SELFIE
        DocumentType.PASSPORT_WITH_SELFIE -> ClientDocumentType.PASSPORT_WITH_SELFIE
        // As in the other direction, UNKNOWN is passed through, so an unresolved domain type is
        // handed back to the client model as UNKNOWN.
        DocumentType.UNKNOWN -> ClientDocumentType.UNKNOWN
    }
}
