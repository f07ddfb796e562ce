/*
 * Converts one client PartnerOffer into PartnerOffer2, copying its Braze tag and title and
 * converting its call to action through CtaMapper.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.PartnerOffer
import com.velvomex.features.solutions.repo.domain.model.PartnerOffer2

internal class PartnerOfferMapper(
    private val ctaMapper: CtaMapper,
) {

    fun map(clientModel: PartnerOffer): PartnerOffer2 =
        PartnerOffer2(
            partnerProductBrazeTag = clientModel.partnerProductBrazeTag,
            title = clientModel.title,
            cta = ctaMapper.map(clientModel.cta)
        )
}
