/*
 * Converts a client-side social groups model into the API model. It copies the title and hands the
 * tooltip and each list entry to the two injected mappers.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.SocialGroups
import com.velvomex.client.referral.model.SocialGroups as ClientReferralSocialGroups

class SocialGroupsMapper(
    private val tooltipContentMapper: TooltipContentMapper,
    private val referralSocialMediaGroupMapper: ReferralSocialMediaGroupMapper,
) {
    fun map(clientModel: ClientReferralSocialGroups) = with(clientModel) {
        SocialGroups(
            title = title,
            tooltip = tooltipContentMapper.mapFromClient(clientModel.tooltip),
            list = list.map { referralSocialMediaGroupMapper.mapFromClient(it) }
        )
    }
}
