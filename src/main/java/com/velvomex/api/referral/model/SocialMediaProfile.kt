package com.velvomex.api.referral.model

import java.net.URL

/**
 * Represent social media profile
 */
data class SocialMediaProfile(
    val iconUrl: URL,
    val landingPageUrl: URL
)
