/*
 * JSON model of a user record that maps snake_case keys to Kotlin property names through @Json.
 * Nullable properties accept a missing or null key, while the rest must be present. Moshi has no
 * built-in LocalDateTime adapter, so the Moshi instance must register one for created_at.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class User(
		@Json(name = "uuid") val userId: UserId,
		val email: String,
		@Json(name = "first_name") val firstName: String?,
		@Json(name = "last_name") val lastName: String?,
		@Json(name = "aasm_state") val aasmState: String,
		@Json(name = "risk_level") val riskLevel: Int?,
		@Json(name = "sign_up_step") val signUpStep: Int?,
		@Json(name = "documents_requested") val isDocumentsRequested: Boolean,
		@Json(name = "ira_eligible") val isIraEligible: Boolean,
		@Json(name = "restricted_reason") val restrictedReason: RestrictedReason?,
		@Json(name = "email_verification") val emailVerification: EmailVerification?,
		@Json(name = "phone_number_verification") val phoneNumberVerification: PhoneNumberVerification?,
		@Json(name = "braze_id") val brazeId: BrazeId,
		@Json(name = "created_at") val createDate: LocalDateTime
)
