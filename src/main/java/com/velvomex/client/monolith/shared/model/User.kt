/*
 * Holds a user account record as Moshi reads and writes it, with @Json names mapping snake_case
 * keys such as first_name and created_at onto the Kotlin properties. Properties typed nullable may
 * be absent or null in the JSON. The others must be present and non-null, and UserJsonAdapter
 * enforces this when decoding.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
public data class User(
    @Json(name = "uuid") public val userId: UserId,
    public val email: String,
    @Json(name = "first_name") public val firstName: String?,
    @Json(name = "last_name") public val lastName: String?,
    @Json(name = "aasm_state") public val aasmState: String,
    @Json(name = "risk_level") public val riskLevel: Int?,
    @Json(name = "sign_up_step") public val signUpStep: Int?,
    @Json(name = "documents_requested") public val isDocumentsRequested: Boolean,
    @Json(name = "ira_eligible") public val isIraEligible: Boolean,
    @Json(name = "restricted_reason") public val restrictedReason: RestrictedReason?,
    @Json(name = "email_verification") public val emailVerification: EmailVerification?,
    @Json(name = "phone_number_verification") public val phoneNumberVerification: PhoneNumberVerification?,
    @Json(name = "braze_id") public val brazeId: BrazeId,
    @Json(name = "created_at") public val createDate: LocalDateTime,
)
