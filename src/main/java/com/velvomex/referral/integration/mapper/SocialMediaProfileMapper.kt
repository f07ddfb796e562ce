/*
 * Converts a client social media profile into the API profile by copying its icon URL and landing
 * page URL field for field.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.SocialMediaProfile
import com.velvomex.client.referral.model.SocialMediaProfile as ClientReferralSocialMediaProfile

class SocialMediaProfileMapper {
    fun map(
        clientModel: ClientReferralSocialMediaProfile
    ): SocialMediaProfile = with(clientModel) {
        SocialMediaProfile(
            iconUrl = iconUrl,
            landingPageUrl = landingPageUrl
        )
    }
}
