/*
 * Names the kinds of proof a request can ask for, each mapped to its JSON string by @Json, with
 * unlisted strings decoding to UNKNOWN.
 */
package com.velvomex.client.identity.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class ProofOfRequestType {
    @Json(name = "proofOfIdentity")
    PROOF_OF_IDENTITY,
    @Json(name = "proofOfLiveness")
    PROOF_OF_LIVINESS,
    @Json(name = "proofOfSocialSecurityNumber")
    PROOF_OF_SOCIAL_SECURITY_NUMBER,
    @Json(name = "proofOfAddress")
    PROOF_OF_ADDRESS,
    @Json(name = "proofOfImmigrationStatus")
    PROOF_OF_IMMIGRATION_STATUS,
    @Json(name = "proofOfValidSocialSecurityNumberChange")
    PROOF_OF_VALID_SOCIAL_SECURITY_NUMBER_CHANGE,
    @Json(name = "proofOfCitizenship")
    PROOF_OF_CITIZENSHIP,
    @Json(name = "proofOfLegalNameChange")
    PROOF_OF_LEGAL_NAME_CHANGE,
    /**
     * "bankStatement" and "secondBankStatement" are also wire values of DocumentType; each string
     * decodes according to the enum of the target field, so the two sets stay independent.
     */
    @Json(name = "bankStatement")
    BANK_STATEMENT,
    @Json(name = "secondBankStatement")
    SECOND_BANK_STATEMENT,
    @Json(name = "proofOfSocialSecurityNumberCustodialAccount")
    PROOF_OF_SOCIAL_SECURITY_NUMBER_CUSTODIAL_ACCOUNT,
    @Json(name = "UNKNOWN")
    UNKNOWN
}
