/*
 * Maps a partner offers tile by copying its Braze tag and image URL and converting each offer with
 * PartnerOfferMapper, keeping the offers in the same order.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsFeedTile
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile

internal class PartnerOffersTileMapper(
    private val partnerOfferMapper: PartnerOfferMapper
) {

    fun map(clientModel: SolutionsFeedTile.PartnerOffersTile): SolutionsTile.PartnerOffersTile =
        SolutionsTile.PartnerOffersTile(
            partnerBrazeTag = clientModel.partnerBrazeTag,
            imageUrl = clientModel.imageUrl,
            offers = clientModel.offers.map { partnerOfferMapper.map(it) }
        )
}
