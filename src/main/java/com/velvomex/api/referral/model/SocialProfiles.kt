/*
 * Pairs a title with a list of social media profiles.
 */
package com.velvomex.api.referral.model

data class SocialProfiles(
    val title: String,
    val list: List<SocialMediaProfile>
)
