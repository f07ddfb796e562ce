/*
 * Dispatches each client feed tile to the mapper for its concrete kind and returns the matching
 * domain SolutionsTile. Promo, offers, header, disclosure and group label tiles each have their
 * own mapper injected through the constructor, while an empty tile becomes the DividerTile object
 * without any mapping.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsFeedTile
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile

internal class SolutionsFeedTileMapper(
    private val partnerPromoTileMapper: PartnerPromoTileMapper,
    private val partnerOffersTileMapper: PartnerOffersTileMapper,
    private val partnerHeaderTileMapper: PartnerHeaderTileMapper,
    private val partnerDisclosureTileMapper: PartnerDisclosureTileMapper,
    private val groupLabelTileMapper: GroupLabelTileMapper
) {

    /**
     * With no else branch in this expression, the compiler requires these cases to cover every
     * SolutionsFeedTile subtype, so a new subtype needs a branch here before the code builds.
     */
    fun map(model: SolutionsFeedTile): SolutionsTile =
        when (model) {
            is SolutionsFeedTile.PartnerPromoTile ->
                partnerPromoTileMapper.map(model)
            is SolutionsFeedTile.PartnerOffersTile ->
                partnerOffersTileMapper.map(model)
            is SolutionsFeedTile.PartnerHeaderTile ->
                partnerHeaderTileMapper.map(model)
            is SolutionsFeedTile.PartnerDisclosureTile ->
                partnerDisclosureTileMapper.map(model)
            is SolutionsFeedTile.GroupLabelTile ->
                groupLabelTileMapper.map(model)
            is SolutionsFeedTile.EmptyTile ->
                SolutionsTile.DividerTile
        }
}
