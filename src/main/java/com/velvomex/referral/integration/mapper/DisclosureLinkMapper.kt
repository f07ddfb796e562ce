/*
 * Turns one client DisclosureLink into the custom-landing API DisclosureLink, copying text and url
 * unchanged. ReferralCustomLandingResponseMapper calls it once per link.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.customlanding.DisclosureLink
import com.velvomex.client.referral.model.DisclosureLink as ClientDisclosureLink

class DisclosureLinkMapper {
    fun mapFromClient(clientModel: ClientDisclosureLink) = DisclosureLink(
        text = clientModel.text,
        url = clientModel.url
    )
}
