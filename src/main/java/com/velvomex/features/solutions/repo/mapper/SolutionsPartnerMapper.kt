/*
 * Maps one client partner page to the domain SolutionsPartner, converting every tile through
 * SolutionsFeedTileMapper in order and carrying over the title and selected flag.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsPartner as ClientSolutionsPartner
import com.velvomex.features.solutions.repo.domain.model.SolutionsPartner

internal class SolutionsPartnerMapper(
    private val solutionsFeedTileMapper: SolutionsFeedTileMapper,
) {

    fun map(clientModel: ClientSolutionsPartner): SolutionsPartner {
        val tiles = clientModel.tiles.map(solutionsFeedTileMapper::map)
        return SolutionsPartner(clientModel.title, tiles, clientModel.selected)
    }
}
