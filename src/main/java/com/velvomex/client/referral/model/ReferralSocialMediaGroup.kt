/*
 * A social media group entry decoded by Moshi, in which all four fields are required and non-null.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ReferralSocialMediaGroup(
        val title: String,
        val body: String,
        val iconUrl: URL,
        val landingPageUrl: URL
)
