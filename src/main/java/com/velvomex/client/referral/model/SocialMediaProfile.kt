package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * The social profile model.
 *
 * @param iconUrl a resource URL for the icon associated with the social profile
 * @param landingPageUrl a resource URL to the social media's landing page
 */
@JsonClass(generateAdapter = true)
data class SocialMediaProfile(
    val iconUrl: URL,
    val landingPageUrl: URL
)
