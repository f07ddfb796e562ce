package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsPartner
import com.velvomex.features.solutions.repo.domain.model.SolutionsPartner2

internal class SolutionsPartnerMapper(
    private val solutionsFeedTileMapper: SolutionsFeedTileMapper,
) {

    /**
     * Tiles keep their order; title and selected are copied unchanged from the client partner.
     */
    fun map(clientModel: SolutionsPartner): SolutionsPartner2 {
        val tiles = clientModel.tiles.map(solutionsFeedTileMapper::map)
        return SolutionsPartner2(clientModel.title, tiles, clientModel.selected)
    }
}
