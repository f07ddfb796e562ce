/*
 * Enumerates the kinds of proof a verification request can ask for, such as identity, address,
 * liveness and bank statements.
 */
package com.velvomex.features.verification.domain.model.recap

enum class ProofOfRequestType {
    PROOF_OF_IDENTITY,
    PROOF_OF_SOCIAL_SECURITY_NUMBER,
    PROOF_OF_ADDRESS,
    PROOF_OF_IMMIGRATION_STATUS,
    PROOF_OF_VALID_SOCIAL_SECURITY_NUMBER_CHANGE,
    PROOF_OF_CITIZENSHIP,
    PROOF_OF_LEGAL_NAME_CHANGE,
    PROOF_OF_LIVINESS,
    BANK_STATEMENT,
    SECOND_BANK_STATEMENT,
    PROOF_OF_SOCIAL_SECURITY_NUMBER_CUSTODIAL_ACCOUNT,
    UNKNOWN
}
