/*
 * Copies title, body, icon URL and landing page URL from a client ReferralSocialMediaGroup into
 * the API ReferralSocialMediaGroup, with no conversion of any field.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.ReferralSocialMediaGroup
import com.velvomex.client.referral.model.ReferralSocialMediaGroup as ClientReferralSocialMediaGroup

class ReferralSocialMediaGroupMapper {
    fun mapFromClient(clientModel: ClientReferralSocialMediaGroup) = ReferralSocialMediaGroup(
        title = clientModel.title,
        body = clientModel.body,
        iconUrl = clientModel.iconUrl,
        landingPageUrl = clientModel.landingPageUrl
    )
}
