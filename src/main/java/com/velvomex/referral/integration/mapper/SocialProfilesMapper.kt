/*
 * Converts client social profiles into the API model. It keeps the title and maps every list
 * entry, in order, through the injected profile mapper.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.SocialProfiles
import com.velvomex.client.referral.model.SocialProfiles as ClientReferralSocialProfiles

class SocialProfilesMapper(
    private val socialMediaProfileMapper: SocialMediaProfileMapper
) {
    fun map(clientModel: ClientReferralSocialProfiles): SocialProfiles = with(clientModel) {
        SocialProfiles(
            title,
            list.map { socialMediaProfileMapper.map(it) }
        )
    }
}
