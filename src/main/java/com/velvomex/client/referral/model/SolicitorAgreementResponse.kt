package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

/**
 * A combined response model for both the [SocialCopy] and [SolicitorAgreement] values.
 *
 * @param solicitorAgreement the user's current state of the solicitor agreement
 * @param socialCopy the [SocialCopy] value
 *
 */
@JsonClass(generateAdapter = true)
data class SolicitorAgreementResponse(
    val solicitorAgreement: SolicitorAgreement,
    val socialCopy: SocialCopy
)
