/*
 * Moshi-decoded referral registration content: header, icon URL, solicitor agreement, disclosure
 * and CTA copy are required, while social copy and source referral may be null.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ReferralRegistrationData(
    val header: HeaderTooltip,
    val socialCopy: SocialCopy?,
    val iconUrl: URL,
    val solicitorAgreement: SolicitorAgreement,
    val disclosure: DisclosureRegistration,
    val ctaCopy: CtaCopy,
    val sourceReferral: SourceReferral?
)
