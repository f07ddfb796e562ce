package com.velvomex.client.referral.model

import com.squareup.moshi.JsonClass

/**
 * Model class that represents a titled group of social media options.
 *
 * @param title Title of the section.
 * @param tooltip The object used to present a bit of extra info.
 * @param list The social media groups available.
 */
@JsonClass(generateAdapter = true)
data class SocialGroups(
    val title: String, val tooltip:TooltipContent, val list: List<ReferralSocialMediaGroup>
)
