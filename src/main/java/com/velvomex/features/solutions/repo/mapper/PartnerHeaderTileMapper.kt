/*
 * Maps a client partner header tile to the domain header tile, copying title and subtitle as they
 * are, and needs no other mapper or state.
 */
package com.velvomex.features.solutions.repo.mapper

import com.velvomex.client.solutions.model.SolutionsFeedTile
import com.velvomex.features.solutions.repo.domain.model.SolutionsTile

internal class PartnerHeaderTileMapper {

    fun map(clientModel: SolutionsFeedTile.PartnerHeaderTile): SolutionsTile.PartnerHeaderTile =
        SolutionsTile.PartnerHeaderTile(
            title = clientModel.title,
            subtitle = clientModel.subtitle
        )
}
