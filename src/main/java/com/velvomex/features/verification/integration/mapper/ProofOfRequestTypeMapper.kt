/*
 * Converts a client proof-of-request type into the domain constant of the same name.
 * ProofOfRequestNextStepResponseMapper and RecapDataMapper use it, and it has no reverse
 * direction.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.ProofOfRequestType as ClientProofOfRequestType
import com.velvomex.features.verification.domain.model.recap.ProofOfRequestType

internal class ProofOfRequestTypeMapper {

    /**
     * This expression-bodied when has no else, so the return type is the domain ProofOfRequestType
     * and every client constant must be listed. Adding a constant fails compilation until a pair
     * is added here. For example, PROOF_OF_LIVINESS maps to PROOF_OF_LIVINESS.
     */
    fun toDomainProofOfRequestType(type: ClientProofOfRequestType) = when (type) {
        ClientProofOfRequestType.PROOF_OF_IDENTITY -> ProofOfRequestType.PROOF_OF_IDENTITY
        ClientProofOfRequestType.PROOF_OF_SOCIAL_SECURITY_NUMBER -> ProofOfRequestType.PROOF_OF_SOCIAL_SECURITY_NUMBER
        ClientProofOfRequestType.PROOF_OF_ADDRESS -> ProofOfRequestType.PROOF_OF_ADDRESS
        ClientProofOfRequestType.PROOF_OF_IMMIGRATION_STATUS -> ProofOfRequestType.PROOF_OF_IMMIGRATION_STATUS
        ClientProofOfRequestType.PROOF_OF_VALID_SOCIAL_SECURITY_NUMBER_CHANGE -> ProofOfRequestType.PROOF_OF_VALID_SOCIAL_SECURITY_NUMBER_CHANGE
        ClientProofOfRequestType.PROOF_OF_CITIZENSHIP -> ProofOfRequestType.PROOF_OF_CITIZENSHIP
        ClientProofOfRequestType.PROOF_OF_LEGAL_NAME_CHANGE -> ProofOfRequestType.PROOF_OF_LEGAL_NAME_CHANGE
        ClientProofOfRequestType.PROOF_OF_LIVINESS -> ProofOfRequestType.PROOF_OF_LIVINESS
        ClientProofOfRequestType.BANK_STATEMENT -> ProofOfRequestType.BANK_STATEMENT
        ClientProofOfRequestType.SECOND_BANK_STATEMENT -> ProofOfRequestType.SECOND_BANK_STATEMENT
        ClientProofOfRequestType.PROOF_OF_SOCIAL_SECURITY_NUMBER_CUSTODIAL_ACCOUNT -> ProofOfRequestType.PROOF_OF_SOCIAL_SECURITY_NUMBER_CUSTODIAL_ACCOUNT
        // UNKNOWN maps to UNKNOWN, and no other value falls back to it.
        ClientProofOfRequestType.UNKNOWN -> ProofOfRequestType.UNKNOWN
    }
}
