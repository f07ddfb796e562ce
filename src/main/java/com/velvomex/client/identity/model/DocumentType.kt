/*
 * Enumerates the document kinds exchanged in JSON, each constant bound to its wire string by
 * @Json, so the Kotlin name and the JSON value may differ, as with DRIVERS_LICENSE and
 * "driversLicense".
 */
package com.velvomex.client.identity.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * When the fallback factory is registered, an unlisted string such as "residencePermit" decodes to
 * UNKNOWN rather than throwing, and UNKNOWN itself encodes back as "UNKNOWN".
 */
@FallbackEnum(name = "UNKNOWN")
enum class DocumentType {
    @Json(name = "stateId")
    STATE_ID,
    @Json(name = "driversLicense")
    DRIVERS_LICENSE,
    @Json(name = "photoId")
    PHOTO_ID,
    @Json(name = "photoIdWithSelfie")
    PHOTO_ID_WITH_SELFIE,
    @Json(name = "passportWithSelfie")
    PASSPORT_WITH_SELFIE,
    @Json(name = "passport")
    PASSPORT,
    @Json(name = "socialSecurityCard")
    SOCIAL_SECURITY_CARD,
    @Json(name = "custodialSocialSecurityCard")
    CUSTODIAL_SOCIAL_SECURITY_CARD,
    /**
     * Encoded as the lowercase "w2", not as the constant name.
     */
    @Json(name = "w2")
    W2,
    @Json(name = "custodialW2")
    CUSTODIAL_W2,
    @Json(name = "validProofOfAddressDocument")
    VALID_PROOF_OF_ADDRESS_DOCUMENT,
    @Json(name = "visa")
    VISA,
    @Json(name = "greenCard")
    GREEN_CARD,
    @Json(name = "w9")
    W9,
    @Json(name = "bankStatement")
    BANK_STATEMENT,
    @Json(name = "secondBankStatement")
    SECOND_BANK_STATEMENT,
    @Json(name = "naturalizationCertificate")
    NATURALIZATION_CERTIFICATE,
    @Json(name = "legalNameChangeDocument")
    LEGAL_NAME_CHANGE_DOCUMENT,
    @Json(name = "socialSecurityAdministrationDocument")
    SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT,
    @Json(name = "custodialSocialSecurityAdministrationDocument")
    CUSTODIAL_SOCIAL_SECURITY_ADMINISTRATION_DOCUMENT,
    @Json(name = "UNKNOWN")
    UNKNOWN
}
