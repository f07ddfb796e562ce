package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.managment.ReferralInviteTile
import com.velvomex.client.referral.model.ReferralInviteTile as ClientReferralInviteTile

class ReferralInviteTileMapper {
    fun mapFromClient(clientModel: ClientReferralInviteTile) = ReferralInviteTile(
        title = clientModel.title,
        subtitle = clientModel.subtitle,
        ctaText = clientModel.ctaText
    )
}
