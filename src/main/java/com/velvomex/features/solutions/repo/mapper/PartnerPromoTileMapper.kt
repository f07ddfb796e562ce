/*
 * Builds the domain promo tile from the client one: the highlight flag, Braze tag, icon, title,
 * text tag, image and body are copied, while highlight reasons go through HighlightReasonMapper
 * and the call to action goes through CtaMapper.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsFeedTile
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile

internal class PartnerPromoTileMapper(
    private val highlightReasonMapper: HighlightReasonMapper,
    private val ctaMapper: CtaMapper
) {

    fun map(clientModel: SolutionsFeedTile.PartnerPromoTile): SolutionsTile.PartnerPromoTile =
        SolutionsTile.PartnerPromoTile(
            isHighlighted = clientModel.isHighlighted,
            partnerBrazeTag = clientModel.partnerBrazeTag,
            iconUrl = clientModel.iconUrl,
            title = clientModel.title,
            textTag = clientModel.textTag,
            imageUrl = clientModel.imageUrl,
            body = clientModel.body,
            highlightReasons = clientModel.highlightReasons?.map {
                // A null highlightReasons list stays null, and each present reason is mapped in
                // order; unlike bottom sheet links, null elements are not filtered out here.
                highlightReasonMapper.map(it)
            },
            cta = ctaMapper.map(clientModel.cta)
        )
}
