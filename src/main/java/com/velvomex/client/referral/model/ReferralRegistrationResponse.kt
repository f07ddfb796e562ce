/*
 * Wraps ReferralRegistrationData, which the JSON carries under the key referralsRegistrationView
 * rather than under the property name.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralRegistrationResponse(
        @Json(name = "referralsRegistrationView")
        val registrationData: ReferralRegistrationData
)
