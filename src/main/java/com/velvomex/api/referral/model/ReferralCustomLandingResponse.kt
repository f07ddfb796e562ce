package com.velvomex.api.referral.model

import com.velvomex.api.referral.model.customlanding.DisclosureLink
import java.net.URL

/**
 * Represents a response containing data for the referral custom landing screen.
 *
 * @property heading The main heading or title of the custom landing screen.
 * @property subHeading The subheading of the custom landing screen.
 * @property steps The list of steps to guide users through the referral process.
 * @property imageUrl The URL of an image related to the referral process or reward.
 * @property cta The call-to-action button text.
 * @property disclosureCopy The terms and conditions or additional information about the referral
 * program.
 * @property disclosureLinks The list of disclosure links to provide additional details or references.
 */
data class ReferralCustomLandingResponse(
    val heading: String,
    val subHeading: String,
    val steps: List<String>,
    val imageUrl: URL?,
    val cta: String,
    val disclosureCopy: String?,
    val disclosureLinks: List<DisclosureLink>
)
