/*
 * Wraps the registration data that Moshi reads from the JSON key referralsRegistrationView.
 */
package com.velvomex.api.referral.model

import com.squareup.moshi.Json
import com.velvomex.api.referral.model.registration.ReferralRegistrationData

data class ReferralRegistrationResponse(
    @Json(name = "referralsRegistrationView") val registrationData: ReferralRegistrationData
)
