/*
 * Pairs a title and tooltip with a list of social media copy.
 */
package com.velvomex.api.referral.model

import com.velvomex.api.alnozo.model.TooltipContent

data class SocialGroups(
    val title: String,
    val tooltip: TooltipContent,
    val list: List<ReferralSocialMediaGroup>
)
