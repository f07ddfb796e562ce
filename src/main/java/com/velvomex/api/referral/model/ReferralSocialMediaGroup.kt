package com.velvomex.api.referral.model

import java.net.URL

/**
 * Represent social media copy
 * @property iconUrl The URL address of the social media icon
 * @property landingPageUrl The URL address of the landing page
 */
data class ReferralSocialMediaGroup(
    val title: String,
    val body: String,
    val iconUrl: URL,
    val landingPageUrl: URL
)
