/*
 * Builds the API custom-landing response from the client one. Every text, step, image and cta
 * value passes through unchanged. Only the disclosure links are converted, one at a time, by the
 * injected DisclosureLinkMapper.
 */
package com.velvomex.referral.integration.mapper

import com.velvomex.api.referral.model.ReferralCustomLandingResponse
import com.velvomex.client.referral.model.ReferralCustomLandingResponse as ClientReferralCustomLandingResponse

class ReferralCustomLandingResponseMapper(
    private val disclosureLinkMapper: DisclosureLinkMapper
) {
    fun mapFromClient(clientModel: ClientReferralCustomLandingResponse) =
        ReferralCustomLandingResponse(
            heading = clientModel.heading,
            subHeading = clientModel.subHeading,
            steps = clientModel.steps,
            imageUrl = clientModel.imageUrl,
            cta = clientModel.cta,
            disclosureCopy = clientModel.disclosureCopy,
            disclosureLinks = clientModel.disclosureLinks.map {
                // Runs once per link, so the output keeps the client's link order, and an empty
                // client list gives an empty list.
                disclosureLinkMapper.mapFromClient(it)
            }
        )
}
