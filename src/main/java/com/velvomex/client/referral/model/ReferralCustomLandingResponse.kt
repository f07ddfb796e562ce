/*
 * Holds the landing text, the steps, the call-to-action and the disclosure links; only imageUrl
 * and disclosureCopy may be null.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ReferralCustomLandingResponse(
    val heading: String,
    val subHeading: String,
    val steps: List<String>,
    val imageUrl: URL?,
    val cta: String,
    val disclosureCopy: String?,
    val disclosureLinks: List<DisclosureLink>,
)
