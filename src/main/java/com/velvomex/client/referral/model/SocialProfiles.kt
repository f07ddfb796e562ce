package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

/**
 * The response model of a batch of [SocialMediaProfile]s.
 *
 * @param title the title of this batch of [SocialMediaProfile]s
 * @param list a [List] of the social media profiles
 */
@JsonClass(generateAdapter = true)
data class SocialProfiles(
    val title: String,
    val list: List<SocialMediaProfile>
)
